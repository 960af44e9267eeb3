/*
 * Holds what is needed to save one pending-task detail record: a structure name, a detail id, the
 * detail as a JSON String and a target table name, plus a success flag. All of these except
 * isSuccess carry @Mandatory in group BASE.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskDetailOnlyInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Unmarked, unlike every other field here; it is carried along, but nothing in this class
     * reads or sets it on its own.
     */
    private String isSuccess;

    @Mandatory("BASE")
    private String detailId;

    /**
     * Held as text here, whereas GetPendingTaskOutput keeps its detailJSON as a Map, so moving
     * data between the two needs a conversion outside these classes.
     */
    @Mandatory("BASE")
    private String detailJSON;

    /**
     * Plain String with no check on its content.
     */
    @Mandatory("BASE")
    private String detailTable;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setDetailId(String detailId){
        this.detailId = detailId;
    }

    public String getDetailId(){
        return this.detailId;
    }

    public void setDetailJSON(String detailJSON){
        this.detailJSON = detailJSON;
    }

    public String getDetailJSON(){
        return this.detailJSON;
    }

    public void setDetailTable(String detailTable){
        this.detailTable = detailTable;
    }

    public String getDetailTable(){
        return this.detailTable;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints all five fields; detailJSON appears as its raw text inside single quotes.
        return "SavePendingTaskDetailOnlyInput{" +

            "structure='" + structure + "', " +

            "isSuccess='" + isSuccess + "', " +

            "detailId='" + detailId + "', " +

            "detailJSON='" + detailJSON + "', " +

            "detailTable='" + detailTable + "'}";

    }

}
