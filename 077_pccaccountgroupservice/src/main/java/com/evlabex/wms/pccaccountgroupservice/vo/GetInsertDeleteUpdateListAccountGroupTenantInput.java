/*
 * Carries the same shape of input as the detail-list request, a structure name plus raw
 * selectedList and dbList, here for account-group tenant rows. All three fields are marked
 * @Mandatory("BASE").
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetInsertDeleteUpdateListAccountGroupTenantInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * The two lists are held as separate references; setting one never touches the other, and an
     * empty list is stored just as a filled one is.
     */
    @Mandatory("BASE")
    private List selectedList;
    @Mandatory("BASE")
    private List dbList;

    public String toString() {
        return "GetInsertDeleteUpdateListAccountGroupTenantInput{" +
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
