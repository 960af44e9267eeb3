/*
 * Returns one configValue String for the looked-up menu and corporate, along with structure,
 * isSuccess and message.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucketConfigurationByMenuAndCorporateOutput
{
    private String structure;
    /**
     * A single String, in contrast to the list returned by getBucketConfigurationByMenu; this
     * class does not describe any format inside it.
     */
    private String configValue;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setConfigValue(String inObj) {
        this.configValue = inObj;  }
    public String getConfigValue() {
        return configValue;  }
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * Renders configValue between structure and isSuccess, following field declaration order, and
     * prints an unset value as 'null'.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationByMenuAndCorporateOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", configValue='").append(configValue ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
