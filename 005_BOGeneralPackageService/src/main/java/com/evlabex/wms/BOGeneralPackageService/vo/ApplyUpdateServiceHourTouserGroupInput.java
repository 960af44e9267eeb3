/*
 * Holds request values: a structure string, two raw lists and a Boolean isSpecial. The getters and
 * setters are plain, with no validation or defaults, so every field starts as null.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateServiceHourTouserGroupInput{

    @Mandatory(value = "BASE")
	private String structure;
	private List serviceHourUpdateList;
	private List packageCodeList;
	/**
	 * As a wrapper type this has three states: true, false and null. Unboxing a null into a
	 * boolean throws NullPointerException.
	 */
	private Boolean isSpecial;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are
     * visible through getServiceHourUpdateList.
     */
    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return this.serviceHourUpdateList;
    }

    public void setPackageCodeList(List packageCodeList) {
        this.packageCodeList = packageCodeList;
    }

    public List getPackageCodeList() {
        return this.packageCodeList;
    }

    public void setIsSpecial(Boolean isSpecial) {
        this.isSpecial = isSpecial;
    }

    public Boolean getIsSpecial() {
        return this.isSpecial;
    }

public String toString() { 
return "ApplyUpdateServiceHourTouserGroupInput{" +
"structure='" + structure + "'" +
", serviceHourUpdateList='" + serviceHourUpdateList + "'" +
", packageCodeList='" + packageCodeList + "'" +
", isSpecial='" + isSpecial + "'" +
"}"; 
} 
}
