/*
 * Holds a request that adds menuCode, serviceCode and channelTenantId to the five fields of
 * GetAccountDebitByUserAndAccountNumberInput. All eight fields carry the @Mandatory("BASE")
 * marker. The class stores and returns the given Strings unchanged, so nothing here trims them,
 * parses accountNo or validates dateFormat, and an empty string passes through like any other
 * value.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountDebitByUserAccountNumberMenuAndServiceInput
{
    @Mandatory("BASE")

    private String structure;

    @Mandatory("BASE")

    private String corporateId;

    @Mandatory("BASE")

    private String userId;

    /**
     * accountNo is kept as a String, so leading zeros and any separators survive exactly as given,
     * and no numeric range applies.
     */
    @Mandatory("BASE")

    private String accountNo;

    @Mandatory("BASE")

    private String dateFormat;

    /**
     * menuCode and serviceCode are two independent Strings, and nothing in this class checks that
     * the pair fits together.
     */
    @Mandatory("BASE")

    private String menuCode;

    @Mandatory("BASE")

    private String serviceCode;

    @Mandatory("BASE")

    private String channelTenantId;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setCorporateId(String corporateId)
    {
        this.corporateId = corporateId;
    }

    public String getCorporateId()
    {
        return corporateId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setAccountNo(String accountNo)
    {
        this.accountNo = accountNo;
    }

    public String getAccountNo()
    {
        return accountNo;
    }

    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat()
    {
        return dateFormat;
    }

    public void setMenuCode(String menuCode)
    {
        this.menuCode = menuCode;
    }

    public String getMenuCode()
    {
        return menuCode;
    }

    public void setServiceCode(String serviceCode)
    {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode()
    {
        return serviceCode;
    }

    public void setChannelTenantId(String channelTenantId)
    {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId()
    {
        return channelTenantId;
    }

    /**
     * Prints all eight fields in order. With accountNo set to 007 and the rest unset, it contains
     * accountNo='007' and shows every other value as 'null'.
     */
    @Override
    public String toString() {
        return "GetAccountDebitByUserAccountNumberMenuAndServiceInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", serviceCode='" + serviceCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
