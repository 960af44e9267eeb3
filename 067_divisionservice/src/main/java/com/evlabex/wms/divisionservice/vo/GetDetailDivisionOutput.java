/*
 * Returns one division's detail as an untyped map, together with structure, success-flag and
 * message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailDivisionOutput {
    private String structure;
    /**
     * Although it is named like a list, this field is a raw Map with unchecked keys.
     * GetDetailfromMapInput has a field of the same name and type, so the map can be passed
     * straight across through its setListDetail.
     */
    private Map listDetail;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListDetail(Map listDetail) {
        this.listDetail = listDetail;
    }

    public Map getListDetail() {
        return this.listDetail;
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

    public String toString() {
        return "GetDetailDivisionOutput{structure='" + this.structure + '\'' + ", listDetail='" + this.listDetail + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
