/*
 * Request object for createResultGlobalAndAdd: a mandatory structure name, a raw editReportData
 * Map and two String flags, iconHeader and isResult.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateResultGlobalAndAddInput {
    public CreateResultGlobalAndAddInput(){

    }

    /**
     * The only field marked Mandatory with group BASE; editReportData, iconHeader and isResult
     * carry no such mark.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private Map editReportData;
    private String iconHeader;
    /**
     * Held as a String rather than a boolean, so any text value passes through unchecked.
     */
    private String isResult;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setEditReportData( Map _editReportData ) {
        this.editReportData = _editReportData;
    }

    public Map getEditReportData() {
        return this.editReportData;
    }

    public void setIconHeader( String _iconHeader ) {
        this.iconHeader = _iconHeader;
    }

    public String getIconHeader() {
        return this.iconHeader;
    }

    public void setIsResult( String _isResult ) {
        this.isResult = _isResult;
    }

    public String getIsResult() {
        return this.isResult;
    }

    /**
     * Prints all four fields in single quotes; a null editReportData appears as
     * editReportData='null'.
     */
    public String toString() {
        return "CreateResultGlobalAndAddInput{" +
                "structure='" + structure + '\'' +
                ", editReportData='" + editReportData + '\'' +
                ", iconHeader='" + iconHeader + '\'' +
                ", isResult='" + isResult + '\'' +
                '}';
    }
}
