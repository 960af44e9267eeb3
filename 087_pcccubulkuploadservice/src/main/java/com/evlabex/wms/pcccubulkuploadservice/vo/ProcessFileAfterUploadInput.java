/*
 * Holds 15 input values as mutable fields, with plain setters, getters and a toString that prints
 * the full state. Eleven of the fields carry @Mandatory("BASE"); the four without it are
 * additionalData, bucketConfig, fileUploadId and tenantCode. The class makes no checks of its own,
 * so the annotations matter only to code that reads them, and every field is null after
 * construction until it is set.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ProcessFileAfterUploadInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * additionalData is a raw Map, so keys and values are untyped and reads need casts. The setter
     * keeps the caller's map, so later changes to it are visible through the getter and toString.
     */
    private Map additionalData;
    private String bucketConfig;
    private String fileUploadId;
    @Mandatory("BASE")
    private String prefixDetail;
    @Mandatory("BASE")
    private String userId;
    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private String channelTenantId;
    @Mandatory("BASE")
    private String sysParamCode;
    @Mandatory("BASE")
    private String dateFormat;
    /**
     * tenantCode is unannotated, while channelTenantId and channelCode are marked; the class does
     * not check that these values agree with one another.
     */
    private String tenantCode;
    @Mandatory("BASE")
    private String menu;
    @Mandatory("BASE")
    private String userGroupChTenantId;
    @Mandatory("BASE")
    private String accountGroupId;
    @Mandatory("BASE")
    private String channelCode;

    /**
     * This is the only constructor, and it sets nothing, so all 15 fields start as null.
     */
    public ProcessFileAfterUploadInput() {
        // Default constructor.
    }

    /**
     * @param structure structure
     */
    public void setStructure( String structure ) {
        this.structure = structure;
    }

    /**
     * @return String
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param additionalData additionalData
     */
    public void setAdditionalData( Map additionalData ) {
        // Stores the map reference itself. A null argument is accepted, and getAdditionalData then
        // returns null.
        this.additionalData = additionalData;
    }

    /**
     * @return Map
     */
    public Map getAdditionalData() {
        // Returns the same map that was set, so edits made through the returned map change this
        // object's state.
        return additionalData;
    }

    /**
     * @param bucketConfig bucketConfig
     */
    public void setBucketConfig( String bucketConfig ) {
        this.bucketConfig = bucketConfig;
    }

    /**
     * @return String
     */
    public String getBucketConfig() {
        return bucketConfig;
    }

    /**
     * @param fileUploadId fileUploadId
     */
    public void setFileUploadId( String fileUploadId ) {
        this.fileUploadId = fileUploadId;
    }

    /**
     * @return String
     */
    public String getFileUploadId() {
        return fileUploadId;
    }

    /**
     * @param prefixDetail prefixDetail
     */
    public void setPrefixDetail( String prefixDetail ) {
        this.prefixDetail = prefixDetail;
    }

    /**
     * @return String
     */
    public String getPrefixDetail() {
        return prefixDetail;
    }

    /**
     * @param userId userId
     */
    public void setUserId( String userId ) {
        this.userId = userId;
    }

    /**
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param corpId corpId
     */
    public void setCorpId( String corpId ) {
        this.corpId = corpId;
    }

    /**
     * @return String
     */
    public String getCorpId() {
        return corpId;
    }

    /**
     * @param channelTenantId channelTenantId
     */
    public void setChannelTenantId( String channelTenantId ) {
        this.channelTenantId = channelTenantId;
    }

    /**
     * @return String
     */
    public String getChannelTenantId() {
        return channelTenantId;
    }

    /**
     * @param sysParamCode sysParamCode
     */
    public void setSysParamCode( String sysParamCode ) {
        this.sysParamCode = sysParamCode;
    }

    /**
     * @return String
     */
    public String getSysParamCode() {
        return sysParamCode;
    }

    /**
     * @param dateFormat dateFormat
     */
    public void setDateFormat( String dateFormat ) {
        // dateFormat is kept as text and is neither parsed nor checked here; any string, including
        // one that is not a usable pattern, is stored as is.
        this.dateFormat = dateFormat;
    }

    /**
     * @return String
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * @param tenantCode tenantCode
     */
    public void setTenantCode( String tenantCode ) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return String
     */
    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * @param menu menu
     */
    public void setMenu( String menu ) {
        this.menu = menu;
    }

    /**
     * @return String
     */
    public String getMenu() {
        return menu;
    }

    /**
     * @param userGroupChTenantId userGroupChTenantId
     */
    public void setUserGroupChTenantId( String userGroupChTenantId ) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    /**
     * @return String
     */
    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    /**
     * @param accountGroupId accountGroupId
     */
    public void setAccountGroupId( String accountGroupId ) {
        this.accountGroupId = accountGroupId;
    }

    /**
     * @return String
     */
    public String getAccountGroupId() {
        return accountGroupId;
    }

    /**
     * @param channelCode channelCode
     */
    public void setChannelCode( String channelCode ) {
        this.channelCode = channelCode;
    }

    /**
     * @return String
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Lists all 15 fields in declaration order. The Map prints through its own toString inside
     * quotes: a HashMap with one entry k mapped to v gives additionalData='{k=v}', and a null map
     * gives additionalData='null'.
     */
    public String toString() {
        return "ProcessFileAfterUploadInput{" +
                "structure='" + structure + '\'' +
                ", additionalData='" + additionalData + '\'' +
                ", bucketConfig='" + bucketConfig + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", prefixDetail='" + prefixDetail + '\'' +
                ", userId='" + userId + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                ", sysParamCode='" + sysParamCode + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", menu='" + menu + '\'' +
                ", userGroupChTenantId='" + userGroupChTenantId + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }
}
