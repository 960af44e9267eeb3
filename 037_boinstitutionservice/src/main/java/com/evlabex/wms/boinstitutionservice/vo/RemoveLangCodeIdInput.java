/*
 * Carries a structure string, tagged @Mandatory with the value BASE, and an id string, both stored
 * as given.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class RemoveLangCodeIdInput
{
    @Mandatory("BASE")
    private String structure;
    /**
     * The id has no annotation and no format check, so it may be null or empty.
     */
    private String id;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString()
    {
        // With id null, this prints RemoveLangCodeIdInput{structure='...', id='null'}.
        return "RemoveLangCodeIdInput{" +
                "structure='" + structure + '\'' +
                ", id='" + id + '\'' +
                '}';
    }
}
