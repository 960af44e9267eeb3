/*
 * Returns the tax code search result, with the matching data packed into a raw Map named
 * packageMap beside the structure, a String success flag and a message. This class does not fix
 * the map's keys, so rows or paging details must be read with the keys the producer used, and a
 * missing result reads as null.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTaxCodeSearchOutput {
	
	private String structure;
	private String isSuccess;
	private String message;
	private Map packageMap;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	
	
	public void setPackageMap(Map packageMap) {
		this.packageMap = packageMap;
	}
	
	public Map getPackageMap(){
		return this.packageMap;
	}
	
	
	public String toString() {
		return "GetTaxCodeSearchOutput{" +
							    "structure='" + structure + '\'' + ", " +
							    "isSuccess='" + isSuccess + '\'' + ", " +
							    "message='" + message + '\'' + ", " +
							    "packageMap='" + packageMap + '\'' +
							    '}';
	}
}
