/*
 * Holds the request for deleting an authorized limit scheme: a structure string plus two raw maps,
 * parentJSON and detailJSON, set and read through plain accessors.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteAuthorizedLimitSchemeInput {

    @Mandatory("BASE")
    private String structure;




    private java.util.Map parentJSON;


    private java.util.Map detailJSON;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    /**
     * Keeps the given map reference, not a copy, so entries the caller adds later are seen here.
     */
    public void setParentJSON(java.util.Map parentJSON){
        this.parentJSON=parentJSON;
    }

    public java.util.Map getParentJSON(){
        return this.parentJSON;
    }



    public void setDetailJSON(java.util.Map detailJSON){
        this.detailJSON=detailJSON;
    }

    public java.util.Map getDetailJSON(){
        return this.detailJSON;
    }




    public String toString() {
    return "DeleteAuthorizedLimitSchemeInput{" +
            "structure='" + structure + "'"+
            ", parentJSON='" + parentJSON + "'"+
            ", detailJSON='" + detailJSON + "'"+
            '}';

    }




}
