/*
 * Result holder with three plain strings, each set and read on its own; none carries an
 * annotation, so any of them may be left null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddHardTokenOutput
{
    private String structure;
    /**
     * Kept as a String, so this class accepts any text here and never interprets it as a boolean.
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
        // For example, with only structure set to "S" this returns
        // AddHardTokenOutput{structure='S', isSuccess='null', message='null'}.
        return "AddHardTokenOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
