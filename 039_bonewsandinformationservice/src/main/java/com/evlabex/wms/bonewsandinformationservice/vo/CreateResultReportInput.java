/*
 * Request object for createResultReport: a mandatory structure name, a raw details List, a raw
 * dataReport Map and the String flags iconHeader and isResult.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CreateResultReportInput {
    public CreateResultReportInput(){

    }

    /**
     * structure is the only field annotated Mandatory with group BASE.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * An untyped List whose element type is fixed only by the code that builds it. setDetails
     * keeps the caller's reference without a copy.
     */
    private List details;
    private String iconHeader;
    private Map dataReport;
    private String isResult;

    public void setStructure( String _structure ) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetails( List _details ) {
        this.details = _details;
    }

    public List getDetails() {
        return this.details;
    }

    public void setIconHeader( String _iconHeader ) {
        this.iconHeader = _iconHeader;
    }

    public String getIconHeader() {
        return this.iconHeader;
    }

    public void setDataReport( Map _dataReport ) {
        this.dataReport = _dataReport;
    }

    public Map getDataReport() {
        return this.dataReport;
    }

    public void setIsResult( String _isResult ) {
        this.isResult = _isResult;
    }

    public String getIsResult() {
        return this.isResult;
    }

    /**
     * Prints all five fields in quotes; a details List holding a and b shows as details='[a, b]'.
     */
    public String toString() {
        return "CreateResultReportInput{" +
                "structure='" + structure + '\'' +
                ", details='" + details + '\'' +
                ", iconHeader='" + iconHeader + '\'' +
                ", dataReport='" + dataReport + '\'' +
                ", isResult='" + isResult + '\'' +
                '}';
    }
}
