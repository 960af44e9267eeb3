/*
 * Returns the matched bucket configurations as bucketConfigurationList, along with structure,
 * isSuccess and message. The list field shares its name and raw type with GetEditDataInput and
 * ConstructEditReportDataInput, so it can be passed on unchanged.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBucketConfigurationByMenuOutput
{
    private String structure;
    /**
     * Stays null until setBucketConfigurationList is called, so readers must allow for null as
     * well as an empty list, and must cast each raw element.
     */
    private List bucketConfigurationList;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setBucketConfigurationList(List inObj) {
        this.bucketConfigurationList = inObj;  }
    public List getBucketConfigurationList() {
        return bucketConfigurationList;  }
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * The list prints through its own toString inside the quotes, so a long list yields a long
     * string.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationByMenuOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", bucketConfigurationList='").append(bucketConfigurationList ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
