/*
 * Carries the paged search request for tax codes: the mandatory structure and channel-tenant map,
 * optional filters by tax code, tax name and a channel list, and paging numbers. The paging values
 * are Integer objects, so each may be null when unset, and nothing here checks their ranges. Every
 * setter keeps the reference it is given. toString lists all ten fields in declaration order, each
 * inside single quotes.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetTaxCodeSearchInput {
	
	@Mandatory("BASE")
	private String structure;
	
	/**
	 * The second mandatory field, also under BASE. It is a raw Map, so its key and value types are
	 * whatever the caller puts in.
	 */
	@Mandatory("BASE")
	private Map channelTenantMap;
	
	private List channelTenantIdList;
	/**
	 * currentPage, pageSize and totalPage are independent fields, and no method derives totalPage
	 * from the others. For example, 101 rows at pageSize 10 give 11 pages, but that figure must be
	 * computed outside this class and set explicitly.
	 */
	private Integer currentPage;
	private Integer pageSize;
	private Integer totalPage;
	private List channelTenantList;
	private String taxCode;
	private String taxName;
	/**
	 * A List of untyped elements, so several channels can be filtered at once. toString prints it
	 * last.
	 */
	private List channel;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setChannelTenantMap(Map channelTenantMap) {
		this.channelTenantMap = channelTenantMap;
	}
	
	public Map getChannelTenantMap(){
		return this.channelTenantMap;
	}
	
	
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}
	
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
	
	
	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}
	
	public Integer getCurrentPage(){
		return this.currentPage;
	}
	
	
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}
	
	public Integer getPageSize(){
		return this.pageSize;
	}
	
	
	public void setTotalPage(Integer totalPage) {
		this.totalPage = totalPage;
	}
	
	public Integer getTotalPage(){
		return this.totalPage;
	}
	
	
	public void setChannelTenantList(List channelTenantList) {
		this.channelTenantList = channelTenantList;
	}
	
	public List getChannelTenantList(){
		return this.channelTenantList;
	}
	
	
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	
	public String getTaxCode(){
		return this.taxCode;
	}
	
	
	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}
	
	public String getTaxName(){
		return this.taxName;
	}
	
	public void setChannel(List channel) {
		this.channel = channel;
	}
	
	public List getChannel(){
		return this.channel;
	}
	
	
	public String toString() {
		return "GetTaxCodeSearchInput{" +
							    "structure='" + structure + '\'' + ", " +
							    "channelTenantMap='" + channelTenantMap + '\'' + ", " +
							    "channelTenantIdList='" + channelTenantIdList + '\'' + ", " +
							    "currentPage='" + currentPage + '\'' + ", " +
							    "pageSize='" + pageSize + '\'' + ", " +
							    "totalPage='" + totalPage + '\'' + ", " +
							    "channelTenantList='" + channelTenantList + '\'' + ", " +
							    "taxCode='" + taxCode + '\'' + ", " +
							    "taxName='" + taxName + '\'' + ", " +
								"channel='" + channel + '\'' +
							    '}';
	}
}
