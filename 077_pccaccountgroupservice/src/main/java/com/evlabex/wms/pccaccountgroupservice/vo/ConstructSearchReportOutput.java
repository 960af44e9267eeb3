/*
 * Output of the account group search report, holding structure, isSuccess and message strings and
 * the result list. No field carries a @Mandatory mark.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructSearchReportOutput {
    
    /**
     * 主表字段
     */
    private String structure;
    
    /**
     * 是否成功
     */
    private String isSuccess;
    
    /**
     * 消息
     */
    private String message;

    /**
     * Search result rows as a raw List with no comment; the setter keeps the reference, so the
     * list is shared with whoever built it.
     */
    private List result;
    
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
    
    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
        return result;
    }

    /**
     * result is printed last, after the three string fields.
     */
    public String toString() {
        return "ConstructSearchReportOutput" + "{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "result='" + result + "'" +
            "}";
    }
}
