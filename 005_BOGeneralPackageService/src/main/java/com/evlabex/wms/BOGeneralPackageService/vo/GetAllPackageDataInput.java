package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPackageDataInput
{
    /**
     * Group BASE. The setter still stores null if given it.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List stored by reference, with an unchecked element type.
     */
    private java.util.List channelTenantIdList;
    private String code;
    /**
     * Stored as given, since this class does not check its format.
     */
    private String hourFormat;
    /**
     * Group BASE, like structure. Null is still accepted by the setter.
     */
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
     * Sets the value of the code attribute.
     *
     * @param code
     */
    public void setCode(String code)
    {
        this.code = code;
    }
    
    /**
     * Gets the value of the code attribute.
     *
     * @return String
     */
    public String getCode()
    {
        return code;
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
        
        // userId is printed in full along with the other fields, so it appears wherever this
        // string goes.
        toString.append("GetAllPackageDataInput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("channelTenantIdList=\'").append(channelTenantIdList).append("\', ");
        toString.append("code=\'").append(code).append("\', ");
        toString.append("hourFormat=\'").append(hourFormat).append("\', ");
        toString.append("userId=\'").append(userId).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
