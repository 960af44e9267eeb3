/*
 * Returns a result as structure, isSuccess and message strings plus an untyped returnData map. The
 * accessors only store and return references, and toString prints the four fields in declaration
 * order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailsDepositTypeOutput {

    private String structure;
    /**
     * isSuccess is a String, so no fixed set of values is enforced here.
     */
    private String isSuccess;
    private String message;
    /**
     * returnData is a raw Map. The setter keeps the caller's map, so later changes to it are seen
     * through getReturnData.
     */
    private Map returnData;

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

    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return returnData;
    }

    @Override
    public String toString() {
        return "GetDetailsDepositTypeOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnData='" + returnData + '\'' +
                '}';
    }
}
