/*
 * Holds the input of MergeCCIDataWithIconForReportResult. Only structure carries the BASE
 * mandatory marker. The two icon Strings and the raw results List are optional and may be null,
 * and no merging happens in this class.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * A plain String stored without checks; the class neither loads nor validates any icon.
     */
    private String iconCheckBoxEnable;

    private String iconCheckBoxDisable;

    /**
     * An untyped List kept by reference, so the caller and any reader share the same rows.
     */
    private List results;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconCheckBoxEnable(String iconCheckBoxEnable) {
        this.iconCheckBoxEnable = iconCheckBoxEnable;
    }

    public String getIconCheckBoxEnable() {
        return iconCheckBoxEnable;
    }

    public void setIconCheckBoxDisable(String iconCheckBoxDisable) {
        this.iconCheckBoxDisable = iconCheckBoxDisable;
    }

    public String getIconCheckBoxDisable() {
        return iconCheckBoxDisable;
    }

    public void setResults(List results) {
        this.results = results;
    }

    public List getResults() {
        return results;
    }

    @Override
    public String toString() {
        // results prints through List.toString, so an empty list gives results='[]'.
        return "MergeCCIDataWithIconForReportResultInput{" +
                "structure='" + structure + '\'' +
                ", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' +
                ", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' +
                ", results='" + results + '\'' +
                '}';
    }
}
