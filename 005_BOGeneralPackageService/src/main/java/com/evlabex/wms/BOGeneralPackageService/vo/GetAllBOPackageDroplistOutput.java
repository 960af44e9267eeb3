package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Same fields as GetAllBOPackageDroplistByChannelTenantIdListOutput, declared in a different
 * order. That changes only the toString layout.
 */
@VO
public class GetAllBOPackageDroplistOutput
{
    private String structure;
    /**
     * A raw List kept by reference, not copied, with an unchecked element type.
     */
    private java.util.List servicePackageList;
    /**
     * The success flag is held as a String.
     */
    private String isSuccess;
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
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        // Example with only isSuccess set to "A": GetAllBOPackageDroplistOutput{structure='null',
        // servicePackageList='null', isSuccess='A', message='null'}.
        toString.append("GetAllBOPackageDroplistOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("servicePackageList=\'").append(servicePackageList).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
