/*
 * Carries the result of a drop-list lookup back to a caller: a raw List of entries, a String
 * success flag and a message. Each field is set and read through plain accessors that store and
 * return the reference unchanged, with no validation.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInstitutionDroplistByCategoryTypeAndChannelOutput
{
    /**
     * This is a raw List, so nothing checks the element type and readers must cast. It stays null
     * until setData is called.
     */
    private List data;
    private String isSuccess;
    private String message;

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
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
    public String toString()
    {
        // Every field is printed between quotes, so data [a, b] with a null flag and message x
        // prints data='[a, b]', isSuccess='null', message='x'.
        return "GetInstitutionDroplistByCategoryTypeAndChannelOutput{" +
                "data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
