/*
 * Carries the request for getDeleteDataAndAddDataFromTable: two raw Lists, selectedDataList and
 * dataBaseDataList, plus structure. Only structure is marked @Mandatory("BASE"), so either list
 * may be left null.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataAndAddDataFromTableInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Both lists are raw, so their element types are unchecked, and the setters store the caller's
     * references, not copies.
     */
    private List selectedDataList;
    private List dataBaseDataList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSelectedDataList(List selectedDataList) {
        this.selectedDataList = selectedDataList;
    }

    public List getSelectedDataList() {
        return selectedDataList;
    }

    public void setDataBaseDataList(List dataBaseDataList) {
        this.dataBaseDataList = dataBaseDataList;
    }

    public List getDataBaseDataList() {
        return dataBaseDataList;
    }

    public String toString() {
        return "GetDeleteDataAndAddDataFromTableInput{" + "structure='" + structure + '\'' + ", selectedDataList='" + selectedDataList + '\'' + ", dataBaseDataList='" + dataBaseDataList + '\'' + '}';
    }

}
