/*
 * Returns the outcome of a delete: the structure string, a success value held as text and a
 * message, all plain fields with getters and setters and no validation.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAuthorizedLimitSchemeOutput {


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
     * With only structure set to S this builds DeleteAuthorizedLimitSchemeOutput{structure='S',
     * isSuccess='null', message='null'}.
     */
    public String toString() {
    return "DeleteAuthorizedLimitSchemeOutput{" +
            "structure='" + structure + "'"+

            ", isSuccess='" + isSuccess + "'"+
            ", message='" + message + "'"+
            '}';

    }


}
