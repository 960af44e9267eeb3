/*
 * Carries a structure identifier, an untyped data list and a key string. Only structure is marked
 * mandatory, so the list and key may be null.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetArrayChannelTenantIdFromChannelTenantListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List stored by reference, with no element type for the compiler to check.
     */
    private List dataList;
    /**
     * A plain String with no check against the list's contents, so an empty or absent key is
     * stored as given.
     */
    private String key;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "GetArrayChannelTenantIdFromChannelTenantListInput{" +
                "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                ", key='" + key + '\'' +
                '}';
    }
}
