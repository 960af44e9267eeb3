/*
 * Returns a bucket's details for submission: status text, a message, a raw Map of detail values,
 * and the file's type, description, name and transaction type. The fields are independent and
 * start null. The class neither fills bucketDetail nor checks the file fields against it.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailBucketForSubmitOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map kept by reference: the caller's later changes show through the getter, and values
     * must be cast on read.
     */
    private Map bucketDetail;
    private String fileType;
    private String fileDescription;
    private String fileName;
    private String trxType;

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

    public void setBucketDetail(Map bucketDetail) {
        this.bucketDetail = bucketDetail;
    }

    public Map getBucketDetail() {
        return this.bucketDetail;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return this.fileType;
    }

    public void setFileDescription(String fileDescription) {
        this.fileDescription = fileDescription;
    }

    public String getFileDescription() {
        return this.fileDescription;
    }

    /**
     * fileName is free text with no path or extension check.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return this.trxType;
    }

    @Override
    public String toString() {
        // The map prints through its own toString inside quotes, so a map holding a=1 shows as
        // bucketDetail='{a=1}' with the standard Map classes, and a large map makes a long line.
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailBucketForSubmitOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", bucketDetail='" + bucketDetail + '\'');
        sb.append(", fileType='" + fileType + '\'');
        sb.append(", fileDescription='" + fileDescription + '\'');
        sb.append(", fileName='" + fileName + '\'');
        sb.append(", trxType='" + trxType + '\'');
        sb.append('}');

        return sb.toString();
    }
}
