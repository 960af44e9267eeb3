/*
 * Output holding isSuccess and message text beside two separate strings, menuIdDetail and
 * pageIdDetail. The class does no splitting itself, so whatever fills it sets each field
 * independently.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SplitMenuAndPageIdDetailOutput {
    
    /**
     * A text flag with no enforced values; compare it with equals.
     */
    private String isSuccess;
    
    private String message;
    
    /**
     * No field in this class is tagged mandatory, and all start null, so a reader must allow for
     * null in any of them.
     */
    private String menuIdDetail;
    
    private String pageIdDetail;
    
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
    
    public void setMenuIdDetail(String menuIdDetail) {
        this.menuIdDetail = menuIdDetail;
    }
    
    public String getMenuIdDetail() {
        return this.menuIdDetail;
    }
    
    public void setPageIdDetail(String pageIdDetail) {
        this.pageIdDetail = pageIdDetail;
    }
    
    public String getPageIdDetail() {
        return this.pageIdDetail;
    }
    
    public String toString() {
        return "SplitMenuAndPageIdDetailOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", menuIdDetail='" + menuIdDetail + '\'' + ", pageIdDetail='" + pageIdDetail + '\'' + '}';
    }
}
