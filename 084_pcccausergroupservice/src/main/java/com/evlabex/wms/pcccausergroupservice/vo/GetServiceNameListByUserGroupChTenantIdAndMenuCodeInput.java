/*
 * Input for a request that needs three strings: structure, corpUserGroupChTenantId and menuCode.
 * All three are marked mandatory under the BASE group. The class only stores and returns them, and
 * it applies no defaults, trimming or validation. An instance built without calling a setter keeps
 * null in that field.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput {
    /**
     * All three fields carry the same BASE mandatory marker. Adding a new required field here
     * means adding the same annotation to it.
     */
    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String corpUserGroupChTenantId;
    @Mandatory(value = "BASE")
    private String menuCode;
    /**
     * 设置
     * @param structure
     * */
    public void setStructure(String structure){
        this.structure = structure;
    }
    /**
     * 获取
     * @return 
     */
    public String getStructure(){
        return this.structure;
    }
    /**
     * 设置
     * @param corpUserGroupChTenantId
     * */
    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId){
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }
    /**
     * 获取
     * @return 
     */
    public String getCorpUserGroupChTenantId(){
        return this.corpUserGroupChTenantId;
    }
    /**
     * 设置
     * @param menuCode
     * */
    public void setMenuCode(String menuCode){
        this.menuCode = menuCode;
    }
    /**
     * 获取
     * @return 
     */
    public String getMenuCode(){
        return this.menuCode;
    }
    /**
     * 转化为字符串
     * @return 
     */
    @Override
    public String toString() {
        // Prints the fields in declaration order, each value in single quotes. For example:
        // structure='S', corpUserGroupChTenantId='null', menuCode='M01' when the tenant id was
        // never set.
        return "GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput{" + "structure='" + this.structure + "'" + ", corpUserGroupChTenantId='" + this.corpUserGroupChTenantId + "'" + ", menuCode='" + this.menuCode + "'" + "}";
    }
}
