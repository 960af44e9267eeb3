/*
 * Output of the company profile account group report: the usual structure, isSuccess and message
 * strings plus dataDownload, the list of download file data. The input class also has a
 * dataDownload field, and this class stores whatever list reference its own setter gets.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructMyCompanyProfileAccountGroupReportOutput {
    
    /**
     * 主表字段
     */
    private String structure;
    
    /**
     * 是否成功
     */
    private String isSuccess;
    
    /**
     * 消息
     */
    private String message;
    
    /**
     * 下载文件数据
     */
    private List dataDownload;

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
    
    /**
     * Raw List of download file data; the getter returns the stored reference, so callers that
     * change the list change this object's state.
     */
    public void setDataDownload(List dataDownload) {
        this.dataDownload = dataDownload;
    }

    public List getDataDownload() {
        return dataDownload;
    }

    public String toString() {
        return "ConstructMyCompanyProfileAccountGroupReportOutput" + "{" +
            "structure='" + structure + "', " +
            "isSuccess='" + isSuccess + "', " +
            "message='" + message + "', " +
            "dataDownload='" + dataDownload + "'" +
            "}";
    }
}
