package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output holder. allPackageData and packageConsolidationData start null and stay null unless set.
 */
@VO
public class GetCorporateConsolidationPackageDataOutput
{
    private String structure;
    /**
     * The success flag is held as text.
     */
    private String isSuccess;
    private String message;
    /**
     * A raw Map kept by reference, with unchecked keys and values.
     */
    private java.util.Map allPackageData;
    /**
     * packageCode and packageName are separate Strings. Nothing here ties them to the contents of
     * allPackageData.
     */
    private String packageCode;
    private String packageName;
    /**
     * A raw List kept by reference, not copied.
     */
    private java.util.List packageConsolidationData;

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
     * Sets the value of the allPackageData attribute.
     *
     * @param allPackageData
     */
    public void setAllPackageData(java.util.Map allPackageData)
    {
        this.allPackageData = allPackageData;
    }
    
    /**
     * Gets the value of the allPackageData attribute.
     *
     * @return java.util.Map
     */
    public java.util.Map getAllPackageData()
    {
        return allPackageData;
    }
    
    /**
     * Sets the value of the packageCode attribute.
     *
     * @param packageCode
     */
    public void setPackageCode(String packageCode)
    {
        this.packageCode = packageCode;
    }
    
    /**
     * Gets the value of the packageCode attribute.
     *
     * @return String
     */
    public String getPackageCode()
    {
        return packageCode;
    }
    
    /**
     * Sets the value of the packageName attribute.
     *
     * @param packageName
     */
    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }
    
    /**
     * Gets the value of the packageName attribute.
     *
     * @return String
     */
    public String getPackageName()
    {
        return packageName;
    }
    
    /**
     * Sets the value of the packageConsolidationData attribute.
     *
     * @param packageConsolidationData
     */
    public void setPackageConsolidationData(java.util.List packageConsolidationData)
    {
        this.packageConsolidationData = packageConsolidationData;
    }
    
    /**
     * Gets the value of the packageConsolidationData attribute.
     *
     * @return java.util.List
     */
    public java.util.List getPackageConsolidationData()
    {
        return packageConsolidationData;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        toString.append("GetCorporateConsolidationPackageDataOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\', ");
        // allPackageData prints every entry through Map.toString, which can make this string long.
        toString.append("allPackageData=\'").append(allPackageData).append("\', ");
        toString.append("packageCode=\'").append(packageCode).append("\', ");
        toString.append("packageName=\'").append(packageName).append("\', ");
        // This is the last field, with no separator.
        toString.append("packageConsolidationData=\'").append(packageConsolidationData).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
