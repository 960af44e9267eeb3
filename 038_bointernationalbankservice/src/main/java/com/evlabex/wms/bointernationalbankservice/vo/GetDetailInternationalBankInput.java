/*
 * Carries the four string arguments of a get-detail request for one international bank record:
 * structure, userId, dateFormat and internationalBankId, each marked @Mandatory with the BASE
 * value. An instance is built through the no-argument constructor, filled through the setters and
 * read back through the getters, and toString renders every field for logging.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailInternationalBankInput {

    /**
     * All four fields carry the same BASE marker, so none is optional in this request; the class
     * itself only holds the values and does not check them.
     */
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String userId;
    @Mandatory(value="BASE")
    private String dateFormat;
    @Mandatory(value="BASE")
    private String internationalBankId;

    public GetDetailInternationalBankInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setInternationalBankId(String internationalBankId) {
        this.internationalBankId = internationalBankId;
    }

    public String getInternationalBankId() {
        return internationalBankId;
    }

    /**
     * Null fields print as the text null inside the quotes, so a missing userId shows as
     * userId='null'.
     */
    public String toString() {
        return "GetDetailInternationalBankInput{" + "structure='" + structure +"'" + ", userId='" + userId +"'" + ", dateFormat='" + dateFormat +"'" + ", internationalBankId='" + internationalBankId + "'}";
    }
}
