/*
 * Holds the request values for one call: a structure string and two raw lists,
 * serviceHourUpdateList and corporateList. Each field has a plain getter and setter, and the class
 * does no validation, copying or transformation, so a getter returns exactly what was last set.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput{

    /**
     * Carries the framework's Mandatory annotation with value BASE, but nothing in this class
     * checks it, so the field stays null until setStructure is called.
     */
    @Mandatory(value = "BASE")
	private String structure;
	private List serviceHourUpdateList;
	private List corporateList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return this.serviceHourUpdateList;
    }

    public void setCorporateList(List corporateList) {
        this.corporateList = corporateList;
    }

    public List getCorporateList() {
        return this.corporateList;
    }

public String toString() { 
return "ApplyUpdateServiceHourTouserGroupForSpecificCorporateInput{" +
"structure='" + structure + "'" +
", serviceHourUpdateList='" + serviceHourUpdateList + "'" +
", corporateList='" + corporateList + "'" +
"}"; 
} 
}
