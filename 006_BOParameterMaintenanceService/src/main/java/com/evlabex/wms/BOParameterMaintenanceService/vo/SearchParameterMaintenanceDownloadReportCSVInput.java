/*
 * Holds the inputs for a parameter search CSV download. It has the same filter fields as the paged
 * search input, without paging, plus String fields named after parameter columns and a free-form
 * additional map. Six fields carry the framework's Mandatory marker for the BASE group, and the
 * rest may stay null. The class holds plain state with get/set pairs and a toString for logging,
 * and does no validation or defaulting of its own.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchParameterMaintenanceDownloadReportCSVInput {

    /**
     * Marked Mandatory for the BASE group, as are parameterTypeId, channelTenantMap,
     * channelTenantList and channelTenantIdList. Nothing in this class checks them, so a null
     * stays null until something that reads the marker acts on it.
     */
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String parameterTypeId;

    private String code;

    private String name;

    /**
     * A Boolean wrapper, so it has three states: true, false, and null when the filter is left
     * unset. parameterIsActive below is a String instead.
     */
    private Boolean isActive;

    /**
     * Raw Map here and raw Lists below, so key and element types are not fixed by this class.
     * Producer and consumer must agree on them, and a wrong element type only fails where the
     * contents are cast.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;

    @Mandatory("BASE")
    private List channelTenantList;

    private String channelCode;

    private List tenantCodeList;

    private String parameterParentCode;

    /**
     * Raw Map with no role given in this class; it is stored and printed exactly as set.
     */
    private Map additionalMap;

    /**
     * These String fields share names with parameter columns, but they are plain values set by the
     * caller and are not derived from the filters above.
     */
    private  String parameterCode;

    private String parameterName;

    private  String parameterParentName;

    private String parameterChannelDisplay;

    private  String parameterTenantDisplay;

    /**
     * Held as a String, unlike the Boolean isActive filter, so no true/false parsing happens here.
     */
    private String parameterIsActive;

    @Mandatory("BASE")
    private List channelTenantIdList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterTypeId(String parameterTypeId) {
        this.parameterTypeId = parameterTypeId;
    }

    public String getParameterTypeId() {
        return parameterTypeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * The get/set prefix on a Boolean wrapper makes the bean property name isActive, which is the
     * name bean-based mappers look for.
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    /**
     * Stores the caller's map reference itself, not a copy, so later changes to that map show
     * through this object; the list setters behave the same way.
     */
    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setParameterParentCode(String parameterParentCode) {
        this.parameterParentCode = parameterParentCode;
    }

    public String getParameterParentCode() {
        return parameterParentCode;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterParentName(String parameterParentName) {
        this.parameterParentName = parameterParentName;
    }

    public String getParameterParentName() {
        return parameterParentName;
    }

    public void setParameterChannelDisplay(String parameterChannelDisplay) {
        this.parameterChannelDisplay = parameterChannelDisplay;
    }

    public String getParameterChannelDisplay() {
        return parameterChannelDisplay;
    }

    public void setParameterTenantDisplay(String parameterTenantDisplay) {
        this.parameterTenantDisplay = parameterTenantDisplay;
    }

    public String getParameterTenantDisplay() {
        return parameterTenantDisplay;
    }

    public void setParameterIsActive(String parameterIsActive) {
        this.parameterIsActive = parameterIsActive;
    }

    public String getParameterIsActive() {
        return parameterIsActive;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    @Override
    public String toString() {
        // Quotes every value, including the Boolean, maps and lists, which render through their
        // own toString. A null field prints as null in quotes, e.g. isActive='null', so an unset
        // value and the literal text null look the same in logs.
        return "SearchParameterMaintenanceDownloadReportCSVInput{" +
                "structure='" + structure + '\'' +
                ", parameterTypeId='" + parameterTypeId + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isActive='" + isActive + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", parameterParentCode='" + parameterParentCode + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", parameterCode='" + parameterCode + '\'' +
                ", parameterName='" + parameterName + '\'' +
                ", parameterParentName='" + parameterParentName + '\'' +
                ", parameterChannelDisplay='" + parameterChannelDisplay + '\'' +
                ", parameterTenantDisplay='" + parameterTenantDisplay + '\'' +
                ", parameterIsActive='" + parameterIsActive + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
