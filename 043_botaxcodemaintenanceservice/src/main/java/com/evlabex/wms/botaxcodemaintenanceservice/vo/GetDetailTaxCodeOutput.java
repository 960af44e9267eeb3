/*
 * Holds the result of the tax-code detail call: an untyped map named returnData and an untyped
 * list named downloadList, plus the structure name, a string success flag and a message.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailTaxCodeOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * A raw Map kept by reference, so keys and values carry no compile-time type and readers must
     * cast them.
     */
    private Map returnData;

    /**
     * A raw List kept by reference, which stays null until setDownloadList is called.
     */
    private List downloadList;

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

    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return this.returnData;
    }

    public void setDownloadList(List downloadList) {
        this.downloadList = downloadList;
    }

    public List getDownloadList() {
        return this.downloadList;
    }

    /**
     * Prints the five fields in declaration order, each collection through its own toString inside
     * single quotes.
     */
    @Override
    public String toString() {
        return "GetDetailTaxCodeOutput{" +
            "structure='" + structure + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            ", returnData='" + returnData + "'" +
            ", downloadList='" + downloadList + "'" +
            '}';
    }
}
