/*
 * Holds a raw List named dataList together with a String success flag and a message. Plain
 * accessors store and return each reference unchanged.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ParseJSONToListOutput
{
    /**
     * This is a raw List with an unchecked element type. It is null unless setDataList was called,
     * so readers should not assume an empty list.
     */
    private List dataList;
    private String isSuccess;
    private String message;

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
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
    public String toString()
    {
        // A fresh instance prints dataList='null', isSuccess='null', message='null'. A list of two
        // entries prints as dataList='[x, y]'.
        return "ParseJSONToListOutput{" +
                "dataList='" + dataList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
