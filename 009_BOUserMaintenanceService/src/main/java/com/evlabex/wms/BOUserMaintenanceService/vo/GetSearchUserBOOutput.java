package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * Output of the user search. No field is marked mandatory or given a default, so each getter
 * returns null until set.
 */
@VO
public class GetSearchUserBOOutput
{

    private java.lang.String  structure;
    /**
     * isSuccess is a String, not a boolean. Compare its text and allow for null.
     */
    private java.lang.String isSuccess;
    private java.lang.String message;
    /**
     * Raw Map, so key and value types are unchecked by the compiler.
     */
    private java.util.Map     searchResult;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field isSuccess.
    */
    public void setIsSuccess( java.lang.String isSuccess ) {
        this.isSuccess = isSuccess;
    }

    /**
    * Call this method to get the value of field isSuccess.
    */
    public java.lang.String getIsSuccess() {
        return this.isSuccess;
    }
    /**
    * Call this method to set the value of field message.
    */
    public void setMessage( java.lang.String message ) {
        this.message = message;
    }

    /**
    * Call this method to get the value of field message.
    */
    public java.lang.String getMessage() {
        return this.message;
    }
    /**
    * Call this method to set the value of field searchResult.
    */
    public void setSearchResult( java.util.Map searchResult ) {
        // The setter stores the reference as given, not a copy.
        this.searchResult = searchResult;
    }

    /**
    * Call this method to get the value of field searchResult.
    */
    public java.util.Map getSearchResult() {
        return this.searchResult;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("GetSearchUserBOOutput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", isSuccess").append("='").append(isSuccess).append('\'')
                .append(", message").append("='").append(message).append('\'')
                .append(", searchResult").append("='").append(searchResult).append('\'')
                .append('}');
        return sb.toString();
    }
}
