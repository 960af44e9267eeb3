/*
 * Search result carrying structure, a text success flag, a message and a raw map of branches. The
 * fields are plain properties and the map is stored and returned as the same reference. Any field
 * never set reads as null.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchBranchOutput {

    private String structure;
    /**
     * The flag is a String, so callers compare text rather than test a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * The Map is raw, so keys and values need casts when read. A null map and an empty map are
     * distinct results.
     */
    private Map branchMap;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage()
    {
        return this.message;
    }

    public void setBranchMap(Map branchMap){
        this.branchMap = branchMap;
    }
    public Map getBranchMap()
    {
        return this.branchMap;
    }

    @Override
    public String toString() {
        // The map is rendered through its own toString inside single quotes, after the three
        // string fields.
        return "SearchBranchOutput{" +
                "structure='" + structure +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "', branchMap='" + branchMap + "'}";
    }
}
