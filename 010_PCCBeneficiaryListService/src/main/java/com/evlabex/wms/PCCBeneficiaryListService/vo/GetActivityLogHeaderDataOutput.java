/*
 * Returns activity-log header data: the structure name, a success flag held as text, a message and
 * the header values in an untyped map.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map, stored by reference in setData, so the caller and this object share the same
     * instance.
     */
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура журнала для формирования ответа
     *
     * @return
     */
    public String getStructure() {
        return structure;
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

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    /**
     * Quotes each value, so an unset map prints as data='null'.
     */
    @Override
    public String toString() {
        return "GetActivityLogHeaderDataOutput" + "{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' + ", data='" + data + '\'' + '}';
    }
}
