/*
 * Returns a re-added package to the caller. It carries identifying strings (createdBy,
 * packageCode, defaultPackage, packageName), four raw lists of package, charge, service-hour and
 * limit entries, the channel-tenant id list and a created date. It also carries the three
 * channel-tenant fields that also appear on the input, plus the usual success flag and message.
 * Every field is a plain reference that starts null and is stored without checks. The charge list
 * and package list here match fields that SaveChargeListInput and SaveMenuAndServiceInput accept
 * by name and type.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ReAddPackageForEditPackageOutput {

    private String structure;
    private String createdBy;
    private String packageCode;
    /**
     * defaultPackage is a String, not a boolean. Its values are whatever the producer sets.
     */
    private String defaultPackage;
    private String packageName;
    private List packageList;
    private List chargePackageList;
    private List serviceHourList;
    private List packageLimitList;
    private List channelTenantIdList;
    /**
     * createdDate is a boxed Long, so it can be null. Unboxing a null into a long, for example in
     * arithmetic or a comparison, throws a NullPointerException. This class stores the number as
     * given and does not interpret its unit.
     */
    private Long createdDate;
    /**
     * These three fields match the input class in name and type. A producer that copies them
     * across makes both objects share the same list and map instances.
     */
    private List channelTenantIdListDelete;
    private Map pckgChnTntIdMap;
    private List packageChannelTenantIdList;
    private String isSuccess;
    private String message;

    public ReAddPackageForEditPackageOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public String getDefaultPackage() {
        return defaultPackage;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageList(List packageList) {
        this.packageList = packageList;
    }

    public List getPackageList() {
        return packageList;
    }

    public void setChargePackageList(List chargePackageList) {
        this.chargePackageList = chargePackageList;
    }

    public List getChargePackageList() {
        return chargePackageList;
    }

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return packageLimitList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setChannelTenantIdListDelete(List channelTenantIdListDelete) {
        this.channelTenantIdListDelete = channelTenantIdListDelete;
    }

    public List getChannelTenantIdListDelete() {
        return channelTenantIdListDelete;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setPackageChannelTenantIdList(List packageChannelTenantIdList) {
        this.packageChannelTenantIdList = packageChannelTenantIdList;
    }

    public List getPackageChannelTenantIdList() {
        return packageChannelTenantIdList;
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
     * Concatenation of sixteen fields in declaration order. A null createdDate prints as
     * createdDate='null', and a set one prints its decimal digits, for example createdDate='1700'.
     */
    public String toString() {
        return "ReAddPackageForEditPackageOutput{" + "structure='" + structure +"'" + ", createdBy='" + createdBy +"'" + ", packageCode='" + packageCode +"'" + ", defaultPackage='" + defaultPackage +"'" + ", packageName='" + packageName +"'" + ", packageList='" + packageList +"'" + ", chargePackageList='" + chargePackageList +"'" + ", serviceHourList='" + serviceHourList +"'" + ", packageLimitList='" + packageLimitList +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + ", createdDate='" + createdDate +"'" + ", channelTenantIdListDelete='" + channelTenantIdListDelete +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", packageChannelTenantIdList='" + packageChannelTenantIdList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
