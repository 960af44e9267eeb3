/*
 * Returns user data as one raw map along with the structure, a text success flag and a message;
 * the class only stores what its setters receive and hands it back from the getters.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDataUserOutput {

    private String structure;
    /**
     * Raw Map, so entries come back as Object and callers must cast; the getter returns the same
     * map instance that was set, so a change made through it is seen by every holder.
     */
    private Map dataValue;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDataValue(Map dataValue) {
        this.dataValue = dataValue;
    }

    public Map getDataValue() {
        return dataValue;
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
        return "GetDataUserOutput{" +
                "structure='" + structure + '\'' +
                ", dataValue='" + dataValue + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
