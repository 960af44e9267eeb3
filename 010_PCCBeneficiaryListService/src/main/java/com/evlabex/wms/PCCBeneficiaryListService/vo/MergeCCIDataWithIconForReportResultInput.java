/*
 * Holds the inputs for the report-result merge with a phone icon. Only structure is marked
 * @Mandatory("BASE"), while the list and the icon string are unmarked and may be null.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Typed as a raw List, so nothing here checks its elements. The reference is stored as given,
     * and an empty or null list is accepted.
     */
    private List fileFormatterMap;
    private String phoneIcon;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return fileFormatterMap;
    }

    public void setPhoneIcon(String phoneIcon) {
        this.phoneIcon = phoneIcon;
    }

    public String getPhoneIcon() {
        return phoneIcon;
    }

    public String toString() {
        return "MergeCCIDataWithIconForReportResultInput{"
            + "structure='" + structure + '\''
            + ", fileFormatterMap='" + fileFormatterMap + '\''
            + ", phoneIcon='" + phoneIcon + '\''
            + '}';
    }
}
