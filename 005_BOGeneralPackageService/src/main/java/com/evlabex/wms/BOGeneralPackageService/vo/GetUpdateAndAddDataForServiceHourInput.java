/*
 * Bundles the arguments for an add-and-update pass over service hour data. Only structure and
 * createdBy are marked @Mandatory with group BASE. The setters do no checking of their own, so
 * every field, marked or not, can hold null until a caller validates it.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForServiceHourInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The raw List and the raw Map below hold untyped entries, which read back as Object and must
     * be cast by the reader.
     */
    private List serviceHourList;
    private Map convertedServiceHourDataMap;
    /**
     * A plain string; nothing in this class checks its content.
     */
    private String hourFormat;
    @Mandatory("BASE")
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    public void setConvertedServiceHourDataMap(Map convertedServiceHourDataMap) {
        this.convertedServiceHourDataMap = convertedServiceHourDataMap;
    }

    public Map getConvertedServiceHourDataMap() {
        return convertedServiceHourDataMap;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        // Same quoting as the other value classes: if createdBy was never set, the output ends
        // with createdBy='null'}.
        return "GetUpdateAndAddDataForServiceHourInput{" + "structure='" + structure + '\''+", " + "serviceHourList='" + serviceHourList + '\''+", " + "convertedServiceHourDataMap='" + convertedServiceHourDataMap + '\''+", " + "hourFormat='" + hourFormat + '\''+", " + "createdBy='" + createdBy + '\'' + '}';

    }
}
