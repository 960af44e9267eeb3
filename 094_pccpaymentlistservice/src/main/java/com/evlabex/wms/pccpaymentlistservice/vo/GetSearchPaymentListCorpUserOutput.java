/*
 * Returns the result of a corporate-user payment-list search: a text success flag, a message, a
 * raw list of results and a raw map. Every field starts null and is set through its setter.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchPaymentListCorpUserOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw List of rows, element type unchecked, stored by reference.
     */
    private List searchResult;
    /**
     * Raw Map kept alongside the list. The class places no rule on what it holds or how it relates
     * to searchResult.
     */
    private Map returnMap;

    /**
     * Default Constructor
     */
    public GetSearchPaymentListCorpUserOutput() {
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
        // Prints the whole list and map inline, which can make the text long for large results.
        StringBuffer str = new StringBuffer("GetSearchPaymentListCorpUserOutput{");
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
