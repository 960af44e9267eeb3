package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * The Getter/Setter class for GetUserByUserIdAndPasswordOutput
 *
 */
@VO
public class GetUserByUserIdAndPasswordOutput
{
    /**
     * Unlike the other outputs, this one has no structure field; only isSuccess, message and user
     * are carried.
     */
    private String isSuccess;
    private String message;
    /**
     * The user comes back as a raw Map, so its keys and values are unchecked and need casts.
     */
    private Map user;


    /**
     * Setter function of isSuccess.
     */
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Getter function of isSuccess.
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * Setter function of message.
     */
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Getter function of message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Setter function of user.
     */
    public void setUser(Map user)
    {
        this.user = user;
    }

    /**
     * Getter function of user.
     */
    public Map getUser()
    {
        return user;
    }

    /**
     * Retrieve GetUserByUserIdAndPasswordOutput as readable String Object.
     */
    @Override
    public String toString()
    {
        return "GetUserByUserIdAndPasswordOutput{" +
            "isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", user='" + user + '\'' +
            '}';
    }
}
