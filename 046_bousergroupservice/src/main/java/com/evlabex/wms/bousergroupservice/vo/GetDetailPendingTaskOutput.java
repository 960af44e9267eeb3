package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** Program Name   : GetDetailPendingTaskOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailPendingTaskOutput
{
    
    private String structure;

    /**
     * Raw Map, shared by reference with whoever set it, because setData takes no copy.
     */
    private Map data;

    /**
     * Success is carried as text, not as a boolean, and is null until set.
     */
    private String isSuccess;

    private String message;

    /**
     * Set function
     * @param  structure
     */ 
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Get function
     * @return structure
     */
    public String getStructure()
    {
        return this.structure;
    }

    /**
     * Set function
     * @param  data
     */ 
    public void setData(Map data)
    {
        this.data = data;
    }

    /**
     * Get function
     * @return data
     */
    public Map getData()
    {
        return this.data;
    }

    /**
     * Set function
     * @param  isSuccess
     */ 
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Get function
     * @return isSuccess
     */
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    /**
     * Set function
     * @param  message
     */ 
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Get function
     * @return message
     */
    public String getMessage()
    {
        return this.message;
    }

    /**
     * Map contents print in full through Map.toString, e.g. a map holding a=1 shows as
     * data='{a=1}'.
     */
    @Override
    public String toString(){
        return "GetDetailPendingTaskOutput{" +
                "structure='" + structure + "'" + ", data='" + data + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
