/*
 * Holds nine String values for an account-accessibility check. They are the structure name, a
 * source account number and its detail, corporate and user ids, a date format, menu and service
 * codes, and a channel tenant id. Seven are marked @Mandatory("BASE"); the two source account
 * fields are the only ones left unmarked. The class only stores and returns them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAccountAccessibilityInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Not marked mandatory, so both this and sourceAccountNoDetail may be null in the bean.
     */
    private String sourceAccountNo;
    private String sourceAccountNoDetail;
    @Mandatory("BASE")
    private String corporateId;
    @Mandatory("BASE")
    private String userId;
    /**
     * The date format travels as text; nothing in this class parses or checks it.
     */
    @Mandatory("BASE")
    private String dateFormat;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private String serviceCode;
    @Mandatory("BASE")
    private String channelTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSourceAccountNo(String sourceAccountNo) {
        this.sourceAccountNo = sourceAccountNo;
    }

    public String getSourceAccountNo() {
        return sourceAccountNo;
    }

    public void setSourceAccountNoDetail(String sourceAccountNoDetail) {
        this.sourceAccountNoDetail = sourceAccountNoDetail;
    }

    public String getSourceAccountNoDetail() {
        return sourceAccountNoDetail;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each quoted, so an unset source account shows as
        // sourceAccountNo='null'.
        return "ValidateAccountAccessibilityInput{" +
                "structure='" + structure + '\'' +
                ", sourceAccountNo='" + sourceAccountNo + '\'' +
                ", sourceAccountNoDetail='" + sourceAccountNoDetail + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
