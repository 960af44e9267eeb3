/*
 * Reply for the edit-data request, returning the structure id, a string success flag, a message
 * and encryptionDataMap. It is a plain holder with paired setters and getters and a toString that
 * prints every field.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetEditDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so keys and values are untyped, and consumers must know the layout the producer
     * used.
     */
    private Map encryptionDataMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setEncryptionDataMap(Map encryptionDataMap) {
        this.encryptionDataMap = encryptionDataMap;
    }

    public Map getEncryptionDataMap() {
        return this.encryptionDataMap;
    }

    @Override
    public String toString() {
        // The map is printed through its own toString inside the quotes.
        StringBuffer sb = new StringBuffer();
        sb.append("GetEditDataOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", encryptionDataMap='" + encryptionDataMap + '\'');
        sb.append('}');

        return sb.toString();
    }
}
