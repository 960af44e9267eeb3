/*
 * Holds the reply to a customer detail lookup: a structure string, a raw Map of customer details,
 * and the isSuccess and message strings. Setters store the references they are given and getters
 * return those same references, so a caller that changes the returned map changes this object's
 * state.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailCustomerbyCustomerIDOutput {

    //structure
    private String structure;

    //customerDetailMap
    private Map customerDetailMap;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setCustomerDetailMap(Map customerDetailMap){
        this.customerDetailMap = customerDetailMap;
    }
    public Map getCustomerDetailMap(){
        return this.customerDetailMap;
    }

    /**
     * isSuccess is a String, not a boolean, so callers compare its text rather than test it
     * directly.
     */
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

    /**
     * The detail map is printed through its own toString, so a HashMap appears as {key=value, ...}
     * and its whole content ends up in the output.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetDetailCustomerbyCustomerIDOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", customerDetailMap='").append(customerDetailMap).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
