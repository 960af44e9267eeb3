/*
 * Holds the result of convertDataForDeleteTable: structure, a String success flag, a message and
 * the converted data as one raw Map.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDataForDeleteTableOutput {


    private String structure;
    private String isSuccess;
    private String message;
    /**
     * This is a single Map rather than a List, so the converted input comes back as one keyed
     * structure whose keys are set by whoever fills it.
     */
    private Map data;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    /**
     * The Map prints through its own toString inside the quotes.
     */
    public String toString() {
        return "ConvertDataForDeleteTableOutput{" + "structure='" + structure + '\'' + ", " + 
                "isSuccess='" + isSuccess + '\'' + ", " + 
                "message='" + message + '\'' + ", " + 
                "data='" + data + '\'' +
                '}';
    }
}
