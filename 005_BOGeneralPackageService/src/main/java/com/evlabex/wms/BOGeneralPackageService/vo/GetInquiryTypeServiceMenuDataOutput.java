/*
 * Holds the reply for the inquiry-type service menu request. It carries the structure string, a
 * raw list of menu-to-channel-tenant entries, and a success flag and message kept as Strings.
 * Values pass in through setters and out through getters without checks or copying.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInquiryTypeServiceMenuDataOutput {
    private String structure;
    /**
     * Raw List, so entries of any type can be stored. toString wraps the whole list in single
     * quotes and prints 'null' when it is unset.
     */
    private List serviceMenuChnTntIdMapList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceMenuChnTntIdMapList(List serviceMenuChnTntIdMapList) {
        this.serviceMenuChnTntIdMapList = serviceMenuChnTntIdMapList;
    }

    public List getServiceMenuChnTntIdMapList() {
        return serviceMenuChnTntIdMapList;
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
        return "GetInquiryTypeServiceMenuDataOutput{" +
                "structure='" + structure + '\'' +
                ", serviceMenuChnTntIdMapList='" + serviceMenuChnTntIdMapList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
