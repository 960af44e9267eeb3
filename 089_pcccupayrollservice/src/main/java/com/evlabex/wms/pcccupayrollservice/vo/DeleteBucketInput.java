/*
 * Holds five strings, a bucket id, user id, corp id, menu and structure, each marked
 * @Mandatory("BASE"); it stores and returns them with no check of its own, so a null set here
 * reads back as null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBucketInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Every id here is a String, so ids with leading zeros or letters keep their exact text.
     */
    @Mandatory("BASE")
    private String bucketId;

    @Mandatory("BASE")
    private String userId;

    @Mandatory("BASE")
    private String corpId;

    @Mandatory("BASE")
    private String menu;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public String getMenu() {
        return menu;
    }
    

    @Override
    public String toString() {
        // All five fields appear in the printed form, ids included, in declaration order.
        return "DeleteBucketInput{" + "structure='" + structure + "', " +
                    "bucketId='" + bucketId + "', userId='" + userId + "', corpId='" +
                    corpId + "', menu='" + menu +"'}";

    }
}
