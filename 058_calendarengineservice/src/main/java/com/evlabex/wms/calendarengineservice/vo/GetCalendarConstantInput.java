/*
 * Request carrying only structure, a String annotated @Mandatory with value BASE; the getter and
 * setter make it a JavaBeans property, and toString prints it in single quotes.
 */
package com.evlabex.wms.calendarengineservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCalendarConstantInput {
    @Mandatory("BASE")
    private String structure;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    @Override
    public String toString() {
        return "GetCalendarConstantInput{" + "structure='" + structure + '\'' + '}';
    }
}
