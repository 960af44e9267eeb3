/*
 * Carries the display-option result: isSuccess and message strings beside listAccount, a raw List
 * whose element type this class does not fix.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckRadioButtonDisplayOptionOutput
{
    
    private String structure;

    
    private String isSuccess;

    
    private String message;

    
    /**
     * The setter keeps the given List reference, so a caller that changes the list after setting
     * it also changes what getListAccount returns.
     */
    private List listAccount;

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

    public void setListAccount(List listAccount)
    {
        this.listAccount = listAccount;
    }

    public List getListAccount()
    {
        return listAccount;
    }

    /**
     * listAccount is rendered through the List's own toString, so a large list yields a long
     * string.
     */
    @Override
    public String toString() {
        return "CheckRadioButtonDisplayOptionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", listAccount='" + listAccount + '\'' +
                '}';
    }
}
