package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupListByChannelTenantOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupListByChannelTenantOutput
{
    
    private String structure;

    /**
     * Raw List kept by reference. The getter and setter names follow the field spelling
     * userGroupDroplist exactly.
     */
    private List userGroupDroplist;

    /**
     * A String flag, not a boolean; it is null until set.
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
     * @param  userGroupDroplist
     */ 
    public void setUserGroupDroplist(List userGroupDroplist)
    {
        this.userGroupDroplist = userGroupDroplist;
    }

    /**
     * Get function
     * @return userGroupDroplist
     */
    public List getUserGroupDroplist()
    {
        return this.userGroupDroplist;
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
     * A list holding a and b prints as userGroupDroplist='[a, b]'; an unset one prints as 'null'.
     */
    @Override
    public String toString(){
        return "GetUserGroupListByChannelTenantOutput{" +
                "structure='" + structure + "'" + ", userGroupDroplist='" + userGroupDroplist + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
