/*
 * Holds a search reply as structure, isSuccess and message strings, plus a raw searchResult list
 * and a raw returnMap. The list and the map are set separately, and nothing here ties one to the
 * other. Whoever fills the reply decides which of them carries the results.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * This is VO class for GetSearchInstitutionCategoryOutput.
 *
 */
@VO
public class GetSearchInstitutionCategoryOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Both collections are stored by reference, so changing the passed list or map after setting
     * it changes what the getters return.
     */
    private List searchResult;

    private Map returnMap;

    //
    // setter & getter
    // ------------------

    public GetSearchInstitutionCategoryOutput() {
    }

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

    public void setSearchResult(List searchResult) {
        this.searchResult = searchResult;
    }

    public List getSearchResult() {
        return searchResult;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    @Override
    public String toString() {
        // Collections print through their own toString inside single quotes.
        return "GetSearchInstitutionCategoryOutput" + "{"
               + "structure='"  +  structure + '\''
               + ", isSuccess='"  +  isSuccess + '\''
               + ", message='"  +  message + '\''
               + ", searchResult='"  +  searchResult + '\''
               + ", returnMap='"  +  returnMap + '\''
               + '}';
    }

}
