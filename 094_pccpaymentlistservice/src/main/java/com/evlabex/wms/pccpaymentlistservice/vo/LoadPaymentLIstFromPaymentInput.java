/*
 * Holds the filters for loading a payment list: tenant, user group, institution category, name and
 * institution strings, plus a limit and a page number. Only structure is marked mandatory, and
 * unlike the search inputs there is no corpId. All fields are plain values with setters and
 * getters that store whatever they receive.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LoadPaymentLIstFromPaymentInput {
    @Mandatory("BASE")
    private String structure;
    private String tenant;
    private String userGroup;
    private String instCategory;
    private String name;
    /**
     * A boxed Integer, so an unset limit is null rather than 0. No bounds are checked here.
     */
    private Integer limit;
    /**
     * Page number, also boxed and unchecked. This class does not decide whether counting starts at
     * 0 or 1.
     */
    private Integer page;
    /**
     * Declared last, after the paging fields, so toString prints institution at the end.
     */
    private String institution;

    /**
     * Default Constructor
     */
    public LoadPaymentLIstFromPaymentInput() {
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

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getLimit() {
        return this.limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return this.page;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getInstitution() {
        return this.institution;
    }

    @Override
    public String toString() {
        // For example, with limit 10 and page 1 set, the text contains limit='10' and page='1',
        // and every unset field shows as 'null'.
        StringBuffer str = new StringBuffer("LoadPaymentLIstFromPaymentInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("tenant='");
        str.append(tenant);
        str.append("', ").append("userGroup='");
        str.append(userGroup);
        str.append("', ").append("instCategory='");
        str.append(instCategory);
        str.append("', ").append("name='");
        str.append(name);
        str.append("', ").append("limit='");
        str.append(limit);
        str.append("', ").append("page='");
        str.append(page);
        str.append("', ").append("institution='");
        str.append(institution);
        str.append("'}");
        return(str.toString());
    }

}
