/*
 * Wraps a raw data list, together with the mandatory structure, as the input for resident-country
 * removal. The class only stores the list and returns it.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RemoveResidentCountryInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The reference is kept as given, not copied, and both a null list and an empty list are
     * accepted.
     */
    private List dataList;
    
    public void setStructure(String structure){
       this.structure=structure;
    }
    
    public String getStructure(){
        return structure;
    }
    
    public void setDataList(List dataList){
       this.dataList=dataList;
    }
    
    public List getDataList(){
        return dataList;
    }
    
    public String toString() { 
        return "RemoveResidentCountryInput{" +
        "structure='" + structure + '\'' +
        ", dataList='" + dataList + '\'' +
        '}';
    }
}
