/*
 * Carries the request for downloadAdviceEditorData: structure, a raw list named fileFormatterMap
 * and an iconHeader string.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadAdviceEditorDataInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Despite its name, this field is a raw List, not a Map. Its elements are typed as Object, so
     * a reader must cast each one.
     */
    private List fileFormatterMap;
    private String iconHeader;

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

    public void setIconHeader(String iconHeader) {
        this.iconHeader = iconHeader;
    }

    public String getIconHeader() {
        return iconHeader;
    }

    /**
     * Lists print through their own toString inside the quotes, for example fileFormatterMap='[a,
     * b]', or 'null' when the list is unset.
     */
    public String toString() {
        return "DownloadAdviceEditorDataInput{" +
                "structure='" + structure + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                ", iconHeader='" + iconHeader + '\'' +
                '}';
    }
}
