/*
 * Returns a structure string, a raw data map and two result strings, a success flag and a message;
 * every field starts null and is only changed through its setter.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class AddUserMaintenenceDetailPTOutput {
    private String   structure;
    /**
     * Untyped Map: the compiler checks neither keys nor values, so readers must cast what they
     * take out, and a wrong cast fails only at run time.
     */
    private Map      data;
    private String   isSuccess;
    private String   message;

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

    @Override
    public String toString() {
        return
            "AddUserMaintenenceDetailPTOutput{" +
            "structure='" + this.structure + "', " +
            "data='" + this.data + "', " +
            "isSuccess='" + this.isSuccess + "', " +
            "message='" + this.message + "'}";
    }
}
