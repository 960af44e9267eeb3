/*
 * Returns a scheme detail as one raw map in returnData, alongside the structure string, a success
 * value held as text and a message.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailAuthLmtSchemeMapOutput {


    private String structure;



    private String isSuccess;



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




    public void setMessage(String message){
        this.message=message;
    }

    public String getMessage(){
        return this.message;
    }

    /**
     * The field returnData is declared below these accessors; the Map's keys and values are
     * unchecked because the type is raw.
     */
    public void setReturnData(java.util.Map returnData){
        this.returnData=returnData;
    }

    public java.util.Map getReturnData(){
        return this.returnData;
    }


    private java.util.Map returnData;


    /**
     * returnData prints through the map's own toString, for example returnData='{id=1}'.
     */
    public String toString() {
    return "GetDetailAuthLmtSchemeMapOutput{" +
            "structure='" + structure + "'"+

            ", isSuccess='" + isSuccess + "'"+


            ", message='" + message + "'"+
            ", returnData='" + returnData + "'"+
            '}';

    }


}
