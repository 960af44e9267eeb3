/*
 * Returns the source account pick list as a raw List named result, together with the structure
 * string, a String success flag and a message.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSourceAccountPickListByCorporateIdOutput {
    private String structure;
    /**
     * Raw List, so entries are Object and callers must cast them. The setter stores the caller's
     * list by reference, so changes made to that list later show up here.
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
        return "GetSourceAccountPickListByCorporateIdOutput{" +
                "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
