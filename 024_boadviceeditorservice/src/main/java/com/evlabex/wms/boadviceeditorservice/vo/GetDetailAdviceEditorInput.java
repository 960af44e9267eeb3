/*
 * Carries the request for getDetailAdviceEditor: the template code, the tenant and channel-tenant
 * id lists, the user id, a date format and the languages. Two fields, structure and userId, carry
 * the Mandatory marker for BASE, and the rest may be null. The setters and getters only store and
 * return references, so neither the format nor the list contents are checked here.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailAdviceEditorInput {

    @Mandatory("BASE")
    private String structure;

    private List tenantIdList;
    private String templateCode;
    private List channelTenantIdList;
    /**
     * userId is the second Mandatory field in this class, which sets it apart from the other
     * inputs in this package, where only structure is marked.
     */
    @Mandatory("BASE")
    private String userId;
    private String dateFormat;
    /**
     * languageList is declared as a single String, not a List like tenantIdList. Several
     * languages, if sent, therefore arrive in one string whose separator is not defined here.
     */
    private String languageList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setLanguageList(String languageList) {
        this.languageList = languageList;
    }

    public String getLanguageList() {
        return languageList;
    }

    public String toString() {
        return "GetDetailAdviceEditorInput{" +
                "structure='" + structure + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", templateCode='" + templateCode + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", languageList='" + languageList + '\'' +
                '}';
    }
}
