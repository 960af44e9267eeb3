/*
 * Carries an update request for one record identified by currenIDCOT: new start and end values as
 * Longs and a createdBy user, plus the structure value. The class only stores the values; it does
 * not compare start with end or check the id.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateCurencyCOTInput {
    @Mandatory(value = "BASE")
    private String structure;
    private String currenIDCOT;
    /**
     * Boxed Longs, so either may be null; nothing here requires start to come before end.
     */
    private Long currenSTART;
    private Long currenEND;
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrenIDCOT(String currenIDCOT) {
        this.currenIDCOT = currenIDCOT;
    }

    public String getCurrenIDCOT() {
        return currenIDCOT;
    }

    public void setCurrenSTART(Long currenSTART) {
        this.currenSTART = currenSTART;
    }

    public Long getCurrenSTART() {
        return currenSTART;
    }

    public void setCurrenEND(Long currenEND) {
        this.currenEND = currenEND;
    }

    public Long getCurrenEND() {
        return currenEND;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Long values print as digits in quotes, e.g. currenSTART='5'.
     */
    public String toString() {
        return "UpdateCurencyCOTInput{" + "structure='" + structure + "', currenIDCOT='" + currenIDCOT + "'," +
                " currenSTART='" + currenSTART + "', currenEND='" + currenEND + "', createdBy='" + createdBy + "'}";
    }

}
