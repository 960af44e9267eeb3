/*
 * Carries a structure value, a raw List and a plane string into a merge step. Only structure is
 * marked @Mandatory("BASE"), so the other two may be left unset.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class MergeCCIDataWithIconForReportResultInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * fileFormatterMap is a raw List, so its element types are not checked at compile time and
     * readers must cast each element.
     */
    private List fileFormatterMap;
    private String plane;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return this.fileFormatterMap;
    }

    public void setPlane(String plane) {
        this.plane = plane;
    }

    public String getPlane() {
        return this.plane;
    }

    @Override
    public String toString() {
        // The List is printed through its own toString inside quotes, and a null List prints as
        // 'null'.
        String s = "MergeCCIDataWithIconForReportResultInput{" + "structure='" + structure + '\'' + ", fileFormatterMap='" + fileFormatterMap + '\'' + ", plane='"
                + plane + '\'' + '}';
        return s;
    }

}
