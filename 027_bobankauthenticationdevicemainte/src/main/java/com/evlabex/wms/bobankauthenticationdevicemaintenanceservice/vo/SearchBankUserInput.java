/*
 * Carries the parameters of a bank user search as a mutable bean. Structure, the channel tenant
 * list, page size and current page are tagged Mandatory in the BASE group, while the two search
 * terms are not. Each field has a plain getter and setter, and toString is for logging. No method
 * checks or converts a value, so every field stays null until it is set.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * userId and userName are optional search terms, made into LIKE patterns; currentPage is the page number.
 */
@VO
public class SearchBankUserInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * Raw List, so no element type is enforced. The setter keeps the caller's list itself rather
	 * than a copy, so later changes to that list show through the getter.
	 */
	@Mandatory(value = "BASE")
	private List channelTenantIdList;

	private String userName;

	private String userId;

	/**
	 * Boxed Integer, so an unset page size reads as null rather than 0, and unboxing it would
	 * throw NullPointerException.
	 */
	@Mandatory(value = "BASE")
	private Integer pageSize;

	@Mandatory(value = "BASE")
	private Integer currentPage;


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

	public void setPageSize(Integer input)
	{
		pageSize = input;
	} // setPageSize(Integer)

	public Integer getPageSize()
	{
		return pageSize;
	} // getPageSize()

	public void setCurrentPage(Integer input)
	{
		currentPage = input;
	} // setCurrentPage(Integer)

	public Integer getCurrentPage()
	{
		return currentPage;
	} // getCurrentPage()

	@Override
    public String toString() {
        // Every value is wrapped in single quotes, so a null field prints as userName='null' and a
        // page size of 10 prints as pageSize='10'.
        return "SearchBankUserInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", userName='" + userName + '\'' +
                ", userId='" + userId + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
    }

} // class SearchBankUserInput
