/*
 * Holds the request for building the balance summary. Every field except displayCurrency carries
 * the @Mandatory("BASE") marker: accountList, groupBy1, groupBy2, userId, dateFormat, corporateId,
 * channelTenantId and structure. The accessors pass values through untouched, so any check on the
 * group keys or the date format lies outside this class.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructToBalanceSummaryInput
{
    @Mandatory("BASE")

    private String structure;

    
    private String displayCurrency;

    /**
     * groupBy1 and groupBy2 are two separate Strings, so this type cannot express a grouping by
     * more than two keys.
     */
    @Mandatory("BASE")

    private String groupBy1;

    @Mandatory("BASE")
    private String groupBy2;

    /**
     * This is a raw List, so the compiler does not check its element type, and the stored
     * reference is the caller's own list, not a copy.
     */
    @Mandatory("BASE")
    private List accountList;

    @Mandatory("BASE")

    private String userId;

    @Mandatory("BASE")
    private String dateFormat;

    @Mandatory("BASE")
    private String corporateId;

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

    public void setDisplayCurrency(String displayCurrency)
    {
        this.displayCurrency = displayCurrency;
    }

    public String getDisplayCurrency()
    {
        return displayCurrency;
    }

    public void setGroupBy1(String groupBy1)
    {
        this.groupBy1 = groupBy1;
    }

    public String getGroupBy1()
    {
        return groupBy1;
    }

    public void setGroupBy2(String groupBy2)
    {
        this.groupBy2 = groupBy2;
    }

    public String getGroupBy2()
    {
        return groupBy2;
    }

    public void setAccountList(List accountList)
    {
        this.accountList = accountList;
    }

    public List getAccountList()
    {
        return accountList;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat()
    {
        return dateFormat;
    }

    public void setCorporateId(String corporateId)
    {
        this.corporateId = corporateId;
    }

    public String getCorporateId()
    {
        return corporateId;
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
     * Prints all nine fields in declaration order, each in single quotes. accountList is expanded
     * through its own toString, so the output grows with the size of the list.
     */
    @Override
    public String toString() {
        return "ConstructToBalanceSummaryInput{" +
                "structure='" + structure + '\'' +
                ", displayCurrency='" + displayCurrency + '\'' +
                ", groupBy1='" + groupBy1 + '\'' +
                ", groupBy2='" + groupBy2 + '\'' +
                ", accountList='" + accountList + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
