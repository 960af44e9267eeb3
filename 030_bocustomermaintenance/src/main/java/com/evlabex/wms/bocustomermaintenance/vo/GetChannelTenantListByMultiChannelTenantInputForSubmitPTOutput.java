/*
 * Response for the multi channel tenant submit request, holding the result as a raw List in
 * returnList along with a structure tag and a text success flag and message.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput
{
    /**
     *  Data structure identifier
     */
    private String structure;

    /**
     * Stored by reference and null until set; toString prints null in that case.
     */
    private List returnList;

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

    public void setReturnList(List inReturnList)
    {
        returnList = inReturnList;
    }

    public List getReturnList()
    {
        return returnList;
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
        // The list appears through its own toString, wrapped in single quotes like every other
        // field.
        return "GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput{" + "structure='" + structure
            + "', returnList='" + returnList + "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
    }
}
