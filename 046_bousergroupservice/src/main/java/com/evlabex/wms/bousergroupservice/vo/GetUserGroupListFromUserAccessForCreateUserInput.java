/*
 * Holds a structure string and a raw List tenantListSession in a @VO bean with plain setters and
 * getters that apply no checks.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupListFromUserAccessForCreateUserInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupListFromUserAccessForCreateUserInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    
    /**
     * tenantListSession has no mandatory mark, so it may stay null, and toString then prints
     * tenantListSession='null'.
     */
    private List tenantListSession;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    /**
     * The setter stores the list reference as given, so the caller and the bean share the same
     * list.
     */
    public void setTenantListSession(List tenantListSession)
    {
        this.tenantListSession = tenantListSession;
    }

    public List getTenantListSession()
    {
        return this.tenantListSession;
    }

    @Override
    public String toString(){
        return "GetUserGroupListFromUserAccessForCreateUserInput{" +
                "structure='" + structure + "'" + ", tenantListSession='" + tenantListSession + "'" +"}" ;
    }
    
}
