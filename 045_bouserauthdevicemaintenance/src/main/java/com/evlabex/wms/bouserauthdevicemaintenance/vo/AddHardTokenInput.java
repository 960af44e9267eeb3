/*
 * Mutable value object pairing a required structure string with an optional Integer token; a
 * caller fills it through the setters and reads it back through the getters, and nothing in the
 * class validates or converts either value.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddHardTokenInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Boxed Integer, so an unset token stays null rather than becoming zero.
     */
    private Integer token;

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
     * @param token
     */
    public void setToken( Integer token )
    {
        this.token = token;
    }

    /**
     * @return token
     */
    public Integer getToken()
    {
        return token;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        return "AddHardTokenInput{" +
                "structure='" + structure + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
