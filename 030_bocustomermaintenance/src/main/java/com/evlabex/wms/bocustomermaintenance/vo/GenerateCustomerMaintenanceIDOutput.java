/*
 * Returns only status for an ID generation call: a structure tag, a success flag and a message,
 * with no field carrying the generated ID itself.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateCustomerMaintenanceIDOutput
{
    private String structure;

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
        // With only structure set to S this yields
        // GenerateCustomerMaintenanceIDOutput{structure='S', isSuccess='null', message='null'}.
        return "GenerateCustomerMaintenanceIDOutput{" + "structure='" + structure + "', isSuccess='" + isSuccess
            + "', message='" + message + "'" + '}';
    }
}
