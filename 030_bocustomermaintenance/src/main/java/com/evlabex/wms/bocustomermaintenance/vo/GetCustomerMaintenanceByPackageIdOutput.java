/*
 * Response for a lookup by package ID, holding a structure tag, a success flag and message as
 * text, and the result in customerList.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCustomerMaintenanceByPackageIdOutput
{
    private String structure;

    /**
     * Named as a list but typed as a raw Map, so callers read it by key, not by index; it stays
     * null until setCustomerList runs.
     */
    private Map customerList;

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

    public void setCustomerList(Map inCustomerList)
    {
        customerList = inCustomerList;
    }

    public Map getCustomerList()
    {
        return customerList;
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
        // The map prints through its own toString, wrapped in single quotes.
        return "GetCustomerMaintenanceByPackageIdOutput{" + "structure='" + structure + "', customerList='"
            + customerList + "', isSuccess='" + isSuccess + "', message='" + message + "'" + '}';
    }
}
