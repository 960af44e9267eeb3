package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupFromUserIdOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupFromUserIdOutput
{
    
    private String structure;

    /**
     * Raw List with no element type. The setter stores the given reference, so edits by the caller
     * stay visible.
     */
    private List userGroupList;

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
     * @param  userGroupList
     */ 
    public void setUserGroupList(List userGroupList)
    {
        this.userGroupList = userGroupList;
    }

    /**
     * Get function
     * @return userGroupList
     */
    public List getUserGroupList()
    {
        return this.userGroupList;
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
     * Every list element appears in this string through the list's toString. An empty list shows
     * as '[]' and an unset one as 'null'.
     */
    @Override
    public String toString(){
        return "GetUserGroupFromUserIdOutput{" +
                "structure='" + structure + "'" + ", userGroupList='" + userGroupList + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
