/*
 * Search result for custom packages: a structure, a success flag held as a String, a message, and
 * the found packages in an untyped Map. Unchecked warnings are silenced class-wide, the map is
 * stored and returned by reference, and toString prints the map through its own toString inside
 * quotes.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@SuppressWarnings( "unchecked" )
@VO
public class SearchCustomPackageOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Named as a list but typed as a raw Map, so readers must learn its keys and values from the
     * code that fills it.
     */
    private Map packageList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return isSuccess;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return message;
    }

    public void setPackageList(Map packageList){
        this.packageList = packageList;
    }
    public Map getPackageList(){
        return packageList;
    }
    
    public String toString() {
      return "SearchCustomPackageOutput{"
                                  + "structure='" + structure + "', "
                                  + "isSuccess='" + isSuccess + "', "
                                  + "message='" + message + "', "
                                  + "packageList='" + packageList + "'"
                                 + "}";
    }
}
