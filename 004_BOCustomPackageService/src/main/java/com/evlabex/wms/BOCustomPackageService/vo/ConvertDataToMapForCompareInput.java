/*
 * Holds the parameters of one request as a mutable bean: structure, userId, corporateId,
 * channelCode and hourFormat strings plus a raw List. Getters and setters store and return values
 * unchanged, with no parsing or checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataToMapForCompareInput {
	/**
	 * Marked with the framework's Mandatory annotation using BASE, as is userId below; neither
	 * setter enforces it.
	 */
	@Mandatory("BASE")
	private String structure;
	private String corporateId;
	private String channelCode;
	/**
	 * Raw List, so the element type is not checked; the setter keeps the caller's list by
	 * reference.
	 */
	private List tenantIdList;
	/**
	 * Kept as a plain String; this class does not parse or check its format.
	 */
	private String hourFormat;
	@Mandatory("BASE")
	private String userId;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setCorporateId(String corporateId){
		this.corporateId = corporateId;
	}
	
	public String getCorporateId(){
		return this.corporateId;
	}
	
	public void setChannelCode(String channelCode){
		this.channelCode = channelCode;
	}
	
	public String getChannelCode(){
		return this.channelCode;
	}
	
	public void setTenantIdList(List tenantIdList){
		this.tenantIdList = tenantIdList;
	}
	
	public List getTenantIdList(){
		return this.tenantIdList;
	}
	
	public void setHourFormat(String hourFormat){
		this.hourFormat = hourFormat;
	}
	
	public String getHourFormat(){
		return this.hourFormat;
	}
	
	public void setUserId(String userId){
		this.userId = userId;
	}
	
	public String getUserId(){
		return this.userId;
	}
	
	/**
	 * Prints each field quoted in declaration order, so userId comes last and nulls show as
	 * 'null'.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("ConvertDataToMapForCompareInput").append("{");
		sb.append("structure=").append("'").append(structure).append("'");
		sb.append(", ").append("corporateId=").append("'").append(corporateId).append("'");
		sb.append(", ").append("channelCode=").append("'").append(channelCode).append("'");
		sb.append(", ").append("tenantIdList=").append("'").append(tenantIdList).append("'");
		sb.append(", ").append("hourFormat=").append("'").append(hourFormat).append("'");
		sb.append(", ").append("userId=").append("'").append(userId).append("'");
		sb.append("}");
		return sb.toString();
	}
}
