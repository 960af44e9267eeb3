/*
 * Holds the reply to an institution category detail request. It carries a status string and
 * message, the category as a map, createdBy and updatedBy strings, channel-tenant data as both
 * lists and maps, three language lists and two display date strings. Nothing here derives one
 * field from another; for example, languagesMerge is not built from languagesSelected and
 * languagesAll, so whatever fills the reply must set each one. Every field starts null, each has
 * its own setter and getter, and toString reads them all.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * This is VO class for get detail of the institution category.
 *
 */
@VO
public class GetDetailInstutionCategoryOutput {

    /**
     * isSuccess is a String, not a boolean, so callers compare text rather than test a flag, and
     * this class puts no limit on its value.
     */
    private String isSuccess;

    private String message;

    /**
     * A raw Map with unchecked keys and values. The getter hands back the same map object the
     * setter received, so changes made through either side are shared.
     */
    private Map instCategory;

    private String updatedBy;

    private String createdBy;

    /**
     * The all and selected channel-tenant data each come as a List plus a Map. All four are set
     * independently, and nothing keeps a list and its map in step.
     */
    private List channelTenantListAll;

    private Map channelTenantTableAll;

    private List channelTenantSelected;

    private Map channelTenantTableSelected;

    private List languagesSelected;

    private List languagesAll;

    private List languagesMerge;

    /**
     * The dates are held as ready-made display strings, and no parsing or formatting happens in
     * this class.
     */
    private String updatedDateDisplay;

    private String createdDateDisplay;


    //
    // setter & getter
    // ------------------

    public GetDetailInstutionCategoryOutput() {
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

    public void setInstCategory(Map instCategory) {
        this.instCategory = instCategory;
    }

    public Map getInstCategory() {
        return instCategory;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setChannelTenantListAll(List channelTenantListAll) {
        this.channelTenantListAll = channelTenantListAll;
    }

    public List getChannelTenantListAll() {
        return channelTenantListAll;
    }

    public void setChannelTenantTableAll(Map channelTenantTableAll) {
        this.channelTenantTableAll = channelTenantTableAll;
    }

    public Map getChannelTenantTableAll() {
        return channelTenantTableAll;
    }

    public void setChannelTenantSelected(List channelTenantSelected) {
        this.channelTenantSelected = channelTenantSelected;
    }

    public List getChannelTenantSelected() {
        return channelTenantSelected;
    }

    public void setChannelTenantTableSelected(Map channelTenantTableSelected) {
        this.channelTenantTableSelected = channelTenantTableSelected;
    }

    public Map getChannelTenantTableSelected() {
        return channelTenantTableSelected;
    }

    public void setLanguagesSelected(List languagesSelected) {
        this.languagesSelected = languagesSelected;
    }

    public List getLanguagesSelected() {
        return languagesSelected;
    }

    public void setLanguagesAll(List languagesAll) {
        this.languagesAll = languagesAll;
    }

    public List getLanguagesAll() {
        return languagesAll;
    }

    public void setLanguagesMerge(List languagesMerge) {
        this.languagesMerge = languagesMerge;
    }

    public List getLanguagesMerge() {
        return languagesMerge;
    }

    public void setUpdatedDateDisplay(String updatedDateDisplay) {
        this.updatedDateDisplay = updatedDateDisplay;
    }

    public String getUpdatedDateDisplay() {
        return updatedDateDisplay;
    }

    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return createdDateDisplay;
    }

    @Override
    public String toString() {
        // Renders every field in declaration order with single-quoted values. A null map shows as
        // instCategory='null', and an empty ArrayList shows as channelTenantListAll='[]'.
        return "GetDetailInstutionCategoryOutput" + "{" + 
               "isSuccess='"  +  isSuccess + '\'' +
               ", message='"  +  message + '\'' +
               ", instCategory='"  +  instCategory + '\'' +
               ", updatedBy='"  +  updatedBy + '\'' +
               ", createdBy='"  +  createdBy + '\'' +
               ", channelTenantListAll='"  +  channelTenantListAll + '\'' +
               ", channelTenantTableAll='"  +  channelTenantTableAll + '\'' +
               ", channelTenantSelected='"  +  channelTenantSelected + '\'' +
               ", channelTenantTableSelected='"  +  channelTenantTableSelected + '\'' +
               ", languagesSelected='"  +  languagesSelected + '\'' +
               ", languagesAll='"  +  languagesAll + '\'' +
               ", languagesMerge='"  +  languagesMerge + '\'' +
               ", updatedDateDisplay='"  +  updatedDateDisplay + '\'' +
               ", createdDateDisplay='"  +  createdDateDisplay + '\'' +
               '}';
    }

}
