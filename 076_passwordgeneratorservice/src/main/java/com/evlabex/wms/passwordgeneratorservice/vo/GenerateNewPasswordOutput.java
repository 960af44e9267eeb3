package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for the result of generating a new password.
 *
 */
@VO
public class GenerateNewPasswordOutput
{

    private String structure;
    private String password;
    /**
     * isSuccess is a String, not a Boolean, and this class fixes no set of values for it, so
     * producers and readers must agree on the text they compare.
     */
    private String isSuccess;
    private String message;
    /**
     * The plain, hashed and encrypted forms are independent fields; setting one never fills or
     * clears the others.
     */
    private String hashPassword;
    private String encryptedPassword;

    /**
     * Set field: structure
     *
     * @param pStructure
     */
    public void setStructure(String pStructure)
    {
        structure = pStructure;
    }

    /**
     * Get field: structure
     */
    public String getStructure()
    {
        return structure;
    }


    /**
     * Set field: password
     *
     * @param pPassword
     */
    public void setPassword(String pPassword)
    {
        password = pPassword;
    }

    /**
     * Get field: password
     */
    public String getPassword()
    {
        return password;
    }


    /**
     * Set field: isSuccess
     *
     * @param pIsSuccess
     */
    public void setIsSuccess(String pIsSuccess)
    {
        isSuccess = pIsSuccess;
    }

    /**
     * Get field: isSuccess
     */
    public String getIsSuccess()
    {
        return isSuccess;
    }


    /**
     * Set field: message
     *
     * @param pMessage
     */
    public void setMessage(String pMessage)
    {
        message = pMessage;
    }

    /**
     * Get field: message
     */
    public String getMessage()
    {
        return message;
    }


    /**
     * Set field: hashPassword
     *
     * @param pHashPassword
     */
    public void setHashPassword(String pHashPassword)
    {
        hashPassword = pHashPassword;
    }

    /**
     * Get field: hashPassword
     */
    public String getHashPassword()
    {
        return hashPassword;
    }


    /**
     * Set field: encryptedPassword
     *
     * @param pEncryptedPassword
     */
    public void setEncryptedPassword(String pEncryptedPassword)
    {
        encryptedPassword = pEncryptedPassword;
    }

    /**
     * Get field: encryptedPassword
     */
    public String getEncryptedPassword()
    {
        return encryptedPassword;
    }



    /**
     * Writes all six fields in declaration order, the password forms included, with null shown as
     * the text null.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("GenerateNewPasswordOutput{");
        result.append("structure='" + structure + "'");
        result.append(", password='" + password + "'");
        result.append(", isSuccess='" + isSuccess + "'");
        result.append(", message='" + message + "'");
        result.append(", hashPassword='" + hashPassword + "'");
        result.append(", encryptedPassword='" + encryptedPassword + "'");
        result.append('}');
        return result.toString();
    }
}
