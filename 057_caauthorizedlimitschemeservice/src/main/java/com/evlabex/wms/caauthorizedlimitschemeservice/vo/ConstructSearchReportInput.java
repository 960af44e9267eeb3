package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This class holds the input params of ConstructSearchReport Operation.
 */
@VO
public class ConstructSearchReportInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * title1 to title4 are four separate Strings rather than a list. Adding a fifth title
     * therefore means a new field, a new pair of accessors and a new toString entry.
     */
    private String title1;
    private String title2;
    private String title3;
    private String title4;
    /**
     * tenantIdList is the only mandatory list. tenantSearchList beside it carries no such mark.
     * Both are raw Lists, so their element types are not checked at compile time.
     */
    @Mandatory("BASE")
    private List tenantIdList;
    private List tenantSearchList;
    /**
     * approvalLevel and approvalLevelAlias are stored independently, and nothing here keeps the
     * alias in step with the level.
     */
    private String approvalLevel;
    private String approvalLevelAlias;
    private String tenantCode;
    private String corpId;

    /**
     * This function is used to set the value of structure.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * This function is used to get the value of structure.
     *
     * @return structure is String.
     */
    public String getStructure() {
        return structure;
    }

    /**
     * This function is used to set the value of title1.
     */
    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    /**
     * This function is used to get the value of title1.
     *
     * @return title1 is String.
     */
    public String getTitle1() {
        return title1;
    }

    /**
     * This function is used to set the value of title2.
     */
    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    /**
     * This function is used to get the value of title2.
     *
     * @return title2 is String.
     */
    public String getTitle2() {
        return title2;
    }

    /**
     * This function is used to set the value of title3.
     */
    public void setTitle3(String title3) {
        this.title3 = title3;
    }

    /**
     * This function is used to get the value of title3.
     *
     * @return title3 is String.
     */
    public String getTitle3() {
        return title3;
    }

    /**
     * This function is used to set the value of title4.
     */
    public void setTitle4(String title4) {
        this.title4 = title4;
    }

    /**
     * This function is used to get the value of title4.
     *
     * @return title4 is String.
     */
    public String getTitle4() {
        return title4;
    }

    /**
     * This function is used to set the value of tenantIdList.
     */
    public void setTenantIdList(List tenantIdList) {
        // This stores the caller's list reference itself, so changes made to that list afterwards
        // show through getTenantIdList.
        this.tenantIdList = tenantIdList;
    }

    /**
     * This function is used to get the value of tenantIdList.
     *
     * @return tenantIdList is List.
     */
    public List getTenantIdList() {
        return tenantIdList;
    }

    /**
     * This function is used to set the value of tenantSearchList.
     */
    public void setTenantSearchList(List tenantSearchList) {
        // Like tenantIdList, this list is shared with the caller rather than copied.
        this.tenantSearchList = tenantSearchList;
    }

    /**
     * This function is used to get the value of tenantSearchList.
     *
     * @return tenantSearchList is List.
     */
    public List getTenantSearchList() {
        return tenantSearchList;
    }

    /**
     * This function is used to set the value of approvalLevel.
     */
    public void setApprovalLevel(String approvalLevel) {
        this.approvalLevel = approvalLevel;
    }

    /**
     * This function is used to get the value of approvalLevel.
     *
     * @return approvalLevel is String.
     */
    public String getApprovalLevel() {
        return approvalLevel;
    }

    /**
     * This function is used to set the value of approvalLevelAlias.
     */
    public void setApprovalLevelAlias(String approvalLevelAlias) {
        this.approvalLevelAlias = approvalLevelAlias;
    }

    /**
     * This function is used to get the value of approvalLevelAlias.
     *
     * @return approvalLevelAlias is String.
     */
    public String getApprovalLevelAlias() {
        return approvalLevelAlias;
    }

    /**
     * This function is used to set the value of tenantCode.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * This function is used to get the value of tenantCode.
     *
     * @return tenantCode is String.
     */
    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * This function is used to set the value of corpId.
     */
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    /**
     * This function is used to get the value of corpId.
     *
     * @return corpId is String.
     */
    public String getCorpId() {
        return corpId;
    }

    /** This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // The tenantIdList entry is split over two source lines but gives the same name='value'
        // shape as the others. An empty ArrayList prints tenantIdList='[]', and an unset one
        // prints tenantIdList='null'.
        return "ConstructSearchReportInput{"
                    + "structure='" + structure + '\''
                    + ", title1='" + title1 + '\''
                    + ", title2='" + title2 + '\''
                    + ", title3='" + title3 + '\''
                    + ", title4='" + title4 + '\''
                    + ", tenantIdList='" + tenantIdList
                    + '\''
                    + ", tenantSearchList='" + tenantSearchList + '\''
                    + ", approvalLevel='" + approvalLevel + '\''
                    + ", approvalLevelAlias='" + approvalLevelAlias + '\''
                    + ", tenantCode='" + tenantCode + '\''
                    + ", corpId='" + corpId + '\''
                    + '}';
    }
}
