/*
 * Carries three strings after the operation, structure, isSuccess and message, each stored and
 * read back as given with no default, so an unset field reads as null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddTokenExecuteWFBakOutput
{
    private String structure;
    /**
     * Free text rather than a boolean; code that tests it must compare strings, and this class
     * imposes no allowed values.
     */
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
        // Each value is wrapped in single quotes even when null, giving isSuccess='null' rather
        // than a bare null.
        return "AddTokenExecuteWFBakOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
