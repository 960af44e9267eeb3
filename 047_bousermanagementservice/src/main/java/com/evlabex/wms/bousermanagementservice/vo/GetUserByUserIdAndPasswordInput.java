package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * The Getter/Setter class for GetUserByUserIdAndPasswordInput
 *
 */
@VO
public class GetUserByUserIdAndPasswordInput
{
    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String userId;
    
    /**
     * Named as a hash, but the value is kept exactly as the caller sets it; no hashing is done in
     * this class.
     */
    @Mandatory("BASE")
    private String hashPassword;

    /**
     * Setter function of structure.
     */
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Getter function of structure.
     */
    public String getStructure()
    {
        return structure;
    }

    /**
     * Setter function of userId.
     */
    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    /**
     * Getter function of userId.
     */
    public String getUserId()
    {
        return userId;
    }


    /**
     * Setter function of hashPassword.
     */
    public void setHashPassword(String hashPassword)
    {
        this.hashPassword = hashPassword;
    }

    /**
     * Getter function of hashPassword.
     */
    public String getHashPassword()
    {
        return hashPassword;
    }


    /**
     * Retrieve GetUserByUserIdAndPasswordInput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetUserByUserIdAndPasswordInput{" +
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            ", hashPassword=" + (hashPassword == null ? "null" : "'****'") +
            '}';
    }
}
