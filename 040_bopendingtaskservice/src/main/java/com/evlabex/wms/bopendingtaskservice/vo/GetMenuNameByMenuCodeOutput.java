/*
 * Holds a reply made of four strings: structure, menuName, isSuccess and message. Each is set and
 * read through a plain get/set pair.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuNameByMenuCodeOutput {
    private String structure;
    /**
     * Starts null until setMenuName is called. toString then shows menuName='null'.
     */
    private String menuName;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuName() {
        return menuName;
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

    /**
     * Field values are inserted as they are between single quotes, in declaration order:
     * structure, menuName, isSuccess, message.
     */
    public String toString() {
        return "GetMenuNameByMenuCodeOutput{" + 
               "structure='" + structure + "'" + 
               ", menuName='" + menuName + "'" + 
               ", isSuccess='" + isSuccess + "'" + 
               ", message='" + message + "'" +
               "}";
    }
}
