/*
 * Holds the combined result of a custom package value lookup: two status text fields, a structure
 * value, eight raw lists and one raw map, each stored and returned unchanged by its own setter and
 * getter. Six of the list names match lists in the detail output types of this package. The other
 * two, chargeScheduleList and chargeFinList, sit where those types use scheduleChargeList and
 * trxChargeList. No field is checked or given a default here.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCustomPackageValueOutput {

    private String structure;
    /**
     * isSuccess is text rather than a boolean, so callers compare its string value. It stays null
     * until set.
     */
    private String isSuccess;
    private String message;
    /**
     * Every list here is a raw java.util.List, so elements come back as Object and readers must
     * cast them; nothing in this class fixes their element type.
     */
    private java.util.List menusList;
    private java.util.List scheduleList;
    private java.util.List serviceList;
    private java.util.List chargeScheduleList;
    private java.util.List chargeFinList;
    private java.util.List chargeNonFinList;
    private java.util.List packageLimitList;
    private java.util.List serviceHourList;
    /**
     * oldValue is a raw Map, so keys and values are untyped Object and no key set is enforced
     * here.
     */
    private java.util.Map oldValue;

    /**
     *
     * Default Constructor
     */
    public GetCustomPackageValueOutput(){
        // Only Object's constructor runs, so every field starts null and each getter returns null
        // until its setter is called.
        super();
    }

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    /**
     * Like the other list and map setters, this stores the caller's reference rather than a copy,
     * so later changes to that list also show through getMenusList.
     */
    public void setMenusList(java.util.List menusList){
        this.menusList = menusList;
    }

    public java.util.List getMenusList(){
        return menusList;
    }

    public void setScheduleList(java.util.List scheduleList){
        this.scheduleList = scheduleList;
    }

    public java.util.List getScheduleList(){
        return scheduleList;
    }

    public void setServiceList(java.util.List serviceList){
        this.serviceList = serviceList;
    }

    public java.util.List getServiceList(){
        return serviceList;
    }

    public void setChargeScheduleList(java.util.List chargeScheduleList){
        this.chargeScheduleList = chargeScheduleList;
    }

    public java.util.List getChargeScheduleList(){
        return chargeScheduleList;
    }

    public void setChargeFinList(java.util.List chargeFinList){
        this.chargeFinList = chargeFinList;
    }

    public java.util.List getChargeFinList(){
        return chargeFinList;
    }

    public void setChargeNonFinList(java.util.List chargeNonFinList){
        this.chargeNonFinList = chargeNonFinList;
    }

    public java.util.List getChargeNonFinList(){
        return chargeNonFinList;
    }

    public void setPackageLimitList(java.util.List packageLimitList){
        this.packageLimitList = packageLimitList;
    }

    public java.util.List getPackageLimitList(){
        return packageLimitList;
    }

    public void setServiceHourList(java.util.List serviceHourList){
        this.serviceHourList = serviceHourList;
    }

    public java.util.List getServiceHourList(){
        return serviceHourList;
    }

    /**
     * Keeps the given map reference itself, so entries the caller adds afterwards are visible
     * through getOldValue.
     */
    public void setOldValue(java.util.Map oldValue){
        this.oldValue = oldValue;
    }

    public java.util.Map getOldValue(){
        return oldValue;
    }

    /**
     * Built by string concatenation, so an unset field prints as the text null inside quotes. A
     * never-set message gives message='null', which looks the same as a message holding the word
     * null. Lists and the map print through their own toString.
     */
    public String toString() {
        return "GetCustomPackageValueOutput{" + "structure='" + this.structure + "', isSuccess='" + this.isSuccess + "', message='" + this.message + "', menusList='" + this.menusList + "', scheduleList='" + this.scheduleList + "', serviceList='" + this.serviceList + "', chargeScheduleList='" + this.chargeScheduleList + "', chargeFinList='" + this.chargeFinList + "', chargeNonFinList='" + this.chargeNonFinList + "', packageLimitList='" + this.packageLimitList + "', serviceHourList='" + this.serviceHourList + "', oldValue='" + this.oldValue + "'}";
    }

}
