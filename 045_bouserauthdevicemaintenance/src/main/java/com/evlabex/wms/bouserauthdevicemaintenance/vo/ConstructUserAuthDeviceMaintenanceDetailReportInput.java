/*
 * Input with four fields: structure, inputMap and channelCode carry @Mandatory("BASE"), while
 * customerId carries no annotation. Each setter stores its argument unchanged and each getter
 * returns it, so values pass through exactly as given.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructUserAuthDeviceMaintenanceDetailReportInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Raw Map kept by reference; whatever keys a reader expects are not checked here.
     */
    @Mandatory( "BASE" )
    private Map inputMap;
    /**
     * The one field without the annotation, so null is an expected value and readers must allow
     * for it.
     */
    private String customerId;
    /**
     * A String, not a number or enum, so any text is accepted and its case and spacing are kept as
     * given.
     */
    @Mandatory( "BASE" )
    private String channelCode;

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
     * @param inputMap
     */
    public void setInputMap( Map inputMap )
    {
        this.inputMap = inputMap;
    }

    /**
     * @return inputMap
     */
    public Map getInputMap()
    {
        return inputMap;
    }

    /**
     * @param customerId
     */
    public void setCustomerId( String customerId )
    {
        this.customerId = customerId;
    }

    /**
     * @return customerId
     */
    public String getCustomerId()
    {
        return customerId;
    }

    /**
     * @param channelCode
     */
    public void setChannelCode( String channelCode )
    {
        this.channelCode = channelCode;
    }

    /**
     * @return channelCode
     */
    public String getChannelCode()
    {
        return channelCode;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        return "ConstructUserAuthDeviceMaintenanceDetailReportInput{" +
                "structure='" + structure + '\'' +
                ", inputMap='" + inputMap + '\'' +
                ", customerId='" + customerId + '\'' +
                ", channelCode='" + channelCode + '\'' +
                '}';
    }
}
