/*
 * Holds a response with structure text, a success flag as text, a message and a raw results list,
 * each stored and returned by reference with no checks.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchExchangeRateReportOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List, so result rows have no declared type and readers must cast them.
     */
    private List results;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }

    public void setResults(List results){
        this.results = results;
    }
    public List getResults(){
        return results;
    }

    @Override
    public String toString() {
        // Prints results through the list's own toString, so a large list yields a long string.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateReportOutput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("isSuccess='").append(isSuccess).append('\''); r.append(", ");
        r.append("message='").append(message).append('\''); r.append(", ");
        r.append("results='").append(results).append('\'');
        r.append("}");
        return r.toString();
    }
}
