/*
 * Request bean for checking whether an account can be used. It carries the source account number
 * and its detail, corporate and user ids, a date format, menu and service codes, and a channel
 * tenant id. All fields except the two source-account fields carry the BASE mandatory marker.
 * Every value is a plain String, and none is parsed or validated here, dateFormat included.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAccountAccessibilityInput {

    @Mandatory ("BASE")
    private String                               structure;
    /**
     * sourceAccountNo and the detail field below are the only two fields here without the BASE
     * mandatory marker; each of the other seven has it.
     */
    private String                               sourceAccountNo;
    private String                               sourceAccountNoDetail;
    @Mandatory ("BASE")
    private String                               corporateId;
    @Mandatory ("BASE")
    private String                               userId;
    /**
     * The format is held as text only, and this class never applies it to any date value.
     */
    @Mandatory ("BASE")
    private String                               dateFormat;
    @Mandatory ("BASE")
    private String                               menuCode;
    @Mandatory ("BASE")
    private String                               serviceCode;
    @Mandatory ("BASE")
    private String                               channelTenantId;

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

    /**
     * The nine fields print in declaration order, each quoted. If only structure and userId are
     * set, the other seven show as 'null', for example sourceAccountNo='null'.
     */
    public String toString() {
        return "ValidateAccountAccessibilityInput{" + "structure='" + structure + '\'' +
               ", sourceAccountNo='" + sourceAccountNo + '\'' +
               ", sourceAccountNoDetail='" + sourceAccountNoDetail + '\'' +
               ", corporateId='" + corporateId + '\'' +
               ", userId='" + userId + '\'' +
               ", dateFormat='" + dateFormat + '\'' +
               ", menuCode='" + menuCode + '\'' +
               ", serviceCode='" + serviceCode + '\'' +
               ", channelTenantId='" + channelTenantId + '\'' + '}';
      }
}
