/*
 * Carries five values from producer to caller through plain getters and setters with no checks: a
 * structure string, a success indicator and message held as strings, and two raw lists named for
 * hard and soft tokens.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetTokenSerialNoOutput {

    private String structure;
    /**
     * The success indicator is a String, not a boolean, so callers must compare its text. A field
     * left unset stays null.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so element types are not checked at compile time and readers must cast each
     * element themselves.
     */
    private List hardTokenList;
    private List softTokenList;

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

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * this getter.
     */
    public void setHardTokenList(List hardTokenList) {
        this.hardTokenList = hardTokenList;
    }

    public List getHardTokenList() {
        return hardTokenList;
    }

    public void setSoftTokenList(List softTokenList) {
        this.softTokenList = softTokenList;
    }

    public List getSoftTokenList() {
        return softTokenList;
    }

    @Override
    public String toString() {
        // Every value, lists included, is wrapped in single quotes, and an unset field prints as
        // 'null'. For example, structure "A" alone gives GetTokenSerialNoOutput{structure='A',
        // isSuccess='null', message='null', hardTokenList='null', softTokenList='null'}.
        return "GetTokenSerialNoOutput{" + 
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", hardTokenList='" + hardTokenList + '\'' +
               ", softTokenList='" + softTokenList + '\'' +
               '}';
    }
}
