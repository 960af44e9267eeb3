/*
 * Input for getDeleteDetailInternationalBank. It names the record to load (internationalBankId),
 * the caller (userId) and a dateFormat, plus structure. All four fields bear @Mandatory with value
 * BASE.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteDetailInternationalBankInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String userId;
    @Mandatory("BASE")
    private String dateFormat;
    /**
     * The id is a String, so a numeric key travels as text and any conversion is left to the
     * implementation.
     */
    @Mandatory("BASE")
    private String internationalBankId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return this.dateFormat;
    }

    public void setInternationalBankId(String internationalBankId) {
        this.internationalBankId = internationalBankId;
    }

    public String getInternationalBankId() {
        return this.internationalBankId;
    }

    /**
     * Prints every field quoted; with only id 42 set it ends internationalBankId='42'}.
     */
    public String toString() {
        return "GetDeleteDetailInternationalBankInput{" + "structure='" + structure + "', " +
            "userId='" + userId + "', " + "dateFormat='" + dateFormat + "', " +
            "internationalBankId='" + internationalBankId + "'}";
    }

}
