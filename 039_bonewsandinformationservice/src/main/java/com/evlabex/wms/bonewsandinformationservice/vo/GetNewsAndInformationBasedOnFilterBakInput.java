/*
 * Gathers the inputs for a filtered, paged news-and-information query: the structure string, a
 * tenant id list, a user id, optional filters for channel, type, tenant list and an active-from
 * and active-to range, plus page size, current page and a date format string. Exactly three fields
 * are marked Mandatory with value BASE: structure, tenantIdList and userIdSession. The numeric
 * fields use boxed types, so any of them can be null when not supplied.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetNewsAndInformationBasedOnFilterBakInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Mandatory list of tenant ids, separate from the optional filterTenantList; the class does
     * not check that one is contained in the other.
     */
    @Mandatory(value = "BASE")
    private List tenantIdList;
    private String filterChannel;
    /**
     * Boxed Long pair forming the range bounds; nothing here enforces from not exceeding to, and
     * unboxing a null one to long throws NullPointerException.
     */
    private Long filterActiveFrom;
    private Long filterActiveTo;
    private String filterType;
    private List filterTenantList;
    /**
     * Boxed Integer; no bound is enforced, so zero or negative values pass through, and this class
     * does not fix whether currentPage counts from 0 or 1.
     */
    private Integer pageSize;
    private Integer currentPage;
    @Mandatory(value = "BASE")
    private String userIdSession;
    /**
     * A plain string that this class neither parses nor validates.
     */
    private String dateFormat;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setTenantIdList(List tenantIdList) { 
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() { 
        return tenantIdList;
    }
    
    public void setFilterChannel(String filterChannel) { 
        this.filterChannel = filterChannel;
    }

    public String getFilterChannel() { 
        return filterChannel;
    }
    
    public void setFilterActiveFrom(Long filterActiveFrom) { 
        this.filterActiveFrom = filterActiveFrom;
    }

    public Long getFilterActiveFrom() { 
        return filterActiveFrom;
    }
    
    public void setFilterActiveTo(Long filterActiveTo) { 
        this.filterActiveTo = filterActiveTo;
    }

    public Long getFilterActiveTo() { 
        return filterActiveTo;
    }
    
    public void setFilterType(String filterType) { 
        this.filterType = filterType;
    }

    public String getFilterType() { 
        return filterType;
    }
    
    public void setFilterTenantList(List filterTenantList) { 
        this.filterTenantList = filterTenantList;
    }

    public List getFilterTenantList() { 
        return filterTenantList;
    }
    
    public void setPageSize(Integer pageSize) { 
        this.pageSize = pageSize;
    }

    public Integer getPageSize() { 
        return pageSize;
    }
    
    public void setCurrentPage(Integer currentPage) { 
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() { 
        return currentPage;
    }
    
    public void setUserIdSession(String userIdSession) { 
        this.userIdSession = userIdSession;
    }

    public String getUserIdSession() { 
        return userIdSession;
    }
    
    public void setDateFormat(String dateFormat) { 
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() { 
        return dateFormat;
    }
    
    

    /**
     * Numbers print inside quotes too, so a pageSize of 20 shows as pageSize='20', and an unset
     * one as pageSize='null'.
     */
    @Override
    public String toString() {
        return "GetNewsAndInformationBasedOnFilterBakInput{" +  
                "structure='" + structure + '\'' + 
                ", tenantIdList='" + tenantIdList + '\'' + 
                ", filterChannel='" + filterChannel + '\'' + 
                ", filterActiveFrom='" + filterActiveFrom + '\'' + 
                ", filterActiveTo='" + filterActiveTo + '\'' + 
                ", filterType='" + filterType + '\'' + 
                ", filterTenantList='" + filterTenantList + '\'' + 
                ", pageSize='" + pageSize + '\'' + 
                ", currentPage='" + currentPage + '\'' + 
                ", userIdSession='" + userIdSession + '\'' + 
                ", dateFormat='" + dateFormat + '\'' + 
                '}';
    }
}
