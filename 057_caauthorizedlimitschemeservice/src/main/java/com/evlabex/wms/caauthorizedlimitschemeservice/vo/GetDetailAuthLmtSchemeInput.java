/*
 * Holds the request for one authorized limit scheme's detail: the structure string, the scheme id
 * and a raw list of tenant ids, all three marked @Mandatory("BASE").
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailAuthLmtSchemeInput {

    @Mandatory("BASE")
    private String structure;


    @Mandatory("BASE")
    private String id;


    @Mandatory("BASE")
    private java.util.List tenantIdList;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setId(String id){
        this.id=id;
    }

    public String getId(){
        return this.id;
    }


    /**
     * Keeps the caller's list as is; the entry type is unchecked because the List is raw.
     */
    public void setTenantIdList(java.util.List tenantIdList){
        this.tenantIdList=tenantIdList;
    }

    public java.util.List getTenantIdList(){
        return this.tenantIdList;
    }





    /**
     * An empty tenant list prints as tenantIdList='[]' and an unset one as tenantIdList='null'.
     */
    public String toString() {
    return "GetDetailAuthLmtSchemeInput{" +
            "structure='" + structure + "'"+
            ", id='" + id + "'"+
            ", tenantIdList='" + tenantIdList + "'"+
            '}';

    }




}
