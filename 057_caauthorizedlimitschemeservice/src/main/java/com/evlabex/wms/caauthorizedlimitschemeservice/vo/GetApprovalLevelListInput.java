/*
 * Holds the request for an approval level list: the structure string and a corporate id, both
 * marked @Mandatory("BASE") and both plain strings with no checks.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetApprovalLevelListInput {

    @Mandatory("BASE")
    private String structure;




    @Mandatory("BASE")
    private String corpId;




    public void setStructure(String structure){
        this.structure=structure;
    }

    public String getStructure(){
        return this.structure;
    }





    public void setCorpId(String corpId){
        this.corpId=corpId;
    }

    public String getCorpId(){
        return this.corpId;
    }




    /**
     * With structure S and no corpId set this yields GetApprovalLevelListInput{structure='S',
     * corpId='null'}.
     */
    public String toString() {
    return "GetApprovalLevelListInput{" +
            "structure='" + structure + "'"+
            ", corpId='" + corpId + "'"+
            '}';

    }




}
