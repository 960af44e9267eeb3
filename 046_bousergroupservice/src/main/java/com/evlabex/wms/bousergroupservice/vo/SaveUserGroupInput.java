/*
 * Holds a structure string and two raw maps, parentJSON and detailJSON, in a @VO bean, all three
 * tagged @Mandatory("BASE"); the setters keep each reference as given and the getters hand it
 * back.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** Program Name   : SaveUserGroupInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class SaveUserGroupInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    /**
     * The raw Map fixes no key or value types, so readers cast the entries they take out.
     */
    @Mandatory("BASE")  
    private Map parentJSON;
    
    @Mandatory("BASE")  
    private Map detailJSON;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    /**
     * The setter keeps the caller's map rather than a copy, so later edits to it are visible
     * through getParentJSON.
     */
    public void setParentJSON(Map parentJSON)
    {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON()
    {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON)
    {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON()
    {
        return this.detailJSON;
    }

    @Override
    public String toString(){
        // Both maps print through their own toString, e.g. an empty HashMap shows as
        // parentJSON='{}'.
        return "SaveUserGroupInput{" +
                "structure='" + structure + "'" + ", parentJSON='" + parentJSON + "'" + ", detailJSON='" + detailJSON + "'" +"}" ;
    }
    
}
