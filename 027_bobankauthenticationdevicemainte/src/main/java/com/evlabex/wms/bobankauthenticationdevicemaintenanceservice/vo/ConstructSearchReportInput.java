/*
 * Request for building a search report: the structure string and a list of channel tenant ids,
 * both annotated mandatory, plus a user name, a user id and two title strings. All fields are
 * plain accessors with no checks, and toString prints each one quoted.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * title1 and title2 are written into every row of the report.
 */
@VO
public class ConstructSearchReportInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Both this list and structure carry the BASE mandatory marker, but the setter accepts null
	 * and does not copy the list.
	 */
	@Mandatory(value = "BASE")
	private List channelTenantIdList;

	/**
	 * userName and userId are separate fields, and nothing here links one to the other.
	 */
	private String userName;

	private String userId;

	/**
	 * Plain strings with no default; if never set, they stay null.
	 */
	private String title1;

	private String title2;


	public void setStructure(String input)
	{
		structure = input;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()

	public void setChannelTenantIdList(List input)
	{
		channelTenantIdList = input;
	} // setChannelTenantIdList(List)

	public List getChannelTenantIdList()
	{
		return channelTenantIdList;
	} // getChannelTenantIdList()

	public void setUserName(String input)
	{
		userName = input;
	} // setUserName(String)

	public String getUserName()
	{
		return userName;
	} // getUserName()

	public void setUserId(String input)
	{
		userId = input;
	} // setUserId(String)

	public String getUserId()
	{
		return userId;
	} // getUserId()

	public void setTitle1(String input)
	{
		title1 = input;
	} // setTitle1(String)

	public String getTitle1()
	{
		return title1;
	} // getTitle1()

	public void setTitle2(String input)
	{
		title2 = input;
	} // setTitle2(String)

	public String getTitle2()
	{
		return title2;
	} // getTitle2()

	/**
	 * The list's own toString output is wrapped in quotes like the strings, so an empty list shows
	 * as '[]' and an unset one as 'null'.
	 */
	@Override
    public String toString() {
        return "ConstructSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", title1='" + title1 + '\'' +
                ", title2='" + title2 + '\'' +
                '}';
    }

} // class ConstructSearchReportInput
