/*
 * Carries the result of a batch purchase run: a structure tag, a success flag and message as plain
 * strings, and an untyped list of transactions. Its fields are set through setters, and toString
 * renders all four for logging.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class BatchExecutePurchaseOutput {
	
	private String structure;
	/**
	 * The flag is a String rather than a boolean, so callers compare text values, and null means
	 * it was never set.
	 */
	private String isSuccess;
	private String message;
	/**
	 * A raw List: entries are untyped and the reference is stored and returned as given.
	 */
	private List transactionList;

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

public void setTransactionList(List transactionList){
		this.transactionList = transactionList;
}
public List getTransactionList(){
		return this.transactionList;
}

    /**
     * Each value is wrapped in single quotes even when it is not a string, so a null list prints
     * as transactionList='null'.
     */
    @Override
    public String toString() {
        return "BatchExecutePurchaseOutput{" +
"structure='" + structure + '\'' +
", isSuccess='" + isSuccess + '\'' +
", message='" + message + '\'' +
", transactionList='" + transactionList + '\'' +
'}';
    }
	
}
