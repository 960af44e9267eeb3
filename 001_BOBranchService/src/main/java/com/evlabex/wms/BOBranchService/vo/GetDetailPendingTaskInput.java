/*
 * Holds one request made of a structure string, two maps, a user id string and an optional date
 * format string. Setters keep references as given, so the maps stay shared with the caller.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput
{
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map    detailJSON;
    @Mandatory("BASE")
    private Map    data;
    @Mandatory("BASE")
    private String userIdSession;
    /**
     * The one unmarked field, so it can remain null.
     */
    private String dateFormat;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setDetailJSON(Map detailJSON)
    {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON()
    {
        return detailJSON;
    }

    public void setData(Map data)
    {
        this.data = data;
    }

    public Map getData()
    {
        return data;
    }

    public void setUserIdSession(String userIdSession)
    {
        this.userIdSession = userIdSession;
    }

    public String getUserIdSession()
    {
        return userIdSession;
    }

    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat()
    {
        return dateFormat;
    }

    @Override
    public String toString()
    {
        return "GetDetailPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               ", data='" + data + '\'' +
               ", userIdSession='" + userIdSession + '\'' +
               ", dateFormat='" + dateFormat + '\'' +
               '}';
    }
}
