/*
 * Returns a token's details as one raw map together with the structure, a success flag held as
 * text and a message; each field is set and read through its own accessor with no checks or
 * defaults.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTokenDetailAsMapOutput {
    private String structure;
    /**
     * Raw Map, so its entries come back as Object and need casts; the getter returns the same
     * instance that was set.
     */
    private Map tokenDetail;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTokenDetail(Map tokenDetail) {
        this.tokenDetail = tokenDetail;
    }

    public Map getTokenDetail() {
        return tokenDetail;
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
        return "GetTokenDetailAsMapOutput{" +
                "structure='" + structure + '\'' +
                ", tokenDetail='" + tokenDetail + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
