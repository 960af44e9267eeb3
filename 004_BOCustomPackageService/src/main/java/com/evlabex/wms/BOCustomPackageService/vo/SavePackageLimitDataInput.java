/*
 * Request for saving package limit data: a structure marked Mandatory under "BASE", an untyped
 * list of package limits and an untyped map named pckgTntIdMap. The accessors store and return the
 * given references without copying, so later changes by the caller show through.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePackageLimitDataInput {

    @Mandatory("BASE")
    private String structure;
    private List packageLimitList;
    /**
     * Raw Map with no key or value types declared, so callers must agree on its contents outside
     * the compiler.
     */
    private Map pckgTntIdMap;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setPackageLimitList(List packageLimitList){
        this.packageLimitList = packageLimitList;
    }
    public List getPackageLimitList(){
        return packageLimitList;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap){
        this.pckgTntIdMap = pckgTntIdMap;
    }
    public Map getPckgTntIdMap() {
        return pckgTntIdMap;
    }
    public String toString() {
        return "SavePackageLimitDataInput{"
                                    + "structure='" + structure + "', "
                                    + "packageLimitList='" + packageLimitList + "', "
                                    + "pckgTntIdMap='" + pckgTntIdMap + "'"
                                 + "}";
      }
}
