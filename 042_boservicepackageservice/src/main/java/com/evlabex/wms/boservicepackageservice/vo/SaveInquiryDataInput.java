/*
 * Holds the inputs for saving inquiry data: the inquiry constant string, the channel-tenant id
 * list, the pckgChnTntIdMap map and a list named serviceMenuChnTntIdMapList. Each is stored and
 * returned by reference without checks. The output class declares serviceMenuChnTntIdMapList with
 * the same name and type.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveInquiryDataInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * A plain String that the re-add input also declares by this name. It is not checked against
     * any set of values here.
     */
    private String inquiryConstant;
    private List channelTenantIdList;
    private Map pckgChnTntIdMap;
    /**
     * A raw List, so its entries are unchecked until a reader casts them. Null, empty or duplicate
     * entries are kept as passed.
     */
    private List serviceMenuChnTntIdMapList;

    public SaveInquiryDataInput() {
    }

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

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setServiceMenuChnTntIdMapList(List serviceMenuChnTntIdMapList) {
        this.serviceMenuChnTntIdMapList = serviceMenuChnTntIdMapList;
    }

    public List getServiceMenuChnTntIdMapList() {
        return serviceMenuChnTntIdMapList;
    }

    public String toString() {
        return "SaveInquiryDataInput{" + "structure='" + structure +"'" + ", inquiryConstant='" + inquiryConstant +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", serviceMenuChnTntIdMapList='" + serviceMenuChnTntIdMapList +"'" + "}";
    }
}
