/*
 * Carries the balance display response: a structure string, a success flag kept as a String, a
 * message, and four raw Lists. One list is named accountGroupListNew, and the other three are
 * accountListCASA, accountListLoan and accountListTimeDeposit. Each field has a plain setter and
 * getter. Nothing here fills, checks or links the lists, so each one is set on its own.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListDisplayOptionBalanceOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * All four lists are raw types, so element types are not enforced, and each getter returns the
     * reference its setter stored.
     */
    private List accountGroupListNew;

    /**
     * The three account lists are separate fields, so one may be null while another is set.
     */
    private List accountListCASA;

    private List accountListLoan;

    private List accountListTimeDeposit;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setAccountGroupListNew(List accountGroupListNew){
        this.accountGroupListNew = accountGroupListNew;
    }

    public List getAccountGroupListNew(){
        return accountGroupListNew;
    }

    public void setAccountListCASA(List accountListCASA){
        this.accountListCASA = accountListCASA;
    }

    public List getAccountListCASA(){
        return accountListCASA;
    }

    public void setAccountListLoan(List accountListLoan){
        this.accountListLoan = accountListLoan;
    }

    public List getAccountListLoan(){
        return accountListLoan;
    }

    public void setAccountListTimeDeposit(List accountListTimeDeposit){
        this.accountListTimeDeposit = accountListTimeDeposit;
    }

    public List getAccountListTimeDeposit(){
        return accountListTimeDeposit;
    }

    @Override
    public String toString() {
        // Each list prints through its own toString inside quotes, and a null list shows as
        // 'null'.
        return "GetAccountListDisplayOptionBalanceOutput{" +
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
