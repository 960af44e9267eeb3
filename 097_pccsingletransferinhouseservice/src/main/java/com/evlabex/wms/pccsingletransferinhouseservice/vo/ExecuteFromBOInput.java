package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO input message of the PCCSingleTransferInHouseService service.
 *
 */
@VO
public class ExecuteFromBOInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String detailId;


    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param detailId the detailId to set
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * @return the detailId
     */
    public String getDetailId() {
        return detailId;
    }

    @Override
    public String toString() {
        return "ExecuteFromBOInput{" +
                "structure='" + structure + '\'' +
                ", detailId='" + detailId + '\'' +
                '}';
    }
}
