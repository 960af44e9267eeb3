/*
 * Bundles input fields: a structure tag, a raw map of extra data, bucket and upload identifiers, a
 * detail prefix, and user, corporate, channel, tenant, group, menu, system parameter and date
 * format codes. Fields are set and read one by one with no checks or derived values, and toString
 * prints all fifteen in declaration order.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ProcessFileAfterUploadInput {

    /**
     * Eleven of the fifteen fields carry the Mandatory annotation with value BASE, while
     * additionalData, bucketConfig, fileUploadId and channelCode have none. The setters accept
     * null for either kind, so this class itself rejects nothing.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map with no key or value types; the setter keeps the caller's map itself, so entries
     * added later are visible through getAdditionalData and toString.
     */
    private Map additionalData;

    private String bucketConfig;
    /**
     * Unlike prefixDetail and the user and corporate ids, fileUploadId and bucketConfig are not
     * marked Mandatory.
     */
    private String fileUploadId;
    @Mandatory(value = "BASE")
    private String prefixDetail;

    @Mandatory(value = "BASE")
    private String userId;
    @Mandatory(value = "BASE")
    private String corpId;
    /**
     * channelTenantId, userGroupChTenantId, tenantCode and channelCode are four separate strings;
     * nothing here derives one from another or checks that they agree.
     */
    @Mandatory(value = "BASE")
    private String channelTenantId;
    @Mandatory(value = "BASE")
    private String sysParamCode;
    /**
     * Held as text only; no pattern is parsed or validated here.
     */
    @Mandatory(value = "BASE")
    private String dateFormat;

    @Mandatory(value = "BASE")
    private String menu;

    @Mandatory(value = "BASE")
    private String userGroupChTenantId;
    @Mandatory(value = "BASE")
    private String tenantCode;
    @Mandatory(value = "BASE")
    private String accountGroupId;

    private String channelCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAdditionalData(Map additionalData) {
        this.additionalData = additionalData;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller that clears it also empties
     * this object's data.
     */
    public Map getAdditionalData() {
        return additionalData;
    }

    public void setBucketConfig(String bucketConfig) {
        this.bucketConfig = bucketConfig;
    }

    public String getBucketConfig() {
        return bucketConfig;
    }

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
    }

    public void setPrefixDetail(String prefixDetail) {
        this.prefixDetail = prefixDetail;
    }

    public String getPrefixDetail() {
        return prefixDetail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    public void setSysParamCode(String sysParamCode) {
        this.sysParamCode = sysParamCode;
    }

    public String getSysParamCode() {
        return sysParamCode;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }

    public void setUserGroupChTenantId(String userGroupChTenantId) {
        this.userGroupChTenantId = userGroupChTenantId;
    }

    public String getUserGroupChTenantId() {
        return userGroupChTenantId;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId() {
        return accountGroupId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /**
     * The map prints through its own toString inside quotes, so a HashMap holding k mapped to v
     * gives additionalData='{k=v}', and an unset map shows additionalData='null'.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ProcessFileAfterUploadInput{");
        sb.append("structure='").append(structure).append('\'');
        sb.append(", additionalData='").append(additionalData).append('\'');
        sb.append(", bucketConfig='").append(bucketConfig).append('\'');
        sb.append(", fileUploadId='").append(fileUploadId).append('\'');
        sb.append(", prefixDetail='").append(prefixDetail).append('\'');
        sb.append(", userId='").append(userId).append('\'');
        sb.append(", corpId='").append(corpId).append('\'');
        sb.append(", channelTenantId='").append(channelTenantId).append('\'');
        sb.append(", sysParamCode='").append(sysParamCode).append('\'');
        sb.append(", dateFormat='").append(dateFormat).append('\'');
        sb.append(", menu='").append(menu).append('\'');
        sb.append(", userGroupChTenantId='").append(userGroupChTenantId).append('\'');
        sb.append(", tenantCode='").append(tenantCode).append('\'');
        sb.append(", accountGroupId='").append(accountGroupId).append('\'');
        sb.append(", channelCode='").append(channelCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
