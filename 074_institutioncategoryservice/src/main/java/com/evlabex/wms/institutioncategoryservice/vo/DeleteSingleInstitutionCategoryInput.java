/*
 * Holds the input for deleting a single institution category: structure plus raw parentJSON and
 * detailJSON maps, each flagged @Mandatory in the BASE group.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DeleteSingleInstitutionCategoryInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * The raw Map type leaves key and value types unchecked at compile time, and the setter keeps
     * the caller's map reference rather than a copy.
     */
    @Mandatory("BASE")
    private Map parentJSON;

    @Mandatory("BASE")
    private Map detailJSON;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    @Override
    public String toString() {
       // Null fields print as 'null' inside the quotes.
       return "DeleteSingleInstitutionCategoryInput{" +
             "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
   }

}
