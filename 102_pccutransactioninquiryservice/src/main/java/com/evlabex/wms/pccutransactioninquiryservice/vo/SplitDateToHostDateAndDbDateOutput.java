/*
 * Holds two from/to bounds, hostFromDate/hostToDate and dbFromDate/dbToDate, beside the usual
 * structure, isSuccess and message. All four bounds are boxed Long, start null and are stored
 * exactly as set. The class does not order, compare or join the two pairs, so any rule about how
 * the ranges meet or overlap belongs to the code that fills them.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitDateToHostDateAndDbDateOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * A null bound throws NullPointerException on unboxing, so check each one before arithmetic or
     * a comparison with a long.
     */
    private Long hostFromDate;

    private Long hostToDate;

    private Long dbFromDate;

    private Long dbToDate;

    public SplitDateToHostDateAndDbDateOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setHostFromDate(Long hostFromDate) {
        this.hostFromDate = hostFromDate;
    }

    public Long getHostFromDate() {
        return hostFromDate;
    }

    public void setHostToDate(Long hostToDate) {
        this.hostToDate = hostToDate;
    }

    public Long getHostToDate() {
        return hostToDate;
    }

    public void setDbFromDate(Long dbFromDate) {
        this.dbFromDate = dbFromDate;
    }

    public Long getDbFromDate() {
        return dbFromDate;
    }

    public void setDbToDate(Long dbToDate) {
        this.dbToDate = dbToDate;
    }

    public Long getDbToDate() {
        return dbToDate;
    }

    @Override
    public String toString() {
        // Each bound prints in single quotes, for example hostFromDate='null' when unset.
        return "SplitDateToHostDateAndDbDateOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", hostFromDate='" + hostFromDate + '\'' +
            ", hostToDate='" + hostToDate + '\'' +
            ", dbFromDate='" + dbFromDate + '\'' +
            ", dbToDate='" + dbToDate + '\'' +
            '}';
    }
}
