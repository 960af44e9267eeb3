/*
 * Holds a response of three strings, a structure, a success flag and a message, with plain
 * accessors and no checks; the success flag is text, so this class attaches no meaning to its
 * value.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveOrUpdateExchangeRateDataFromHostOutput {

    private String structure;
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }

    @Override
    public String toString() {
        // Quotes each field in declaration order; an unset field shows as 'null'.
        StringBuilder r = new StringBuilder();
        r.append("SaveOrUpdateExchangeRateDataFromHostOutput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("isSuccess='").append(isSuccess).append('\''); r.append(", ");
        r.append("message='").append(message).append('\'');
        r.append("}");
        return r.toString();
    }
}
