/*
 * Returns the result of a tenant edit through four plain String fields: structure, a success flag,
 * a message and one named tenantDisplaySelected. None has a default, so any field left unset stays
 * null. Setters assign the given value and getters return it without any change or check.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class EditAccountGroupTenantOutput {
    private String structure;
    private String isSuccess;
    private String message;
    private String tenantDisplaySelected;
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
    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    public void setTenantDisplaySelected(String tenantDisplaySelected) {
        this.tenantDisplaySelected = tenantDisplaySelected;
    }
    public String getTenantDisplaySelected() {
        return tenantDisplaySelected;
    }
    public String toString() {
        // Quotes each of the four fields; a null shows as 'null'.
        return "EditAccountGroupTenantOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", tenantDisplaySelected='" + tenantDisplaySelected + '\'' +
                '}';
    }
}
