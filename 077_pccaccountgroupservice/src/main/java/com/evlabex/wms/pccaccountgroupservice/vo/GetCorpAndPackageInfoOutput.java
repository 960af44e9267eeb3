/*
 * Holds the reply for a corp and package lookup: a structure name, a raw list of channel tenant
 * ids, a corp package code and a corpIsSpecial flag, plus the String success flag and a message.
 * Unlike the success flag, corpIsSpecial is typed as a Boolean.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorpAndPackageInfoOutput {

    private String structure;
    private List channelTenantIdList;
    private String corpPackageCode;
    /**
     * corpIsSpecial is the Boolean wrapper, so it has three states: true, false, or null when
     * never set. Unboxing it into a boolean while it is null throws NullPointerException, so test
     * for null first.
     */
    private Boolean corpIsSpecial;
    private String isSuccess;
    private String message;

    /**
     * The Boolean is quoted like the strings, so an unset flag shows as corpIsSpecial='null' and a
     * set one as corpIsSpecial='true'.
     */
    public String toString() {
        return "GetCorpAndPackageInfoOutput{" +
                "structure='" + structure + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", corpPackageCode='" + corpPackageCode + '\'' +
                ", corpIsSpecial='" + corpIsSpecial + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setCorpPackageCode(String corpPackageCode) {
        this.corpPackageCode = corpPackageCode;
    }

    public String getCorpPackageCode() {
        return this.corpPackageCode;
    }

    public void setCorpIsSpecial(Boolean corpIsSpecial) {
        this.corpIsSpecial = corpIsSpecial;
    }

    public Boolean getCorpIsSpecial() {
        return this.corpIsSpecial;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
