/*
 * Holds the outcome of adding keys to a list: the key list, a success flag stored as a String, and
 * a message, all null until their setters run.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddKeyToListOutput {
    /**
     * Raw List whose getter returns the stored reference itself, so edits made through it change
     * this object's contents.
     */
    private List keys;
    private String isSuccess;
    private String message;

    public AddKeyToListOutput(){}

    public void setKeys(List keys){
        this.keys = keys;
    }
    public List getKeys(){
        return this.keys;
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

    @Override
    public String toString() {
        return "AddKeyToListOutput{"
             + "keys='" + this.keys + '\''
             + ", isSuccess='" + this.isSuccess + '\''
             + ", message='" + this.message + '\''
             + '}';
    }
}// End of class AddKeyToListOutput
