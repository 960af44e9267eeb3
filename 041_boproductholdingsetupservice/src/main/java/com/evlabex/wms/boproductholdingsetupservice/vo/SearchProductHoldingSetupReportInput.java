/*
 * Filter set for a product-holding setup report: a structure string, an open-ended additional map,
 * product type, code and name, a raw tenant list, and an active flag. Only the structure is marked
 * mandatory, so any other filter may arrive null. The class adds no defaults or checks of its own.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchProductHoldingSetupReportInput {
    @Mandatory("BASE")
    private String structure;
    private Map additionalMap;
    private String productType;
    private String productCode;
    private String productName;
    /**
     * Raw List, so the element type of tenants is not checked at compile time, and the setter
     * stores the caller's list itself.
     */
    private List tenantList;
    /**
     * A boxed Boolean has three states: true, false, or null when the caller leaves it unset.
     */
    private Boolean productIsActive;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setTenantList(List tenantList) {
        this.tenantList = tenantList;
    }

    public List getTenantList() {
        return tenantList;
    }

    public void setProductIsActive(Boolean productIsActive) {
        this.productIsActive = productIsActive;
    }

    public Boolean getProductIsActive() {
        return productIsActive;
    }

    @Override
    public String toString() {
        // Every value is quoted, the Boolean included, so an unset flag prints
        // productIsActive='null'.
        return "SearchProductHoldingSetupReportInput{" +
                "structure='" + structure + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", productType='" + productType + '\'' +
                ", productCode='" + productCode + '\'' +
                ", productName='" + productName + '\'' +
                ", tenantList='" + tenantList + '\'' +
                ", productIsActive='" + productIsActive + '\'' +
                '}';
    }
}
