/*
 * Holds twenty fields in a mutable bean, nineteen tagged @Mandatory("BASE") and only displayValue
 * untagged. It shares most field names with SavePendingTaskInput. It drops userId, modelMapping,
 * the workflow topic and both version fields, and the two multiple-uniquePT fields. It adds
 * processInstanceId and wfStatusCode, two names that SavePendingTaskOutput also carries. The
 * setters store values as given, and toString lists all twenty in declaration order.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SavePendingTaskParentAndDetailInput{

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String uniquePT;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private String parentTable;
    /**
     * Same name and String type as the field on SavePendingTaskOutput, so one getter and setter
     * pair can pass the value across unchanged.
     */
    @Mandatory("BASE")
    private String processInstanceId;
    @Mandatory("BASE")
    private String menuName;
    /**
     * Kept as free text, as in SavePendingTaskOutput. This class does not check it against any set
     * of codes.
     */
    @Mandatory("BASE")
    private String wfStatusCode;
    /**
     * The only untagged field, so it may stay null.
     */
    private String displayValue;
    @Mandatory("BASE")
    private String createdBy;
    @Mandatory("BASE")
    private String actionTypeCode; 
    @Mandatory("BASE")
    private String actionTypeName;
    @Mandatory("BASE")
    private String flowId;
    @Mandatory("BASE")
    private String detailId;
    @Mandatory("BASE")
    private String flowIdDetail;
    @Mandatory("BASE")
    private String pageIdDetail;
    @Mandatory("BASE")
    private String channelTenantTable;
    /**
     * Raw List. The setter keeps the caller's list rather than a copy, so both sides see the same
     * elements.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private String corporateId;
    @Mandatory("BASE")
    private String userIdDisplay;
    @Mandatory("BASE")
    private String userName;

    /**
     * Every field starts null, including the nineteen tagged ones, until the setters run.
     */
    public SavePendingTaskParentAndDetailInput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUniquePT(String uniquePT) {
        this.uniquePT = uniquePT;
    }

    public String getUniquePT() {
        return uniquePT;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
        return parentTable;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setWfStatusCode(String wfStatusCode) {
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode() {
        return wfStatusCode;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    public String getActionTypeCode() {
        return actionTypeCode;
    }

    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return flowIdDetail;
    }

    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }

    public String getPageIdDetail() {
        return pageIdDetail;
    }

    public void setChannelTenantTable(String channelTenantTable) {
        this.channelTenantTable = channelTenantTable;
    }

    public String getChannelTenantTable() {
        return channelTenantTable;
    }

    /**
     * Stores the reference as passed, so passing null clears the field without any check.
     */
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setUserIdDisplay(String userIdDisplay) {
        this.userIdDisplay = userIdDisplay;
    }

    public String getUserIdDisplay() {
        return userIdDisplay;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString(){
        // For an ArrayList holding "A" and "B", this prints channelTenantList='[A, B]', because
        // the list's own toString is used. Each unset field prints as 'null'.
        return "SavePendingTaskParentAndDetailInput{" + 
            "structure='" + structure + "'" + 
            ", uniquePT='" + uniquePT + "'" + 
            ", menuCode='" + menuCode + "'" + 
            ", parentTable='" + parentTable + "'" + 
            ", processInstanceId='" + processInstanceId + "'" + 
            ", menuName='" + menuName + "'" + 
            ", wfStatusCode='" + wfStatusCode + "'" + 
            ", displayValue='" + displayValue + "'" + 
            ", createdBy='" + createdBy + "'" + 
            ", actionTypeCode='" + actionTypeCode + "'" + 
            ", actionTypeName='" + actionTypeName + "'" + 
            ", flowId='" + flowId + "'" + 
            ", detailId='" + detailId + "'" + 
            ", flowIdDetail='" + flowIdDetail + "'" + 
            ", pageIdDetail='" + pageIdDetail + "'" + 
            ", channelTenantTable='" + channelTenantTable + "'" + 
            ", channelTenantList='" + channelTenantList + "'" + 
            ", corporateId='" + corporateId + "'" + 
            ", userIdDisplay='" + userIdDisplay + "'" + 
            ", userName='" + userName + "'" + 
            "}";
    }

}
