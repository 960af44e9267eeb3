/*
 * Output value object returning a raw list in data with the isSuccess and message pair, and no
 * structure field.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetDropListStandingInstructionOutput {

    /**
     * Raw List with no element type, stored and returned by reference without copying, so it
     * shares state with the caller that set it.
     */
    private List data;
    private String isSuccess;
    private String message;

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
        return "GetDropListStandingInstructionOutput{" + "data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
