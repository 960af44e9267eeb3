/*
 * Output with structure, isSuccess and message strings and a raw List named outputList; the list
 * is declared second, and toString keeps that order.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructResultReportOutput
{
    private String structure;
    /**
     * Raw List held by reference; an unset list reads as null, not as an empty list, so readers
     * must check for both.
     */
    private List outputList;
    private String isSuccess;
    private String message;

    /**
     * @param structure
     */
    public void setStructure( String structure )
    {
        this.structure = structure;
    }

    /**
     * @return structure
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * @param outputList
     */
    public void setOutputList( List outputList )
    {
        this.outputList = outputList;
    }

    /**
     * @return outputList
     */
    public List getOutputList()
    {
        return outputList;
    }

    /**
     * @param isSuccess
     */
    public void setIsSuccess( String isSuccess )
    {
        this.isSuccess = isSuccess;
    }

    /**
     * @return isSuccess
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * @param message
     */
    public void setMessage( String message )
    {
        this.message = message;
    }

    /**
     * @return message
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // With outputList set to an empty ArrayList this prints outputList='[]', while an unset
        // one prints outputList='null', which tells the two cases apart in a log.
        return "ConstructResultReportOutput{" +
                "structure='" + structure + '\'' +
                ", outputList='" + outputList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
