/*
 * Holds a structure string, two raw maps (menusInputMap, serviceInputMap) and two raw lists
 * (defaultMenuList, defaultServiceList) as a mutable bean. Each setter stores the caller's
 * reference and each getter returns that same reference, so the caller and this object share any
 * map or list passed in. There is no constructor logic and no validation in the class itself.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDeleteDataForMenuServiceInput {

    /**
     * structure is the only field here tagged Mandatory("BASE"); the two maps and two lists carry
     * no such tag and stay null until their setters are called.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with no type arguments, so the class fixes neither key nor value types and readers
     * must cast the entries they take out.
     */
    private Map menusInputMap;
    private Map serviceInputMap;
    /**
     * Raw lists, like the maps, so any element type can be stored here.
     */
    private List defaultMenuList;
    private List defaultServiceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenusInputMap(Map menusInputMap) {
        this.menusInputMap = menusInputMap;
    }

    public Map getMenusInputMap() {
        return menusInputMap;
    }

    public void setServiceInputMap(Map serviceInputMap) {
        this.serviceInputMap = serviceInputMap;
    }

    public Map getServiceInputMap() {
        return serviceInputMap;
    }

    public void setDefaultMenuList(List defaultMenuList) {
        this.defaultMenuList = defaultMenuList;
    }

    public List getDefaultMenuList() {
        return defaultMenuList;
    }

    public void setDefaultServiceList(List defaultServiceList) {
        this.defaultServiceList = defaultServiceList;
    }

    public List getDefaultServiceList() {
        return defaultServiceList;
    }

    @Override
    public String toString() {
        // Each value, maps and lists included, is wrapped in single quotes. An unset field prints
        // as 'null', and collections print through their own toString, so a large map gives a long
        // line.
        return "GetDeleteDataForMenuServiceInput{" +
                "structure='" + structure + '\'' +
                ", menusInputMap='" + menusInputMap + '\'' +
                ", serviceInputMap='" + serviceInputMap + '\'' +
                ", defaultMenuList='" + defaultMenuList + '\'' +
                ", defaultServiceList='" + defaultServiceList + '\'' +
                '}';
    }
}
