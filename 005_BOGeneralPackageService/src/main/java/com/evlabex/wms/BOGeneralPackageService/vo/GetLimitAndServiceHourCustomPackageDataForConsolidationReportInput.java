/*
 * Carries the request for limit and service-hour data of custom packages used in a consolidation
 * report. Two fields, structure and userId, are marked @Mandatory with value BASE. Hour format,
 * corporate id, channel code and a raw list of tenant ids are optional holders with no checks.
 * Each field has a getter and setter, and toString prints all six in declaration order, each in
 * single quotes.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput {

    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
    private String userId;

    /**
     * Stored as a String with no format check here.
     */
    private String hourFormat;
    private String corporateId;
    private String channelCode;
    /**
     * Raw List, so its element type is not checked at compile time.
     */
    private List tenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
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

    @Override
    public String toString() {
        return "GetLimitAndServiceHourCustomPackageDataForConsolidationReportInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                '}';
    }
}
