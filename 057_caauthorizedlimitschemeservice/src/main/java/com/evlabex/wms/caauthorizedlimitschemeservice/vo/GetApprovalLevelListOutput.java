/*
 * Carries an approval-level list reply: structure, isSuccess and message Strings plus a raw List
 * of data, each set and read through its own getter and setter.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelListOutput {



    private String structure;


    private String isSuccess;


    /**
     * A raw List, so the element type is unchecked; the setter stores the caller's list itself,
     * not a copy.
     */
    private java.util.List data;


    private String message;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }



    public void setIsSuccess(String isSuccess){
        this.isSuccess=isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }



    public void setData(java.util.List data){
        this.data=data;
    }

    public java.util.List getData(){
        return this.data;
    }



    public void setMessage(String message){
        this.message=message;
    }

    public String getMessage(){
        return this.message;
    }




    public String toString() {
    return "GetApprovalLevelListOutput{" +

                "structure='" + structure + "'"+
                ", isSuccess='" + isSuccess + "'"+
                ", data='" + data + "'"+
                ", message='" + message + "'"+
            '}';

    }


}
