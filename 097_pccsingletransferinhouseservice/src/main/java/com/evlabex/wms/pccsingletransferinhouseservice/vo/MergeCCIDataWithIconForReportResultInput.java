/*
 * Carries a mobile phone value and a list of formatter entries, next to structure, for a merge
 * step. Nothing is merged or validated here; the class only stores and returns the values.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {

    @Mandatory("BASE")
    private String structure;
    private String mobilePhone;
    /**
     * Declared as a raw List although its name says map, so each element's type is unchecked and
     * readers must cast it.
     */
    private List fileFormatterMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * The list is stored by reference, so changes the caller makes after this call show through
     * the getter.
     */
    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return fileFormatterMap;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MergeCCIDataWithIconForReportResultInput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", mobilePhone='").append(mobilePhone).append('\'');
        b.append(", fileFormatterMap='").append(fileFormatterMap).append('\'');
        b.append('}');
        return b.toString();
    }
}
