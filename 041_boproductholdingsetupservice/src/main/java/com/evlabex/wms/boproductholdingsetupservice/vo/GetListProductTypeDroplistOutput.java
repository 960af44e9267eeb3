/*
 * Holds the reply to a product-type drop-list lookup: a structure string, a raw list of product
 * types, a success indicator kept as text rather than a boolean, and a message. Setters and
 * getters pass values through with no checks or defaults, so each field reads null until it is
 * set.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListProductTypeDroplistOutput {
    private String structure;
    private List productTypeList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setProductTypeList(List productTypeList) {
        this.productTypeList = productTypeList;
    }

    public List getProductTypeList() {
        return productTypeList;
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

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, the list too, so a one-item list [A] prints as
        // productTypeList='[A]' and an unset field as 'null'.
        return "GetListProductTypeDroplistOutput{" +
                "structure='" + structure + '\'' +
                ", productTypeList='" + productTypeList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
