/*
 * Holds a structure string plus corpId, channelCode and a raw List tenantList in a @VO bean whose
 * setters and getters store and return values with no checks.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetUserGroupDataForConsolidateReportInput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetUserGroupDataForConsolidateReportInput
{
    
    
    @Mandatory("BASE")  
    private String structure;
    
    
    /**
     * corpId is unmarked, so nothing in this class rejects a null value, and toString then prints
     * corpId='null'.
     */
    private String corpId;
    
    
    private String channelCode;
    
    
    /**
     * The raw List is stored by reference through setTenantList, and no element type or emptiness
     * rule is enforced.
     */
    private List tenantList;
    
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return this.structure;
    }

    public void setCorpId(String corpId)
    {
        this.corpId = corpId;
    }

    public String getCorpId()
    {
        return this.corpId;
    }

    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    public String getChannelCode()
    {
        return this.channelCode;
    }

    public void setTenantList(List tenantList)
    {
        this.tenantList = tenantList;
    }

    public List getTenantList()
    {
        return this.tenantList;
    }

    @Override
    public String toString(){
        // Each of the four fields is quoted in turn, so a bean with only structure "S" set shows
        // the other three as 'null'.
        return "GetUserGroupDataForConsolidateReportInput{" +
                "structure='" + structure + "'" + ", corpId='" + corpId + "'" + ", channelCode='" + channelCode + "'" + ", tenantList='" + tenantList + "'" +"}" ;
    }
    
}
