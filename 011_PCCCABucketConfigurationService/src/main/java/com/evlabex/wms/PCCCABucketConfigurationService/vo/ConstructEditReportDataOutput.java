/*
 * Returns the reports built by constructEditReportData together with a structure string and
 * String-typed isSuccess and message fields.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructEditReportDataOutput
{
    private String structure;
    /**
     * Raw List, so the element type is not fixed here and a caller must cast each element it
     * reads.
     */
    private List reports;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setReports(List inObj) {
        this.reports = inObj;  }
    public List getReports() {
        return reports;  }
    /**
     * isSuccess is a String, not a boolean, so callers compare its text rather than test a flag.
     */
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * A null field prints as null inside its quotes, for example structure='null', because
     * StringBuilder.append writes a null reference that way.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("ConstructEditReportDataOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", reports='").append(reports ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
