/*
 * Holds the display-option request. structure, corporateId and userId are marked
 * @Mandatory("BASE"), while accountType and account are unmarked. The fields are plain Strings
 * with pass-through accessors, so no trimming, case folding or format check happens here.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckRadioButtonDisplayOptionInput
{
    @Mandatory("BASE")
    
    private String structure;

    @Mandatory("BASE")
    
    private String corporateId;

    @Mandatory("BASE")
    
    private String userId;

    
    /**
     * Like account below it, this field is unmarked, so any code that reads it must handle null.
     */
    private String accountType;

    
    private String account;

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

    public void setAccountType(String accountType)
    {
        this.accountType = accountType;
    }

    public String getAccountType()
    {
        return accountType;
    }

    public void setAccount(String account)
    {
        this.account = account;
    }

    public String getAccount()
    {
        return account;
    }

    /**
     * Lists all five fields in declaration order. With only userId set to u1 it gives
     * CheckRadioButtonDisplayOptionInput{structure='null', corporateId='null', userId='u1',
     * accountType='null', account='null'}.
     */
    @Override
    public String toString() {
        return "CheckRadioButtonDisplayOptionInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountType='" + accountType + '\'' +
                ", account='" + account + '\'' +
                '}';
    }
}
