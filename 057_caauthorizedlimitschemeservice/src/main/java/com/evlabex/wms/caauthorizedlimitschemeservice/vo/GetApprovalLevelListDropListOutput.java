/*
 * Returns the drop list built from approval levels: a success value as text, a raw list in data
 * and a message; unlike the similar outputs it has no structure field.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelListDropListOutput {



    private String isSuccess;


    private java.util.List data;


    private String message;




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




    /**
     * Field order in the text is isSuccess, data, message, e.g. {isSuccess='null', data='[]',
     * message='null'} for an empty list.
     */
    public String toString() {
    return "GetApprovalLevelListDropListOutput{" +

                "isSuccess='" + isSuccess + "'"+
                ", data='" + data + "'"+
                ", message='" + message + "'"+
            '}';

    }


}
