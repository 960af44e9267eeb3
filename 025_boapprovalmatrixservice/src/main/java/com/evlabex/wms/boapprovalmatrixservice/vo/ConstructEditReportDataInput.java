/*
 * Gathers what constructEditReportData works from: menu name, approval flags and counts, a
 * sequence map, an icon message, and the isTrue and isFalse strings. Only structure is tagged
 * @Mandatory, and the rest default to null.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructEditReportDataInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * iconMessage and message are free text, and the output class carries an iconMessage field
     * too.
     */
    private String iconMessage;

    private String menuName;

    /**
     * The three flags and isNeedApproval are Boolean wrappers, so a null must be checked before
     * unboxing or it throws NullPointerException.
     */
    private Boolean sameBranch;

    private Boolean sequential;

    private Boolean sameDivision;

    /**
     * Both counts are nullable Integers, and this class enforces no relation between total and
     * totalApproval.
     */
    private Integer total;

    private Integer totalApproval;

    /**
     * The detail input takes a sequenceList, but this input carries one raw Map, and the setter
     * keeps the caller's map, not a copy.
     */
    private Map sequenceObject;

    private Boolean isNeedApproval;

    /**
     * isTrue and isFalse are Strings, not booleans, and they are stored and returned exactly as
     * given.
     */
    private String isTrue;

    private String isFalse;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setSameBranch(Boolean sameBranch) {
        this.sameBranch = sameBranch;
    }

    public Boolean getSameBranch() {
        return sameBranch;
    }

    public void setSequential(Boolean sequential) {
        this.sequential = sequential;
    }

    public Boolean getSequential() {
        return sequential;
    }

    public void setSameDivision(Boolean sameDivision) {
        this.sameDivision = sameDivision;
    }

    public Boolean getSameDivision() {
        return sameDivision;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotalApproval(Integer totalApproval) {
        this.totalApproval = totalApproval;
    }

    public Integer getTotalApproval() {
        return totalApproval;
    }

    public void setSequenceObject(Map sequenceObject) {
        this.sequenceObject = sequenceObject;
    }

    public Map getSequenceObject() {
        return sequenceObject;
    }

    public void setIsNeedApproval(Boolean isNeedApproval) {
        this.isNeedApproval = isNeedApproval;
    }

    public Boolean getIsNeedApproval() {
        return isNeedApproval;
    }

    public void setIsTrue(String isTrue) {
        this.isTrue = isTrue;
    }

    public String getIsTrue() {
        return isTrue;
    }

    public void setIsFalse(String isFalse) {
        this.isFalse = isFalse;
    }

    public String getIsFalse() {
        return isFalse;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Prints all thirteen fields in declaration order, each inside single quotes, so an unset
        // total shows as total='null'.
        return "ConstructEditReportDataInput{" + "structure='" + structure + '\'' + ", iconMessage='"
            + iconMessage + '\'' + ", menuName='" + menuName + '\'' + ", sameBranch='" + sameBranch
            + '\'' + ", sequential='" + sequential + '\'' + ", sameDivision='" + sameDivision
            + '\'' + ", total='" + total + '\'' + ", totalApproval='" + totalApproval + '\''
            + ", sequenceObject='" + sequenceObject + '\'' + ", isNeedApproval='" + isNeedApproval
            + '\'' + ", isTrue='" + isTrue + '\'' + ", isFalse='" + isFalse + '\'' + ", message='"
            + message + '\'' + '}';
    }
}
