package com.evlabex.wms.passwordgeneratorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * VO class for generating a new password.
 *
 */
@VO
public class GenerateNewPasswordInput
{
	// NOTE: add/modify validations according to requirements

    @Mandatory("BASE")
    private String structure;
    private Integer minPassLength;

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
     * Set field: minPassLength
     *
     * @param pMinPassLength
     */
    public void setMinPassLength(Integer pMinPassLength)
    {
        minPassLength = pMinPassLength;
    }

    /**
     * Get field: minPassLength
     */
    public Integer getMinPassLength()
    {
        return minPassLength;
    }



    /**
     * Numbers are quoted like strings, and a null prints as the text null, e.g. minPassLength='8'
     * or minPassLength='null'.
     */
    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("GenerateNewPasswordInput{");
        result.append("structure='" + structure + "'");
        result.append(", minPassLength='" + minPassLength + "'");
        result.append('}');
        return result.toString();
    }
}
