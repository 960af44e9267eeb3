/*
 * Value object returned from the wildcard-append operation. It echoes structure and the resulting
 * searchCriteria and adds isSuccess and message strings for the outcome. It has no mandatory
 * fields, so any of them may be null.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 *
 * AppendWildcardToSearchCriteriaOutput.java
 *
 */

@VO
public class AppendWildcardToSearchCriteriaOutput
{
    private String structure;
    private String searchCriteria;
    /**
     * Held as a String, not a boolean, so callers must compare its text rather than test it
     * directly.
     */
    private String isSuccess;
    private String message;

    public AppendWildcardToSearchCriteriaOutput()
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

    public void setSearchCriteria(String aValue)
    {
        searchCriteria = aValue;
    }

    public String getSearchCriteria()
    {
        return searchCriteria;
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

    /**
     * Lists all four fields; null fields appear as null between the quotes.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("AppendWildcardToSearchCriteriaOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", searchCriteria='").append(searchCriteria).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append("}");
        return sb.toString();
    }
}
