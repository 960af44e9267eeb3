/*
 * Holds the input of a detail lookup. Only structure, userId and languageListString carry the BASE
 * mandatory marker. hostErrorMappingId, dateFormat and tenantIdList may be left null, and the
 * class does not object because it validates nothing itself.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetHostErrorMappingDetailInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * This field is unmarked, so a request can arrive without an id, and the code that reads it
     * must handle null.
     */
    private String hostErrorMappingId;

    /**
     * Kept as a raw String; this class neither parses it nor checks it as a date pattern.
     */
    private String dateFormat;

    @Mandatory("BASE")
    private String userId;

    /**
     * A raw List with no element type, stored by reference like the other fields.
     */
    private List tenantIdList;

    /**
     * A single String despite the word List in its name; no splitting happens here.
     */
    @Mandatory("BASE")
    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHostErrorMappingId(String hostErrorMappingId) {
        this.hostErrorMappingId = hostErrorMappingId;
    }

    public String getHostErrorMappingId() {
        return hostErrorMappingId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return tenantIdList;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    @Override
    public String toString() {
        // tenantIdList prints through List.toString inside quotes, so an ArrayList of 1 and 2
        // gives tenantIdList='[1, 2]' and a null list gives tenantIdList='null'.
        return "GetHostErrorMappingDetailInput{" +
                "structure='" + structure + '\'' +
                ", hostErrorMappingId='" + hostErrorMappingId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", userId='" + userId + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
