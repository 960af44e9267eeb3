/*
 * Carries the input for fetching custom package values: a structure string, a corporate id, a
 * channel code, a raw tenant id list, an hour format and a user id. The class only stores and
 * returns these values. Two of the fields are annotated @Mandatory, but no check runs inside the
 * class.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCustomPackageValueInput {
    @Mandatory(value="BASE")
    private String structure;
    private String corporateId;
    private String channelCode;
    /**
     * Raw List, so tenant ids come back as Object and must be cast by readers; the caller's list
     * is stored rather than copied.
     */
    private List tenantIdList;
    /**
     * The hour format is stored as a plain string, and its pattern is never parsed or checked
     * here.
     */
    private String hourFormat;
    @Mandatory(value="BASE")
    private String userId;

    public GetCustomPackageValueInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public String toString() {
        return "GetCustomPackageValueInput{structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
