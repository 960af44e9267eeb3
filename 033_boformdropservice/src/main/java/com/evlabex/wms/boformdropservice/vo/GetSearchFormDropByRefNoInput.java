/*
 * Carries the search criteria for a form-drop lookup from a caller to whatever service reads it.
 * It is a plain holder: one field per criterion, a no-argument constructor, a getter and setter
 * for each field, and a toString that prints them all. No method checks, converts or combines
 * values, so any criterion may be null and none is compared with another. The caller fills in the
 * fields it wants to filter on and leaves the rest unset.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;

@VO
public class GetSearchFormDropByRefNoInput {

    /**
     * Only structure and userId carry the Mandatory marker with group BASE. Their setters still
     * accept null, so any enforcement of the marker happens outside this class.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * The three Value fields hold single lookup keys as free strings. Nothing here trims them,
     * checks their format or treats an empty string differently from null.
     */
    private String transactionIdValue;
    private String versionNoValue;
    private String customerRefNoValue;
    /**
     * The date-range setting, its type and dateFormat are kept as separate strings. No code in
     * this class parses them or applies dateFormat to the Long date fields below.
     */
    private String referenceNoDateRangeSearch;
    private String dateRangeTypeSearch;
    private String dateFormat;
    private String corporateSearch;
    private String referenceIdSearch;
    private String sourceAccountSearch;
    private String filleNameSearch;
    private String transactionAmountCurrencySearch;
    /**
     * Paging is two nullable Integers with no range check. For example, currentPage 0 or a
     * negative pageSize is stored as given, and the reader decides whether pages count from 0 or
     * 1.
     */
    private Integer currentPage;
    private Integer pageSize;
    private String channelCodeSearch;
    /**
     * The field is a raw List, so the compiler checks no element type; callers must agree on what
     * the elements are. The getter returns the stored list itself, not a copy, so later changes to
     * that list show up here.
     */
    private List tenantListSearch;
    private String formDropTypeSearch;
    private String menuSearch;
    private String servicesCodeSearch;
    /**
     * The created and instruction bounds are nullable Longs with no unit fixed in this class. A
     * from value later than its to value is accepted unchanged.
     */
    private Long createdFromDateSearch;
    private Long createdToDateSearch;
    private Long instructionFromDateSearch;
    private Long instructionToDateSearch;
    /**
     * The equal-to, less-than and more-than amounts are independent fields. Setting all three is
     * allowed here, so a reader must decide how they combine. They are kept as BigDecimal so no
     * fraction is rounded away.
     */
    private BigDecimal transactionAmountEqualToValue;
    private BigDecimal transactionAmountLessThanValue;
    private BigDecimal transactionAmountMoreThanValue;
    @Mandatory("BASE")
    private String userId;

    /**
     * All fields start as null, including the Integer and Long ones, so a reader has to handle
     * null rather than assume 0.
     */
    public GetSearchFormDropByRefNoInput() {}

    public void setStructure(String structure) { this.structure = structure; }
    public String getStructure() { return this.structure; }

    public void setTransactionIdValue(String transactionIdValue) { this.transactionIdValue = transactionIdValue; }
    public String getTransactionIdValue() { return this.transactionIdValue; }

    public void setVersionNoValue(String versionNoValue) { this.versionNoValue = versionNoValue; }
    public String getVersionNoValue() { return this.versionNoValue; }

    public void setCustomerRefNoValue(String customerRefNoValue) { this.customerRefNoValue = customerRefNoValue; }
    public String getCustomerRefNoValue() { return this.customerRefNoValue; }

    public void setReferenceNoDateRangeSearch(String referenceNoDateRangeSearch) { this.referenceNoDateRangeSearch = referenceNoDateRangeSearch; }
    public String getReferenceNoDateRangeSearch() { return this.referenceNoDateRangeSearch; }

    public void setDateRangeTypeSearch(String dateRangeTypeSearch) { this.dateRangeTypeSearch = dateRangeTypeSearch; }
    public String getDateRangeTypeSearch() { return this.dateRangeTypeSearch; }

    public void setDateFormat(String dateFormat) { this.dateFormat = dateFormat; }
    public String getDateFormat() { return this.dateFormat; }

    public void setCorporateSearch(String corporateSearch) { this.corporateSearch = corporateSearch; }
    public String getCorporateSearch() { return this.corporateSearch; }

    public void setReferenceIdSearch(String referenceIdSearch) { this.referenceIdSearch = referenceIdSearch; }
    public String getReferenceIdSearch() { return this.referenceIdSearch; }

    public void setSourceAccountSearch(String sourceAccountSearch) { this.sourceAccountSearch = sourceAccountSearch; }
    public String getSourceAccountSearch() { return this.sourceAccountSearch; }

    public void setFilleNameSearch(String filleNameSearch) { this.filleNameSearch = filleNameSearch; }
    public String getFilleNameSearch() { return this.filleNameSearch; }

    public void setTransactionAmountCurrencySearch(String transactionAmountCurrencySearch) { this.transactionAmountCurrencySearch = transactionAmountCurrencySearch; }
    public String getTransactionAmountCurrencySearch() { return this.transactionAmountCurrencySearch; }

    public void setCurrentPage(Integer currentPage) { this.currentPage = currentPage; }
    public Integer getCurrentPage() { return this.currentPage; }

    public void setPageSize(Integer pageSize) { this.pageSize = pageSize; }
    public Integer getPageSize() { return this.pageSize; }

    public void setChannelCodeSearch(String channelCodeSearch) { this.channelCodeSearch = channelCodeSearch; }
    public String getChannelCodeSearch() { return this.channelCodeSearch; }

    /**
     * Stores the caller's list reference as is, with no copy and no null check.
     */
    public void setTenantListSearch(List tenantListSearch) { this.tenantListSearch = tenantListSearch; }
    public List getTenantListSearch() { return this.tenantListSearch; }

    public void setFormDropTypeSearch(String formDropTypeSearch) { this.formDropTypeSearch = formDropTypeSearch; }
    public String getFormDropTypeSearch() { return this.formDropTypeSearch; }

    public void setMenuSearch(String menuSearch) { this.menuSearch = menuSearch; }
    public String getMenuSearch() { return this.menuSearch; }

    public void setServicesCodeSearch(String servicesCodeSearch) { this.servicesCodeSearch = servicesCodeSearch; }
    public String getServicesCodeSearch() { return this.servicesCodeSearch; }

    public void setCreatedFromDateSearch(Long createdFromDateSearch) { this.createdFromDateSearch = createdFromDateSearch; }
    public Long getCreatedFromDateSearch() { return this.createdFromDateSearch; }

    public void setCreatedToDateSearch(Long createdToDateSearch) { this.createdToDateSearch = createdToDateSearch; }
    public Long getCreatedToDateSearch() { return this.createdToDateSearch; }

    public void setInstructionFromDateSearch(Long instructionFromDateSearch) { this.instructionFromDateSearch = instructionFromDateSearch; }
    public Long getInstructionFromDateSearch() { return this.instructionFromDateSearch; }

    public void setInstructionToDateSearch(Long instructionToDateSearch) { this.instructionToDateSearch = instructionToDateSearch; }
    public Long getInstructionToDateSearch() { return this.instructionToDateSearch; }

    public void setTransactionAmountEqualToValue(BigDecimal transactionAmountEqualToValue) { this.transactionAmountEqualToValue = transactionAmountEqualToValue; }
    public BigDecimal getTransactionAmountEqualToValue() { return this.transactionAmountEqualToValue; }

    public void setTransactionAmountLessThanValue(BigDecimal transactionAmountLessThanValue) { this.transactionAmountLessThanValue = transactionAmountLessThanValue; }
    public BigDecimal getTransactionAmountLessThanValue() { return this.transactionAmountLessThanValue; }

    public void setTransactionAmountMoreThanValue(BigDecimal transactionAmountMoreThanValue) { this.transactionAmountMoreThanValue = transactionAmountMoreThanValue; }
    public BigDecimal getTransactionAmountMoreThanValue() { return this.transactionAmountMoreThanValue; }

    public void setUserId(String userId) { this.userId = userId; }
    public String getUserId() { return this.userId; }

    /**
     * Builds a single-line dump of every field in declaration order, each wrapped in single
     * quotes, whatever its type. StringBuilder prints a null field as the text null. For example,
     * structure "X" with nothing else set gives GetSearchFormDropByRefNoInput{structure='X',
     * transactionIdValue='null', … userId='null'}. A field added to the class must also be
     * appended here or it will be missing from the dump.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetSearchFormDropByRefNoInput{");
        sb.append("structure='"); sb.append(structure); sb.append("\'");
        sb.append(", transactionIdValue='"); sb.append(transactionIdValue); sb.append("\'");
        sb.append(", versionNoValue='"); sb.append(versionNoValue); sb.append("\'");
        sb.append(", customerRefNoValue='"); sb.append(customerRefNoValue); sb.append("\'");
        sb.append(", referenceNoDateRangeSearch='"); sb.append(referenceNoDateRangeSearch); sb.append("\'");
        sb.append(", dateRangeTypeSearch='"); sb.append(dateRangeTypeSearch); sb.append("\'");
        sb.append(", dateFormat='"); sb.append(dateFormat); sb.append("\'");
        sb.append(", corporateSearch='"); sb.append(corporateSearch); sb.append("\'");
        sb.append(", referenceIdSearch='"); sb.append(referenceIdSearch); sb.append("\'");
        sb.append(", sourceAccountSearch='"); sb.append(sourceAccountSearch); sb.append("\'");
        sb.append(", filleNameSearch='"); sb.append(filleNameSearch); sb.append("\'");
        sb.append(", transactionAmountCurrencySearch='"); sb.append(transactionAmountCurrencySearch); sb.append("\'");
        sb.append(", currentPage='"); sb.append(currentPage); sb.append("\'");
        sb.append(", pageSize='"); sb.append(pageSize); sb.append("\'");
        sb.append(", channelCodeSearch='"); sb.append(channelCodeSearch); sb.append("\'");
        sb.append(", tenantListSearch='"); sb.append(tenantListSearch); sb.append("\'");
        sb.append(", formDropTypeSearch='"); sb.append(formDropTypeSearch); sb.append("\'");
        sb.append(", menuSearch='"); sb.append(menuSearch); sb.append("\'");
        sb.append(", servicesCodeSearch='"); sb.append(servicesCodeSearch); sb.append("\'");
        sb.append(", createdFromDateSearch='"); sb.append(createdFromDateSearch); sb.append("\'");
        sb.append(", createdToDateSearch='"); sb.append(createdToDateSearch); sb.append("\'");
        sb.append(", instructionFromDateSearch='"); sb.append(instructionFromDateSearch); sb.append("\'");
        sb.append(", instructionToDateSearch='"); sb.append(instructionToDateSearch); sb.append("\'");
        sb.append(", transactionAmountEqualToValue='"); sb.append(transactionAmountEqualToValue); sb.append("\'");
        sb.append(", transactionAmountLessThanValue='"); sb.append(transactionAmountLessThanValue); sb.append("\'");
        sb.append(", transactionAmountMoreThanValue='"); sb.append(transactionAmountMoreThanValue); sb.append("\'");
        sb.append(", userId='"); sb.append(userId); sb.append("\'");
        sb.append('}');
        return sb.toString();
    }
}
