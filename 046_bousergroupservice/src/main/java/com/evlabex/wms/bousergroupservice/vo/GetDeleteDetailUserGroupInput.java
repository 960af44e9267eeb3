/*
 * Holds a structure string and a user group code in a @VO bean, both tagged @Mandatory("BASE");
 * the setters store values as given and the getters return them, with no checks or changes
 * between.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/** Program Name   : GetDeleteDetailUserGroupInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDeleteDetailUserGroupInput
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
        // Each value is wrapped in single quotes and a null prints as 'null', e.g. structure "S"
        // with no code gives GetDeleteDetailUserGroupInput{structure='S', userGroupCode='null'}.
        return "GetDeleteDetailUserGroupInput{" +
                "structure='" + structure + "'" + ", userGroupCode='" + userGroupCode + "'" +"}" ;
    }
    
}
