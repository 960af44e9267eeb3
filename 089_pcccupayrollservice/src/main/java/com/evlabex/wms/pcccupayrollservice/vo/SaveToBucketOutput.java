/*
 * Reports the outcome of saving into a bucket: status text, a message and a uuid string. Every
 * field starts null and is returned exactly as set. Nothing here links uuid to isSuccess.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SaveToBucketOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Plain String with no format check, so null or any text is kept.
     */
    private String uuid;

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

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes, with unset ones as 'null'.
        StringBuffer sb = new StringBuffer();
        sb.append("SaveToBucketOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", uuid='" + uuid + '\'');
        sb.append('}');

        return sb.toString();
    }
}
