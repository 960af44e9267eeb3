/*
 * Holds a structure string, a success flag and message kept as strings, and a branch map, returned
 * together. Setters store references as given, and fields stay null until set.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchBranchByChannelTenantOutput
{
    private String   structure;
    private String   isSuccess;
    private String   message;
    /**
     * Raw Map with no key or value types; the getter returns the same map object.
     */
    private Map    branchMap;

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

    public void setBranchMap(Map branchMap)
    {
        this.branchMap = branchMap;
    }

    public Map getBranchMap()
    {
        return branchMap;
    }

    @Override
    public String toString()
    {
        // Each field, the map too, is wrapped in single quotes; null prints as 'null'.
        return "SearchBranchByChannelTenantOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", branchMap='" + branchMap + '\'' +
               '}';
    }
}
