/*
 * Holds the reply of an unpaged transaction detail lookup: a structure string, a message, a
 * success flag kept as a string, and a raw list of transaction details.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
@SuppressWarnings("rawtypes")
public class GetDetailTransactionPTNoPagingOutput {
	
	private String structure;
    private String message;
    private String isSuccess;
    /**
     * No page number or page size sits beside this list, and its element type is unchecked by the
     * raw List, so readers cast each entry.
     */
    private List transactionDetailList;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setTransactionDetailList(List transactionDetailList) {
        this.transactionDetailList = transactionDetailList;
    }

    public List getTransactionDetailList() {
        return transactionDetailList;
    }

    @Override
	public String toString() {
		// Fields print in declaration order, structure, message, isSuccess, then the list, each in
		// single quotes, with null shown as 'null'.
		return "GetDetailTransactionPTNoPagingOutput{" + 
			"structure='" + structure + '\'' +
			", message='" + message + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", transactionDetailList='" + transactionDetailList + '\'' +
			'}';
	}
}
