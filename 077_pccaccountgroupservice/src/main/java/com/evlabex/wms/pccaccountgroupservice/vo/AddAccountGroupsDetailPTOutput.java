/*
 * Output of the detail-add step, returning a structure string, a data map and the outcome as
 * isSuccess and message strings. None of its fields is marked @Mandatory, and each setter stores
 * the given reference directly.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddAccountGroupsDetailPTOutput {

    private String structure;
    
    /**
     * Untyped Map that is shared with whoever set it rather than copied, so later changes made
     * through that reference show up here and in toString.
     */
    private Map data;
    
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
    
    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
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

    public String toString() {
        return "AddAccountGroupsDetailPTOutput" + "{" +
            "structure='" + structure + "', " + 
            "data='" + data + "', " +
            "isSuccess='" + isSuccess + "', " + 
            "message='" + message + "'" +
            "}";
    }
}
