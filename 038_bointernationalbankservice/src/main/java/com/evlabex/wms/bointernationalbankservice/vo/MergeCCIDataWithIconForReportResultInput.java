/*
 * Supplies the inputs for merging CCI data with check-box icons in a report result: a mandatory
 * structure string, two icon strings for the enabled and disabled states, and a raw List named
 * fileFormatterMap. Only structure carries the BASE @Mandatory marker; the other three fields have
 * none.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * The two icon fields are independent strings; nothing ties them together or checks that they
     * differ.
     */
    private String iconCheckBoxEnable;
    private String iconCheckBoxDisable;
    /**
     * Despite its name, this field is typed as a List, not a Map.
     */
    private List fileFormatterMap;

    public MergeCCIDataWithIconForReportResultInput() {
    }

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

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return fileFormatterMap;
    }

    public String toString() {
        return "MergeCCIDataWithIconForReportResultInput{" + "structure='" + structure +"'" + ", iconCheckBoxEnable='" + iconCheckBoxEnable +"'" + ", iconCheckBoxDisable='" + iconCheckBoxDisable +"'" + ", fileFormatterMap='" + fileFormatterMap + "'}";
    }
}
