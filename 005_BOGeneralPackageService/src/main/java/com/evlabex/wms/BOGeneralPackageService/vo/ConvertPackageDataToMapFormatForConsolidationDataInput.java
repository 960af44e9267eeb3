package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Input holder that enforces none of its annotations itself, so any field, including structure,
 * may be null when read.
 */
@VO
public class ConvertPackageDataToMapFormatForConsolidationDataInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * All six lists are raw types with unchecked element types. Each is stored by reference, so
     * the caller and this object share it.
     */
    private java.util.List chargeFinList;
    private java.util.List chargeNonFinList;
    private java.util.List chargeScheduleList;
    private java.util.List menusList;
    private java.util.List scheduleList;
    private java.util.List serviceList;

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
     * Sets the value of the chargeFinList attribute.
     *
     * @param chargeFinList
     */
    public void setChargeFinList(java.util.List chargeFinList)
    {
        // No copy is made, so a list changed after this call changes what getChargeFinList
        // returns.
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
     * Sets the value of the scheduleList attribute.
     *
     * @param scheduleList
     */
    public void setScheduleList(java.util.List scheduleList)
    {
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
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Fields print in declaration order, with nulls as 'null'. Lists print their full contents
        // through List.toString.
        toString.append("ConvertPackageDataToMapFormatForConsolidationDataInput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("chargeFinList=\'").append(chargeFinList).append("\', ");
        toString.append("chargeNonFinList=\'").append(chargeNonFinList).append("\', ");
        toString.append("chargeScheduleList=\'").append(chargeScheduleList).append("\', ");
        toString.append("menusList=\'").append(menusList).append("\', ");
        toString.append("scheduleList=\'").append(scheduleList).append("\', ");
        // serviceList closes the output without the ", " separator.
        toString.append("serviceList=\'").append(serviceList).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
