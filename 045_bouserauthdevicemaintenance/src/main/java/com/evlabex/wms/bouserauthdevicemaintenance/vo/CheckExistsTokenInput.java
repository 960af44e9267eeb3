/*
 * Input holding a required structure string and a tokenSerial string; as a plain carrier it passes
 * the serial through exactly as the caller set it.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckExistsTokenInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Kept as text, so leading zeros or letters in a serial survive; no trimming or case change
     * happens here, and null is accepted.
     */
    private String tokenSerial;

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
     * @param tokenSerial
     */
    public void setTokenSerial( String tokenSerial )
    {
        this.tokenSerial = tokenSerial;
    }

    /**
     * @return tokenSerial
     */
    public String getTokenSerial()
    {
        return tokenSerial;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        return "CheckExistsTokenInput{" +
                "structure='" + structure + '\'' +
                ", tokenSerial='" + tokenSerial + '\'' +
                '}';
    }
}
