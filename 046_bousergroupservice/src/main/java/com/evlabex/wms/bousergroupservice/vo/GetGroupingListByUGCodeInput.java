/*
 * Carries a structure string, a raw List inputGroupList and a string inputCode in a @VO bean, all
 * tagged @Mandatory("BASE"); the accessors store and return the values with no checks.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetGroupingListByUGCodeInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetGroupingListByUGCodeInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    /**
     * The raw List leaves the element type open, so any casting falls to the code that reads it.
     */
    @Mandatory("BASE")  
    private List inputGroupList;
    
    @Mandatory("BASE")  
    private String inputCode;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    /**
     * The setter keeps the caller's list reference, so the bean and the caller share one list.
     */
    public void setInputGroupList(List inputGroupList)
    {
        this.inputGroupList = inputGroupList;
    }

    public List getInputGroupList()
    {
        return this.inputGroupList;
    }

    public void setInputCode(String inputCode)
    {
        this.inputCode = inputCode;
    }

    public String getInputCode()
    {
        return this.inputCode;
    }

    @Override
    public String toString(){
        // For example, an ArrayList of "G1" and "G2" with code "C" prints as inputGroupList='[G1,
        // G2]', inputCode='C'.
        return "GetGroupingListByUGCodeInput{" +
                "structure='" + structure + "'" + ", inputGroupList='" + inputGroupList + "'" + ", inputCode='" + inputCode + "'" +"}" ;
    }
    
}
