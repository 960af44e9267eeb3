/*
 * Carries a structure name and two raw lists, selectedList and dbList, for a request whose reply
 * sorts account-group detail rows into insert, update and delete lists. All three fields are
 * marked @Mandatory("BASE").
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListAccountGroupDetailListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Both lists are raw, so their entries are not typed here; the class itself neither compares
     * them nor checks that they hold the same kind of entry.
     */
    @Mandatory("BASE")
    private List selectedList;
    @Mandatory("BASE")
    private List dbList;

    public String toString() {
        return "GetInsertDeleteUpdateListAccountGroupDetailListInput{" +
                "structure='" + structure + '\'' +
                ", selectedList='" + selectedList + '\'' +
                ", dbList='" + dbList + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setSelectedList(List selectedList) {
        this.selectedList = selectedList;
    }

    public List getSelectedList() {
        return this.selectedList;
    }

    public void setDbList(List dbList) {
        this.dbList = dbList;
    }

    public List getDbList() {
        return this.dbList;
    }

}
