/*
 * Output of the detail result report build, carrying structure, a result list and the outcome as
 * isSuccess and message strings. No field is marked @Mandatory.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailResultReportOutput {
    
    /**
     * 主表字段
     */
    private String structure;
    
    /**
     * Report rows as a raw List with no comment or element type; getResult hands back whatever the
     * producer set, unchanged.
     */
    private List result;
    
    /**
     * 是否成功
     */
    private String isSuccess;
    
    /**
     * 消息
     */
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
        return result;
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
    /**
     * Prints result through the list's own toString, so a large report makes a long log line.
     */
    public String toString() {
        return "ConstructDetailResultReportOutput" + "{" +
            "structure='" + structure + "', " +
            "result='" + result + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "'" +
            "}";
    }
}
