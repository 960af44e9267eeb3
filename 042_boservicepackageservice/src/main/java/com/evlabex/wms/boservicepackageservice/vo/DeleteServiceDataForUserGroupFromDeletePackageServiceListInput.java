/*
 * Holds a serviceHourDeleteList and a userGroupServiceMapFormat map next to the structure string
 * that carries the Mandatory marker with group "BASE". Fields have no defaults, so any field not
 * set stays null until its setter runs.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteServiceDataForUserGroupFromDeletePackageServiceListInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter serviceHourDeleteList
    private List serviceHourDeleteList;

    //declare input parameter userGroupServiceMapFormat
    private Map userGroupServiceMapFormat;

    //Default Constructor 
    public DeleteServiceDataForUserGroupFromDeletePackageServiceListInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of serviceHourDeleteList
    */
    public void setServiceHourDeleteList(List serviceHourDeleteList) {
        // The list reference is kept as passed. Because the raw List type is not checked at
        // compile time, readers must cast its entries themselves.
        this.serviceHourDeleteList = serviceHourDeleteList;
    }

    public List getServiceHourDeleteList() {
        return this.serviceHourDeleteList;
    }


    /**Access method of userGroupServiceMapFormat
    */
    public void setUserGroupServiceMapFormat(Map userGroupServiceMapFormat) {
        this.userGroupServiceMapFormat = userGroupServiceMapFormat;
    }

    public Map getUserGroupServiceMapFormat() {
        return this.userGroupServiceMapFormat;
    }


    @Override
    public String toString() {
        // Quotes wrap every value, so an empty HashMap prints as '{}' and a map that was never set
        // prints as 'null'.
        return ("DeleteServiceDataForUserGroupFromDeletePackageServiceListInput{" + "structure='" + this.structure + '\'' + ", serviceHourDeleteList='" + this.serviceHourDeleteList + '\'' +  ", userGroupServiceMapFormat='" + this.userGroupServiceMapFormat + '\'' + '}');
    }

}
