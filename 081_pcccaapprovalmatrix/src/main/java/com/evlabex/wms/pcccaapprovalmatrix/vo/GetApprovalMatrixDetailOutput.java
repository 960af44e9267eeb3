/*
 * Holds the reply for an approval matrix's detail: the detail map, a second map named
 * newApprovalMatrixMap, a currency map, name-like strings for service, currency, account, menu,
 * tenant and service type, the master id, four Boolean flags, and a text success flag with a
 * message. All seventeen fields start null and are filled only through their setters, which store
 * the given reference without copying. Its approvalMatrixDetail and approvalMatrixMasterId fields
 * match GetApprovalMatrixOldDataOutput in name and type.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetApprovalMatrixDetailOutput {

    private String structure;
    /**
     * Raw Map, so keys and values come back as Object and callers must cast them.
     */
    private Map approvalMatrixDetail;
    private String serviceName;
    private String currencyName;
    private String accountDisplay;
    /**
     * Boolean wrapper, not boolean, so it can be null as well as true or false; unboxing a null
     * one into a boolean throws NullPointerException.
     */
    private Boolean isReleaseReq;
    private String menuName;
    /**
     * Kept apart from approvalMatrixDetail; the two maps are set independently and nothing here
     * keeps them in step.
     */
    private Map newApprovalMatrixMap;
    /**
     * Id held as a String, so no numeric parsing or range check happens here.
     */
    private String approvalMatrixMasterId;
    /**
     * Raw Map held apart from the currencyName string; neither is derived from the other in this
     * class.
     */
    private Map currencyMap;
    private String tenantName;
    private String serviceType;
    /**
     * isNonFin, isReleaser and releaserFlag follow the same rule as isReleaseReq: each can be
     * null, and its getter returns the wrapper as stored.
     */
    private Boolean isNonFin;
    private Boolean isReleaser;
    private Boolean releaserFlag;
    /**
     * Text rather than Boolean, unlike the four flags above, so success is read by comparing
     * strings.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setApprovalMatrixDetail(Map approvalMatrixDetail) {
        this.approvalMatrixDetail = approvalMatrixDetail;
    }

    public Map getApprovalMatrixDetail() {
        return this.approvalMatrixDetail;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getCurrencyName() {
        return this.currencyName;
    }

    public void setAccountDisplay(String accountDisplay) {
        this.accountDisplay = accountDisplay;
    }

    public String getAccountDisplay() {
        return this.accountDisplay;
    }

    public void setIsReleaseReq(Boolean isReleaseReq) {
        this.isReleaseReq = isReleaseReq;
    }

    public Boolean getIsReleaseReq() {
        return this.isReleaseReq;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return this.menuName;
    }

    public void setNewApprovalMatrixMap(Map newApprovalMatrixMap) {
        this.newApprovalMatrixMap = newApprovalMatrixMap;
    }

    public Map getNewApprovalMatrixMap() {
        return this.newApprovalMatrixMap;
    }

    public void setApprovalMatrixMasterId(String approvalMatrixMasterId) {
        this.approvalMatrixMasterId = approvalMatrixMasterId;
    }

    public String getApprovalMatrixMasterId() {
        return this.approvalMatrixMasterId;
    }

    public void setCurrencyMap(Map currencyMap) {
        this.currencyMap = currencyMap;
    }

    public Map getCurrencyMap() {
        return this.currencyMap;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return this.tenantName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setIsNonFin(Boolean isNonFin) {
        this.isNonFin = isNonFin;
    }

    public Boolean getIsNonFin() {
        return this.isNonFin;
    }

    public void setIsReleaser(Boolean isReleaser) {
        this.isReleaser = isReleaser;
    }

    public Boolean getIsReleaser() {
        return this.isReleaser;
    }

    public void setReleaserFlag(Boolean releaserFlag) {
        this.releaserFlag = releaserFlag;
    }

    public Boolean getReleaserFlag() {
        return this.releaserFlag;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Prints all seventeen fields in declaration order, each in single quotes; Boolean flags print
     * as 'true', 'false' or 'null', and maps through their own toString.
     */
    public String toString() {
        return "GetApprovalMatrixDetailOutput{" +
                "structure='" + this.structure + '\'' +
                ", " +
                "approvalMatrixDetail='" + this.approvalMatrixDetail + '\'' +
                ", " +
                "serviceName='" + this.serviceName + '\'' +
                ", " +
                "currencyName='" + this.currencyName + '\'' +
                ", " +
                "accountDisplay='" + this.accountDisplay + '\'' +
                ", " +
                "isReleaseReq='" + this.isReleaseReq + '\'' +
                ", " +
                "menuName='" + this.menuName + '\'' +
                ", " +
                "newApprovalMatrixMap='" + this.newApprovalMatrixMap + '\'' +
                ", " +
                "approvalMatrixMasterId='" + this.approvalMatrixMasterId + '\'' +
                ", " +
                "currencyMap='" + this.currencyMap + '\'' +
                ", " +
                "tenantName='" + this.tenantName + '\'' +
                ", " +
                "serviceType='" + this.serviceType + '\'' +
                ", " +
                "isNonFin='" + this.isNonFin + '\'' +
                ", " +
                "isReleaser='" + this.isReleaser + '\'' +
                ", " +
                "releaserFlag='" + this.releaserFlag + '\'' +
                ", " +
                "isSuccess='" + this.isSuccess + '\'' +
                ", " +
                "message='" + this.message + '\'' +
                '}';
    }
}
