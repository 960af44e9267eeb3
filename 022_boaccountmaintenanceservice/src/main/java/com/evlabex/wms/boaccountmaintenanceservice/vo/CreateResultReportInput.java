/*
 * Carries what a result report needs: the structure value and display texts for an icon message,
 * corporate display and page title. It also holds one account as an untyped map, a raw list of
 * account registrations and a message. Each field is set and read through its own accessor pair,
 * and only structure carries the Mandatory marker.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateResultReportInput {
    @Mandatory("BASE")
    private String structure;
    private String iconMessage;
    private String corporateDisplay;
    private String pageTitle;
    /**
     * accountObject is a single raw Map while accountRegistrationList is a raw List, so one
     * account and many registrations travel side by side, both with unchecked element types.
     */
    private Map accountObject;
    private List accountRegistrationList;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setCorporateDisplay(String corporateDisplay) {
        this.corporateDisplay = corporateDisplay;
    }

    public String getCorporateDisplay() {
        return corporateDisplay;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * The setter keeps the given map reference rather than a copy, so edits the caller makes to
     * the map afterwards appear in this object too.
     */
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

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unset fields print as the text null inside quotes, for example message='null', so the method
     * does not throw on an empty object.
     */
    public String toString() {
        return "CreateResultReportInput" + '{' +

            "structure='" + structure + '\'' +
            ", iconMessage='" + iconMessage + '\'' +
            ", corporateDisplay='" + corporateDisplay + '\'' +
            ", pageTitle='" + pageTitle + '\'' +
            ", accountObject='" + accountObject + '\'' +
            ", accountRegistrationList='" + accountRegistrationList + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
