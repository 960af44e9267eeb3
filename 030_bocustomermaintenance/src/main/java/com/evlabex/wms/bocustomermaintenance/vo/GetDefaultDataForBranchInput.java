/*
 * Request for a branch's default data, carrying a structure tag marked Mandatory with the value
 * BASE and a branch code that has no such mark.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDefaultDataForBranchInput
{
    /**
     *  Data structure identifier.
     */
    @Mandatory("BASE")
    private String structure;

    /**
     * Unmarked, so a request may leave it null; nothing in this class supplies a default.
     */
    private String branchCode;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setBranchCode(String inBranchCode)
    {
        branchCode = inBranchCode;
    }

    public String getBranchCode()
    {
        return branchCode;
    }

    @Override
    public String toString()
    {
        return "GetDefaultDataForBranchInput{" + "structure='" + structure + "', branchCode='" + branchCode + "'" + '}';
    }
}
