package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Holder with no checks of its own. Every field starts null and stays null until its setter runs,
 * so readers must allow for null on each map and list.
 */
@VO
public class ConvertDataBaseToMapFormatOutput
{
    private String structure;
    /**
     * The success flag is a String, not a boolean, so any text can be stored. Callers must compare
     * it by text rather than test it as a flag.
     */
    private String isSuccess;
    private String message;
    /**
     * The List and Map fields are raw types, so element and key types are not checked at compile
     * time. A wrong type only shows up as a ClassCastException where an element is cast.
     */
    private java.util.List defaultLimitList;
    private java.util.Map convertedLimitDataMap;
    private java.util.Map convertedChargeMap;
    private java.util.List defaultChargeList;
    private java.util.Map convertedServiceHourDataMap;
    private java.util.List defaultServiceHourList;
    private java.util.Map convertedMenusMap;
    private java.util.List defaultMenuList;
    private java.util.Map convertedServiceMap;
    private java.util.List defaultServiceList;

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
     * Sets the value of the defaultLimitList attribute.
     *
     * @param defaultLimitList
     */
    public void setDefaultLimitList(java.util.List defaultLimitList)
    {
        // Keeps the caller's list itself, not a copy. Later changes to that list show through the
        // getter, which hands back the same object.
        this.defaultLimitList = defaultLimitList;
    }
    
    /**
     * Gets the value of the defaultLimitList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getDefaultLimitList()
    {
        return defaultLimitList;
    }
    
    /**
     * Sets the value of the convertedLimitDataMap attribute.
     *
     * @param convertedLimitDataMap
     */
    public void setConvertedLimitDataMap(java.util.Map convertedLimitDataMap)
    {
        // Maps follow the same rule as the lists: the caller's map is stored by reference and
        // shared.
        this.convertedLimitDataMap = convertedLimitDataMap;
    }
    
    /**
     * Gets the value of the convertedLimitDataMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getConvertedLimitDataMap()
    {
        return convertedLimitDataMap;
    }
    
    /**
     * Sets the value of the convertedChargeMap attribute.
     *
     * @param convertedChargeMap
     */
    public void setConvertedChargeMap(java.util.Map convertedChargeMap)
    {
        this.convertedChargeMap = convertedChargeMap;
    }
    
    /**
     * Gets the value of the convertedChargeMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getConvertedChargeMap()
    {
        return convertedChargeMap;
    }
    
    /**
     * Sets the value of the defaultChargeList attribute.
     *
     * @param defaultChargeList
     */
    public void setDefaultChargeList(java.util.List defaultChargeList)
    {
        this.defaultChargeList = defaultChargeList;
    }
    
    /**
     * Gets the value of the defaultChargeList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getDefaultChargeList()
    {
        return defaultChargeList;
    }
    
    /**
     * Sets the value of the convertedServiceHourDataMap attribute.
     *
     * @param convertedServiceHourDataMap
     */
    public void setConvertedServiceHourDataMap(java.util.Map convertedServiceHourDataMap)
    {
        this.convertedServiceHourDataMap = convertedServiceHourDataMap;
    }
    
    /**
     * Gets the value of the convertedServiceHourDataMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getConvertedServiceHourDataMap()
    {
        return convertedServiceHourDataMap;
    }
    
    /**
     * Sets the value of the defaultServiceHourList attribute.
     *
     * @param defaultServiceHourList
     */
    public void setDefaultServiceHourList(java.util.List defaultServiceHourList)
    {
        this.defaultServiceHourList = defaultServiceHourList;
    }
    
    /**
     * Gets the value of the defaultServiceHourList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getDefaultServiceHourList()
    {
        return defaultServiceHourList;
    }
    
    /**
     * Sets the value of the convertedMenusMap attribute.
     *
     * @param convertedMenusMap
     */
    public void setConvertedMenusMap(java.util.Map convertedMenusMap)
    {
        this.convertedMenusMap = convertedMenusMap;
    }
    
    /**
     * Gets the value of the convertedMenusMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getConvertedMenusMap()
    {
        return convertedMenusMap;
    }
    
    /**
     * Sets the value of the defaultMenuList attribute.
     *
     * @param defaultMenuList
     */
    public void setDefaultMenuList(java.util.List defaultMenuList)
    {
        this.defaultMenuList = defaultMenuList;
    }
    
    /**
     * Gets the value of the defaultMenuList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getDefaultMenuList()
    {
        return defaultMenuList;
    }
    
    /**
     * Sets the value of the convertedServiceMap attribute.
     *
     * @param convertedServiceMap
     */
    public void setConvertedServiceMap(java.util.Map convertedServiceMap)
    {
        this.convertedServiceMap = convertedServiceMap;
    }
    
    /**
     * Gets the value of the convertedServiceMap attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getConvertedServiceMap()
    {
        return convertedServiceMap;
    }
    
    /**
     * Sets the value of the defaultServiceList attribute.
     *
     * @param defaultServiceList
     */
    public void setDefaultServiceList(java.util.List defaultServiceList)
    {
        this.defaultServiceList = defaultServiceList;
    }
    
    /**
     * Gets the value of the defaultServiceList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getDefaultServiceList()
    {
        return defaultServiceList;
    }
    
    @Override
    public String toString()
    {
        // The buffer is local to this call and never shared between threads.
        StringBuffer toString = new StringBuffer();
        
        // Fields print in declaration order, each value in single quotes with ", " between them. A
        // null field prints as 'null', the same as a String holding "null".
        toString.append("ConvertDataBaseToMapFormatOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\', ");
        // Lists and maps print through their own toString, so their whole contents go into the
        // result. A large map gives a long string.
        toString.append("defaultLimitList=\'").append(defaultLimitList).append("\', ");
        toString.append("convertedLimitDataMap=\'").append(convertedLimitDataMap).append("\', ");
        toString.append("convertedChargeMap=\'").append(convertedChargeMap).append("\', ");
        toString.append("defaultChargeList=\'").append(defaultChargeList).append("\', ");
        toString.append("convertedServiceHourDataMap=\'").append(convertedServiceHourDataMap).append("\', ");
        toString.append("defaultServiceHourList=\'").append(defaultServiceHourList).append("\', ");
        toString.append("convertedMenusMap=\'").append(convertedMenusMap).append("\', ");
        toString.append("defaultMenuList=\'").append(defaultMenuList).append("\', ");
        toString.append("convertedServiceMap=\'").append(convertedServiceMap).append("\', ");
        // The last field has no trailing separator. Example with only structure set to "X":
        // ConvertDataBaseToMapFormatOutput{structure='X', isSuccess='null', ...
        // defaultServiceList='null'}.
        toString.append("defaultServiceList=\'").append(defaultServiceList).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
