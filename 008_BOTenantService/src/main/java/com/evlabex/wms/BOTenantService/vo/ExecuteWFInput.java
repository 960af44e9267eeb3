package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * All three fields are mandatory in the BASE group. parentJSON and detailJSON are held as raw
 * Maps, not as JSON text.
 */
@VO(
    
)
public  class ExecuteWFInput
{
    /**
     * structure
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * parentJSON
     */
    @Mandatory("BASE")
    private Map parentJSON;
    /**
     * detailJSON
     */
    @Mandatory("BASE")
    private Map detailJSON;

	/**
	 * 	   The mutator (set) method of structure.
	 */
    public void setStructure(String structure) 
    {
   	    this.structure = structure;
    }
    /**
     * 	 The accessor (get) method of structure.
     */
    public String getStructure() 
    {
            return this.structure;
    }
	/**
	 * 	   The mutator (set) method of parentJSON.
	 */
    public void setParentJSON(Map parentJSON) 
    {
   	    // The map is kept by reference and not copied, so mutations made through either side are
   	    // shared.
   	    this.parentJSON = parentJSON;
    }
    /**
     * 	 The accessor (get) method of parentJSON.
     */
    public Map getParentJSON() 
    {
            return this.parentJSON;
    }
	/**
	 * 	   The mutator (set) method of detailJSON.
	 */
    public void setDetailJSON(Map detailJSON) 
    {
   	    this.detailJSON = detailJSON;
    }
    /**
     * 	 The accessor (get) method of detailJSON.
     */
    public Map getDetailJSON() 
    {
            return this.detailJSON;
    }

	public String toString() 
	{
	    // Both maps are printed in full through their own toString. An unset map shows as 'null'.
	    return "ExecuteWFInput{" + "structure='" + structure + "', " + "parentJSON='" + parentJSON + "', " + "detailJSON='" + detailJSON + "'" + "}";
	}
}
