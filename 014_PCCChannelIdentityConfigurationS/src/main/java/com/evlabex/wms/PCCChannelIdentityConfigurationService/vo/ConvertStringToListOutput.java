/*
 * Holds what convertStringToList returns: a raw resultList along with structure, isSuccess and
 * message strings.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertStringToListOutput {
    private java.lang.String structure;
    /**
     * resultList is raw, so its element type is unchecked and readers must cast each entry. The
     * setter keeps the given reference rather than a copy.
     */
    private java.util.List resultList;
    /**
     * isSuccess is text, not a Boolean, so callers must compare its string value. It stays null
     * until it is set.
     */
    private java.lang.String isSuccess;
    private java.lang.String message;

    public void setStructure(java.lang.String structure) {
        this.structure = structure;
    }

    public java.lang.String getStructure() {
        return this.structure;
    }

    public void setResultList(java.util.List resultList) {
        this.resultList = resultList;
    }

    public java.util.List getResultList() {
        return this.resultList;
    }

    public void setIsSuccess(java.lang.String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public java.lang.String getMessage() {
        return this.message;
    }

    /**
     * Every value is quoted, so a null resultList prints as 'null' rather than being left out.
     */
    public java.lang.String toString() {
         return "ConvertStringToListOutput{" + "structure='" + structure + '\'' + ", resultList='" + resultList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }
}
