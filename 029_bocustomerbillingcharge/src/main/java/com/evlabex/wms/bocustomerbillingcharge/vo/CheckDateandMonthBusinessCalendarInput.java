/*
 * Carries a structure name and a raw list of charge entries into
 * checkDateandMonthBusinessCalendar. Only structure is annotated @Mandatory("BASE").
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CheckDateandMonthBusinessCalendarInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw List with no element type, so each entry's shape is only found out when a
     * reader casts it at runtime. The setter stores the caller's list by reference, so later edits
     * to that list show through the getter.
     */
    private List listMapCharge;
    public CheckDateandMonthBusinessCalendarInput() {}
    public void setStructure(final String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setListMapCharge(final List listMapCharge) {
        this.listMapCharge = listMapCharge;
    }
    public List getListMapCharge() {
        return listMapCharge;
    }
    public String toString() {
        return "CheckDateandMonthBusinessCalendarInput{structure='" + this.structure + "\'" + ", listMapCharge='" + 
            this.listMapCharge + "\'" + '}';
    }
}
