/*
 * Holds a structure string and two raw maps, detailJSON and data, in a @VO bean, all three tagged
 * @Mandatory("BASE"); the accessors only store and return them.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/** Program Name   : GetDetailPendingTaskInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetDetailPendingTaskInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    /**
     * The raw Map fixes no key or value types, so readers must cast the entries themselves.
     */
    @Mandatory("BASE")  
    private Map detailJSON;
    
    @Mandatory("BASE")  
    private Map data;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON)
    {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON()
    {
        return this.detailJSON;
    }

    /**
     * The setter keeps the caller's map reference rather than a copy, so later edits to that map
     * show through getData.
     */
    public void setData(Map data)
    {
        this.data = data;
    }

    public Map getData()
    {
        return this.data;
    }

    @Override
    public String toString(){
        // Each map prints through its own toString, so this text grows with the map contents.
        return "GetDetailPendingTaskInput{" +
                "structure='" + structure + "'" + ", detailJSON='" + detailJSON + "'" + ", data='" + data + "'" +"}" ;
    }
    
}
