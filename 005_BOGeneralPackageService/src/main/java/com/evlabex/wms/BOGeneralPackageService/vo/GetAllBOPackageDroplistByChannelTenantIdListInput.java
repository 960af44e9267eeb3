package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Input holder with no checks of its own.
 */
@VO
public class GetAllBOPackageDroplistByChannelTenantIdListInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw Map with unchecked keys and values, stored by reference, so the caller keeps sharing
     * it.
     */
    private java.util.Map channelTenantMap;
    private String channelCode;

    /**
     * Sets the value of the structure attribute.
     *
     * @param structure
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }
    
    /**
     * Gets the value of the structure attribute.
     *
     * @return String
     */
    public String getStructure()
    {
        return structure;
    }
    
    /**
     * Sets the value of the channelTenantMap attribute.
     *
     * @param channelTenantMap
     */
    public void setChannelTenantMap(java.util.Map channelTenantMap)
    {
        this.channelTenantMap = channelTenantMap;
    }
    
    /**
     * Gets the value of the channelTenantMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getChannelTenantMap()
    {
        return channelTenantMap;
    }
    
    /**
     * Sets the value of the channelCode attribute.
     *
     * @param channelCode
     */
    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }
    
    /**
     * Gets the value of the channelCode attribute.
     *
     * @return String
     */
    public String getChannelCode()
    {
        return channelCode;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Prints structure, channelTenantMap and channelCode in that order. Nulls print as 'null'
        // and the map is shown in full.
        toString.append("GetAllBOPackageDroplistByChannelTenantIdListInput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("channelTenantMap=\'").append(channelTenantMap).append("\', ");
        toString.append("channelCode=\'").append(channelCode).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
