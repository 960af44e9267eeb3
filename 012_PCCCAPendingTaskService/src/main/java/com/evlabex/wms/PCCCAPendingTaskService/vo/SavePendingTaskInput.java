/*
 * Collects twenty-five values in one mutable bean. Twenty-two are tagged @Mandatory("BASE"); the
 * untagged three are displayValue, isMultipleCheckUniquePT and multipleUniquePT. The empty
 * constructor leaves every field null. Setters store exactly the reference passed in, and getters
 * hand that same reference back. toString prints every field in declaration order. The two Map
 * fields and the List field use raw types, so nothing here restricts their keys or elements.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePendingTaskInput{

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String uniquePT;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private String parentTable;
    @Mandatory("BASE")
    private String userId;
    /**
     * Raw Map, so keys and values can be of any type, and a caller reading entries gets Object
     * back and must cast it.
     */
    @Mandatory("BASE")
    private Map modelMapping;
    @Mandatory("BASE")
    private String wfServiceTopicName;
    /**
     * Boxed Integer, so it can be null. Unboxing a null into an int throws a NullPointerException,
     * and the same holds for the minor version below.
     */
    @Mandatory("BASE")
    private Integer wfServiceVersionMajor;
    @Mandatory("BASE")
    private Integer wfServiceVersionMinor;
    @Mandatory("BASE")
    private String menuName;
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
     * Raw List with no element type. The setter keeps the caller's list object, so changes the
     * caller later makes to that list show through the getter.
     */
    @Mandatory("BASE")
    private List channelTenantList;
    @Mandatory("BASE")
    private String corporateId;
    @Mandatory("BASE")
    private String userIdDisplay;
    @Mandatory("BASE")
    private String userName ;
    private Boolean isMultipleCheckUniquePT;
    private Map multipleUniquePT;

    /**
     * Every field starts null, including the twenty-two tagged ones, until the setters run.
     */
    public SavePendingTaskInput(){
        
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores the given map without copying it, so this object and the caller share one map.
     */
    public void setModelMapping(Map modelMapping) {
        this.modelMapping = modelMapping;
    }

    public Map getModelMapping() {
        return modelMapping;
    }

    public void setWfServiceTopicName(String wfServiceTopicName) {
        this.wfServiceTopicName = wfServiceTopicName;
    }

    public String getWfServiceTopicName() {
        return wfServiceTopicName;
    }

    public void setWfServiceVersionMajor(Integer wfServiceVersionMajor) {
        this.wfServiceVersionMajor = wfServiceVersionMajor;
    }

    /**
     * Returns the wrapper as stored, so int major = getWfServiceVersionMajor() throws a
     * NullPointerException while the field is unset.
     */
    public Integer getWfServiceVersionMajor() {
        return wfServiceVersionMajor;
    }

    public void setWfServiceVersionMinor(Integer wfServiceVersionMinor) {
        this.wfServiceVersionMinor = wfServiceVersionMinor;
    }

    public Integer getWfServiceVersionMinor() {
        return wfServiceVersionMinor;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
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
     * Keeps the reference it is given; passing null clears the field with no check.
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

    /**
     * The getter returns the wrapper, so if (getIsMultipleCheckUniquePT()) throws a
     * NullPointerException while the field is unset.
     */
    public void setIsMultipleCheckUniquePT(Boolean isMultipleCheckUniquePT) {
        this.isMultipleCheckUniquePT = isMultipleCheckUniquePT;
    }

    public Boolean getIsMultipleCheckUniquePT() {
        return isMultipleCheckUniquePT;
    }

    public void setMultipleUniquePT(Map multipleUniquePT) {
        this.multipleUniquePT = multipleUniquePT;
    }

    public Map getMultipleUniquePT() {
        return multipleUniquePT;
    }

    @Override
    public String toString(){
        // Maps, lists and numbers are printed through their own toString. With modelMapping a
        // HashMap holding a=1 and wfServiceVersionMajor 2, the output holds modelMapping='{a=1}'
        // and wfServiceVersionMajor='2', and every unset field shows as 'null'.
        return "SavePendingTaskInput{" + 
            "structure='" + structure + "'" + 
            ", uniquePT='" + uniquePT + "'" + 
            ", menuCode='" + menuCode + "'" + 
            ", parentTable='" + parentTable + "'" + 
            ", userId='" + userId + "'" + 
            ", modelMapping='" + modelMapping + "'" + 
            ", wfServiceTopicName='" + wfServiceTopicName + "'" + 
            ", wfServiceVersionMajor='" + wfServiceVersionMajor + "'" + 
            ", wfServiceVersionMinor='" + wfServiceVersionMinor + "'" + 
            ", menuName='" + menuName + "'" + 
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
            ", isMultipleCheckUniquePT='" + isMultipleCheckUniquePT + "'" + 
            ", multipleUniquePT='" + multipleUniquePT + "'" + 
            "}";
    }

}
