/*
 * Input with a required structure string and two unannotated strings, userId and corpId; it stores
 * what the caller sets and returns it unchanged.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteUserDetailInput
{
    @Mandatory( "BASE" )
    private String structure;
    /**
     * Not annotated, so null is accepted; this class does not tie userId to corpId or check
     * either.
     */
    private String userId;

    /**
     * Independent of userId here; setting one never clears or changes the other.
     */
    private String corpId;

    /**
     * @param structure
     */
    public void setStructure( String structure )
    {
        this.structure = structure;
    }

    /**
     * @return structure
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * @param userId
     */
    public void setUserId( String userId )
    {
        this.userId = userId;
    }

    /**
     * @return userId
     */
    public String getUserId()
    {
        return userId;
    }

    /**
     * @param corpId
     */
    public void setCorpId( String corpId )
    {
        this.corpId = corpId;
    }

    /**
     * @return corpId
     */
    public String getCorpId()
    {
        return corpId;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // With userId "u1" and corpId "c1" set and no structure, this returns
        // DeleteUserDetailInput{structure='null', userId='u1', corpId='c1'}.
        return "DeleteUserDetailInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
