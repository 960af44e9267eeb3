/*
 * Output value object returning a raw list in data with the isSuccess and message pair; unlike
 * most sibling outputs it has no structure field.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetApprovalMatrixUserGroupDropListDataOutput {

    /**
     * Raw List held by reference with no element type, so the caller's later changes to it show
     * through getData.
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
        return "GetApprovalMatrixUserGroupDropListDataOutput{" + "data='" + data + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
