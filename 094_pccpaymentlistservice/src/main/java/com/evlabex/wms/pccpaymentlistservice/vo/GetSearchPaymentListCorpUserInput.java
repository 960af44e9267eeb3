/*
 * Carries the filters and paging values for a payment-list search made for a corporate user:
 * tenant, user group, institution category, institution and name strings, a corporate id, and a
 * page number and size. Only structure and corpId are marked mandatory; the other filters and both
 * paging values may stay null. Each field has a setter and getter with no checks or defaults.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetSearchPaymentListCorpUserInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Optional filter. Null means the caller gave no value, and this class puts nothing in its
     * place.
     */
    private String tenant;
    private String userGroup;
    private String instCategory;
    private String institution;
    private String name;
    /**
     * Marked mandatory like structure, though the setter itself still accepts null or empty text.
     */
    @Mandatory("BASE")
    private String corpId;
    /**
     * A boxed Integer, so an unset page stays null instead of 0. No range is enforced, so zero or
     * negatives pass through unchanged.
     */
    private Integer currentPage;
    /**
     * Also a boxed Integer, with no bounds check here.
     */
    private Integer pageSize;

    /**
     * Default Constructor
     */
    public GetSearchPaymentListCorpUserInput() {
    }

    /**
     * Accessors
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return this.tenant;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserGroup() {
        return this.userGroup;
    }

    public void setInstCategory(String instCategory) {
        this.instCategory = instCategory;
    }

    public String getInstCategory() {
        return this.instCategory;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getInstitution() {
        return this.institution;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    @Override
    public String toString() {
        // Numbers are quoted like strings: currentPage 2 prints as currentPage='2', and an unset
        // one as currentPage='null'.
        StringBuffer str = new StringBuffer("GetSearchPaymentListCorpUserInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("tenant='");
        str.append(tenant);
        str.append("', ").append("userGroup='");
        str.append(userGroup);
        str.append("', ").append("instCategory='");
        str.append(instCategory);
        str.append("', ").append("institution='");
        str.append(institution);
        str.append("', ").append("name='");
        str.append(name);
        str.append("', ").append("corpId='");
        str.append(corpId);
        str.append("', ").append("currentPage='");
        str.append(currentPage);
        str.append("', ").append("pageSize='");
        str.append(pageSize);
        str.append("'}");
        return(str.toString());
    }

}
