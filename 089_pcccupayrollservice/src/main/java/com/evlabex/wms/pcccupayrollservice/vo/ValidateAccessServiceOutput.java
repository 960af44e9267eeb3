/*
 * Result bean for the service-access check. Besides structure, a String success flag and a
 * message, it carries a service code, a service name and an error list. No field is marked
 * mandatory, and the class neither fills nor checks any value itself.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateAccessServiceOutput {

    private String                               structure;
    private String                               isSuccess;
    private String                               message;
    private String                               serviceCode;
    /**
     * This raw List's reference is kept and handed back unchanged by the accessors, so the bean
     * and whoever set it share one list object.
     */
    private List                                 errorList;
    private String                               serviceName;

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

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * Six fields print in declaration order, each quoted. An empty standard list prints as
     * errorList='[]' and an unset one as errorList='null'.
     */
    public String toString() {
        return "ValidateAccessServiceOutput{" + "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", serviceCode='" + serviceCode + '\'' +
               ", errorList='" + errorList + '\'' +
               ", serviceName='" + serviceName + '\'' + '}';
      }
}
