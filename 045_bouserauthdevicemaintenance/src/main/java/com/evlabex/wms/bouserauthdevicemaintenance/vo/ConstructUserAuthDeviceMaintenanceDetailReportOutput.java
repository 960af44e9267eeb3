/*
 * Output with structure, isSuccess and message strings plus a raw List outputList, the same four
 * members as ConstructResultReportOutput but with the list declared last.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructUserAuthDeviceMaintenanceDetailReportOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List held by reference, so the object that set it and any reader share one list; no copy
     * or unmodifiable view is made.
     */
    private List outputList;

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
     * @param isSuccess
     */
    public void setIsSuccess( String isSuccess )
    {
        // Any string is stored, and a second call replaces the first.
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
     * @return string value of this class
     */
    public String toString()
    {
        // Fields print in declaration order, so the list comes last, e.g. message='null',
        // outputList='[x]'} for a list holding "x".
        return "ConstructUserAuthDeviceMaintenanceDetailReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", outputList='" + outputList + '\'' +
                '}';
    }
}
