/*
 * Returns the service codes found for a list of service names as a raw List, together with a
 * String success flag and a message.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceCodesFromServiceNameListOutput {
    /**
     * Raw List, so codes come back as Object. Nothing in this class ties its size or order to the
     * serviceNameList of the request.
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
        return "GetServiceCodesFromServiceNameListOutput{" +
                "serviceCodes='" + serviceCodes + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
