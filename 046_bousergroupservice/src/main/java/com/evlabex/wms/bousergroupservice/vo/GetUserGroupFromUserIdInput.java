/*
 * Holds a structure string and a user id in a @VO bean, read and written through plain accessors.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/** Program Name   : GetUserGroupFromUserIdInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupFromUserIdInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    
    private String userId;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserId()
    {
        return this.userId;
    }

    @Override
    public String toString(){
        return "GetUserGroupFromUserIdInput{" +
                "structure='" + structure + "'" + ", userId='" + userId + "'" +"}" ;
    }
    
}
