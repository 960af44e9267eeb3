package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * VO class for splitting a password into substrings.
 *
 */
@VO
public class SubstringPasswordInput
{
	// NOTE: add/modify validations according to requirements

    @Mandatory("BASE")
    private String structure;
    /**
     * The raw List type lets any element type in; nothing here checks what the list holds.
     */
    @Mandatory("BASE")
    private List mediaDeliverList;
    /**
     * The size is stored apart from the list and never derived from it, so a caller can pass a
     * value that differs from mediaDeliverList.size().
     */
    @Mandatory("BASE")
    private Integer mediaDeliverListSize;
    @Mandatory("BASE")
    private String password;
    /**
     * dividedPassword and modulusPassword are plain inputs; this class never computes them from
     * password.
     */
    @Mandatory("BASE")
    private Integer dividedPassword;
    @Mandatory("BASE")
    private Integer modulusPassword;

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
     * Set field: mediaDeliverList
     *
     * @param pMediaDeliverList
     */
    public void setMediaDeliverList(List pMediaDeliverList)
    {
        // Stores the caller's list reference itself, not a copy, so later changes to that list
        // show through getMediaDeliverList().
        mediaDeliverList = pMediaDeliverList;
    }

    /**
     * Get field: mediaDeliverList
     */
    public List getMediaDeliverList()
    {
        return mediaDeliverList;
    }


    /**
     * Set field: mediaDeliverListSize
     *
     * @param pMediaDeliverListSize
     */
    public void setMediaDeliverListSize(Integer pMediaDeliverListSize)
    {
        mediaDeliverListSize = pMediaDeliverListSize;
    }

    /**
     * Get field: mediaDeliverListSize
     */
    public Integer getMediaDeliverListSize()
    {
        return mediaDeliverListSize;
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
     * Set field: dividedPassword
     *
     * @param pDividedPassword
     */
    public void setDividedPassword(Integer pDividedPassword)
    {
        dividedPassword = pDividedPassword;
    }

    /**
     * Get field: dividedPassword
     */
    public Integer getDividedPassword()
    {
        return dividedPassword;
    }


    /**
     * Set field: modulusPassword
     *
     * @param pModulusPassword
     */
    public void setModulusPassword(Integer pModulusPassword)
    {
        modulusPassword = pModulusPassword;
    }

    /**
     * Get field: modulusPassword
     */
    public Integer getModulusPassword()
    {
        return modulusPassword;
    }



    /**
     * Prints every field, the password included; the list is rendered by its own toString().
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("SubstringPasswordInput{");
        result.append("structure='" + structure + "'");
        result.append(", mediaDeliverList='" + mediaDeliverList + "'");
        result.append(", mediaDeliverListSize='" + mediaDeliverListSize + "'");
        result.append(", password='" + password + "'");
        result.append(", dividedPassword='" + dividedPassword + "'");
        result.append(", modulusPassword='" + modulusPassword + "'");
        result.append('}');
        return result.toString();
    }
}
