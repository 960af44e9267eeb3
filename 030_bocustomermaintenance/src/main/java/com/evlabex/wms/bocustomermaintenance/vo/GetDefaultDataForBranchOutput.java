/*
 * Response for the branch default data request, returning a raw list in servicingBranch with a
 * structure tag and a success flag and message held as text.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDefaultDataForBranchOutput
{
    /**
     *  Data structure identifier.
     */
    private String structure;

    /**
     * A List under a singular name; it is stored by reference, so an empty list and a null field
     * are different states for readers of getServicingBranch.
     */
    private List servicingBranch;

    private String isSuccess;

    private String message;

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setServicingBranch(List inServicingBranch)
    {
        servicingBranch = inServicingBranch;
    }

    public List getServicingBranch()
    {
        return servicingBranch;
    }

    public void setIsSuccess(String inIsSuccess)
    {
        isSuccess = inIsSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String inMessage)
    {
        message = inMessage;
    }

    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        // Each value prints between single quotes, a null one as the word null.
        return "GetDefaultDataForBranchOutput{" + "structure='" + structure + "', servicingBranch='" + servicingBranch
            + "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
    }
}
