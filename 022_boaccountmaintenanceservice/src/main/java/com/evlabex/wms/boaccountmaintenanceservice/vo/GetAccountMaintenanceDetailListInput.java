package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountMaintenanceDetailListInput {
    @Mandatory("BASE")
    private String structure;
    private String customerId;
    
    public void setStructure(String structure){
        this.structure = structure;
    }
    
    public String getStructure(){
        return this.structure;
    }
    
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    
    public String getCustomerId(){
        return this.customerId;
    }
    
    @Override
    public String toString(){
        return "GetAccountMaintenanceDetailListInput{" +
                "structure='" + structure + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
