/*
 * Holds a structure string, a text status, a message and a raw list named packageLimitList.
 * Nothing is marked mandatory, and each getter returns exactly the reference or string its setter
 * stored, or null if that setter was never called.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageLimitOutput {

    private String structure;
    /**
     * isSuccess is text, not a boolean, and this class does not limit its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so whoever fills it sets its element type, and readers must cast each element.
     */
    private List packageLimitList;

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

    @Override
    public String toString() {
        // packageLimitList prints in single quotes through its own toString; unset fields show as
        // 'null'.
        return "GetDetailPackageLimitOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageLimitList='" + packageLimitList + '\'' +
                '}';
    }
}
