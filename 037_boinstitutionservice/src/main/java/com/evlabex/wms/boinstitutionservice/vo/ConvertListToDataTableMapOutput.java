/*
 * Returns a raw map together with a String success flag and a message, storing and returning each
 * value as given with no checks.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertListToDataTableMapOutput {
    /**
     * A raw Map, so neither key nor value types are checked. The setter keeps the caller's map by
     * reference, so later changes to that map show through the getter.
     */
    private Map dataMap;
    /**
     * A String flag rather than a boolean, so any text is accepted. It is null until set.
     */
    private String isSuccess;
    private String message;

    public void setDataMap(Map dataMap) {
        this.dataMap = dataMap;
    }

    public Map getDataMap() {
        return dataMap;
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
     * Prints the map through its own toString inside quotes, so a large map produces a long line.
     */
    @Override
    public String toString() {
        return "ConvertListToDataTableMapOutput{" +
                "dataMap='" + dataMap + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
