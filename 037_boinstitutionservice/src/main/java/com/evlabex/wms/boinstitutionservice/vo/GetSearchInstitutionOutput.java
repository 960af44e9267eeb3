/*
 * Returns the outcome of an institution search as five fields: a structure string, a String
 * success flag, a message, a raw List of results and a raw Map. The setters keep the exact
 * references they are given, so changes the caller later makes to that list or map are visible
 * through this object too.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchInstitutionOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Both collections are raw types, so element, key and value types are unchecked and readers
     * must cast. Each stays null until its setter is called.
     */
    private List searchResult;
    private Map returnMap;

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
    public String toString()
    {
        // Each collection is printed through its own toString inside quotes, so an empty list and
        // an empty map appear as searchResult='[]', returnMap='{}'.
        return "GetSearchInstitutionOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", searchResult='" + searchResult + '\'' +
                ", returnMap='" + returnMap + '\'' +
                '}';
    }
}
