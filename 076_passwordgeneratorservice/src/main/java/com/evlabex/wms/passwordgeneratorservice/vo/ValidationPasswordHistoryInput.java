package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for validating a password against the password history.
 *
 */
@VO
public class ValidationPasswordHistoryInput
{
	// NOTE: add/modify validations according to requirements

    @Mandatory("BASE")
    private String structure;
    private String userId;
    /**
     * The encrypted and hashed forms are separate inputs; this class neither derives one from the
     * other nor checks that they describe the same password.
     */
    private String encryptPasswordUI;
    private String hashPasswordUI;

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
     * Set field: userId
     *
     * @param pUserId
     */
    public void setUserId(String pUserId)
    {
        userId = pUserId;
    }

    /**
     * Get field: userId
     */
    public String getUserId()
    {
        return userId;
    }


    /**
     * Set field: encryptPasswordUI
     *
     * @param pEncryptPasswordUI
     */
    public void setEncryptPasswordUI(String pEncryptPasswordUI)
    {
        encryptPasswordUI = pEncryptPasswordUI;
    }

    /**
     * Get field: encryptPasswordUI
     */
    public String getEncryptPasswordUI()
    {
        return encryptPasswordUI;
    }


    /**
     * Set field: hashPasswordUI
     *
     * @param pHashPasswordUI
     */
    public void setHashPasswordUI(String pHashPasswordUI)
    {
        hashPasswordUI = pHashPasswordUI;
    }

    /**
     * Get field: hashPasswordUI
     */
    public String getHashPasswordUI()
    {
        return hashPasswordUI;
    }



    /**
     * Prints userId and both password forms as given, with null shown as the text null.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("ValidationPasswordHistoryInput{");
        result.append("structure='" + structure + "'");
        result.append(", userId='" + userId + "'");
        result.append(", encryptPasswordUI='" + encryptPasswordUI + "'");
        result.append(", hashPasswordUI='" + hashPasswordUI + "'");
        result.append('}');
        return result.toString();
    }
}
