/*
 * Carries the result of a billing-info tabs call: a structure string, a success flag and a message
 * kept as plain strings, and an untyped list of returned rows. Each value is written and read
 * through its own setter and getter pair.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoTabsOutput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setIsSuccess( String isSuccess ) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}

	public void setMessage( String message ) {
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	/**
	 * Stores the caller's list reference as given, with no copy, so later changes to that list
	 * show through this object and through getReturnList.
	 */
	public void setReturnList( List returnList ) {
		this.returnList = returnList;
	}

	public List getReturnList(){
		return returnList;
	}


	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetBillingInfoTabsOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append(", returnList='").append( returnList ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private String isSuccess;
	private String message;
	private List returnList;
}
