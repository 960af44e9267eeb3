/*
 * Returns the inquiry save result: the service menu map list, plus the structure string and
 * success flag and message strings. All four fields are plain references that start null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveInquiryDataOutput {

    private String structure;
    /**
     * Same name and raw type as on the input. If a producer sets the received list, both objects
     * share one instance, and changes through either are visible in both.
     */
    private List serviceMenuChnTntIdMapList;
    private String isSuccess;
    private String message;

    public SaveInquiryDataOutput() {
    }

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

    public String toString() {
        return "SaveInquiryDataOutput{" + "structure='" + structure +"'" + ", serviceMenuChnTntIdMapList='" + serviceMenuChnTntIdMapList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
