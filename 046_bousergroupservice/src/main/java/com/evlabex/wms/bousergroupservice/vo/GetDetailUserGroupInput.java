/*
 * Holds a structure string and a user group code in a @VO bean, both tagged @Mandatory("BASE"),
 * with setters and getters that pass values through unchanged.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/** Program Name   : GetDetailUserGroupInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailUserGroupInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    @Mandatory("BASE")  
    private String userGroupCode;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    public void setUserGroupCode(String userGroupCode)
    {
        this.userGroupCode = userGroupCode;
    }

    public String getUserGroupCode()
    {
        return this.userGroupCode;
    }

    @Override
    public String toString(){
        // A missing value prints as 'null', e.g. code "UG1" with no structure gives
        // GetDetailUserGroupInput{structure='null', userGroupCode='UG1'}.
        return "GetDetailUserGroupInput{" +
                "structure='" + structure + "'" + ", userGroupCode='" + userGroupCode + "'" +"}" ;
    }
    
}
