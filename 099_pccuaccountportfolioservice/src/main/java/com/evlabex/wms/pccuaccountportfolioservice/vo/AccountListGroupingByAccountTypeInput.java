/*
 * Holds the request for grouping an account list. structure and systemParameter carry the
 * @Mandatory("BASE") marker, while accountList has none and can stay null. Each setter stores the
 * caller's own reference, so later changes to the passed Map or List show through the getters.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AccountListGroupingByAccountTypeInput
{

    @Mandatory("BASE")
    
    private String structure;
    @Mandatory("BASE")

    private Map systemParameter;

    
    private List accountList;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setSystemParameter(Map systemParameter)
    {
        this.systemParameter = systemParameter;
    }

    public Map getSystemParameter()
    {
        return systemParameter;
    }

    public void setAccountList(List accountList)
    {
        this.accountList = accountList;
    }

    public List getAccountList()
    {
        return accountList;
    }

    /**
     * Every value is quoted, even the Map and List, so unset fields print as 'null'. With
     * structure set to A and nothing else set, the result is
     * AccountListGroupingByAccountTypeInput{structure='A', systemParameter='null',
     * accountList='null'}.
     */
    @Override
    public String toString() {
        return "AccountListGroupingByAccountTypeInput{" +
                "structure='" + structure + '\'' +
                ", systemParameter='" + systemParameter + '\'' +
                ", accountList='" + accountList + '\'' +
                '}';
    }
}
