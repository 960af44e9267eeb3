/*
 * Carries a paged service-package search result back to the caller. It holds the current page,
 * that page's package list, a second package list with a total record count, the echoed code and
 * name filters, a total page count, a package map, a success flag and a message. All fields are
 * plain get and set pairs that store what they receive.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchServicePackageOutput {

    private String structure;
    /**
     * Here currentPage is typed Object, while the input's is Integer. It therefore accepts
     * whatever type a producer sets, and readers must cast it.
     */
    private Object currentPage;
    private List packageList;
    /**
     * totalRecordPackages and totalRecord are separate fields. Nothing keeps the count equal to
     * the list's size, so a producer has to set both.
     */
    private List totalRecordPackages;
    private Object totalRecord;
    private String code;
    private String name;
    private Object totalPage;
    /**
     * packageMap is typed Object rather than Map, so a reader must cast it before looking anything
     * up.
     */
    private Object packageMap;
    private String isSuccess;
    private String message;

    public SearchServicePackageOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentPage(Object currentPage) {
        this.currentPage = currentPage;
    }

    public Object getCurrentPage() {
        return currentPage;
    }

    public void setPackageList(List packageList) {
        this.packageList = packageList;
    }

    public List getPackageList() {
        return packageList;
    }

    public void setTotalRecordPackages(List totalRecordPackages) {
        this.totalRecordPackages = totalRecordPackages;
    }

    public List getTotalRecordPackages() {
        return totalRecordPackages;
    }

    public void setTotalRecord(Object totalRecord) {
        this.totalRecord = totalRecord;
    }

    public Object getTotalRecord() {
        return totalRecord;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * As in the input, the code and name getters return Object while their setters take String.
     */
    public Object getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getName() {
        return name;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setPackageMap(Object packageMap) {
        this.packageMap = packageMap;
    }

    public Object getPackageMap() {
        return packageMap;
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

    public String toString() {
        return "SearchServicePackageOutput{" + "structure='" + structure +"'" + ", currentPage='" + currentPage +"'" + ", packageList='" + packageList +"'" + ", totalRecordPackages='" + totalRecordPackages +"'" + ", totalRecord='" + totalRecord +"'" + ", code='" + code +"'" + ", name='" + name +"'" + ", totalPage='" + totalPage +"'" + ", packageMap='" + packageMap +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
