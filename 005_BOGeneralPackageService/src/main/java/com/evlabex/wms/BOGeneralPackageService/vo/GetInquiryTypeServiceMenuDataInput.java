/*
 * Carries a request for service menu data of an inquiry type: a structure string marked @Mandatory
 * with value BASE, an inquiry constant string and a raw list of channel-tenant ids. It is a plain
 * holder with one getter and setter per field and a toString that quotes every value.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInquiryTypeServiceMenuDataInput {

    @Mandatory(value = "BASE")
    private String structure;
    private String inquiryConstant;
    /**
     * Raw List; no element type is enforced.
     */
    private List channelTenantIdList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return inquiryConstant;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        return "GetInquiryTypeServiceMenuDataInput{" +
                "structure='" + structure + '\'' +
                ", inquiryConstant='" + inquiryConstant + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
