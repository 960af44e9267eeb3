/*
 * Carries three String inputs, of which only structure is marked @Mandatory("BASE"); the other two
 * have no marker, and this class checks none of them.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput { 

    @Mandatory("BASE")
    private String structure;
    /**
     * Kept as text rather than a boolean, so whatever flag values a caller uses pass through
     * unchanged.
     */
    private String isProcess;
    private String domesticId;




    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setIsProcess(String isProcess) {
        this.isProcess = isProcess;
    }

    public String getIsProcess() {
        return isProcess;
    }


    public void setDomesticId(String domesticId) {
        this.domesticId = domesticId;
    }

    public String getDomesticId() {
        return domesticId;
    }

    
    public String toString(){
        return new StringBuilder().append("UpdateIsProcessInput").append("{").append("structure='").append(structure).append('\'').append(", ").append("isProcess='").append(isProcess).append('\'').append(", ").append("domesticId='").append(domesticId).append('\'').append("}").toString();
    }    
}
