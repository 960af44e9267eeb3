/*
 * Carries one token history record to be saved. It holds the token's serial number, type and
 * status, the activity type, channel code and corporate id, the user name and user id, who created
 * the record and when, and the two activity_by_user fields. All thirteen fields use getter and
 * setter pairs that store and return values unchanged, so any field may be null. toString writes
 * every field in declaration order, giving a full dump of the record for logging.
 */
package com.evlabex.wms.tokenmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveTokenHistoryInput {

    /**
     * This is the only field that carries the framework's Mandatory annotation, in the BASE group.
     * The other twelve fields carry no such annotation.
     */
    @Mandatory("BASE")
    private java.lang.String structure;

    /**
     * Holds one serial number per record, as a String.
     */
    private java.lang.String serialNo;

    private java.lang.String createdBy;

    private java.lang.String activityType;

    private java.lang.String channelCode;

    private java.lang.String userName;

    private java.lang.String status;

    /**
     * This is the only field that is not a String. As a boxed Long it can be null, and this class
     * does not fix a unit for it.
     */
    private java.lang.Long createdDate;

    private java.lang.String tokenType;

    private java.lang.String corpId;
    
    /**
     * The accessor names keep the underscores exactly as written: getActivity_by_user_nm and
     * setActivity_by_user_nm. Any code that maps properties by name must use these exact names.
     */
    private java.lang.String activity_by_user_nm;
    
    /**
     * The same underscore naming applies to getActivity_by_user_id and setActivity_by_user_id.
     */
    private java.lang.String activity_by_user_id;
    
    /**
     * Kept separate from activity_by_user_id. This class does not relate the two values in any
     * way.
     */
    private java.lang.String userId;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return structure;
    }

    public void setSerialNo(java.lang.String serialNo) {
        this.serialNo = serialNo;
    }

    public java.lang.String getSerialNo() {
        return serialNo;
    }

    public void setCreatedBy(java.lang.String createdBy) {
        this.createdBy = createdBy;
    }

    public java.lang.String getCreatedBy() {
        return createdBy;
    }

    public void setActivityType(java.lang.String activityType) {
        this.activityType = activityType;
    }

    public java.lang.String getActivityType() {
        return activityType;
    }

    public void setChannelCode(java.lang.String channelCode) {
        this.channelCode = channelCode;
    }

    public java.lang.String getChannelCode() {
        return channelCode;
    }

    public void setUserName(java.lang.String userName) {
        this.userName = userName;
    }

    public java.lang.String getUserName() {
        return userName;
    }

    public void setStatus(java.lang.String status) {
        this.status = status;
    }

    public java.lang.String getStatus() {
        return status;
    }

    public void setCreatedDate(java.lang.Long createdDate) {
        this.createdDate = createdDate;
    }

    public java.lang.Long getCreatedDate() {
        return createdDate;
    }

    public void setTokenType(java.lang.String tokenType) {
        this.tokenType = tokenType;
    }

    public java.lang.String getTokenType() {
        return tokenType;
    }

    public void setCorpId(java.lang.String corpId) {
        this.corpId = corpId;
    }

    public java.lang.String getCorpId() {
        return corpId;
    }
    
    public void setActivity_by_user_nm(java.lang.String activity_by_user_nm) {
        this.activity_by_user_nm = activity_by_user_nm;
    }

    public java.lang.String getActivity_by_user_nm() {
        return activity_by_user_nm;
    }
    
    public void setActivity_by_user_id(java.lang.String activity_by_user_id) {
        this.activity_by_user_id = activity_by_user_id;
    }

    public java.lang.String getActivity_by_user_id() {
        return activity_by_user_id;
    }
    
    public void setUserId(java.lang.String userId) {
        this.userId = userId;
    }

    public java.lang.String getUserId() {
        return userId;
    }
    
    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("SaveTokenHistoryInput{");
        str.append("structure='").append(structure).append("', ");
        str.append("serialNo='").append(serialNo).append("', ");
        str.append("createdBy='").append(createdBy).append("', ");
        str.append("activityType='").append(activityType).append("', ");
        str.append("channelCode='").append(channelCode).append("', ");
        str.append("userName='").append(userName).append("', ");
        str.append("status='").append(status).append("', ");
        // The Long is appended as decimal text, so 1500 prints as createdDate='1500' and null
        // prints as createdDate='null'.
        str.append("createdDate='").append(createdDate).append("', ");
        str.append("tokenType='").append(tokenType).append("', ");
        str.append("corpId='").append(corpId).append("', ");
        str.append("activity_by_user_nm='").append(activity_by_user_nm).append("', ");
        str.append("activity_by_user_id='").append(activity_by_user_id).append("', ");
        str.append("userId='").append(userId).append("'");
        str.append("}");
        return str.toString();
    }
}
