/*
 * Carries a list under the name branchName for a customer lookup, together with a structure tag, a
 * text success flag and a message.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchServiceByCustomerIDOutput
{
    private String structure;

    /**
     * Despite the singular name it is a raw List; the reference is kept, not copied, and stays
     * null until setBranchName is called.
     */
    private List branchName;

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

    public void setBranchName(List inBranchName)
    {
        branchName = inBranchName;
    }

    public List getBranchName()
    {
        return branchName;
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
        // The list prints through its own toString, wrapped in single quotes.
        return "GetBranchServiceByCustomerIDOutput{" + "structure='" + structure + "', branchName='" + branchName
            + "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
    }
}
