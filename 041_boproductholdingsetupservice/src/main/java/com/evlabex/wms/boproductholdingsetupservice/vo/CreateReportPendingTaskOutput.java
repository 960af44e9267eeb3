/*
 * Value object returned from pending task creation, carrying structure, isSuccess and message
 * strings and a raw results list. No field is marked mandatory, so any of them may be null.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 *
 * CreateReportPendingTaskOutput.java
 *
 */

@VO
public class CreateReportPendingTaskOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List, so its element type is not checked at compile time; it is null until setResults
     * is called.
     */
    private List results;

    public CreateReportPendingTaskOutput()
    {
        super();
    }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String aValue)
    {
        isSuccess = aValue;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String aValue)
    {
        message = aValue;
    }

    public String getMessage()
    {
        return message;
    }

    public void setResults(List aValue)
    {
        results = aValue;
    }

    public List getResults()
    {
        return results;
    }

    /**
     * Appends results through List.toString, which prints each element in turn.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("CreateReportPendingTaskOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append(", results='").append(results).append("'");
        sb.append("}");
        return sb.toString();
    }
}
