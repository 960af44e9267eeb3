/*
 * Reply with structure, a text success flag, a message and a raw map named oldValue, all stored by
 * reference and returned unchanged.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetOldValueDetailPTOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Entries come back as Object and must be cast. Nothing here checks that the map is non-null
     * when isSuccess is set.
     */
    private Map oldValue;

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

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return this.oldValue;
    }

    /**
     * A map with one entry prints as oldValue='{k=v}', and an unset one as oldValue='null'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetOldValueDetailPTOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", oldValue='" + oldValue + '\'');
        sb.append('}');

        return sb.toString();
    }
}
