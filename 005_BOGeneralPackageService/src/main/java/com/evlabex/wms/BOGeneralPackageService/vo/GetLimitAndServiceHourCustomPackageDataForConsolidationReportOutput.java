/*
 * Holds the result of the custom-package consolidation query: the structure string, a success flag
 * and message kept as Strings, and two raw lists, one of package limits and one of service hours.
 * Its fields and toString layout are the same as the non-custom consolidation output. The two are
 * separate classes, so a change to one does not reach the other.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List. The setter stores the caller's reference, so edits to that list stay visible
     * through the getter.
     */
    private List packageLimitList;
    private List serviceHourList;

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

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return packageLimitList;
    }

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    @Override
    public String toString() {
        return "GetLimitAndServiceHourCustomPackageDataForConsolidationReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageLimitList='" + packageLimitList + '\'' +
                ", serviceHourList='" + serviceHourList + '\'' +
                '}';
    }
}
