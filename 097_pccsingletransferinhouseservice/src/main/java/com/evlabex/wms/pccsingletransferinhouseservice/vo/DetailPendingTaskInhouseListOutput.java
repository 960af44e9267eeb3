/*
 * Holds the result of a pending-task detail list lookup: a structure tag, a success flag and a
 * message as Strings, plus one raw Map and one raw List. The two collections are independent
 * fields, and nothing here fills one from the other or checks that they agree.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DetailPendingTaskInhouseListOutput {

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

    /**
     * output
     * data List
     */
    private List dataList;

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

    /**
     * The raw List is stored by reference and its elements are untyped, so readers cast each one.
     * Null is accepted and is returned unchanged.
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
    }

    @Override
    public String toString() {
        // Prints all five fields in single quotes. The map and the list appear through their own
        // toString inside the quotes.
        return "DetailPendingTaskInhouseListOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", dataList='" + dataList + '\'' +
                '}';
    }

}
