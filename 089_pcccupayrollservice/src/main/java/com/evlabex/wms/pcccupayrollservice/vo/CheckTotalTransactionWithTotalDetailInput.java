/*
 * Carries two counts, a detail size and a total transaction record count, plus the structure
 * string, all three marked @Mandatory("BASE"); the class stores them and compares nothing itself.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/*CHECK TOTAL TRANSACTION WITH TOTAL DETAIL INPUT*/
@VO
public class CheckTotalTransactionWithTotalDetailInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Boxed Integer: compare two counts with equals or after a null check, since == on Integer
     * objects tests identity outside the cached range of -128 to 127, so two values of 200 can
     * compare unequal.
     */
    @Mandatory("BASE")
    private Integer detailSize;

    @Mandatory("BASE")
    private Integer totalTrxRecord;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailSize(Integer detailSize) {
        this.detailSize = detailSize;
    }

    public Integer getDetailSize() {
        return detailSize;
    }

    public void setTotalTrxRecord(Integer totalTrxRecord) {
        this.totalTrxRecord = totalTrxRecord;
    }

    public Integer getTotalTrxRecord() {
        return totalTrxRecord;
    }
    

    @Override
    public String toString() {
        return "CheckTotalTransactionWithTotalDetailInput{" + "structure='" + structure +
                    "', " + "detailSize='" + detailSize + "', totalTrxRecord='" +
                    totalTrxRecord +"'}";

    }
}
