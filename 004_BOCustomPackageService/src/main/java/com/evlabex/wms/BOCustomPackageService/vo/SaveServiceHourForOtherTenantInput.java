/*
 * Request for saving service hours for other tenants: it has the same fields as
 * SaveServiceHourInput plus an added tenant list. Only structure is marked Mandatory under "BASE";
 * the service hour list, pckgTntIdMap, hour format and added tenant list carry no such mark. The
 * collections are raw types held by reference, and toString prints all five fields.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveServiceHourForOtherTenantInput {
    @Mandatory( "BASE" )
    private String structure;

    private List serviceHourList;
    private Map pckgTntIdMap;
    private String hourFormat;
    /**
     * Raw List like serviceHourList; nothing in this class ties its entries to the keys of
     * pckgTntIdMap, so any such pairing is up to the callers.
     */
    private List addedTenantList;
    
    public void setStructure( String structure ) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceHourList( List serviceHourList ) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    public void setPckgTntIdMap( Map pckgTntIdMap ) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return pckgTntIdMap;
    }
    
    public void setHourFormat( String hourFormat ) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }
    
    public void setAddedTenantList( List addedTenantList ) {
        this.addedTenantList = addedTenantList;
    }

    public List getAddedTenantList() {
        return addedTenantList;
    }

    public String toString() {
        return "SaveServiceHourForOtherTenantInput{"
                                    + "structure='" + structure + "', "
                                    + "serviceHourList='" + serviceHourList + "', "
                                    + "pckgTntIdMap='" + pckgTntIdMap + "', "
                                    + "hourFormat='" + hourFormat + "', "
                                    + "addedTenantList='" + addedTenantList + "'"
                                 + "}";
                                 
      }                           
}
