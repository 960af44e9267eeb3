/*
 * Holds an edit of a parameter that has a parent. It carries the new name, description, active
 * flag, codes and display texts; the model names and channel/tenant strings for the record and its
 * parent; the previous parent code; and three raw lists named for rows to insert, delete and show.
 * Only structure carries the framework's Mandatory marker, and every other field may be null. It
 * holds state only, with get/set pairs and a toString for logging.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UpdateEditDataForParameterWithParentInput {

    /**
     * The only field marked Mandatory for BASE; the edited values below are all optional at this
     * level.
     */
    @Mandatory("BASE")
    private String structure;

    private String parameterName;

    private String parameterDescription;

    private String tenantNameDisplay;

    private String channelNameDisplay;

    private String createdBy;

    /**
     * Boolean wrapper, so null is possible and is not the same as false. Here the active state is
     * a Boolean, unlike the String parameterIsActive in the CSV input.
     */
    private Boolean parameterIsActive;

    private String parameterCode;

    /**
     * The new parent code and oldParameterParentCode are carried side by side. Nothing in this
     * class compares them or checks that either is set.
     */
    private String parameterParentCode;

    /**
     * Model names and channel/tenant strings are kept separately for the record and for its
     * parent, as plain Strings with no format checked here.
     */
    private String modelName;

    private String parentModelChannelTenant;

    private String parentModelName;

    private String modelChannelTenant;

    private String oldParameterParentCode;

    /**
     * Raw Lists, so element types are not fixed here. An item may appear in both insertList and
     * deleteList, since nothing in this class keeps them apart.
     */
    private List insertList;

    private List deleteList;

    private List tableList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

    public String getParameterName() {
        return parameterName;
    }

    public void setParameterDescription(String parameterDescription) {
        this.parameterDescription = parameterDescription;
    }

    public String getParameterDescription() {
        return parameterDescription;
    }

    public void setTenantNameDisplay(String tenantNameDisplay) {
        this.tenantNameDisplay = tenantNameDisplay;
    }

    public String getTenantNameDisplay() {
        return tenantNameDisplay;
    }

    public void setChannelNameDisplay(String channelNameDisplay) {
        this.channelNameDisplay = channelNameDisplay;
    }

    public String getChannelNameDisplay() {
        return channelNameDisplay;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setParameterIsActive(Boolean parameterIsActive) {
        this.parameterIsActive = parameterIsActive;
    }

    public Boolean getParameterIsActive() {
        return parameterIsActive;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterParentCode(String parameterParentCode) {
        this.parameterParentCode = parameterParentCode;
    }

    public String getParameterParentCode() {
        return parameterParentCode;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setParentModelChannelTenant(String parentModelChannelTenant) {
        this.parentModelChannelTenant = parentModelChannelTenant;
    }

    public String getParentModelChannelTenant() {
        return parentModelChannelTenant;
    }

    public void setParentModelName(String parentModelName) {
        this.parentModelName = parentModelName;
    }

    public String getParentModelName() {
        return parentModelName;
    }

    public void setModelChannelTenant(String modelChannelTenant) {
        this.modelChannelTenant = modelChannelTenant;
    }

    public String getModelChannelTenant() {
        return modelChannelTenant;
    }

    public void setOldParameterParentCode(String oldParameterParentCode) {
        this.oldParameterParentCode = oldParameterParentCode;
    }

    public String getOldParameterParentCode() {
        return oldParameterParentCode;
    }

    /**
     * Stores the caller's list itself, not a copy; deleteList and tableList behave the same way.
     */
    public void setInsertList(List insertList) {
        this.insertList = insertList;
    }

    public List getInsertList() {
        return insertList;
    }

    public void setDeleteList(List deleteList) {
        this.deleteList = deleteList;
    }

    public List getDeleteList() {
        return deleteList;
    }

    public void setTableList(List tableList) {
        this.tableList = tableList;
    }

    public List getTableList() {
        return tableList;
    }

    @Override
    public String toString() {
        // Every field is quoted, including the Boolean and the three lists. A parameterIsActive of
        // false prints parameterIsActive='false', and an unset list prints 'null'.
        return "UpdateEditDataForParameterWithParentInput{" +
                "structure='" + structure + '\'' +
                ", parameterName='" + parameterName + '\'' +
                ", parameterDescription='" + parameterDescription + '\'' +
                ", tenantNameDisplay='" + tenantNameDisplay + '\'' +
                ", channelNameDisplay='" + channelNameDisplay + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", parameterIsActive='" + parameterIsActive + '\'' +
                ", parameterCode='" + parameterCode + '\'' +
                ", parameterParentCode='" + parameterParentCode + '\'' +
                ", modelName='" + modelName + '\'' +
                ", parentModelChannelTenant='" + parentModelChannelTenant + '\'' +
                ", parentModelName='" + parentModelName + '\'' +
                ", modelChannelTenant='" + modelChannelTenant + '\'' +
                ", oldParameterParentCode='" + oldParameterParentCode + '\'' +
                ", insertList='" + insertList + '\'' +
                ", deleteList='" + deleteList + '\'' +
                ", tableList='" + tableList + '\'' +
                '}';
    }
}
