/*
 * Carries the inputs for saving inquiry data: a structure value, an inquiryConstant string, a raw
 * channelTenantIdList and two raw maps, pckgChnTntIdMap and pckgTntIdMap. Setters keep the
 * caller's references and getters return them as they are, so the class does no copying or checks.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveInquiryDataInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * One of two separate raw maps; nothing here relates its keys to those of pckgTntIdMap, and
     * both accept any key and value types.
     */
    private Map pckgChnTntIdMap;
    /**
     * Held as free text with no check against any fixed set of values.
     */
    private String inquiryConstant;
    /**
     * Raw List shared by reference with the caller, so later edits to it show through this object.
     */
    private List channelTenantIdList;
    private Map pckgTntIdMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return this.pckgChnTntIdMap;
    }

    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return this.inquiryConstant;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return this.pckgTntIdMap;
    }

    public String toString() {
        return "SaveInquiryDataInput{structure='" + structure + "', pckgChnTntIdMap='" + pckgChnTntIdMap + "', inquiryConstant='" + inquiryConstant + "', channelTenantIdList='" + channelTenantIdList + "', pckgTntIdMap='" + pckgTntIdMap + "'}";
    }

}
