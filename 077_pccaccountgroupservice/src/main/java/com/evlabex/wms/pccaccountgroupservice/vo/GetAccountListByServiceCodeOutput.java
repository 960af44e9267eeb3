/*
 * Holds the reply for an account list fetched by service code: the structure name, a String
 * success flag and a message, plus one raw Map field, pick01, with plain accessors.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountListByServiceCodeOutput {

    private String structure;
    private String isSuccess;
    private String message;
    private Map pick01;

    /**
     * With only pick01 set to an empty HashMap, this prints
     * GetAccountListByServiceCodeOutput{structure='null', isSuccess='null', message='null',
     * pick01='{}'}.
     */
    public String toString() {
        return "GetAccountListByServiceCodeOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", pick01='" + pick01 + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setPick01(Map pick01) {
        this.pick01 = pick01;
    }

    public Map getPick01() {
        return this.pick01;
    }

}
