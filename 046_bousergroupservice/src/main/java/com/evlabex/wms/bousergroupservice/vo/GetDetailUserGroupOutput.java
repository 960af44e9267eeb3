package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** Program Name   : GetDetailUserGroupOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailUserGroupOutput
{
    
    private String structure;

    /**
     * Raw Map, so keys and values go unchecked at compile time. The setter keeps the given
     * instance, so edits by either side are shared.
     */
    private Map userGroupDetail;

    /**
     * Carried as a String, so any comparison is on text. It is null until set.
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
     * @param  userGroupDetail
     */ 
    public void setUserGroupDetail(Map userGroupDetail)
    {
        this.userGroupDetail = userGroupDetail;
    }

    /**
     * Get function
     * @return userGroupDetail
     */
    public Map getUserGroupDetail()
    {
        return this.userGroupDetail;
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
     * The map prints through its own toString, so its whole content appears in this string.
     */
    @Override
    public String toString(){
        return "GetDetailUserGroupOutput{" +
                "structure='" + structure + "'" + ", userGroupDetail='" + userGroupDetail + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
