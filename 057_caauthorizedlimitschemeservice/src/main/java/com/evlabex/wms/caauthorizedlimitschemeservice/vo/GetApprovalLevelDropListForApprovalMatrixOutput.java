/*
 * Returns the approval-level drop list: the structure string, a raw list of entries in data, and a
 * success value and message kept as strings.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelDropListForApprovalMatrixOutput {


    private String structure;



    /**
     * Raw List, so the entry type is not fixed here; the getter hands back the same list the
     * setter received.
     */
    private java.util.List data;


    private String isSuccess;



    private String message;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }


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
     * Prints data through the list's own toString inside quotes, for example data='[a, b]'.
     */
    public String toString() {
    return "GetApprovalLevelDropListForApprovalMatrixOutput{" +
            "structure='" + structure + "'"+
            ", data='" + data + "'"+
            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            '}';

    }


}
