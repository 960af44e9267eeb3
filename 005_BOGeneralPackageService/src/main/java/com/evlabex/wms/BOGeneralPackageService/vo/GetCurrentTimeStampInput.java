package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCurrentTimeStampInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * Stored as given, with no format check here, and null is accepted.
     */
    private String dateFormat;
    /**
     * Also stored unchecked, with null allowed.
     */
    private String serverTimezone;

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
     * Sets the value of the dateFormat attribute.
     *
     * @param dateFormat
     */
    public void setDateFormat(String dateFormat)
    {
        this.dateFormat = dateFormat;
    }
    
    /**
     * Gets the value of the dateFormat attribute.
     *
     * @return String
     */
    public String getDateFormat()
    {
        return dateFormat;
    }
    
    /**
     * Sets the value of the serverTimezone attribute.
     *
     * @param serverTimezone
     */
    public void setServerTimezone(String serverTimezone)
    {
        this.serverTimezone = serverTimezone;
    }
    
    /**
     * Gets the value of the serverTimezone attribute.
     *
     * @return String
     */
    public String getServerTimezone()
    {
        return serverTimezone;
    }
    
    @Override
    public String toString()
    {
        StringBuffer toString = new StringBuffer();
        
        
        // Prints structure, dateFormat and serverTimezone in that order. A null prints as 'null'.
        toString.append("GetCurrentTimeStampInput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("dateFormat=\'").append(dateFormat).append("\', ");
        toString.append("serverTimezone=\'").append(serverTimezone).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
