/*
 * Returns the result of a payment-list search: a text success flag, a message, a raw list of
 * results and a raw map. The fields match those of the corporate-user search output, and each
 * starts null until its setter runs.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchPaymentListOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw List, stored as the same object the caller passed in.
     */
    private List searchResult;
    /**
     * Raw Map with unchecked keys and values. Nothing here links it to searchResult.
     */
    private Map returnMap;

    /**
     * Default Constructor
     */
    public GetSearchPaymentListOutput() {
    }

    /**
     * Accessors
     */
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

    public void setSearchResult(List searchResult) {
        this.searchResult = searchResult;
    }

    public List getSearchResult() {
        return this.searchResult;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return this.returnMap;
    }

    @Override
    public String toString() {
        // Both collections print in full through their own toString.
        StringBuffer str = new StringBuffer("GetSearchPaymentListOutput{");
        str.append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("', ").append("searchResult='");
        str.append(searchResult);
        str.append("', ").append("returnMap='");
        str.append(returnMap);
        str.append("'}");
        return(str.toString());
    }

}
