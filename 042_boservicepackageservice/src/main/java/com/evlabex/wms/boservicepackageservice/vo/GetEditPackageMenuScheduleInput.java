/*
 * Carries the inputs of an edit-package-menu schedule request: structure, which is @Mandatory with
 * the value BASE, three raw lists of schedule and channel tenant values, and a code string. Values
 * go in through the setters and come back through the getters unchanged.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetEditPackageMenuScheduleInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Raw lists hold unchecked element types, and each setter stores the caller's list reference,
     * not a copy.
     */
    private List scheduleIdCompareList;
    private List scheduleList;
    private List channelTenantIdList;
    private String code;

    public GetEditPackageMenuScheduleInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setScheduleIdCompareList(List scheduleIdCompareList) {
        this.scheduleIdCompareList = scheduleIdCompareList;
    }

    public List getScheduleIdCompareList() {
        return scheduleIdCompareList;
    }

    public void setScheduleList(List scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List getScheduleList() {
        return scheduleList;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCode() {
        return code;
    }

    /**
     * code prints from the field, not through getCode; a null code shows as code='null'.
     */
    public String toString() {
        return "GetEditPackageMenuScheduleInput{" + "structure='" + structure +"'" + ", scheduleIdCompareList='" + scheduleIdCompareList +"'" + ", scheduleList='" + scheduleList +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + ", code='" + code +"'" + "}";
    }
}
