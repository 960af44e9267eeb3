/*
 * Carries the codes that checkUniqueData tests: a SWIFT code, a clearing code, a national
 * organisation code and a directory code, plus structure. Only structure bears @Mandatory with
 * value BASE. Any of the four codes may therefore be left null, and the caller decides which ones
 * to fill for a given check.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataInput {

    @Mandatory("BASE")
    private String structure;
    private String swiftCode;
    private String clearingCode;
    private String nationalOrgCode;
    /**
     * This field is spelled nationOrgDirectoryCode, which is distinct from nationalOrgCode. The
     * same name appears on GetDeleteDetailInternationalBankOutput, so rename both together if
     * either changes.
     */
    private String nationOrgDirectoryCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public String getSwiftCode() {
        return this.swiftCode;
    }

    public void setClearingCode(String clearingCode) {
        this.clearingCode = clearingCode;
    }

    public String getClearingCode() {
        return this.clearingCode;
    }

    public void setNationalOrgCode(String nationalOrgCode) {
        this.nationalOrgCode = nationalOrgCode;
    }

    public String getNationalOrgCode() {
        return this.nationalOrgCode;
    }

    public void setNationOrgDirectoryCode(String nationOrgDirectoryCode) {
        this.nationOrgDirectoryCode = nationOrgDirectoryCode;
    }

    public String getNationOrgDirectoryCode() {
        return this.nationOrgDirectoryCode;
    }

    /**
     * All five fields are quoted in declaration order; an unset code prints as 'null'.
     */
    public String toString() {
        return "CheckUniqueDataInput{" + "structure='" + structure + "', " + "swiftCode='" +
            swiftCode + "', " + "clearingCode='" + clearingCode + "', " + "nationalOrgCode='" +
            nationalOrgCode + "', " + "nationOrgDirectoryCode='" + nationOrgDirectoryCode + "'}";
    }

}
