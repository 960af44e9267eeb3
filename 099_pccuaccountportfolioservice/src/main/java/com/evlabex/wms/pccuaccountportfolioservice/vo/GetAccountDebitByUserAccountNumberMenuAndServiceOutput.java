/*
 * Carries the lookup result as isSuccess and message strings beside one accountDetail Map, so a
 * single map comes back rather than a list.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountDebitByUserAccountNumberMenuAndServiceOutput
{
    
    private String structure;

    
    private String isSuccess;

    
    private String message;

    
    /**
     * This is a raw Map, so this class fixes neither key nor value types, and the setter keeps the
     * caller's own Map instance.
     */
    private Map accountDetail;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    public void setAccountDetail(Map accountDetail)
    {
        this.accountDetail = accountDetail;
    }

    public Map getAccountDetail()
    {
        return accountDetail;
    }

    /**
     * accountDetail prints through the Map's own toString inside single quotes, so an unset map
     * shows as accountDetail='null'.
     */
    @Override
    public String toString() {
        return "GetAccountDebitByUserAccountNumberMenuAndServiceOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountDetail='" + accountDetail + '\'' +
                '}';
    }
}
