/*
 * Reports the outcome of a status change: structure, the resulting status string, and the
 * isSuccess and message strings. No field is flagged mandatory and none has an initializer, so a
 * reader must treat each as possibly null.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ChangeUserStatusOutput { 

    private String structure;
    /**
     * Kept separate from isSuccess, so a response can carry a status value whether or not the call
     * reports success.
     */
    private String status;
    private String isSuccess;
    private String message;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }

    /**
     * Prints all four fields quoted in declaration order. For example, only status "A" set gives
     * structure='null', status='A', isSuccess='null', message='null'.
     */
    @Override
    public String toString() {
        return "ChangeUserStatusOutput{" +
                "structure='" + structure + '\'' +
                ", status='" + status + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
