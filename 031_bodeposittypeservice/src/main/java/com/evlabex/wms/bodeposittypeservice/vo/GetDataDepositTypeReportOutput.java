/*
 * Returns a result as structure, isSuccess and message strings plus an untyped packageDownload
 * list. The accessors only store and return values. toString prints the four fields in declaration
 * order.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataDepositTypeReportOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * packageDownload is a raw List with no element type fixed here. The setter stores the
     * caller's reference and the getter returns the same list.
     */
    private List packageDownload;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setPackageDownload(List packageDownload) {
        this.packageDownload = packageDownload;
    }

    public List getPackageDownload() {
        return packageDownload;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, placed between single quotes.
        return "GetDataDepositTypeReportOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", packageDownload='" + packageDownload + '\'' +
                '}';
    }
}
