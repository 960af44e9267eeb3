/*
 * Input carrying a required structure string and an optional criteria string; the setters store
 * both as given and the getters return them unchanged.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Not annotated, so null is a normal value here and any consumer must handle it; this class
     * adds or removes no characters.
     */
    private String criteria;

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
     * @param criteria
     */
    public void setCriteria( String criteria )
    {
        this.criteria = criteria;
    }

    /**
     * @return criteria
     */
    public String getCriteria()
    {
        return criteria;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        return "AppendWildcardInput{" +
                "structure='" + structure + '\'' +
                ", criteria='" + criteria + '\'' +
                '}';
    }
}
