package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output holder. All six maps start null and stay null unless set, so each must be checked before
 * use.
 */
@VO
public class ConvertPackageDataToMapFormatForConsolidationDataOutput
{
    private String structure;
    /**
     * Kept as a String, not a boolean, so callers compare it by text.
     */
    private String isSuccess;
    private String message;
    /**
     * The maps are raw types, so keys and values are unchecked. Each map is stored by reference,
     * not copied.
     */
    private java.util.Map menuMap;
    private java.util.Map serviceMap;
    private java.util.Map scheduleMap;
    private java.util.Map chargeFinMap;
    private java.util.Map chargeNonFinMap;
    private java.util.Map chargeScheduleMap;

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
     * Sets the value of the isSuccess attribute.
     *
     * @param isSuccess
     */
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }
    
    /**
     * Gets the value of the isSuccess attribute.
     *
     * @return String
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }
    
    /**
     * Sets the value of the message attribute.
     *
     * @param message
     */
    public void setMessage(String message)
    {
        this.message = message;
    }
    
    /**
     * Gets the value of the message attribute.
     *
     * @return String
     */
    public String getMessage()
    {
        return message;
    }
    
    /**
     * Sets the value of the menuMap attribute.
     *
     * @param menuMap
     */
    public void setMenuMap(java.util.Map menuMap)
    {
        // getMenuMap later returns this same map object, so changes made on either side are
        // shared.
        this.menuMap = menuMap;
    }
    
    /**
     * Gets the value of the menuMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getMenuMap()
    {
        return menuMap;
    }
    
    /**
     * Sets the value of the serviceMap attribute.
     *
     * @param serviceMap
     */
    public void setServiceMap(java.util.Map serviceMap)
    {
        this.serviceMap = serviceMap;
    }
    
    /**
     * Gets the value of the serviceMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getServiceMap()
    {
        return serviceMap;
    }
    
    /**
     * Sets the value of the scheduleMap attribute.
     *
     * @param scheduleMap
     */
    public void setScheduleMap(java.util.Map scheduleMap)
    {
        this.scheduleMap = scheduleMap;
    }
    
    /**
     * Gets the value of the scheduleMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getScheduleMap()
    {
        return scheduleMap;
    }
    
    /**
     * Sets the value of the chargeFinMap attribute.
     *
     * @param chargeFinMap
     */
    public void setChargeFinMap(java.util.Map chargeFinMap)
    {
        this.chargeFinMap = chargeFinMap;
    }
    
    /**
     * Gets the value of the chargeFinMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getChargeFinMap()
    {
        return chargeFinMap;
    }
    
    /**
     * Sets the value of the chargeNonFinMap attribute.
     *
     * @param chargeNonFinMap
     */
    public void setChargeNonFinMap(java.util.Map chargeNonFinMap)
    {
        this.chargeNonFinMap = chargeNonFinMap;
    }
    
    /**
     * Gets the value of the chargeNonFinMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getChargeNonFinMap()
    {
        return chargeNonFinMap;
    }
    
    /**
     * Sets the value of the chargeScheduleMap attribute.
     *
     * @param chargeScheduleMap
     */
    public void setChargeScheduleMap(java.util.Map chargeScheduleMap)
    {
        this.chargeScheduleMap = chargeScheduleMap;
    }
    
    /**
     * Gets the value of the chargeScheduleMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getChargeScheduleMap()
    {
        return chargeScheduleMap;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Declaration order, single quotes and ", " between fields, with nulls printed as 'null'.
        // Each map prints all its entries through Map.toString, in that map's own iteration order.
        toString.append("ConvertPackageDataToMapFormatForConsolidationDataOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\', ");
        toString.append("menuMap=\'").append(menuMap).append("\', ");
        toString.append("serviceMap=\'").append(serviceMap).append("\', ");
        toString.append("scheduleMap=\'").append(scheduleMap).append("\', ");
        toString.append("chargeFinMap=\'").append(chargeFinMap).append("\', ");
        toString.append("chargeNonFinMap=\'").append(chargeNonFinMap).append("\', ");
        // This is the last field, so there is no trailing separator.
        toString.append("chargeScheduleMap=\'").append(chargeScheduleMap).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
