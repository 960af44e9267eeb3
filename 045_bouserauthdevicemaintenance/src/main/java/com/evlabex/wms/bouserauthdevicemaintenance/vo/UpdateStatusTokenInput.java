/*
 * Mutable holder for three strings filled through setters after the no-arg constructor; only
 * structure carries @Mandatory with the value BASE, and no setter checks what it stores.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateStatusTokenInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Plain text with no format check here; null or empty values are kept exactly as given.
     */
    private String requiredNumberMobileToken;
    private String status;

    public UpdateStatusTokenInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRequiredNumberMobileToken(String requiredNumberMobileToken) {
        this.requiredNumberMobileToken = requiredNumberMobileToken;
    }

    public String getRequiredNumberMobileToken() {
        return requiredNumberMobileToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Each value is wrapped in single quotes, so a field never set prints as 'null'.
     */
    public String toString() {
        return "UpdateStatusTokenInput{" + "structure='" + structure +"'" + ", requiredNumberMobileToken='" + requiredNumberMobileToken +"'" + ", status='" + status +"'" + "}";
    }
}
