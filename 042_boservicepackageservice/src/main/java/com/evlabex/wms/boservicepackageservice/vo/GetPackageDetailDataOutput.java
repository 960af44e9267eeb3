/*
 * Returns one package's detail to the caller. packageData is typed as Object, and isSuccess and
 * message report the outcome as strings. Nothing is validated or copied.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPackageDetailDataOutput {

    private String structure;
    /**
     * Declared as Object, so any value can be stored. Readers must check its runtime type before
     * casting, or the cast fails with a ClassCastException.
     */
    private Object packageData;
    private String isSuccess;
    private String message;

    public GetPackageDetailDataOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageData(Object packageData) {
        this.packageData = packageData;
    }

    public Object getPackageData() {
        return packageData;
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
        // A null packageData prints as 'null'. Otherwise its own toString output goes between the
        // quotes.
        return "GetPackageDetailDataOutput{" + "structure='" + structure +"'" + ", packageData='" + packageData +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
