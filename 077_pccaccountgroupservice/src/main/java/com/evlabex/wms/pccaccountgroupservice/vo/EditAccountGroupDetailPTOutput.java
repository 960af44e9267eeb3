/*
 * Returns the result of that edit step: a structure label, a raw data map, a String success flag
 * and a message. The setters store references as given. The map returned by getData is therefore
 * the same object a caller passed in, and edits to it show up here.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditAccountGroupDetailPTOutput {
    private String structure;
    private Map data;
    private String isSuccess;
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
        // Quotes all four fields, the map included.
        return "EditAccountGroupDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
