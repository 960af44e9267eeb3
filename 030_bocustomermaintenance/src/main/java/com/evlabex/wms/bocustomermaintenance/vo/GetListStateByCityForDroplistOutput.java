/*
 * Reply for the state drop list, with the structure, isSuccess and message strings and a raw List
 * stateList. Setters store references and getters return them unchanged.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListStateByCityForDroplistOutput {

    //structure
    private String structure;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    //stateList
    private List stateList;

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

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    /**
     * No copy is made, so the list the caller passes stays shared with this object, and later
     * edits through either reference show in both.
     */
    public void setStateList(List stateList){
        this.stateList = stateList;
    }
    public List getStateList(){
        return this.stateList;
    }

    /**
     * Fields print in declaration order, and null values appear as the word null inside quotes.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListStateByCityForDroplistOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append(", stateList='").append(stateList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
