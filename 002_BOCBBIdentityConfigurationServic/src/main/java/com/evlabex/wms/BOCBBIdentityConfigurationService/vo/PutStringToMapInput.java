/*
 * Carries a structure string, a raw map and two key strings as call input, all four marked with
 * the framework's Mandatory annotation with "BASE"; setters store values unchanged and toString
 * prints all four quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * 将字符串放到Map里面
 */
@VO
public class PutStringToMapInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map kept by reference, so the caller's map and this object's map are the same instance.
     */
    @Mandatory("BASE")
    private Map object;

    /**
     * key and newKey are separate fields, and nothing here checks that they differ or that key is
     * present in the map.
     */
    @Mandatory("BASE")
    private String key;

    @Mandatory("BASE")
    private String newKey;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setObject(Map object) {
        this.object = object;
    }

    public Map getObject() {
        return this.object;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setNewKey(String newKey) {
        this.newKey = newKey;
    }

    public String getNewKey() {
        return this.newKey;
    }

    public String toString() {
        return "PutStringToMapInput{" +
                "structure='" + structure + '\'' +
                ", object='" + object + '\'' +
                ", key='" + key + '\'' +
                ", newKey='" + newKey + '\'' +
                '}';
    }
}
