/*
 * Output with structure, isSuccess and message strings and a raw List returnList; the producer
 * fills the list and the caller reads it back through getReturnList.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructPTReportOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so element types are not fixed here; the reference is kept, not copied, so the
     * producer and reader share one list object.
     */
    private List returnList;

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
     * @param returnList
     */
    public void setReturnList( List returnList )
    {
        this.returnList = returnList;
    }

    /**
     * @return returnList
     */
    public List getReturnList()
    {
        return returnList;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // The list prints through its own toString, e.g. returnList='[a, b]' for an ArrayList
        // holding "a" and "b", or returnList='null' when unset.
        return "ConstructPTReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnList='" + returnList + '\'' +
                '}';
    }
}
