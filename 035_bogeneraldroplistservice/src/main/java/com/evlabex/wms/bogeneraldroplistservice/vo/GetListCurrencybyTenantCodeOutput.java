/*
 * Carries the currencies found for a tenant: listCurrency holds them as a raw list, alongside
 * structure, isSuccess and message strings, all set and read with no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListCurrencybyTenantCodeOutput {

    private String structure;
    /**
     * The list is stored by reference and is untyped, so callers cast its elements and see any
     * later change made through the list that was passed in.
     */
    private List listCurrency;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListCurrency(List listCurrency) {
        this.listCurrency = listCurrency;
    }

    public List getListCurrency() {
        return listCurrency;
    }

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


    /**
     * Nulls print as 'null' inside the quotes.
     */
    @Override
    public String toString() {

        return "GetListCurrencybyTenantCodeOutput{" +

                "structure='" + structure + '\'' +

                ", listCurrency='" + listCurrency + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
