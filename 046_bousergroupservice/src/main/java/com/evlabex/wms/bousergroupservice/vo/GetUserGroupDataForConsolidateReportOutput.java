package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupDataForConsolidateReportOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupDataForConsolidateReportOutput
{
    
    private String structure;

    /**
     * A text flag rather than a boolean; it is null until set.
     */
    private String isSuccess;

    private String message;

    /**
     * Raw List with no compile-time element type. setUserGroupList keeps the caller's instance,
     * not a copy.
     */
    private List userGroupList;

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
     * An empty list prints as userGroupList='[]' and an unset one as userGroupList='null', so the
     * two can be told apart in logs.
     */
    @Override
    public String toString(){
        return "GetUserGroupDataForConsolidateReportOutput{" +
                "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + ", userGroupList='" + userGroupList + "'" +"}" ;
    }
    
}
