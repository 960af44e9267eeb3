/*
 * Result holder for four strings: structure, criteria, isSuccess and message. It holds no
 * reference to AppendWildcardInput, so whatever produces it must set criteria explicitly, and an
 * unset field stays null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardOutput
{
    private String structure;
    /**
     * Separate from any input object's criteria; setting one never updates the other, and the
     * value here is whatever the producer last set.
     */
    private String criteria;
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
     * @param criteria
     */
    public void setCriteria( String criteria )
    {
        this.criteria = criteria;
    }

    /**
     * @return criteria
     */
    public String getCriteria()
    {
        return criteria;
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
        // Fields appear in declaration order, each in single quotes, e.g. criteria='x' when
        // criteria is "x".
        return "AppendWildcardOutput{" +
                "structure='" + structure + '\'' +
                ", criteria='" + criteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
