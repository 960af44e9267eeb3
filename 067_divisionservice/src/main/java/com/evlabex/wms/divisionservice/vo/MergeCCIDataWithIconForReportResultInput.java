/*
 * Carries the input for merging data with icons for a report result: icon strings for switches and
 * checkboxes in enabled and disabled forms, a raw list, and the structure value. Each field is
 * independent, is set through its own setter, and starts as null because no constructor is
 * declared.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The four icon fields form two enable/disable pairs, one for switches and one for checkboxes;
     * the class does not require either member of a pair to be set.
     */
    private String iconSwitchEnable;
    private String iconSwitchDisable;
    private String iconCheckBoxEnable;
    private String iconCheckBoxDisable;
    /**
     * Despite the name, this is a raw List, not a Map; its elements are untyped and the reference
     * is stored without copying.
     */
    private List fileFormatterMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIconSwitchEnable(String iconSwitchEnable) {
        this.iconSwitchEnable = iconSwitchEnable;
    }

    public String getIconSwitchEnable() {
        return this.iconSwitchEnable;
    }

    public void setIconSwitchDisable(String iconSwitchDisable) {
        this.iconSwitchDisable = iconSwitchDisable;
    }

    public String getIconSwitchDisable() {
        return this.iconSwitchDisable;
    }

    public void setIconCheckBoxEnable(String iconCheckBoxEnable) {
        this.iconCheckBoxEnable = iconCheckBoxEnable;
    }

    public String getIconCheckBoxEnable() {
        return this.iconCheckBoxEnable;
    }

    public void setIconCheckBoxDisable(String iconCheckBoxDisable) {
        this.iconCheckBoxDisable = iconCheckBoxDisable;
    }

    public String getIconCheckBoxDisable() {
        return this.iconCheckBoxDisable;
    }

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return this.fileFormatterMap;
    }

    public String toString() {
        return "MergeCCIDataWithIconForReportResultInput{structure='" + this.structure + '\'' + ", iconSwitchEnable='" + this.iconSwitchEnable + '\'' + ", iconSwitchDisable='" + this.iconSwitchDisable + '\'' + ", iconCheckBoxEnable='" + this.iconCheckBoxEnable + '\'' + ", iconCheckBoxDisable='" + this.iconCheckBoxDisable + '\'' + ", fileFormatterMap='" + this.fileFormatterMap + '\'' + '}';
    }
}
