/*
 * Holds the menu name, audit fields, approval counts, flags and sequence list that
 * constructDetailReportData turns into detail report data. Only structure carries the @Mandatory
 * tag, and every other field defaults to null.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailReportDataInput {
    @Mandatory("BASE")
    private String structure;

    private String menuName;

    /**
     * The creator and updater names and their dates are plain Strings, and this class does no date
     * parsing or formatting.
     */
    private String createdBy;

    private String createdDate;

    private String updateBy;

    private String updateDate;

    /**
     * total and totalApproval are Integer wrappers, so either may be null, and unboxing a null
     * into an int throws NullPointerException.
     */
    private Integer total;

    private Integer totalApproval;

    /**
     * sameBranch, sameDivision, sequential and isNeedApproval are Boolean wrappers with three
     * states (true, false and null), so if (getSameBranch()) throws NullPointerException when the
     * value is null.
     */
    private Boolean sameBranch;

    /**
     * The element types of this raw List are unchecked, and the setter keeps the caller's list
     * instead of a copy, so later changes to that list show through this object.
     */
    private List sequenceList;

    private Boolean sameDivision;

    private Boolean sequential;

    private Boolean isNeedApproval;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getUpdateDate() {
        return updateDate;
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

    public void setSameBranch(Boolean sameBranch) {
        this.sameBranch = sameBranch;
    }

    public Boolean getSameBranch() {
        return sameBranch;
    }

    public void setSequenceList(List sequenceList) {
        this.sequenceList = sequenceList;
    }

    public List getSequenceList() {
        return sequenceList;
    }

    public void setSameDivision(Boolean sameDivision) {
        this.sameDivision = sameDivision;
    }

    public Boolean getSameDivision() {
        return sameDivision;
    }

    public void setSequential(Boolean sequential) {
        this.sequential = sequential;
    }

    public Boolean getSequential() {
        return sequential;
    }

    public void setIsNeedApproval(Boolean isNeedApproval) {
        this.isNeedApproval = isNeedApproval;
    }

    public Boolean getIsNeedApproval() {
        return isNeedApproval;
    }

    @Override
    public String toString() {
        // Every value, numbers and flags included, is printed inside single quotes: with total 3
        // and sameBranch unset, the text contains total='3' and sameBranch='null'.
        return "ConstructDetailReportDataInput{" + "structure='" + structure + '\'' + ", menuName='"
            + menuName + '\'' + ", createdBy='" + createdBy + '\'' + ", createdDate='"
            + createdDate + '\'' + ", updateBy='" + updateBy + '\'' + ", updateDate='" + updateDate
            + '\'' + ", total='" + total + '\'' + ", totalApproval='" + totalApproval + '\''
            + ", sameBranch='" + sameBranch + '\'' + ", sequenceList='" + sequenceList + '\''
            + ", sameDivision='" + sameDivision + '\'' + ", sequential='" + sequential + '\''
            + ", isNeedApproval='" + isNeedApproval + '\'' + '}';
    }
}
