/*
 * Holds the inputs for checking a candidate password: a structure value, a maximum and minimum
 * length, an alphanumeric flag, integer settings for upper, lower, numeric and special characters,
 * and the new password itself. Each setter stores its argument unchanged and each getter returns
 * it, with no checks or conversions. Only structure carries the Mandatory marker with group BASE,
 * so any other field may still be null when the object reaches its consumer.
 */
package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for validating a new password against the password rules.
 *
 */
@VO
public class ValidationNewPasswordInput
{
	// NOTE: add/modify validations according to requirements

    @Mandatory("BASE")
    private String structure;
    /**
     * The config settings use boxed types so that an unsupplied value stays null rather than
     * defaulting to zero. Any code that unboxes one of them to an int or boolean must test for
     * null first, because auto-unboxing null throws NullPointerException.
     */
    private Integer configMaxLengthPassword;
    private Integer configMinLengthPassword;
    /**
     * As a Boolean this flag has three states: TRUE, FALSE and null for not set, and a reader must
     * decide how to treat the null case.
     */
    private Boolean configAlphaNumericPassword;
    private Integer configUpperPassword;
    private Integer configLowerPassword;
    private Integer configNumericPassword;
    private Integer configSpecialCharPassword;
    /**
     * The candidate password is kept exactly as set, with no trimming or length check in this
     * class.
     */
    private String newPassword;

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
     * Set field: configMaxLengthPassword
     *
     * @param pConfigMaxLengthPassword
     */
    public void setConfigMaxLengthPassword(Integer pConfigMaxLengthPassword)
    {
        // No range check is made here, including against the minimum. A maximum of 8 with a
        // minimum of 12 is stored as given, so any ordering rule between the two bounds must be
        // enforced by whoever reads them.
        configMaxLengthPassword = pConfigMaxLengthPassword;
    }

    /**
     * Get field: configMaxLengthPassword
     */
    public Integer getConfigMaxLengthPassword()
    {
        return configMaxLengthPassword;
    }


    /**
     * Set field: configMinLengthPassword
     *
     * @param pConfigMinLengthPassword
     */
    public void setConfigMinLengthPassword(Integer pConfigMinLengthPassword)
    {
        configMinLengthPassword = pConfigMinLengthPassword;
    }

    /**
     * Get field: configMinLengthPassword
     */
    public Integer getConfigMinLengthPassword()
    {
        return configMinLengthPassword;
    }


    /**
     * Set field: configAlphaNumericPassword
     *
     * @param pConfigAlphaNumericPassword
     */
    public void setConfigAlphaNumericPassword(Boolean pConfigAlphaNumericPassword)
    {
        configAlphaNumericPassword = pConfigAlphaNumericPassword;
    }

    /**
     * Get field: configAlphaNumericPassword
     */
    public Boolean getConfigAlphaNumericPassword()
    {
        return configAlphaNumericPassword;
    }


    /**
     * Set field: configUpperPassword
     *
     * @param pConfigUpperPassword
     */
    public void setConfigUpperPassword(Integer pConfigUpperPassword)
    {
        configUpperPassword = pConfigUpperPassword;
    }

    /**
     * Get field: configUpperPassword
     */
    public Integer getConfigUpperPassword()
    {
        return configUpperPassword;
    }


    /**
     * Set field: configLowerPassword
     *
     * @param pConfigLowerPassword
     */
    public void setConfigLowerPassword(Integer pConfigLowerPassword)
    {
        configLowerPassword = pConfigLowerPassword;
    }

    /**
     * Get field: configLowerPassword
     */
    public Integer getConfigLowerPassword()
    {
        return configLowerPassword;
    }


    /**
     * Set field: configNumericPassword
     *
     * @param pConfigNumericPassword
     */
    public void setConfigNumericPassword(Integer pConfigNumericPassword)
    {
        configNumericPassword = pConfigNumericPassword;
    }

    /**
     * Get field: configNumericPassword
     */
    public Integer getConfigNumericPassword()
    {
        return configNumericPassword;
    }


    /**
     * Set field: configSpecialCharPassword
     *
     * @param pConfigSpecialCharPassword
     */
    public void setConfigSpecialCharPassword(Integer pConfigSpecialCharPassword)
    {
        configSpecialCharPassword = pConfigSpecialCharPassword;
    }

    /**
     * Get field: configSpecialCharPassword
     */
    public Integer getConfigSpecialCharPassword()
    {
        return configSpecialCharPassword;
    }


    /**
     * Set field: newPassword
     *
     * @param pNewPassword
     */
    public void setNewPassword(String pNewPassword)
    {
        newPassword = pNewPassword;
    }

    /**
     * Get field: newPassword
     */
    public String getNewPassword()
    {
        return newPassword;
    }



    /**
     * Each field is joined with string concatenation, so an unset field prints as the literal text
     * null. For example, an unset configMinLengthPassword renders as
     * configMinLengthPassword='null'. The output includes newPassword exactly as stored.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("ValidationNewPasswordInput{");
        result.append("structure='" + structure + "'");
        result.append(", configMaxLengthPassword='" + configMaxLengthPassword + "'");
        result.append(", configMinLengthPassword='" + configMinLengthPassword + "'");
        result.append(", configAlphaNumericPassword='" + configAlphaNumericPassword + "'");
        result.append(", configUpperPassword='" + configUpperPassword + "'");
        result.append(", configLowerPassword='" + configLowerPassword + "'");
        result.append(", configNumericPassword='" + configNumericPassword + "'");
        result.append(", configSpecialCharPassword='" + configSpecialCharPassword + "'");
        result.append(", newPassword='" + newPassword + "'");
        result.append('}');
        return result.toString();
    }
}
