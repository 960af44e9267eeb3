/*
 * Returns one activity-log entry's detail: the structure name, the entry in an untyped map, a
 * success flag held as text and a message.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailActivityLogOutput {
    private String structure;

    /**
     * Raw Map kept by reference; nothing here copies it or checks its contents.
     */
    private Map data;

    /**
     * A text flag rather than a boolean, null until set.
     */
    private String isSuccess;

    private String message;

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
     * Fields are printed in declaration order, data before isSuccess, each in quotes.
     */
    @Override
    public String toString() {
        return "GetDetailActivityLogOutput" + "{" + "structure='" + structure + '\'' + ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
