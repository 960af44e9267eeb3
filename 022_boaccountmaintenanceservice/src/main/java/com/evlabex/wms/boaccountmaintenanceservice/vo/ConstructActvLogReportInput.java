/*
 * Holds a structure string marked @Mandatory in the BASE group, plus two unmarked strings and a
 * raw list of results. Setters keep the given references, the list included, without copying them,
 * and getters return those same objects.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructActvLogReportInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * isTrue and isFalse are plain strings, not booleans, and nothing here checks or converts
     * their content.
     */
    private String isTrue;
    private String isFalse;
    /**
     * Raw List: the element type is unchecked by the compiler, so elements must be cast when read.
     */
    private List results;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsFalse(String isFalse) {
        this.isFalse = isFalse;
    }

    public String getIsFalse() {
        return isFalse;
    }

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return results;
    }

    @Override
    public String toString() {
        // The list prints through its own toString, and a null field prints as 'null'.
        return "ConstructActvLogReportInput{" +
            "structure='" + structure + '\'' +
            ", isTrue='" + isTrue + '\'' +
            ", isFalse='" + isFalse + '\'' +
            ", results='" + results + '\'' +
            '}';
    }
}
