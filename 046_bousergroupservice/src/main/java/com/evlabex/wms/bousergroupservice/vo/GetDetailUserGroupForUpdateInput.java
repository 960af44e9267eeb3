/*
 * Bundles a structure string, a raw List named tenantMenuList and a user group code in a @VO bean,
 * each tagged @Mandatory("BASE") and reached only through plain getters and setters.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetDetailUserGroupForUpdateInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailUserGroupForUpdateInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    /**
     * The raw List leaves the element type open, and nothing in this class checks for null or
     * empty, so an empty list passes through unchanged.
     */
    @Mandatory("BASE")  
    private List tenantMenuList;
    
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

    /**
     * The setter stores the list reference itself, so changes the caller makes afterwards are seen
     * by getTenantMenuList.
     */
    public void setTenantMenuList(List tenantMenuList)
    {
        this.tenantMenuList = tenantMenuList;
    }

    public List getTenantMenuList()
    {
        return this.tenantMenuList;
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
        // The list prints through its own toString inside quotes, e.g. an empty ArrayList shows as
        // tenantMenuList='[]'.
        return "GetDetailUserGroupForUpdateInput{" +
                "structure='" + structure + "'" + ", tenantMenuList='" + tenantMenuList + "'" + ", userGroupCode='" + userGroupCode + "'" +"}" ;
    }
    
}
