/*
 * Returns national organization directory entries as an untyped list, along with the structure
 * name, a success flag held as text and a message.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetNationalOrganizationDirectoryOutput {
    private String structure;

    /**
     * Raw List kept by reference, so later changes to the caller's list show through getData.
     */
    private List data;

    /**
     * Text flag rather than a boolean, null until set.
     */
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
     * Concatenates all four fields in quotes, in declaration order.
     */
    @Override
    public String toString() {
        return "GetNationalOrganizationDirectoryOutput" + "{" + "structure='" + structure + '\'' + ", data='" + data + '\'' +
            ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
