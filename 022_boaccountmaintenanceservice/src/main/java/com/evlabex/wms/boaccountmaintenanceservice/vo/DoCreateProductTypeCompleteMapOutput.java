/*
 * Returns the outcome of building a product type map: the structure value, a text success
 * indicator, a raw map and a message. It has the same layout and field order as the account type
 * output.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateProductTypeCompleteMapOutput {
    private String structure;
    private String isSuccess;
    /**
     * The raw Map leaves keys and values unchecked, and the stored reference is the caller's own,
     * so outside edits show through the getter.
     */
    private Map productTypeCompleteMap;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setProductTypeCompleteMap(Map productTypeCompleteMap) {
        this.productTypeCompleteMap = productTypeCompleteMap;
    }

    public Map getProductTypeCompleteMap() {
        return productTypeCompleteMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Unset fields print as the text null inside quotes, so an empty result still yields a
     * complete line.
     */
    public String toString() {
        return "DoCreateProductTypeCompleteMapOutput" + '{' +

            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", productTypeCompleteMap='" + productTypeCompleteMap + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
