/*
 * Holds the request for a scheme detail returned as a map: structure, scheme id and a raw tenant
 * id list, each marked @Mandatory("BASE"); its fields and accessors match
 * GetDetailAuthLmtSchemeInput one for one.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailAuthLmtSchemeMapInput {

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
     * Stores the list reference without copying, so later edits by the caller change what this
     * object holds.
     */
    public void setTenantIdList(java.util.List tenantIdList){
        this.tenantIdList=tenantIdList;
    }

    public java.util.List getTenantIdList(){
        return this.tenantIdList;
    }





    public String toString() {
    return "GetDetailAuthLmtSchemeMapInput{" +
            "structure='" + structure + "'"+
            ", id='" + id + "'"+
            ", tenantIdList='" + tenantIdList + "'"+
            '}';

    }




}
