/*
 * Holds the outcome of a menu name lookup: the structure, the menuName found, a success flag kept
 * as text and a message, with plain accessors and no checks or defaults, so unset fields stay
 * null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetMenuNameByMenuCodeOutput {

    private String structure;
    private String menuName;
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setMenuName(String menuName){
        this.menuName = menuName;
    }

    public String getMenuName(){
        return this.menuName;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    /**
     * Prints unset fields as 'null' inside quotes, for example menuName='null' when no name was
     * set.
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
