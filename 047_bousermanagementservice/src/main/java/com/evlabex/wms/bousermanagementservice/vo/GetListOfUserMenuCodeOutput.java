/*
 * Response bean returning the structure string, a string success flag, a message and a raw map
 * named returnMenuMap, each through its own setter and getter.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListOfUserMenuCodeOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * It has the same raw Map type as menuMap in GetListOfUserMenuCodeInput, so one map instance
     * can be set on both without conversion.
     */
    private Map returnMenuMap;

    public GetListOfUserMenuCodeOutput() {
        super();
    }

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

    public void setReturnMenuMap(Map returnMenuMap) {
        this.returnMenuMap = returnMenuMap;
    }

    public Map getReturnMenuMap() {
        return returnMenuMap;
    }

    @Override
    public String toString() {
        // A HashMap mapping M1 to true prints as returnMenuMap='{M1=true}'.
        return "GetListOfUserMenuCodeOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", returnMenuMap='" + returnMenuMap + '\'' +
               '}';
    }
}
