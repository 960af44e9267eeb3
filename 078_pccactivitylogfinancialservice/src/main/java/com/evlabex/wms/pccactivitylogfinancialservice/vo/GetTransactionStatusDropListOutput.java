/*
 * Returns the transaction status drop list entries as a raw List named data, together with the
 * structure string, a String success flag and a message.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTransactionStatusDropListOutput {

    private String structure;

    /**
     * Raw List with no element type; the setter stores the reference it is given, so changes made
     * to that list later stay visible through getData.
     */
    private List data;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return data;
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
        return "GetTransactionStatusDropListOutput{" + "structure='" + structure + '\'' + ", data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
