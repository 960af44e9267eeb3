/*
 * Response bean returning a structure string, a raw data map, a string success flag and a message,
 * each behind a setter and getter that copy nothing.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String structure;
    /**
     * It has the same raw Map type as the data field of GetDetailPendingTaskInput, so one map
     * reference can be passed straight across.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public GetDetailPendingTaskOutput() {
        super();
    }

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
        // A null data map prints as data='null', and an empty HashMap prints as data='{}'.
        return "GetDetailPendingTaskOutput{" +
               "structure='" + structure + '\'' +
               ", data='" + data + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
