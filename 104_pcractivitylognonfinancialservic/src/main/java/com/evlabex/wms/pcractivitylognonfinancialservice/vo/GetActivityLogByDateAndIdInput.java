/*
 * Carries the lookup key for fetching one activity log: an id, its type and the parent activity
 * log table name. Only structure and type carry the BASE mandatory annotation, so id and the table
 * name may be null.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Serves as an input for getActivityLogByDateAndId operation in PcractivitylognonfinancialserviceService
 */
@VO
public class GetActivityLogByDateAndIdInput {
	/**
	* internal additional structure
	*/
	@Mandatory("BASE")
	private String structure;
	/**
	* id to search for
	*/
	private String id;
	/**
	 * Plain String with no annotation or checking; the setter and getter pass the table name
	 * through unchanged.
	 */
	private String tableNameParentActv;
	/**
	* type of the id
	*/
	@Mandatory("BASE")
	private String type;

    public void setStructure(String structure){
        this.structure = structure;
    }
	public String getStructure(){
	    return this.structure;
	}
    public void setId(String id){
        this.id = id;
    }
	public String getId(){
	    return this.id;
	}
    public void setTableNameParentActv(String tableNameParentActv){
        this.tableNameParentActv = tableNameParentActv;
    }
	public String getTableNameParentActv(){
	    return this.tableNameParentActv;
	}
    public void setType(String type){
        this.type = type;
    }
	public String getType(){
	    return this.type;
	}
  
	/**
	 * Each value is quoted, so a null id prints as 'null'.
	 */
	@Override
	public String toString(){
		return "GetActivityLogByDateAndIdInput{"+
               "structure='"+ structure + 
               "', id='"+ id  + 
               "', tableNameParentActv='"+ tableNameParentActv  + 
               "', type='"+ type  + 
			"'}"; 
	}
}
