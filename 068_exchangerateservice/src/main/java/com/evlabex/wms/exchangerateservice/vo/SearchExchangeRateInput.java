/*
 * Carries a search request with structure text, a raw channel-tenant map, a channel code, a raw
 * list of channel-tenant ids, a user id and a date text. Five fields carry the @Mandatory BASE
 * marker, and formatDate alone has none. The class itself runs no checks: setters accept null and
 * getters return the stored references.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchExchangeRateInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, and the list below is a raw List: neither declares element types, and both are kept
     * by reference, so later changes by the caller show through the getters.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    @Mandatory("BASE")
    private String channelCode;
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private String userId;
    /**
     * The only field without the mandatory marker; kept as unparsed text.
     */
    private String formatDate;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }
    public Map getChannelTenantMap(){
        return channelTenantMap;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }
    public String getChannelCode(){
        return channelCode;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return channelTenantIdList;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return userId;
    }

    public void setFormatDate(String formatDate){
        this.formatDate = formatDate;
    }
    public String getFormatDate(){
        return formatDate;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each in single quotes and separated by ', '.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("channelTenantMap='").append(channelTenantMap).append('\''); r.append(", ");
        r.append("channelCode='").append(channelCode).append('\''); r.append(", ");
        r.append("channelTenantIdList='").append(channelTenantIdList).append('\''); r.append(", ");
        r.append("userId='").append(userId).append('\''); r.append(", ");
        r.append("formatDate='").append(formatDate).append('\'');
        r.append("}");
        return r.toString();
    }
}
