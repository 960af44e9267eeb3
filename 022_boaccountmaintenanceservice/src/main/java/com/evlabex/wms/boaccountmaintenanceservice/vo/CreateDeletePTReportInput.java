/*
 * Holds a structure string marked @Mandatory in the BASE group, plus ten unmarked values for a
 * report: display strings, a raw map for one account, a raw list of account registrations, and
 * strings for menu, action type, creation details, reason and page title. Setters store each
 * argument as given, with no copy, default or check, and getters return those same references.
 * Nothing here relates the map to the list.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateDeletePTReportInput {
    @Mandatory("BASE")
    private String structure;

    private String corporateDisplay;
    /**
     * Raw Map, so key and value types are unchecked and readers must cast the entries they take
     * out.
     */
    private Map accountObject;
    /**
     * Raw List, so element types are unchecked, and the setter keeps the caller's list without
     * copying it.
     */
    private List accountRegistrationList;
    private String menuName;
    private String actionTypeName;
    private String displayValue;
    /**
     * The creation date is kept as a plain String, so no format is enforced and nothing here
     * parses it.
     */
    private String createdDate;
    private String createdBy;
    private String reason;
    private String pageTitle;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorporateDisplay(String corporateDisplay) {
        this.corporateDisplay = corporateDisplay;
    }

    public String getCorporateDisplay() {
        return corporateDisplay;
    }

    public void setAccountObject(Map accountObject) {
        this.accountObject = accountObject;
    }

    public Map getAccountObject() {
        return accountObject;
    }

    public void setAccountRegistrationList(List accountRegistrationList) {
        this.accountRegistrationList = accountRegistrationList;
    }

    public List getAccountRegistrationList() {
        return accountRegistrationList;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public String toString() {
        // All eleven fields print in declaration order, each quoted; the map and list print
        // through their own toString, and a null field shows as 'null'.
        return "CreateDeletePTReportInput{" +
            "structure='" + structure + '\'' +
            ", corporateDisplay='" + corporateDisplay + '\'' +
            ", accountObject='" + accountObject + '\'' +
            ", accountRegistrationList='" + accountRegistrationList + '\'' +
            ", menuName='" + menuName + '\'' +
            ", actionTypeName='" + actionTypeName + '\'' +
            ", displayValue='" + displayValue + '\'' +
            ", createdDate='" + createdDate + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", reason='" + reason + '\'' +
            ", pageTitle='" + pageTitle + '\'' +
            '}';
    }
}
