/*
 * Request holder with six fields. Four are annotated @Mandatory("BASE"): structure, the raw
 * detailUserList, the raw detailUserMap and the raw channelTenantList. The other two, the raw
 * tenant list and corpId, are unannotated and may be null. Collections are stored and returned as
 * references, so the caller and this object share them.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class PrepareEditUserMaintenanceInput {
    
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so element types are not checked at compile time.
     */
    @Mandatory("BASE")
    private List detailUserList;
    /**
     * Raw Map held alongside detailUserList. Nothing in this class relates their contents to each
     * other.
     */
    @Mandatory("BASE")
    private Map detailUserMap;
    @Mandatory("BASE")
    private List channelTenantList;
    /**
     * Unannotated and kept separate from channelTenantList; nothing here merges the two or checks
     * one against the other.
     */
    private List tenant;
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    public void setDetailUserList(List detailUserList) {
        this.detailUserList = detailUserList;
    }

    public List getDetailUserList() {
        return detailUserList;
    }
    /**
     * Keeps the caller's map reference rather than a copy.
     */
    public void setDetailUserMap(Map detailUserMap) {
        this.detailUserMap = detailUserMap;
    }

    public Map getDetailUserMap() {
        return detailUserMap;
    }
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }
    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    @Override
    public String toString() {
        // Every field prints in single quotes. Collections use their own toString, and unset
        // fields show as 'null'.
        return "PrepareEditUserMaintenanceInput{" + 
               "structure='" + structure + '\'' +
               ", detailUserList='" + detailUserList + '\'' +
               ", detailUserMap='" + detailUserMap + '\'' +
               ", channelTenantList='" + channelTenantList + '\'' +
               ", tenant='" + tenant + '\'' +
               ", corpId='" + corpId + '\'' +
               '}';
    }
}
