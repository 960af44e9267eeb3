/*
 * Returns entries for a domestic bank drop-down list: the structure name, an untyped list of
 * items, a success flag held as text and a message.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDomesticBankDroplistOutput {
    private String structure;

    /**
     * Raw List with no element type, so each item's shape is fixed by the code that fills it; the
     * setter keeps the given reference.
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
     * Prints the list through its own toString inside quotes.
     */
    @Override
    public String toString() {
        return "GetDomesticBankDroplistOutput" + "{" + "structure='" + structure + '\'' + ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
