package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Value Object : constructSearchReport.
 */
@VO
public class ConstructSearchReportOutput {

    /**
     * The success flag is a String, not a boolean, and this class does not restrict its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List kept by reference. Elements are untyped, and a null list stays null.
     */
    private List searchResult;


    /**
     * Set Is Success(成功判定).
     * @param isSuccess isSuccess
     */
    public void setIsSuccess(final String isSuccess){
    	this.isSuccess = isSuccess;
    }

    /**
     * Get Is Success(成功判定).
     * @return isSuccess
     */
    public String getIsSuccess(){
    	return this.isSuccess;
    }

    /**
     * Set Message(メッセージ).
     * @param message message
     */
    public void setMessage(final String message){
    	this.message = message;
    }

    /**
     * Get Message(メッセージ).
     * @return message
     */
    public String getMessage(){
    	return this.message;
    }

    /**
     * Set Search Result(検索結果リスト).
     * @param searchResult searchResult
     */
    public void setSearchResult(final List searchResult){
    	this.searchResult = searchResult;
    }

    /**
     * Get Search Result(検索結果リスト).
     * @return searchResult
     */
    public List getSearchResult(){
    	return this.searchResult;
    }


	/**
	 * A null field prints as 'null', and the whole result list is printed.
	 */
	@Override
	public String toString() {
		return "ConstructSearchReportOutput{" +
				"isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", searchResult='" + searchResult + '\'' +
				'}';
	}
}
