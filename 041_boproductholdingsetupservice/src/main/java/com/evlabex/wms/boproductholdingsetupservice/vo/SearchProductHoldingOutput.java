/*
 * Reply to a product-holding search. Besides the structure, the text success indicator and the
 * message, it carries the found holding as a raw Map, and the class does not constrain that map's
 * keys or value types. The setter keeps the caller's map reference as it is.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchProductHoldingOutput {
    private String structure;
    private String isSuccess;
    private String message;
    private Map productHoldingMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setProductHoldingMap(Map productHoldingMap) {
        this.productHoldingMap = productHoldingMap;
    }

    public  Map getProductHoldingMap() {
        return productHoldingMap;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside quotes, so one entry k to v shows as
        // productHoldingMap='{k=v}'.
        return "SearchProductHoldingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", productHoldingMap='" + productHoldingMap + '\'' +
                '}';
    }
}
