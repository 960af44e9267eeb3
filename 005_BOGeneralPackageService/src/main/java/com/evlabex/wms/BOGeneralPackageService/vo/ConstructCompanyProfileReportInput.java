/*
 * Holds request values: structure, a raw packageConsolidationData list, and three strings,
 * corpName, packageCode and packageName. Plain getters and setters expose them, with no
 * validation, copying or defaults.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructCompanyProfileReportInput{

    /**
     * Marked with the framework's Mandatory annotation with value BASE; the class does not check
     * it itself.
     */
    @Mandatory(value = "BASE")
	private String structure;
	/**
	 * A raw List, so whoever fills it sets the element type, and elements must be cast when read.
	 */
	private List packageConsolidationData;
	private String corpName;
	private String packageCode;
	private String packageName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setPackageConsolidationData(List packageConsolidationData) {
        this.packageConsolidationData = packageConsolidationData;
    }

    public List getPackageConsolidationData() {
        return this.packageConsolidationData;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return this.corpName;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return this.packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return this.packageName;
    }

/**
 * Prints the fields in declaration order, each in single quotes, with the nested list rendered by
 * its own toString.
 */
public String toString() { 
return "ConstructCompanyProfileReportInput{" +
"structure='" + structure + "'" +
", packageConsolidationData='" + packageConsolidationData + "'" +
", corpName='" + corpName + "'" +
", packageCode='" + packageCode + "'" +
", packageName='" + packageName + "'" +
"}"; 
} 
}
