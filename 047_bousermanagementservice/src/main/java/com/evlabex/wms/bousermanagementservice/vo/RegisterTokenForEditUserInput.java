/*
 * Request to register a token while editing a user. It carries structure, the creator, the user id
 * and name, an auth type, a token number, and raw Lists of device numbers and tenant codes. Only
 * structure is tagged @Mandatory("BASE"). The class only stores values, so any rule tying authType
 * to tokenNo or deviceNoList lives in the code that fills or reads it. Its field set matches
 * RegisterTokenInput one for one.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RegisterTokenForEditUserInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Optional, like every field except structure; all of them start null until their setter runs.
     */
    private String createdBy;

    private String userId;

    private String authType;

    private String tokenNo;

    /**
     * Raw List of device numbers with no declared element type. getDeviceNoList returns this same
     * reference.
     */
    private List deviceNoList;

    private String userName;

    /**
     * Raw List. An empty list and null are distinct states, and this class does not reconcile
     * them.
     */
    private List tenantCodeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setTokenNo(String tokenNo) {
        this.tokenNo = tokenNo;
    }

    public String getTokenNo() {
        return tokenNo;
    }

    public void setDeviceNoList(List deviceNoList) {
        this.deviceNoList = deviceNoList;
    }

    public List getDeviceNoList() {
        return deviceNoList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    @Override
    public String toString() {
        // Prints all eight fields, tokenNo included, each inside single quotes.
        return "RegisterTokenForEditUserInput{" +
                "structure='" + structure + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", userId='" + userId + '\'' +
                ", authType='" + authType + '\'' +
                ", tokenNo='" + tokenNo + '\'' +
                ", deviceNoList='" + deviceNoList + '\'' +
                ", userName='" + userName + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                '}';
    }

}
