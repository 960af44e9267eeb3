/*
 * Carries two lists for deleting limit data for a user group, userGroupLimitIdList and
 * limitDeleteList, plus the structure string that the Mandatory annotation marks with group
 * "BASE". Accessors only assign and return references. Nothing here checks list contents or
 * element types, which the raw List type leaves open.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DeleteLimitDataForUserGroupFromDeletePackageServiceListInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter userGroupLimitIdList
    private List userGroupLimitIdList;

    //declare input parameter limitDeleteList
    private List limitDeleteList;

    //Default Constructor 
    public DeleteLimitDataForUserGroupFromDeletePackageServiceListInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of userGroupLimitIdList
    */
    public void setUserGroupLimitIdList(List userGroupLimitIdList) {
        // Keeps the list object passed in rather than a copy. The two lists are separate fields,
        // and nothing in this class ties their sizes or order to each other.
        this.userGroupLimitIdList = userGroupLimitIdList;
    }

    public List getUserGroupLimitIdList() {
        return this.userGroupLimitIdList;
    }


    /**Access method of limitDeleteList
    */
    public void setLimitDeleteList(List limitDeleteList) {
        this.limitDeleteList = limitDeleteList;
    }

    public List getLimitDeleteList() {
        return this.limitDeleteList;
    }


    @Override
    public String toString() {
        // Lists render through their own toString inside single quotes; for example, an ArrayList
        // holding 1 and 2 prints as '[1, 2]'.
        return ("DeleteLimitDataForUserGroupFromDeletePackageServiceListInput{" + "structure='" + this.structure + '\'' + ", userGroupLimitIdList='" + this.userGroupLimitIdList + '\'' +  ", limitDeleteList='" + this.limitDeleteList + '\'' + '}');
    }

}
