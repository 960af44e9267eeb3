package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output holder with eight lists. Each starts null and stays null unless set, so readers must tell
 * unset from empty.
 */
@VO
public class GetAllPackageDataOutput
{
    private String structure;
    /**
     * The success flag is kept as a String.
     */
    private String isSuccess;
    private String message;
    /**
     * All lists are raw types, so element types go unchecked at compile time and problems surface
     * only where elements are cast. Each list is stored by reference.
     */
    private java.util.List scheduleList;
    private java.util.List serviceList;
    private java.util.List menusList;
    private java.util.List chargeScheduleList;
    private java.util.List chargeFinList;
    private java.util.List chargeNonFinList;
    private java.util.List packageLimitList;
    private java.util.List serviceHourList;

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
     * Sets the value of the scheduleList attribute.
     *
     * @param scheduleList
     */
    public void setScheduleList(java.util.List scheduleList)
    {
        // No copy is made: the caller's list is kept and handed back by getScheduleList.
        this.scheduleList = scheduleList;
    }
    
    /**
     * Gets the value of the scheduleList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getScheduleList()
    {
        return scheduleList;
    }
    
    /**
     * Sets the value of the serviceList attribute.
     *
     * @param serviceList
     */
    public void setServiceList(java.util.List serviceList)
    {
        this.serviceList = serviceList;
    }
    
    /**
     * Gets the value of the serviceList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getServiceList()
    {
        return serviceList;
    }
    
    /**
     * Sets the value of the menusList attribute.
     *
     * @param menusList
     */
    public void setMenusList(java.util.List menusList)
    {
        this.menusList = menusList;
    }
    
    /**
     * Gets the value of the menusList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getMenusList()
    {
        return menusList;
    }
    
    /**
     * Sets the value of the chargeScheduleList attribute.
     *
     * @param chargeScheduleList
     */
    public void setChargeScheduleList(java.util.List chargeScheduleList)
    {
        this.chargeScheduleList = chargeScheduleList;
    }
    
    /**
     * Gets the value of the chargeScheduleList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getChargeScheduleList()
    {
        return chargeScheduleList;
    }
    
    /**
     * Sets the value of the chargeFinList attribute.
     *
     * @param chargeFinList
     */
    public void setChargeFinList(java.util.List chargeFinList)
    {
        this.chargeFinList = chargeFinList;
    }
    
    /**
     * Gets the value of the chargeFinList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getChargeFinList()
    {
        return chargeFinList;
    }
    
    /**
     * Sets the value of the chargeNonFinList attribute.
     *
     * @param chargeNonFinList
     */
    public void setChargeNonFinList(java.util.List chargeNonFinList)
    {
        this.chargeNonFinList = chargeNonFinList;
    }
    
    /**
     * Gets the value of the chargeNonFinList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getChargeNonFinList()
    {
        return chargeNonFinList;
    }
    
    /**
     * Sets the value of the packageLimitList attribute.
     *
     * @param packageLimitList
     */
    public void setPackageLimitList(java.util.List packageLimitList)
    {
        this.packageLimitList = packageLimitList;
    }
    
    /**
     * Gets the value of the packageLimitList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getPackageLimitList()
    {
        return packageLimitList;
    }
    
    /**
     * Sets the value of the serviceHourList attribute.
     *
     * @param serviceHourList
     */
    public void setServiceHourList(java.util.List serviceHourList)
    {
        this.serviceHourList = serviceHourList;
    }
    
    /**
     * Gets the value of the serviceHourList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getServiceHourList()
    {
        return serviceHourList;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Prints every field in declaration order, each in single quotes with ", " between them.
        // Nulls print as 'null'.
        toString.append("GetAllPackageDataOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\', ");
        // Each list prints its full contents through List.toString, so eight large lists give one
        // very long string.
        toString.append("scheduleList=\'").append(scheduleList).append("\', ");
        toString.append("serviceList=\'").append(serviceList).append("\', ");
        toString.append("menusList=\'").append(menusList).append("\', ");
        toString.append("chargeScheduleList=\'").append(chargeScheduleList).append("\', ");
        toString.append("chargeFinList=\'").append(chargeFinList).append("\', ");
        toString.append("chargeNonFinList=\'").append(chargeNonFinList).append("\', ");
        toString.append("packageLimitList=\'").append(packageLimitList).append("\', ");
        // This is the last field, with no trailing separator.
        toString.append("serviceHourList=\'").append(serviceHourList).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
