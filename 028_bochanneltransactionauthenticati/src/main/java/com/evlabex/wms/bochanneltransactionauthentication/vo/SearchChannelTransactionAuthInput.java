/*
 * Request bean for a paged search of channel transaction authentication records. Structure, page
 * size and current page are tagged Mandatory in the BASE group. The channel fields and id are
 * untagged, so they may arrive null. The class does no checking or defaulting itself: each setter
 * stores its argument and each getter returns it.
 */
package com.evlabex.wms.bochanneltransactionauthentication.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * channelDropList, when given, is the one channel searched; otherwise every channelCode of channelTenantList. currentPage is the page number, id the pattern for the count.
 */
@VO
public class SearchChannelTransactionAuthInput
{
	@Mandatory(value = "BASE")
	private String structure;

	/**
	 * A single String, while channelTenantList beside it is a List.
	 */
	private String channelDropList;

	/**
	 * Raw List kept by reference; its element type is not fixed here.
	 */
	private List channelTenantList;

	/**
	 * Untagged and optional, so it may be null when the bean reaches its caller.
	 */
	private String id;

	/**
	 * Boxed Integer: an unset value reads as null, and unboxing it would throw
	 * NullPointerException.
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

	public void setChannelDropList(String input)
	{
		channelDropList = input;
	} // setChannelDropList(String)

	public String getChannelDropList()
	{
		return channelDropList;
	} // getChannelDropList()

	public void setChannelTenantList(List input)
	{
		channelTenantList = input;
	} // setChannelTenantList(List)

	public List getChannelTenantList()
	{
		return channelTenantList;
	} // getChannelTenantList()

	public void setId(String input)
	{
		id = input;
	} // setId(String)

	public String getId()
	{
		return id;
	} // getId()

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
        // The list prints through its own toString inside the quotes.
        return "SearchChannelTransactionAuthInput{" +
                "structure='" + structure + '\'' +
                ", channelDropList='" + channelDropList + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", id='" + id + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
    }

} // class SearchChannelTransactionAuthInput
