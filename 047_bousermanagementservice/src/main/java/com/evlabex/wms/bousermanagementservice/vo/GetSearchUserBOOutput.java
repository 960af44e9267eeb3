package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetSearchUserBOOutput
 *
 */
@VO
public class GetSearchUserBOOutput
{
    private String structure;
    /**
     * Success is carried as a String and is null until set, so it is compared as text.
     */
    private String isSuccess;
    private String message;
    /**
     * The result is a raw Map, so its keys and values are unchecked and come back as Object.
     */
    private Map searchResult;

    /**
     * Setter function of structure.
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Getter function of structure.
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * Setter function of isSuccess.
     */
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Getter function of isSuccess.
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * Setter function of message.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Getter function of message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Setter function of searchResult.
     */
    public void setSearchResult(Map searchResult)
    {
        this.searchResult = searchResult;
    }

    /**
     * Getter function of searchResult.
     */
    public Map getSearchResult()
    {
        // Returns the stored map itself; changes through it alter this output.
        return searchResult;
    }

    /**
     * Retrieve GetSearchUserBOOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetSearchUserBOOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", searchResult='" + searchResult + '\'' +
            '}';
    }


}
