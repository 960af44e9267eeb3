/*
 * Returns the list details as a structure name, an untyped data map, a success flag held as text
 * and a message.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * outputVO сервиса для получения детальной информации по списку, сформированного из задачи в центре задач
 */
@VO
public class GetDetailPendingTaskOutput {
    private String structure;

    /**
     * Raw Map stored by reference, so the caller and this object share the same instance.
     */
    private Map data;

    /**
     * A String, so success is compared as text; it stays null until set.
     */
    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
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
     * Quotes each field in declaration order.
     */
    @Override
    public String toString() {
        return "GetDetailPendingTaskOutput" + "{" + "structure='" + structure + '\'' + ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
