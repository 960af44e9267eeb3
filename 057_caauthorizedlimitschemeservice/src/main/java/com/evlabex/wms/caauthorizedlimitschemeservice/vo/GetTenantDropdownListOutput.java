/*
 * Returns the tenant drop-down entries as a raw list in data, together with the structure string,
 * a success value held as text and a message.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTenantDropdownListOutput {


    private String structure;


    private java.util.List data;


    private String isSuccess;



    private String message;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }



    /**
     * The getter hands back this same list reference, so changes made through it affect the stored
     * output.
     */
    public void setData(java.util.List data){
        this.data=data;
    }

    public java.util.List getData(){
        return this.data;
    }




    public void setIsSuccess(String isSuccess){
        this.isSuccess=isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }



    public void setMessage(String message){
        this.message=message;
    }

    public String getMessage(){
        return this.message;
    }




    /**
     * Fields print in the order structure, data, isSuccess, message, e.g. data='[]' for an empty
     * list.
     */
    public String toString() {
    return "GetTenantDropdownListOutput{" +
            "structure='" + structure + "'"+
            ", data='" + data + "'"+
            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            '}';

    }


}
