/*
 * Holds the reply to a host inquiry: bill amounts, lists of denominations, bill details and
 * headers, a detail table map, a raw return map, and two separate outcome pairs. One pair is
 * isSuccess with message, the other is isHostSuccess with hostMessage. All twelve fields are plain
 * stored values with no derivation between them.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class InquiryFromHostOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * These are two independent BigDecimal amounts. Nothing here makes minimumPayment stay at or
     * below totalBillAmount, and either may be null.
     */
    private BigDecimal totalBillAmount;
    private BigDecimal minimumPayment;
    /**
     * These three fields are raw Lists kept by reference, so their element types are not fixed
     * here and callers must cast.
     */
    private List denominations;
    private List billInfos;
    private List listHeader;
    /**
     * This is a raw Map stored as passed in. It is separate from returnMap below, and neither one
     * is built from the other here.
     */
    private Map detailTable;
    /**
     * This is a second flag and message pair kept apart from isSuccess and message. Setting one
     * pair leaves the other untouched, so the two can disagree.
     */
    private String isHostSuccess;
    private String hostMessage;
    private Map returnMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setTotalBillAmount(BigDecimal totalBillAmount) {
        this.totalBillAmount = totalBillAmount;
    }

    public BigDecimal getTotalBillAmount() {
        return this.totalBillAmount;
    }

    public void setMinimumPayment(BigDecimal minimumPayment) {
        this.minimumPayment = minimumPayment;
    }

    public BigDecimal getMinimumPayment() {
        return this.minimumPayment;
    }

    public void setDenominations(List denominations) {
        this.denominations = denominations;
    }

    public List getDenominations() {
        return this.denominations;
    }

    public void setBillInfos(List billInfos) {
        this.billInfos = billInfos;
    }

    public List getBillInfos() {
        return this.billInfos;
    }

    public void setListHeader(List listHeader) {
        this.listHeader = listHeader;
    }

    public List getListHeader() {
        return this.listHeader;
    }

    public void setDetailTable(Map detailTable) {
        this.detailTable = detailTable;
    }

    public Map getDetailTable() {
        return this.detailTable;
    }

    public void setIsHostSuccess(String isHostSuccess) {
        this.isHostSuccess = isHostSuccess;
    }

    public String getIsHostSuccess() {
        return this.isHostSuccess;
    }

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    public String getHostMessage() {
        return this.hostMessage;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return this.returnMap;
    }

    @Override
    public String toString() {
        // All twelve fields print in quotes in declaration order. Maps print through their own
        // toString, for example detailTable='{}' when empty.
        return "InquiryFromHostOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", totalBillAmount='" + totalBillAmount + '\'' +
                ", minimumPayment='" + minimumPayment + '\'' +
                ", denominations='" + denominations + '\'' +
                ", billInfos='" + billInfos + '\'' +
                ", listHeader='" + listHeader + '\'' +
                ", detailTable='" + detailTable + '\'' +
                ", isHostSuccess='" + isHostSuccess + '\'' +
                ", hostMessage='" + hostMessage + '\'' +
                ", returnMap='" + returnMap + '\'' +
                '}';
    }
}
