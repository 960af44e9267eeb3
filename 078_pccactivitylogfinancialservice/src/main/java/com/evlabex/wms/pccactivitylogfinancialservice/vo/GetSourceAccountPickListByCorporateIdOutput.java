/*
 * Returns the source account pick list as a raw List named result, together with the structure
 * string, a String success flag and a message; it only holds values and does no work.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSourceAccountPickListByCorporateIdOutput {

    private String structure;
    /**
     * Raw List, so the compiler checks no element type; the setter stores the given list reference
     * rather than a copy.
     */
    private List result;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
        return result;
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
        return "GetSourceAccountPickListByCorporateIdOutput{" + "structure='" + structure + '\'' + ", result='" + result + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
