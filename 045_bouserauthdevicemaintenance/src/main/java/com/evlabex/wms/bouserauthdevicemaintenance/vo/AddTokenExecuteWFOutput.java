/*
 * Result holder with ten String fields: structure, isSuccess and message, plus
 * requiredNumberMobileToken, tokenType, userId, channelId, corporateId, sessionUserIdNotUUID and
 * sessionUserName. Every field has its own independent setter, so a producer may fill any subset
 * and the rest stay null. toString lists every field in declaration order, each in single quotes.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AddTokenExecuteWFOutput
{
    private String structure;
    /**
     * Held as a String, so a count or number placed here is not parsed; a reader needing an
     * integer must convert it and handle text that does not parse.
     */
    private String requiredNumberMobileToken;
    /**
     * Free text; the class defines no set of token types and accepts any value, including null.
     */
    private String tokenType;
    private String isSuccess;
    private String message;
    /**
     * userId, channelId and corporateId are independent strings with no link enforced between them
     * here; setting one leaves the others unchanged.
     */
    private String userId;
    private String channelId;
    private String corporateId;
    /**
     * Kept separately from userId and sessionUserName; the class never compares these values or
     * derives one from another.
     */
    private String sessionUserIdNotUUID;
    private String sessionUserName;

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
     * @param requiredNumberMobileToken
     */
    public void setRequiredNumberMobileToken( String requiredNumberMobileToken )
    {
        this.requiredNumberMobileToken = requiredNumberMobileToken;
    }

    /**
     * @return requiredNumberMobileToken
     */
    public String getRequiredNumberMobileToken()
    {
        return requiredNumberMobileToken;
    }

    /**
     * @param tokenType
     */
    public void setTokenType( String tokenType )
    {
        this.tokenType = tokenType;
    }

    /**
     * @return tokenType
     */
    public String getTokenType()
    {
        return tokenType;
    }

    /**
     * @param isSuccess
     */
    public void setIsSuccess( String isSuccess )
    {
        // Overwrites any earlier value; successive results are not merged.
        this.isSuccess = isSuccess;
    }

    /**
     * @return isSuccess
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }

    /**
     * @param message
     */
    public void setMessage( String message )
    {
        this.message = message;
    }

    /**
     * @return message
     */
    public String getMessage()
    {
        return message;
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
     * @param channelId
     */
    public void setChannelId( String channelId )
    {
        this.channelId = channelId;
    }

    /**
     * @return channelId
     */
    public String getChannelId()
    {
        return channelId;
    }

    /**
     * @param corporateId
     */
    public void setCorporateId( String corporateId )
    {
        this.corporateId = corporateId;
    }

    /**
     * @return corporateId
     */
    public String getCorporateId()
    {
        return corporateId;
    }

    /**
     * @param sessionUserIdNotUUID
     */
    public void setSessionUserIdNotUUID( String sessionUserIdNotUUID )
    {
        this.sessionUserIdNotUUID = sessionUserIdNotUUID;
    }

    /**
     * @return sessionUserIdNotUUID
     */
    public String getSessionUserIdNotUUID()
    {
        return sessionUserIdNotUUID;
    }

    /**
     * @param sessionUserName
     */
    public void setSessionUserName( String sessionUserName )
    {
        this.sessionUserName = sessionUserName;
    }

    /**
     * @return sessionUserName
     */
    public String getSessionUserName()
    {
        return sessionUserName;
    }

    /**
     * @return string value of this class
     */
    public String toString()
    {
        // Builds the text by concatenation, so with only structure "S" set the result begins
        // AddTokenExecuteWFOutput{structure='S', requiredNumberMobileToken='null', and every other
        // field likewise reads 'null'.
        return "AddTokenExecuteWFOutput{" +
                "structure='" + structure + '\'' +
                ", requiredNumberMobileToken='" + requiredNumberMobileToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", userId='" + userId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", sessionUserIdNotUUID='" + sessionUserIdNotUUID + '\'' +
                ", sessionUserName='" + sessionUserName + '\'' +
                '}';
    }
}
