package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupListFromUserAccessForCreateUserOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupListFromUserAccessForCreateUserOutput
{
    
    private String structure;

    /**
     * Raw List named data. setData keeps the caller's instance and does not copy it.
     */
    private List data;

    /**
     * A String, not a boolean; it is null until set.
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
    public void setData(List data)
    {
        this.data = data;
    }

    /**
     * Get function
     * @return data
     */
    public List getData()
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
     * An empty list prints as data='[]' and an unset one as data='null'.
     */
    @Override
    public String toString(){
        return "GetUserGroupListFromUserAccessForCreateUserOutput{" +
                "structure='" + structure + "'" + ", data='" + data + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
