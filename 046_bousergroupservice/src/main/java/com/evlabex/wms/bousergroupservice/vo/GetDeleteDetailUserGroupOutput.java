package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetDeleteDetailUserGroupOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDeleteDetailUserGroupOutput
{
    
    private String structure;

    /**
     * isSuccess is a String, not a boolean, so callers compare text; it stays null until set.
     */
    private String isSuccess;

    private String message;

    private String userGroupCode;

    private String userGroupName;

    private String description;

    /**
     * Boxed Boolean with three states: true, false, and null when never set. Unboxing a null
     * result into a plain boolean throws NullPointerException.
     */
    private Boolean isAdvanceSetting;

    private String channelCode;

    private String channelName;

    /**
     * Both lists are raw, so their element type is not checked at compile time. An element of the
     * wrong type fails only where it is cast.
     */
    private List tenantMenuList;

    private List tenantMenuSimpleList;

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
     * @param  userGroupCode
     */ 
    public void setUserGroupCode(String userGroupCode)
    {
        this.userGroupCode = userGroupCode;
    }

    /**
     * Get function
     * @return userGroupCode
     */
    public String getUserGroupCode()
    {
        return this.userGroupCode;
    }

    /**
     * Set function
     * @param  userGroupName
     */ 
    public void setUserGroupName(String userGroupName)
    {
        this.userGroupName = userGroupName;
    }

    /**
     * Get function
     * @return userGroupName
     */
    public String getUserGroupName()
    {
        return this.userGroupName;
    }

    /**
     * Set function
     * @param  description
     */ 
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Get function
     * @return description
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Set function
     * @param  isAdvanceSetting
     */ 
    public void setIsAdvanceSetting(Boolean isAdvanceSetting)
    {
        this.isAdvanceSetting = isAdvanceSetting;
    }

    /**
     * Get function
     * @return isAdvanceSetting
     */
    public Boolean getIsAdvanceSetting()
    {
        return this.isAdvanceSetting;
    }

    /**
     * Set function
     * @param  channelCode
     */ 
    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    /**
     * Get function
     * @return channelCode
     */
    public String getChannelCode()
    {
        return this.channelCode;
    }

    /**
     * Set function
     * @param  channelName
     */ 
    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    /**
     * Get function
     * @return channelName
     */
    public String getChannelName()
    {
        return this.channelName;
    }

    /**
     * Set function
     * @param  tenantMenuList
     */ 
    public void setTenantMenuList(List tenantMenuList)
    {
        // The list reference is stored as given, not copied, so later changes by the caller show
        // up here and in toString.
        this.tenantMenuList = tenantMenuList;
    }

    /**
     * Get function
     * @return tenantMenuList
     */
    public List getTenantMenuList()
    {
        return this.tenantMenuList;
    }

    /**
     * Set function
     * @param  tenantMenuSimpleList
     */ 
    public void setTenantMenuSimpleList(List tenantMenuSimpleList)
    {
        this.tenantMenuSimpleList = tenantMenuSimpleList;
    }

    /**
     * Get function
     * @return tenantMenuSimpleList
     */
    public List getTenantMenuSimpleList()
    {
        return this.tenantMenuSimpleList;
    }

    /**
     * Each list prints through its own toString, so large menu lists make this string long. Every
     * value sits in single quotes whatever its type, so null and the text "null" print alike.
     */
    @Override
    public String toString(){
        return "GetDeleteDetailUserGroupOutput{" +
                "structure='" + structure + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + ", userGroupCode='" + userGroupCode + "'" + ", userGroupName='" + userGroupName + "'" + ", description='" + description + "'" + ", isAdvanceSetting='" + isAdvanceSetting + "'" + ", channelCode='" + channelCode + "'" + ", channelName='" + channelName + "'" + ", tenantMenuList='" + tenantMenuList + "'" + ", tenantMenuSimpleList='" + tenantMenuSimpleList + "'" +"}" ;
    }
    
}
