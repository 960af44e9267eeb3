/*
 * Carries the arguments of createDeleteDataReport: a structure value, a code, the table rows, a
 * remark, an icon message and a page title. Its fields match CreateResultDataReportInput one for
 * one.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDeleteDataReportInput {


    @Mandatory("BASE")
    private String structure;
    /**
     * Only structure carries the Mandatory mark; code and the four fields after it have none, so
     * each may be null when the service reads it.
     */
    private String code;
    /**
     * Raw List, so the row type is not fixed here, and the setter keeps the caller's list
     * reference rather than a copy.
     */
    private List tableData;
    private String remark;
    private String iconMessage;
    private String pageTitle;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setTableData(List tableData) {
        this.tableData = tableData;
    }

    public List getTableData() {
        return tableData;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * Prints six quoted fields; a null list prints as tableData='null'.
     */
    public String toString() {
        return "CreateDeleteDataReportInput{" + "structure='" + structure + '\'' + ", " + 
                "code='" + code + '\'' + ", " + 
                "tableData='" + tableData + '\'' + ", " + 
                "remark='" + remark + '\'' + ", " + 
                "iconMessage='" + iconMessage + '\'' + ", " + 
                "pageTitle='" + pageTitle + '\'' +
                '}';
    }
}
