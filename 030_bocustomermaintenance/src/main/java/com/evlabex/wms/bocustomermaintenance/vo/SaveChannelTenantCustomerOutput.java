/*
 * Reply to the channel tenant customer save, with only the structure, isSuccess and message
 * strings and no data payload.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveChannelTenantCustomerOutput {

    //structure
    private String structure;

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

    /**
     * isSuccess is text rather than a boolean, so the code that fills it decides what each value
     * means.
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
     * Prints the three fields in single quotes, in declaration order.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SaveChannelTenantCustomerOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
