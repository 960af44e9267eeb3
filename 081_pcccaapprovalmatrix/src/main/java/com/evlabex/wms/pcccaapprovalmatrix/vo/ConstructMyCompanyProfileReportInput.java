/*
 * Input bean for building a company profile report, holding one mandatory structure string, two
 * raw tenant id lists and six optional strings. Every field is a mutable property with a plain
 * getter and setter, and no setter checks or converts its argument. The toString output lists all
 * nine fields in declaration order, each wrapped in single quotes.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileReportInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * tenantIdListSession and tenantIdList are separate raw lists, and nothing in this bean ties
     * one to the other or checks that they match.
     */
    private List tenantIdListSession;
    /**
     * nonFinConstant is optional here, unlike in CheckDataInputExistInput, where it carries the
     * Mandatory annotation.
     */
    private String nonFinConstant;
    private List tenantIdList;
    /**
     * corporateId, serviceCode, menuCode, makerUserGroupCode and accountNo carry no Mandatory
     * annotation, so any of them may stay null after construction.
     */
    private String corporateId;
    private String serviceCode;
    private String menuCode;
    private String makerUserGroupCode;
    private String accountNo;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The setter keeps the caller's list reference, so later edits to that list show up here too.
     */
    public void setTenantIdListSession(List tenantIdListSession) {
        this.tenantIdListSession = tenantIdListSession;
    }

    public List getTenantIdListSession() {
        return tenantIdListSession;
    }

    public void setNonFinConstant(String nonFinConstant) {
        this.nonFinConstant = nonFinConstant;
    }

    public String getNonFinConstant() {
        return nonFinConstant;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMakerUserGroupCode(String makerUserGroupCode) {
        this.makerUserGroupCode = makerUserGroupCode;
    }

    public String getMakerUserGroupCode() {
        return makerUserGroupCode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String toString() {
        return "ConstructMyCompanyProfileReportInput{" +
        "structure='" + structure + '\'' + 
        ", tenantIdListSession='" + tenantIdListSession + '\'' + 
        ", nonFinConstant='" + nonFinConstant + '\'' + 
        ", tenantIdList='" + tenantIdList + '\'' + 
        ", corporateId='" + corporateId + '\'' + 
        ", serviceCode='" + serviceCode + '\'' + 
        ", menuCode='" + menuCode + '\'' + 
        ", makerUserGroupCode='" + makerUserGroupCode + '\'' + 
        ", accountNo='" + accountNo + '\'' + 
        '}';
    }

}
