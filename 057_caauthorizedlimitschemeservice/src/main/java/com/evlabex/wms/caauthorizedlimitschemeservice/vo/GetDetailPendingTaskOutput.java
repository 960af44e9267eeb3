/*
 * Returns a pending task's detail as a raw map in data, with the structure string, a success value
 * held as text and a message.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailPendingTaskOutput {


    private String structure;



    /**
     * Typed String, not boolean, so any text or null can be stored and no conversion takes place.
     */
    private String isSuccess;


    private String message;


    private java.util.Map data;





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

    public void setData(java.util.Map data){
        this.data=data;
    }

    public java.util.Map getData(){
        return this.data;
    }




    /**
     * With only data set to an empty map this prints structure='null', isSuccess='null',
     * message='null', data='{}'.
     */
    public String toString() {
    return "GetDetailPendingTaskOutput{" +
            "structure='" + structure + "'"+

            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            ", data='" + data + "'"+
            '}';

    }


}
