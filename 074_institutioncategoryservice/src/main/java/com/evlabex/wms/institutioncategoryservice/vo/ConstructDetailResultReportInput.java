/*
 * Carries twelve values as a mutable bean: a structure string, four created and updated display
 * strings, a code and a name, two raw lists, a page type and a message. Only structure is marked
 * @Mandatory("BASE"), so the other eleven fields may stay null. Each field has a plain setter that
 * stores the given value and a getter that returns it.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailResultReportInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    private String iconMessage;
    /**
     * The created and updated fields are plain Strings. This class neither parses nor formats
     * them, so they are stored and returned exactly as set.
     */
    private String createdDateDisplay;
    private String createdByDisplay;
    private String updatedDateDisplay;
    private String updatedByDisplay;
    private String code;
    private String name;
    /**
     * Raw List with unchecked element type. Like tableTenantChannel below, its setter keeps the
     * caller's list by reference, not a copy.
     */
    private List   tableLanguage;
    private List   tableTenantChannel;
    /**
     * Free text with no checked set of values, and nothing in this class branches on it.
     */
    private String pageType;

    /**
     * Declared apart from the other fields but handled the same way: a plain String with a setter,
     * a getter and the last place in toString.
     */
    private String message;

    //==============================================================
    // Methods
    //==============================================================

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

    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return createdDateDisplay;
    }

    public void setCreatedByDisplay(String createdByDisplay) {
        this.createdByDisplay = createdByDisplay;
    }

    public String getCreatedByDisplay() {
        return createdByDisplay;
    }

    public void setUpdatedDateDisplay(String updatedDateDisplay) {
        this.updatedDateDisplay = updatedDateDisplay;
    }

    public String getUpdatedDateDisplay() {
        return updatedDateDisplay;
    }

    public void setUpdatedByDisplay(String updatedByDisplay) {
        this.updatedByDisplay = updatedByDisplay;
    }

    public String getUpdatedByDisplay() {
        return updatedByDisplay;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTableLanguage(List tableLanguage) {
        this.tableLanguage = tableLanguage;
    }

    public List getTableLanguage() {
        return tableLanguage;
    }

    public void setTableTenantChannel(List tableTenantChannel) {
        this.tableTenantChannel = tableTenantChannel;
    }

    public List getTableTenantChannel() {
        return tableTenantChannel;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Concatenates all twelve fields in declaration order, wrapping each in single quotes. The
        // two lists print through their own toString, and unset fields print as null.
        return "ConstructDetailResultReportInput{" +
                "structure='" + structure + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", createdDateDisplay='" + createdDateDisplay + '\'' +
                ", createdByDisplay='" + createdByDisplay + '\'' +
                ", updatedDateDisplay='" + updatedDateDisplay + '\'' +
                ", updatedByDisplay='" + updatedByDisplay + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", tableLanguage='" + tableLanguage + '\'' +
                ", tableTenantChannel='" + tableTenantChannel + '\'' +
                ", pageType='" + pageType + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
