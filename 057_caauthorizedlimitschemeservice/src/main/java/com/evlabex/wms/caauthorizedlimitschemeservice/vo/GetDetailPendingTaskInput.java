/*
 * Holds the request for a pending task's detail: the structure string, a detail map, an action
 * update name and a data map, all four marked @Mandatory("BASE") and all stored as given.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskInput {

    @Mandatory("BASE")
    private String structure;




    /**
     * Both detailJSON and data are raw maps, so their keys and values are not type-checked here.
     */
    @Mandatory("BASE")
    private java.util.Map detailJSON;




    @Mandatory("BASE")
    private String actionUpdateName;




    @Mandatory("BASE")
    private java.util.Map data;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setDetailJSON(java.util.Map detailJSON){
        this.detailJSON=detailJSON;
    }

    public java.util.Map getDetailJSON(){
        return this.detailJSON;
    }





    public void setActionUpdateName(String actionUpdateName){
        this.actionUpdateName=actionUpdateName;
    }

    public String getActionUpdateName(){
        return this.actionUpdateName;
    }





    /**
     * Keeps the map the caller passes, not a copy; later changes to it are visible through
     * getData.
     */
    public void setData(java.util.Map data){
        this.data=data;
    }

    public java.util.Map getData(){
        return this.data;
    }




    public String toString() {
    return "GetDetailPendingTaskInput{" +
            "structure='" + structure + "'"+
            ", detailJSON='" + detailJSON + "'"+
            ", actionUpdateName='" + actionUpdateName + "'"+
            ", data='" + data + "'"+
            '}';

    }




}
