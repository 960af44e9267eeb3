/*
 * Holds the inputs of one edit-menu call as plain fields: the structure string, three raw lists, a
 * raw map and a code. No setter validates or copies its argument. Each setter stores the caller's
 * reference, and each getter returns that same reference, so later changes to a passed list or map
 * are visible through this object. Fields not set stay null. The output class declares
 * tempServiceTypeData and serviceList with the same names and types, so a producer can carry them
 * across unchanged.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditPackageMenuTrxInput {

    /**
     * Mandatory is only annotation metadata with the value BASE, so any required-field check is
     * done by whatever reads the annotation. This class enforces nothing and still accepts null.
     */
    @Mandatory(value="BASE")
    private String structure;
    /**
     * The raw List and Map types give no compile-time element type. A wrong element only fails,
     * with a ClassCastException, when a reader casts it.
     */
    private List serviceIdCompareList;
    private Map tempServiceTypeData;
    private List serviceList;
    private String code;
    private List channelTenantIdList;

    public GetEditPackageMenuTrxInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceIdCompareList(List serviceIdCompareList) {
        this.serviceIdCompareList = serviceIdCompareList;
    }

    public List getServiceIdCompareList() {
        return serviceIdCompareList;
    }

    public void setTempServiceTypeData(Map tempServiceTypeData) {
        this.tempServiceTypeData = tempServiceTypeData;
    }

    public Map getTempServiceTypeData() {
        return tempServiceTypeData;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCode() {
        return code;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    /**
     * Each field is wrapped in single quotes, and a null field prints as the text null. For
     * example, structure "A" and code null give structure='A' and code='null'. Lists and maps
     * print through their own toString.
     */
    public String toString() {
        return "GetEditPackageMenuTrxInput{" + "structure='" + structure +"'" + ", serviceIdCompareList='" + serviceIdCompareList +"'" + ", tempServiceTypeData='" + tempServiceTypeData +"'" + ", serviceList='" + serviceList +"'" + ", code='" + code +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + "}";
    }
}
