/*
 * Input with a required structure string and an unannotated raw List tokenDeleteList; the class
 * stores and returns the list without reading its elements.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteMultipleTokenInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * The raw List does not fix an element type; null, empty and duplicate entries all pass
     * through here unchanged, and the reference is shared with the caller.
     */
    private List tokenDeleteList;

    /**
     * @param structure
     */
    public void setStructure( String structure )
    {
        this.structure = structure;
    }

    /**
     * @return structure
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * @param tokenDeleteList
     */
    public void setTokenDeleteList( List tokenDeleteList )
    {
        this.tokenDeleteList = tokenDeleteList;
    }

    /**
     * @return tokenDeleteList
     */
    public List getTokenDeleteList()
    {
        return tokenDeleteList;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // An empty list prints as tokenDeleteList='[]'.
        return "DeleteMultipleTokenInput{" +
                "structure='" + structure + '\'' +
                ", tokenDeleteList='" + tokenDeleteList + '\'' +
                '}';
    }
}
