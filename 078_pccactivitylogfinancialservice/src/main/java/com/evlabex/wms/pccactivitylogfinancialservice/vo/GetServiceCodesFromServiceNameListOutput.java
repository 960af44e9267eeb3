/*
 * Returns the service codes resolved from a list of service names as a raw List, with a String
 * success flag and a message; it carries no structure field.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceCodesFromServiceNameListOutput {

    /**
     * Nothing here ties the order or length of serviceCodes to the names given in the request.
     */
    private List serviceCodes;

    private String isSuccess;

    private String message;

    public void setServiceCodes(List serviceCodes) {
        this.serviceCodes = serviceCodes;
    }

    public List getServiceCodes() {
        return serviceCodes;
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

    @Override
    public String toString() {
        return "GetServiceCodesFromServiceNameListOutput{" + "serviceCodes='" + serviceCodes + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
