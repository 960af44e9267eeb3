/*
 * Returns the result of a corporate search: a structure string, a raw map under listCorp, and a
 * success flag and message kept as strings, all behind plain accessors.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetSearchValueOutput {

    private String structure;
    /**
     * Declared as a raw Map, not a List, so entries are read by key and cast by the reader; the
     * setter keeps the given reference.
     */
    private Map listCorp;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListCorp(Map listCorp) {
        this.listCorp = listCorp;
    }

    public Map getListCorp() {
        return this.listCorp;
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

    @Override
    public String toString() {
        return "GetSearchValueOutput{" +
                "structure='" + structure + '\'' +
                ", listCorp='" + listCorp + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
