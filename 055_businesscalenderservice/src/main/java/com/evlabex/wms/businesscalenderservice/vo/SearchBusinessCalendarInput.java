package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchBusinessCalendarInput {
    // Define the mandatory field
    @Mandatory("BASE")
    private String structure;
    /**
     * tenantCode and tenantSession are raw Lists, unlike the single String tenantCode in the other
     * inputs. Element types are not checked, and the setters keep the caller's list reference.
     */
    private List tenantCode;
    private List tenantSession;
    /**
     * businessEventAll is a String beside the single businessEvent. Nothing here ties the two
     * together or checks that only one is set.
     */
    private String businessEventAll;
    private String businessCode;
    private String businessName;
    private String businessEvent;
    private String businessType;
    private String businessCurrency;
    private String businessProduct;
    /**
     * pageSize and currentPage are boxed Integers, so they may be null. Unboxing a null into int
     * throws NullPointerException.
     */
    private Integer pageSize;
    private Integer currentPage;
    /**
     * fromDate and toDate are Long here but Strings in GetValuefromMapDetailOutput. Being boxed,
     * they may be null, and unboxing null throws NullPointerException.
     */
    private Long fromDate;
    private Long toDate;
    private String userId;
    private String format;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param tenantCode the tenantCode to set
     */
    public void setTenantCode(List tenantCode) {
        this.tenantCode = tenantCode;
    }

    /**
     * @return the tenantCode
     */
    public List getTenantCode() {
        return tenantCode;
    }

    /**
     * @param tenantSession the tenantSession to set
     */
    public void setTenantSession(List tenantSession) {
        this.tenantSession = tenantSession;
    }

    /**
     * @return the tenantSession
     */
    public List getTenantSession() {
        return tenantSession;
    }

    /**
     * @param businessEventAll the businessEventAll to set
     */
    public void setBusinessEventAll(String businessEventAll) {
        this.businessEventAll = businessEventAll;
    }

    /**
     * @return the businessEventAll
     */
    public String getBusinessEventAll() {
        return businessEventAll;
    }

    /**
     * @param businessCode the businessCode to set
     */
    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * @return the businessCode
     */
    public String getBusinessCode() {
        return businessCode;
    }

    /**
     * @param businessName the businessName to set
     */
    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * @return the businessName
     */
    public String getBusinessName() {
        return businessName;
    }

    /**
     * @param businessEvent the businessEvent to set
     */
    public void setBusinessEvent(String businessEvent) {
        this.businessEvent = businessEvent;
    }

    /**
     * @return the businessEvent
     */
    public String getBusinessEvent() {
        return businessEvent;
    }

    /**
     * @param businessType the businessType to set
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * @return the businessType
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * @param businessCurrency the businessCurrency to set
     */
    public void setBusinessCurrency(String businessCurrency) {
        this.businessCurrency = businessCurrency;
    }

    /**
     * @return the businessCurrency
     */
    public String getBusinessCurrency() {
        return businessCurrency;
    }

    /**
     * @param businessProduct the businessProduct to set
     */
    public void setBusinessProduct(String businessProduct) {
        this.businessProduct = businessProduct;
    }

    /**
     * @return the businessProduct
     */
    public String getBusinessProduct() {
        return businessProduct;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * @return the currentPage
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * @param fromDate the fromDate to set
     */
    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    /**
     * @return the fromDate
     */
    public Long getFromDate() {
        return fromDate;
    }

    /**
     * @param toDate the toDate to set
     */
    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    /**
     * @return the toDate
     */
    public Long getToDate() {
        return toDate;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * format has no constraint in this class. Any string, or null, is kept as given.
     */
    public void setFormat(String format) {
        this.format = format;
    }

    public String getFormat() {
        return format;
    }

    /**
     * Numbers and lists print through their own toString inside quotes, so a null pageSize shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return "SearchBusinessCalendarInput{" +
                "structure='" + structure + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", tenantSession='" + tenantSession + '\'' +
                ", businessEventAll='" + businessEventAll + '\'' +
                ", businessCode='" + businessCode + '\'' +
                ", businessName='" + businessName + '\'' +
                ", businessEvent='" + businessEvent + '\'' +
                ", businessType='" + businessType + '\'' +
                ", businessCurrency='" + businessCurrency + '\'' +
                ", businessProduct='" + businessProduct + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", userId='" + userId + '\'' +
                ", format='" + format + '\'' +
                '}';
    }
}
