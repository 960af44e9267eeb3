/*
 * Reply to the report request, holding the structure, a text success flag, a message and a results
 * list; values are set and read back unchanged, and toString renders all four for logging.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SystemParameterSearchReportOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so the type of each result entry is not enforced here.
     */
    private List results;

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

    public void setResults(List results) {
        this.results = results;
    }
    public List getResults() {
        return results;
    }


    @Override
    public String toString() {
        return "SystemParameterSearchReportOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
