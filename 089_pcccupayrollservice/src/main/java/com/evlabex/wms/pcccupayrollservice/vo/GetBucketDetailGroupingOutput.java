/*
 * Carries a grouped lookup result: a structure, a success flag and message as Strings, and two raw
 * Maps, one for transactions and one for transaction details. The maps declare no key or value
 * types, so readers cast entries themselves. Setters keep the given map references without copying
 * them.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketDetailGroupingOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * The two maps are stored independently, so nothing keeps their keys aligned; either can be
	 * null while the other is set.
	 */
	private java.util.Map transactionMap;
	private java.util.Map transactionDetailMap;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return this.isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return this.message;
	}

	public void setTransactionMap(java.util.Map transactionMap) {
		this.transactionMap = transactionMap;
	}

	public java.util.Map getTransactionMap() {
		return this.transactionMap;
	}

	public void setTransactionDetailMap(java.util.Map transactionDetailMap) {
		this.transactionDetailMap = transactionDetailMap;
	}

	public java.util.Map getTransactionDetailMap() {
		return this.transactionDetailMap;
	}

	@Override
	public String toString() {
		// Prints both maps through their own toString inside single quotes, so large maps make the
		// whole string long.
		return "GetBucketDetailGroupingOutput{" + 
         "structure='" + structure + '\'' + 
         ", isSuccess='" + isSuccess + '\'' + 
         ", message='" + message + '\'' + 
         ", transactionMap='" + transactionMap + '\'' + 
         ", transactionDetailMap='" + transactionDetailMap + '\'' + 
         '}';
	}
}
