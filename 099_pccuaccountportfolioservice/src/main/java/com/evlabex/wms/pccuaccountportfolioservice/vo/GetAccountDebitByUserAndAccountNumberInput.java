/*
 * Holds a request of five Strings, structure, corporateId, userId, accountNo and dateFormat, each
 * marked @Mandatory("BASE"). GetAccountDebitByUserAccountNumberMenuAndServiceInput repeats these
 * five fields and adds three more without sharing a base type, so a change to one set must be
 * copied to the other by hand.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountDebitByUserAndAccountNumberInput
{
    @Mandatory("BASE")

    private String structure;

    @Mandatory("BASE")

    private String corporateId;

    @Mandatory("BASE")

    private String userId;

    /**
     * Stored as a String, so formatting such as leading zeros is kept exactly as it was set.
     */
    @Mandatory("BASE")

    private String accountNo;

    @Mandatory("BASE")

    private String dateFormat;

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

    /**
     * Unset fields print as 'null', so this text reads the same for a null field and for a field
     * holding the word null.
     */
    @Override
    public String toString() {
        return "GetAccountDebitByUserAndAccountNumberInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }
}
