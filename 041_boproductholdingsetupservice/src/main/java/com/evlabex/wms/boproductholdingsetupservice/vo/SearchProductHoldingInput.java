/*
 * Collects the criteria of a product holding search: structure, code, name, type, tenants and
 * active flag, plus paging values. Only structure carries @Mandatory with the value BASE; every
 * other field may stay null. Callers fill it through the setters and read it back through the
 * matching getters, and the class itself never filters, defaults or checks any value.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchProductHoldingInput {

    @Mandatory(value="BASE")
    private String structure;
    private String productCode;
    private String productName;
    private String productType;
    /**
     * Raw List, so the compiler checks no element type; the setter keeps the caller's own list,
     * and later changes to it show through getTenantList.
     */
    private List tenantList;
    /**
     * Boolean wrapper, so it can hold null as well as true and false.
     */
    private Boolean productIsActive;
    /**
     * Integer wrappers for paging, so both may be null, and no range check is made here; zero or
     * negative values are stored as given.
     */
    private Integer currentPage;
    private Integer pageSize;

    public SearchProductHoldingInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductType() {
        return productType;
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

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * Lists print through their own toString inside the quotes; a tenant list of "T1" and "T2"
     * shows as tenantList='[T1, T2]'.
     */
    public String toString() {
        return "SearchProductHoldingInput{" + "structure='" + structure +"'" + ", productCode='" + productCode +"'" + ", productName='" + productName +"'" + ", productType='" + productType +"'" + ", tenantList='" + tenantList +"'" + ", productIsActive='" + productIsActive +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + "}";
    }
}
