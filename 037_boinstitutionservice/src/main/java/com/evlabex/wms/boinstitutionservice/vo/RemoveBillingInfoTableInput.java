/*
 * Carries a structure string, tagged @Mandatory with the value BASE, plus two raw lists,
 * billingInfoTabs and listId. The setters store each list reference as given, without copying it.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RemoveBillingInfoTableInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * The two lists are independent fields. Nothing here ties their sizes, order or contents
     * together, and either may be null.
     */
    private List billingInfoTabs;
    private List listId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return billingInfoTabs;
    }

    public void setListId(List listId) {
        this.listId = listId;
    }

    public List getListId() {
        return listId;
    }

    @Override
    public String toString()
    {
        // Both lists are printed through their own toString, for example billingInfoTabs='[a]',
        // listId='[]'.
        return "RemoveBillingInfoTableInput{" +
                "structure='" + structure + '\'' +
                ", billingInfoTabs='" + billingInfoTabs + '\'' +
                ", listId='" + listId + '\'' +
                '}';
    }
}
