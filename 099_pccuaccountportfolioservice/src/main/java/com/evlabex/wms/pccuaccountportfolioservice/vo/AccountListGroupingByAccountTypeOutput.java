/*
 * Carries the grouping result: accountList, a separate accountChartList, and the isSuccess and
 * message strings. There is no constructor and no default value, so each field stays null until
 * its setter runs, and the raw List fields leave element types unchecked.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AccountListGroupingByAccountTypeOutput
{
    
    private String structure;

    
    private List accountList;

    
    /**
     * This is a String rather than a boolean, so callers must compare text and must allow for null
     * when it was never set.
     */
    private String isSuccess;

    
    private String message;

    
    private List accountChartList;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setAccountList(List accountList)
    {
        this.accountList = accountList;
    }

    public List getAccountList()
    {
        return accountList;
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

    public void setAccountChartList(List accountChartList)
    {
        this.accountChartList = accountChartList;
    }

    public List getAccountChartList()
    {
        return accountChartList;
    }

    @Override
    public String toString() {
        return "AccountListGroupingByAccountTypeOutput{" +
                "structure='" + structure + '\'' +
                ", accountList='" + accountList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountChartList='" + accountChartList + '\'' +
                '}';
    }
}
