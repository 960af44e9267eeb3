/*
 * Returns drop-list entries as a raw List in data, along with structure and the isSuccess and
 * message status strings.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBusinessRuleDropListForPackageOutput {
    private String structure;
    /**
     * The element type is not declared, so consumers cast each entry; a null data value and an
     * empty list are separate results they must both handle.
     */
    private List data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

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
     * Renders data through the List's own toString, inside quotes.
     */
    public String toString() {
        return "GetBusinessRuleDropListForPackageOutput{" + "structure='" +
        structure + '\'' + ", data='" + data + '\'' + ", isSuccess='" +
        isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
