/*
 * Carries the balance-summary result: isSuccess and message strings plus four raw Lists,
 * accountGroupListNew, accountListCASA, accountListLoan and accountListTimeDeposit, which are set
 * and read independently. Nothing here links the four lists, so any consistency between them rests
 * on the code that fills them.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructToBalanceSummaryOutput
{
    
    private String structure;

    
    /**
     * This is a String, not a boolean, so success is read by comparing text, and the value is null
     * when it was never set.
     */
    private String isSuccess;

    
    private String message;

    
    /**
     * Like the three lists after it, this starts null and stays null unless its setter runs, so a
     * reader must not assume it holds an empty list.
     */
    private List accountGroupListNew;

    
    private List accountListCASA;

    
    private List accountListLoan;

    
    private List accountListTimeDeposit;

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

    public void setAccountGroupListNew(List accountGroupListNew)
    {
        this.accountGroupListNew = accountGroupListNew;
    }

    public List getAccountGroupListNew()
    {
        return accountGroupListNew;
    }

    public void setAccountListCASA(List accountListCASA)
    {
        this.accountListCASA = accountListCASA;
    }

    public List getAccountListCASA()
    {
        return accountListCASA;
    }

    public void setAccountListLoan(List accountListLoan)
    {
        this.accountListLoan = accountListLoan;
    }

    public List getAccountListLoan()
    {
        return accountListLoan;
    }

    public void setAccountListTimeDeposit(List accountListTimeDeposit)
    {
        this.accountListTimeDeposit = accountListTimeDeposit;
    }

    public List getAccountListTimeDeposit()
    {
        return accountListTimeDeposit;
    }

    /**
     * All seven fields appear in declaration order, and each list is expanded through its own
     * toString.
     */
    @Override
    public String toString() {
        return "ConstructToBalanceSummaryOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountGroupListNew='" + accountGroupListNew + '\'' +
                ", accountListCASA='" + accountListCASA + '\'' +
                ", accountListLoan='" + accountListLoan + '\'' +
                ", accountListTimeDeposit='" + accountListTimeDeposit + '\'' +
                '}';
    }
}
