/*
 * Carries a request naming a structure, marked mandatory in the BASE group, and a raw List held
 * under listOfStringIdNew, with plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteChangePasswordInput {
    @Mandatory("BASE")  
    private String structure;
    /**
     * Not annotated, so the list may be left null, and its element type is not fixed by the
     * declaration.
     */
    private List listOfStringIdNew;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListOfStringIdNew(List listOfStringIdNew) {
        this.listOfStringIdNew = listOfStringIdNew;
    }

    public List getListOfStringIdNew() {
        return listOfStringIdNew;
    }

    @Override
    public String toString() {
        return "DeleteChangePasswordInput{" +
            "structure='" + structure + '\'' +
            ", listOfStringIdNew='" + listOfStringIdNew + '\'' +
            '}';
    }
}
