/*
 * Returns the international bank drop-down as an untyped list, with the structure name, a success
 * flag held as text and a message; its fields match the by-country reply.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInternationalBankDroplistOutput {
    private String structure;

    /**
     * Raw List stored by reference; nothing here checks element types or copies it.
     */
    private List data;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     * @return
     */
    public String getStructure() {
        return structure;
    }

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

    /**
     * Quotes each field, so unset values print as 'null'.
     */
    @Override
    public String toString() {
        return "GetInternationalBankDroplistOutput" + "{" + "structure='" + structure + '\'' + ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
