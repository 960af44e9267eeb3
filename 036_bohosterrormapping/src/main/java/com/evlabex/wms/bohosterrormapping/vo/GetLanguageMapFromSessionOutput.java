/*
 * Returns a language map result as a raw returnMap plus isSuccess and message Strings. Unlike most
 * outputs here, it has no structure field.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetLanguageMapFromSessionOutput {
    /**
     * An untyped Map stored by reference, so callers share the same object and must cast its
     * entries.
     */
    private Map returnMap;

    private String isSuccess;

    private String message;

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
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
        // returnMap prints first, through Map.toString, so an empty map gives returnMap='{}'.
        return "GetLanguageMapFromSessionOutput{" +
                "returnMap='" + returnMap + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
