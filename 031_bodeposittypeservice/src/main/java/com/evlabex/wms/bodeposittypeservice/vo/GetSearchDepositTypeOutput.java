/*
 * Carries the reply to a deposit-type search: structure, a success flag and message held as text,
 * and the results in one untyped map. Setters keep the given reference and getters return it, with
 * no checks.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetSearchDepositTypeOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map: the shape of the search results is not fixed here, so callers cast entries
     * themselves.
     */
    private Map searchResultDeposit;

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

    public void setSearchResultDeposit(Map searchResultDeposit) {
        this.searchResultDeposit = searchResultDeposit;
    }

    public Map getSearchResultDeposit() {
        return this.searchResultDeposit;
    }

    @Override
    public String toString() {
        // Quotes each value, so an unset result prints as searchResultDeposit='null'.
        return "GetSearchDepositTypeOutput{" +
                "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", searchResultDeposit='" + searchResultDeposit + '\'' + '}';
    }
}
