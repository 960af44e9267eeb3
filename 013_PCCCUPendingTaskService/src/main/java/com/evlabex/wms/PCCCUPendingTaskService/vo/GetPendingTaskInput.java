/*
 * Carries the request to fetch one pending task as six strings: structure, parentTable,
 * taskInstanceTable, id, taskInstanceId and type. Each is flagged with the framework's Mandatory
 * marker for BASE, and the setters and getters store and return them unchanged.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String parentTable;
    @Mandatory("BASE")
    private String taskInstanceTable;
    /**
     * The id and the taskInstanceId are two separate values; nothing here ties one to the other or
     * checks that they match.
     */
    @Mandatory("BASE")
    private String id;    
    @Mandatory("BASE")
    private String taskInstanceId;
    @Mandatory("BASE")    
    private String type;
    


    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }



    public void setParentTable(String parentTable){
        this.parentTable = parentTable;
    }

    public String getParentTable(){
        return this.parentTable;
    }

    public void setTaskInstanceTable(String taskInstanceTable){
        this.taskInstanceTable = taskInstanceTable;
    }

    public String getTaskInstanceTable(){
        return this.taskInstanceTable;
    }
    
    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return this.id;
    }
   
    public void setTaskInstanceId(String taskInstanceId){
        this.taskInstanceId = taskInstanceId;
    }

    public String getTaskInstanceId(){
        return this.taskInstanceId;
    }
    
    public void setType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }
    
    /**
     * Prints all six fields in declaration order, each quoted, so a request with only structure
     * set still lists the other five as 'null'.
     */
    public String toString() {
        return "GetPendingTaskInput{" + 
	"structure='" + structure + "'" +
	", parentTable='" + parentTable + "'" + 
	", taskInstanceTable='" + taskInstanceTable + "'" +
	", id='" + id + "'" +
  	", taskInstanceId='" + taskInstanceId + "'" +
  	", type='" + type + "'" +
  	"}";
    }
}
