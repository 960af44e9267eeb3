/*
 * Holds the inputs for re-adding a package during an edit: two raw maps named detailJSON and
 * parentJSON, a list of package channel-tenant data, an hour format string, an inquiry constant
 * string, and three channel-tenant fields. Every field is a plain reference stored and returned as
 * given. Nothing is parsed, checked or copied. The output class declares
 * channelTenantIdListDelete, pckgChnTntIdMap and packageChannelTenantIdList with identical names
 * and types, so they can pass from input to output by reference.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ReAddPackageForEditPackageInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Despite the names, these fields are raw Maps, not JSON text. No parsing happens in this
     * class.
     */
    private Map detailJSON;
    private Map parentJSON;
    private List packageChannelTenantData;
    /**
     * A plain String stored as given. Nothing here checks its form.
     */
    private String hourFormat;
    private String inquiryConstant;
    /**
     * Shared by name and type with the output class. Null, empty or duplicate ids are kept exactly
     * as passed.
     */
    private List channelTenantIdListDelete;
    /**
     * Raw Map with unchecked key and value types. The name is used as it stands across the save
     * input classes.
     */
    private Map pckgChnTntIdMap;
    private List packageChannelTenantIdList;

    public ReAddPackageForEditPackageInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setPackageChannelTenantData(List packageChannelTenantData) {
        this.packageChannelTenantData = packageChannelTenantData;
    }

    public List getPackageChannelTenantData() {
        return packageChannelTenantData;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return inquiryConstant;
    }

    public void setChannelTenantIdListDelete(List channelTenantIdListDelete) {
        this.channelTenantIdListDelete = channelTenantIdListDelete;
    }

    public List getChannelTenantIdListDelete() {
        return channelTenantIdListDelete;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setPackageChannelTenantIdList(List packageChannelTenantIdList) {
        this.packageChannelTenantIdList = packageChannelTenantIdList;
    }

    public List getPackageChannelTenantIdList() {
        return packageChannelTenantIdList;
    }

    public String toString() {
        // Prints all nine fields in declaration order within single quotes. Maps and lists use
        // their own toString, and null prints as 'null'.
        return "ReAddPackageForEditPackageInput{" + "structure='" + structure +"'" + ", detailJSON='" + detailJSON +"'" + ", parentJSON='" + parentJSON +"'" + ", packageChannelTenantData='" + packageChannelTenantData +"'" + ", hourFormat='" + hourFormat +"'" + ", inquiryConstant='" + inquiryConstant +"'" + ", channelTenantIdListDelete='" + channelTenantIdListDelete +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", packageChannelTenantIdList='" + packageChannelTenantIdList +"'" + "}";
    }
}
