/*
 * Holds the result of the package consolidation query: the structure string, a success flag and
 * message kept as Strings, and raw lists of package limits and service hours. Its fields,
 * accessors and toString match the custom-package output field for field; only the class name in
 * the toString prefix differs.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetLimitAndServiceHourPackageDataForConsolidationReportOutput {

    private String structure;
    /**
     * A String rather than a boolean, so callers read it as text.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List. toString prints it through the list's own toString between single quotes.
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
        return "GetLimitAndServiceHourPackageDataForConsolidationReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageLimitList='" + packageLimitList + '\'' +
                ", serviceHourList='" + serviceHourList + '\'' +
                '}';
    }
}
