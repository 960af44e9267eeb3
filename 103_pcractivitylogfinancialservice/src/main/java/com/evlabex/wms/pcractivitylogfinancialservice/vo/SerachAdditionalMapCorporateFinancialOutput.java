/*
 * Result holder pairing a structure string and a raw List with isSuccess and message text. Nothing
 * here links the flag to whether the list is set, and all four fields start null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SerachAdditionalMapCorporateFinancialOutput {
    
    private String structure;
    
    /**
     * A raw List stored by reference. getFileFormatterList returns that same list, so a caller
     * that modifies it changes this object's content.
     */
    private List fileFormatterList;
    
    /**
     * Text, not boolean, with no enforced values; compare it with equals and allow for null.
     */
    private String isSuccess;
    
    private String message;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setFileFormatterList(List fileFormatterList) {
        this.fileFormatterList = fileFormatterList;
    }
    
    public List getFileFormatterList() {
        return this.fileFormatterList;
    }
    
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public String toString() {
        return "SerachAdditionalMapCorporateFinancialOutput{" + "structure='" + structure + '\'' + ", fileFormatterList='" + fileFormatterList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
