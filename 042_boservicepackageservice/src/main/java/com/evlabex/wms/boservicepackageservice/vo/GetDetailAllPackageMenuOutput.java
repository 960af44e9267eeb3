/*
 * Holds a structure string, a text status, a message and a raw list named menusList. No field is
 * annotated, so each may be null, and the getters return exactly what the setters stored.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailAllPackageMenuOutput {

    private String structure;
    /**
     * isSuccess is text, not a boolean, and this class sets no allowed values for it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so whoever fills it sets the element type, and callers must cast each element.
     */
    private List menusList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setMenusList(List menusList) {
        this.menusList = menusList;
    }

    public List getMenusList() {
        return menusList;
    }

    @Override
    public String toString() {
        // menusList prints in single quotes through its own toString, and unset fields show as
        // 'null'.
        return "GetDetailAllPackageMenuOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", menusList='" + menusList + '\'' +
                '}';
    }
}
