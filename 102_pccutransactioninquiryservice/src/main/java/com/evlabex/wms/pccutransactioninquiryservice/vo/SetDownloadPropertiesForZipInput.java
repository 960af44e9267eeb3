/*
 * Carries a structure label, annotated Mandatory with group "BASE", with an unannotated raw
 * listContent and a filename. The class neither checks the filename nor inspects the list.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SetDownloadPropertiesForZipInput {

    @Mandatory ("BASE")
    private String structure;

    /**
     * Raw List held by reference. Elements are unchecked, and the caller's later edits stay
     * visible here.
     */
    private List listContent;

    private String filename;

    public SetDownloadPropertiesForZipInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListContent(List listContent) {
        this.listContent = listContent;
    }

    public List getListContent() {
        return listContent;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    @Override
    public String toString() {
        return "SetDownloadPropertiesForZipInput{" +
            "structure='" + structure + '\'' +
            ", listContent='" + listContent + '\'' +
            ", filename='" + filename + '\'' +
            '}';
    }
}
