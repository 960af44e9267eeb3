package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** Program Name   : GetDetailUserGroupForUpdateOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailUserGroupForUpdateOutput
{
    
    private String structure;

    /**
     * Raw Map with no compile-time key or value types. setUserGroupDetail keeps the caller's
     * instance rather than a copy.
     */
    private Map userGroupDetail;

    /**
     * Text rather than boolean, and null until a setter runs.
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
     * With nothing set, every field prints as 'null', e.g. {structure='null',
     * userGroupDetail='null', isSuccess='null', message='null'}.
     */
    @Override
    public String toString(){
        return "GetDetailUserGroupForUpdateOutput{" +
                "structure='" + structure + "'" + ", userGroupDetail='" + userGroupDetail + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
