package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output holder. servicePackageList stays null until set, so an unset list and an empty list
 * differ.
 */
@VO
public class GetAllBOPackageDroplistByChannelTenantIdListOutput
{
    private String structure;
    /**
     * The success flag is text, not a boolean.
     */
    private String isSuccess;
    /**
     * A raw List stored by reference, with an unchecked element type.
     */
    private java.util.List servicePackageList;
    private String message;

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
     * Sets the value of the servicePackageList attribute.
     *
     * @param servicePackageList
     */
    public void setServicePackageList(java.util.List servicePackageList)
    {
        this.servicePackageList = servicePackageList;
    }
    
    /**
     * Gets the value of the servicePackageList attribute.
     *
     * @return java.util.List
     */
    public java.util.List getServicePackageList()
    {
        return servicePackageList;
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
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // The order is structure, isSuccess, servicePackageList, message, following the field
        // order. GetAllBOPackageDroplistOutput puts servicePackageList before isSuccess, so the
        // two strings differ in order for the same values.
        toString.append("GetAllBOPackageDroplistByChannelTenantIdListOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("servicePackageList=\'").append(servicePackageList).append("\', ");
        toString.append("message=\'").append(message).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
