/*
 * Holds a structure string, a raw map named data, a text status and a message. No field is
 * annotated, so any may be null, and the data map is handed back by reference as stored.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {

    private String structure;
    /**
     * Raw Map, so key and value types are left to whoever fills it.
     */
    private Map data;
    /**
     * isSuccess is text, not a boolean, and this class does not restrict its values.
     */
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

    @Override
    public String toString() {
        // data prints in single quotes through the map's own toString; unset fields show as
        // 'null'.
        return "GetDetailPendingTaskOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
