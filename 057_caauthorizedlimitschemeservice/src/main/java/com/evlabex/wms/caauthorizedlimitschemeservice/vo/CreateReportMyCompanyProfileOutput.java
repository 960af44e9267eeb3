/*
 * Carries the result of creating the report back to the caller: a success value kept as a String,
 * a message and the list of download data, with no checks on any value.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateReportMyCompanyProfileOutput {

    /**
     * Typed as String rather than boolean, so any text or null can be stored and no conversion
     * happens here.
     */
    private String isSuccess;



    private String message;


    private java.util.List dataDownload;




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



    public void setDataDownload(java.util.List dataDownload){
        this.dataDownload=dataDownload;
    }

    public java.util.List getDataDownload(){
        return this.dataDownload;
    }




    public String toString() {
    return "CreateReportMyCompanyProfileOutput{" +
                "isSuccess='" + isSuccess + "'"+
                ", message='" + message + "'"+
                ", dataDownload='" + dataDownload + "'"+
            '}';

    }


}
