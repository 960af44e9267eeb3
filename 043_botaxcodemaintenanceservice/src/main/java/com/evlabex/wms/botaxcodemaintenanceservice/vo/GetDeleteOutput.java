/*
 * Holds the result of a delete step on tax-code mappings: an untyped list of mappings, a string
 * success flag and a message. Unlike the other outputs, it has no structure field.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteOutput {

    private List mappingTaxCodeDelete;

    private String isSuccess;

    private String message;

    public void setMappingTaxCodeDelete(List mappingTaxCodeDelete) {
        this.mappingTaxCodeDelete = mappingTaxCodeDelete;
    }

    public List getMappingTaxCodeDelete() {
        return this.mappingTaxCodeDelete;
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

    /**
     * Prints the list first, then isSuccess and message, each in single quotes.
     */
    @Override
    public String toString() {
        return "GetDeleteOutput{" +
            "mappingTaxCodeDelete='" + mappingTaxCodeDelete + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            '}';
    }
}
