/*
 * Bundles request values for a user lookup: a structure string, a corporate id, a raw list of user
 * groups, and two raw lists of channel tenant ids, one named for search and one for exclusion.
 * Only structure is annotated @Mandatory("BASE"). The other four fields carry no annotation, so
 * nothing in this class requires them to be set and each may arrive null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserDropListByUserGroupIdListAndTenantListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Not annotated as mandatory, so a consumer must be ready for null here.
     */
    private String corporateId;
    /**
     * Raw List, so group entries of any type compile; readers cast what they take out.
     */
    private List  userGroupList;
    /**
     * Search and exclude lists are independent fields. This class does nothing to stop the same id
     * from appearing in both, or to decide which list wins.
     */
    private List  channelTenantIdListSearch;
    private List  channelTenantIdListExclude;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }
    /**
     * Keeps the caller's list reference itself rather than a copy.
     */
    public void setUserGroupList(List userGroupList) {
        this.userGroupList = userGroupList;
    }

    public List getUserGroupList() {
        return userGroupList;
    }
    public void setChannelTenantIdListSearch(List channelTenantIdListSearch) {
        this.channelTenantIdListSearch = channelTenantIdListSearch;
    }

    public List getChannelTenantIdListSearch() {
        return channelTenantIdListSearch;
    }
    public void setChannelTenantIdListExclude(List channelTenantIdListExclude) {
        this.channelTenantIdListExclude = channelTenantIdListExclude;
    }

    public List getChannelTenantIdListExclude() {
        return channelTenantIdListExclude;
    }

    @Override
    public String toString() {
        // Lists are printed through their own toString inside single quotes. An unset list shows
        // as 'null', which in a log looks different from an empty list, printed as '[]'.
        return "GetUserDropListByUserGroupIdListAndTenantListInput{" + 
               "structure='" + structure + '\'' +
               ", corporateId='" + corporateId + '\'' +
               ", userGroupList='" + userGroupList + '\'' +
               ", channelTenantIdListSearch='" + channelTenantIdListSearch + '\'' +
               ", channelTenantIdListExclude='" + channelTenantIdListExclude + '\'' +
               '}';
    }
}
