package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output holder whose four fields are all Strings, each starting null.
 */
@VO
public class GetCurrentTimeStampOutput
{
    private String structure;
    /**
     * Carried as text, so its format is whatever the producer wrote. This class does not parse it.
     */
    private String serverTime;
    /**
     * The success flag is a String, compared by text.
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
     * Sets the value of the serverTime attribute.
     *
     * @param serverTime
     */
    public void setServerTime(String serverTime)
    {
        this.serverTime = serverTime;
    }
    
    /**
     * Gets the value of the serverTime attribute.
     *
     * @return String
     */
    public String getServerTime()
    {
        return serverTime;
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
        
        
        // Example with only serverTime set to "T": GetCurrentTimeStampOutput{structure='null',
        // serverTime='T', isSuccess='null', message='null'}.
        toString.append("GetCurrentTimeStampOutput{");
        toString.append("structure=\'").append(structure).append("\', ");
        toString.append("serverTime=\'").append(serverTime).append("\', ");
        toString.append("isSuccess=\'").append(isSuccess).append("\', ");
        toString.append("message=\'").append(message).append("\'");
        toString.append("}");
        
        return toString.toString();
    }

}
