package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateConsolidationPackageDataInput
{
    @Mandatory("BASE")
    private String structure;
    private String corpId;
    /**
     * A raw List, alongside channelTenantList and tenantCodeList. This class does not keep them
     * consistent with one another or with channelTenantMap.
     */
    private java.util.List channelTenantIdList;
    /**
     * Mandatory in group BASE, but the setter stores whatever it is given, including null or an
     * empty map.
     */
    @Mandatory("BASE")
    private java.util.Map channelTenantMap;
    @Mandatory("BASE")
    private java.util.List channelTenantList;
    private String channelCode;
    private java.util.List tenantCodeList;
    private String hourFormat;
    @Mandatory("BASE")
    private String userId;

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
     * Sets the value of the corpId attribute.
     *
     * @param corpId
     */
    public void setCorpId(String corpId)
    {
        this.corpId = corpId;
    }
    
    /**
     * Gets the value of the corpId attribute.
     *
     * @return String
     */
    public String getCorpId()
    {
        return corpId;
    }
    
    /**
     * Sets the value of the channelTenantIdList attribute.
     *
     * @param channelTenantIdList
     */
    public void setChannelTenantIdList(java.util.List channelTenantIdList)
    {
        this.channelTenantIdList = channelTenantIdList;
    }
    
    /**
     * Gets the value of the channelTenantIdList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getChannelTenantIdList()
    {
        return channelTenantIdList;
    }
    
    /**
     * Sets the value of the channelTenantMap attribute.
     *
     * @param channelTenantMap
     */
    public void setChannelTenantMap(java.util.Map channelTenantMap)
    {
        // Stored by reference, so later changes to the map by the caller show through
        // getChannelTenantMap.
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
     * Sets the value of the channelTenantList attribute.
     *
     * @param channelTenantList
     */
    public void setChannelTenantList(java.util.List channelTenantList)
    {
        this.channelTenantList = channelTenantList;
    }
    
    /**
     * Gets the value of the channelTenantList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getChannelTenantList()
    {
        return channelTenantList;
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
    
    /**
     * Sets the value of the tenantCodeList attribute.
     *
     * @param tenantCodeList
     */
    public void setTenantCodeList(java.util.List tenantCodeList)
    {
        this.tenantCodeList = tenantCodeList;
    }
    
    /**
     * Gets the value of the tenantCodeList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getTenantCodeList()
    {
        return tenantCodeList;
    }
    
    /**
     * Sets the value of the hourFormat attribute.
     *
     * @param hourFormat
     */
    public void setHourFormat(String hourFormat)
    {
        this.hourFormat = hourFormat;
    }
    
    /**
     * Gets the value of the hourFormat attribute.
     *
     * @return String
     */
    public String getHourFormat()
    {
        return hourFormat;
    }
    
    /**
     * Sets the value of the userId attribute.
     *
     * @param userId
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }
    
    /**
     * Gets the value of the userId attribute.
     *
     * @return String
     */
    public String getUserId()
    {
        return userId;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Prints all nine fields in declaration order, with nulls as 'null'. The map and lists
        // print their full contents.
        toString.append("GetCorporateConsolidationPackageDataInput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("corpId=\'").append(corpId).append("\', ");
        toString.append("channelTenantIdList=\'").append(channelTenantIdList).append("\', ");
        toString.append("channelTenantMap=\'").append(channelTenantMap).append("\', ");
        toString.append("channelTenantList=\'").append(channelTenantList).append("\', ");
        toString.append("channelCode=\'").append(channelCode).append("\', ");
        toString.append("tenantCodeList=\'").append(tenantCodeList).append("\', ");
        toString.append("hourFormat=\'").append(hourFormat).append("\', ");
        // userId closes the output with no separator.
        toString.append("userId=\'").append(userId).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
