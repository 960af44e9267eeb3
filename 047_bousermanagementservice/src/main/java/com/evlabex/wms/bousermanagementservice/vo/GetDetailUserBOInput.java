/*
 * Request bean with three strings: a mandatory structure, hardTokenConstant and userId, all set
 * and read without validation.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailUserBOInput {
    /**
     * Only structure carries the Mandatory annotation, so userId and hardTokenConstant may be left
     * null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Stored and returned exactly as given; this class neither reads nor compares it.
     */
    private String hardTokenConstant;
    private String userId;

    public GetDetailUserBOInput() {
        super();
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHardTokenConstant(String hardTokenConstant) {
        this.hardTokenConstant = hardTokenConstant;
    }

    public String getHardTokenConstant() {
        return hardTokenConstant;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Quotes each value, so an unset userId prints as userId='null'.
        return "GetDetailUserBOInput{" +
               "structure='" + structure + '\'' +
               ", hardTokenConstant='" + hardTokenConstant + '\'' +
               ", userId='" + userId + '\'' +
               '}';
    }
}
