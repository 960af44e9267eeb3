/*
 * Holds the result of a single pending-task detail lookup: a structure tag, a success flag, a
 * message and one raw data Map. It has the same fields as DetailPendingTaskInhouseListOutput
 * except dataList, and, like it, only stores and returns values.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailPendingTaskInhouseOutput {

    /**
     * output
     * data structure mapping
     */
    private String structure;

    /**
     * output
     * data Map
     */
    private Map data;

    /**
     * output
     * is success service?
     */
    private String isSuccess;

    /**
     * output
     * some message
     */
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * The map is stored by reference without a copy and with untyped keys and values. Null is
     * accepted.
     */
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
        return "DetailPendingTaskInhouseOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
