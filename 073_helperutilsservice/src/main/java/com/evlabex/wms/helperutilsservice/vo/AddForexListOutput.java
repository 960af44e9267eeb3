/*
 * Holds the outcome of building a forex list: a success flag stored as a String, a message, and
 * the resulting list. Every field starts as null until its setter runs.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddForexListOutput {
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the element type is not checked at compile time and callers must cast what they
     * read from it.
     */
    private List forexList;

    public AddForexListOutput(){}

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

    public void setForexList(List forexList){
        this.forexList = forexList;
    }
    public List getForexList(){
        return this.forexList;
    }

    @Override
    public String toString() {
        return "AddForexListOutput{"
             + "isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + ", forexList='" + this.forexList + '\''
             + '}';
    }
}// End of class AddForexListOutput
