/*
 * Holds the result of a beneficiary search: a success flag and a message as Strings, a raw result
 * list and a raw map, each set and read back unchanged.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchBeneficiaryListOutput {
    /**
     * isSuccess is a String rather than a boolean, so callers compare text, and it stays null if
     * it is never set.
     */
    private String isSuccess;
    private String message;
    private List searchResult;
    private Map returnMap;

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setSearchResult(List searchResult) {
        this.searchResult = searchResult;
    }

    public List getSearchResult() {
        return searchResult;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    /**
     * Prints all four fields inside single quotes, with the list and the map rendered through
     * their own toString and a null shown as 'null'.
     */
    public String toString() {
        return "GetSearchBeneficiaryListOutput{"
            + "isSuccess='" + isSuccess + '\''
            + ", message='" + message + '\''
            + ", searchResult='" + searchResult + '\''
            + ", returnMap='" + returnMap + '\''
            + '}';
    }
}
