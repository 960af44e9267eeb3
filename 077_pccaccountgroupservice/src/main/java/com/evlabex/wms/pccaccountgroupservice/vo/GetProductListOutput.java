/*
 * Carries the result of a product-list request as four mutable properties: a structure string, an
 * isSuccess string, a message and a raw Map of products, each set and read through plain
 * accessors.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetProductListOutput{
	
	private String structure;
	
	private String isSuccess;
	
	private String message;
	
	private Map productList;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	public void setIsSuccess(String isSuccess){
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess(){
		return this.isSuccess;
	}
	public void setMessage(String message){
		this.message = message;
	}
	
	public String getMessage(){
		return this.message;
	}
	public void setProductList(Map productList){
		this.productList = productList;
	}
	
	public Map getProductList(){
		return this.productList;
	}
	

	/**
	 * Every value, including null and the Map, is wrapped in single quotes, so an unset map prints
	 * as productList='null'.
	 */
	@Override
	public String toString() {
		return "GetProductListOutput{" + 
		 "structure='" + structure + '\'' + 
		 ", isSuccess='" + isSuccess + '\'' + 
		 ", message='" + message + '\'' + 
		 ", productList='" + productList + '\'' + 
		 '}';
	}
}
