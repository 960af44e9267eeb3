package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFAddNewPackageInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter detailJSON
    private Map detailJSON;

    //declare input parameter parentJSON
    private Map parentJSON;

    //declare input parameter hourFormat
    private String hourFormat;

    //declare input parameter inquiryConstant
    private String inquiryConstant;

    //Default Constructor 
    public ExecuteWFAddNewPackageInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of detailJSON
    */
    public void setDetailJSON(Map detailJSON) {
        // Despite the name, detailJSON holds a Map, not JSON text, and the reference is stored as
        // given.
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }


    /**Access method of parentJSON
    */
    public void setParentJSON(Map parentJSON) {
        // parentJSON is likewise a raw Map held by reference, so changes made after setting show
        // up here.
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }


    /**Access method of hourFormat
    */
    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return this.hourFormat;
    }


    /**Access method of inquiryConstant
    */
    public void setInquiryConstant(String inquiryConstant) {
        this.inquiryConstant = inquiryConstant;
    }

    public String getInquiryConstant() {
        return this.inquiryConstant;
    }


    @Override
    public String toString() {
        // Both maps print through their own toString inside quotes.
        return ("ExecuteWFAddNewPackageInput{" + "structure='" + this.structure + '\'' + ", detailJSON='" + this.detailJSON + '\'' +  ", parentJSON='" + this.parentJSON + '\'' +  ", hourFormat='" + this.hourFormat + '\'' +  ", inquiryConstant='" + this.inquiryConstant + '\'' + '}');
    }

}
