package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetMapOfUserMenuInput
 *
 */
@VO
public class GetMapOfUserMenuInput
{
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map: keys and values are unchecked and come back as Object.
     */
    @Mandatory("BASE")
    private Map menuMap;

    /**
     * Setter function of structure.
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Getter function of structure.
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * Setter function of menuMap.
     */
    public void setMenuMap(Map menuMap)
    {
        // Keeps the caller's map itself, not a copy.
        this.menuMap = menuMap;
    }

    /**
     * Getter function of menuMap.
     */
    public Map getMenuMap()
    {
        return menuMap;
    }

    /**
     * Retrieve GetMapOfUserMenuInput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetMapOfUserMenuInput{" +
            "structure='" + structure + '\'' +
            ", menuMap='" + menuMap + '\'' +
            '}';
    }



}
