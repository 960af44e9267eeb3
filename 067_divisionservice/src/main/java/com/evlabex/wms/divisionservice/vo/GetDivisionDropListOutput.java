/*
 * Returns a division drop-down list under the generic name data, plus structure, success-flag and
 * message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDivisionDropListOutput {
    private String structure;
    /**
     * Raw List that the class neither copies nor checks, so whatever list the setter receives,
     * including null, is what getData returns.
     */
    private List data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setData(List data) {
        this.data = data;
    }

    public List getData() {
        return this.data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Prints the list inside quotes, for example data='[a, b]', or data='null' when unset.
     */
    public String toString() {
        return "GetDivisionDropListOutput{structure='" + this.structure + '\'' + ", data='" + this.data + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
