/*
 * Request for saving service hours: a structure marked Mandatory under "BASE", an untyped service
 * hour list, an untyped pckgTntIdMap and an hour format string. It matches the other-tenant
 * variant minus the added tenant list. The setters store references unchanged, and toString prints
 * the four fields.
 */
package com.evlabex.wms.BOCustomPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveServiceHourInput {
    @Mandatory( "BASE" )
    private String structure;

    /**
     * Raw List, so the entry type is fixed only by the code that fills it.
     */
    private List serviceHourList;
    private Map pckgTntIdMap;
    /**
     * Plain text with no format check in this class; whatever string the caller sets is passed on
     * as is.
     */
    private String hourFormat;
    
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

    public String toString() {
        return "SaveServiceHourInput{"
                                    + "structure='" + structure + "', "
                                    + "serviceHourList='" + serviceHourList + "', "
                                    + "pckgTntIdMap='" + pckgTntIdMap + "', "
                                    + "hourFormat='" + hourFormat + "'"
                                 + "}";                               
      }
}
