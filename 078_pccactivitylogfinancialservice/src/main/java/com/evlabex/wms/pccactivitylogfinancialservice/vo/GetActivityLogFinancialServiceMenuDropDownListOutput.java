/*
 * Output value object returning a drop-down list as a raw list in data, together with the
 * structure string and the isSuccess and message pair that report the result.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetActivityLogFinancialServiceMenuDropDownListOutput {

    private String structure;
    /**
     * Raw List with no declared element type, held by reference, so changes made to it after
     * setData show up in getData.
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

    public String toString() {
        return "GetActivityLogFinancialServiceMenuDropDownListOutput{" + "structure='" + structure + '\'' + ", data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
