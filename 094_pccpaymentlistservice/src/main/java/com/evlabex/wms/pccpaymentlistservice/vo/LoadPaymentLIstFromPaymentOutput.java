/*
 * Returns the outcome of loading a payment list: a text success flag, a message and a raw map,
 * each set and read through a plain accessor pair.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LoadPaymentLIstFromPaymentOutput {
    /**
     * Kept as text rather than a boolean. Nothing here limits its values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map stored by reference, with no check on its keys or values.
     */
    private Map pick01;

    /**
     * Default Constructor
     */
    public LoadPaymentLIstFromPaymentOutput() {
    }

    /**
     * Accessors
     */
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

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("LoadPaymentLIstFromPaymentOutput{");
        str.append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("', ").append("pick01='");
        str.append(pick01);
        str.append("'}");
        return(str.toString());
    }

}
