/*
 * Returns one beneficiary list's details: the structure name, a success flag kept as text, a
 * message and the detail record itself as an untyped map.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DetailBeneficiaryListOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw Map; the setter stores the caller's reference as is, so later changes to that map show
     * through getData.
     */
    private Map data;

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
     * Each field is quoted, including the map, whose own toString fills the data part.
     */
    @Override
    public String toString() {
        return "DetailBeneficiaryListOutput" + "{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' + ", data='" + data + '\'' + '}';
    }
}
