/*
 * Holds a structure string, a data map, and a success flag and message kept as strings, returned
 * together. Fields start null and setters store values without copying them.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput
{
    private String   structure;
    /**
     * Raw Map with no key or value types; the getter returns the stored map itself.
     */
    private Map    data;
    private String   isSuccess;
    private String   message;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setData(Map data)
    {
        this.data = data;
    }

    public Map getData()
    {
        return data;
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

    @Override
    public String toString()
    {
        // Each value, the map too, is quoted; a null field prints as 'null'.
        return "GetDetailPendingTaskOutput{" +
               "structure='" + structure + '\'' +
               ", data='" + data + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
