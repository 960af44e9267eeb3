/*
 * Input bean holding the structure name and a raw list of formatter entries. Both are filled by
 * property name from the request map, and the service reads the "value" key of the list's first
 * element as a Map.
 */
package com.evlabex.wms.fileformatterhelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetFileFormatterIdFromListInput {

    @Mandatory("BASE")
    private String structure;

    private List fileFormatterList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFileFormatterList(List fileFormatterList) {
        this.fileFormatterList = fileFormatterList;
    }

    public List getFileFormatterList() {
        return fileFormatterList;
    }

    @Override
    public String toString() {
        return "GetFileFormatterIdFromListInput{" +
                "structure='" + structure + '\'' +
                ", fileFormatterList='" + fileFormatterList + '\'' +
                '}';
    }
}
