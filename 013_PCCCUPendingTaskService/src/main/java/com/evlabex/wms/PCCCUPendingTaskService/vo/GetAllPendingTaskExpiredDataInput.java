/*
 * Holds a structure string (the one @Mandatory("BASE") field), an input string, and Integer offSet
 * and limit values, with plain accessors and a toString that prints all four.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllPendingTaskExpiredDataInput {

    @Mandatory("BASE")
    private String structure;

    private String input;

    /**
     * offSet and limit are Integer, so both may be null and neither is range-checked; zero or
     * negative values are stored as given, and unboxing a null one into an int throws a
     * NullPointerException.
     */
    private Integer offSet;

    private Integer limit;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getInput() {
        return this.input;
    }

    public void setOffSet(Integer offSet) {
        this.offSet = offSet;
    }

    public Integer getOffSet() {
        return this.offSet;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public String toString() {
        return "GetAllPendingTaskExpiredDataInput{structure='" + structure + "', input='" + input + "', offSet='"
                + offSet + "', limit='" + limit + "'}";
    }


}
