/*
 * Carries a numeric date and a timezone name alongside structure. Only structure is marked
 * @Mandatory BASE, so date and timezone may both be null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class FormatDateInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * date is a boxed Long, so it can be null, and unboxing it into a long without a check would
     * throw NullPointerException.
     */
    private Long date;
    private String timezone;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public Long getDate() {
        return this.date;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getTimezone() {
        return this.timezone;
    }

    @Override
    public String toString() {
       return "FormatDateInput{" +
             "structure='" + structure + '\'' +
                ", date='" + date + '\'' +
                ", timezone='" + timezone + '\'' +
                '}';
   }

}
