/*
 * Supplies a raw dataList and a key name alongside structure. Only structure is marked @Mandatory
 * BASE, so both dataList and key may be null or empty.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetArrayAttributeValueFromListInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * dataList has a raw type, so nothing here checks what type its items are or whether any of
     * them holds key; whatever reads this input has to handle both.
     */
    private List dataList;
    private String key;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return this.dataList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    @Override
    public String toString() {
       return "GetArrayAttributeValueFromListInput{" +
             "structure='" + structure + '\'' +
                ", dataList='" + dataList + '\'' +
                ", key='" + key + '\'' +
                '}';
   }

}
