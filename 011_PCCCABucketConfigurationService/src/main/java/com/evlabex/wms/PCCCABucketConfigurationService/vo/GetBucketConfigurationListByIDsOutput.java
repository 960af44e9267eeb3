/*
 * Returns bucketConfigurationReturnList from getBucketConfigurationListByIDs alongside structure,
 * isSuccess and message. That list's field name matches CreateIdentifierKeyInput, so the result
 * can be handed to createIdentifierKey.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBucketConfigurationListByIDsOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Declared after the status fields, so toString prints it last, after message.
     */
    private List bucketConfigurationReturnList;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * Keeps the given list reference, so a caller that changes the list afterwards also changes
     * what this VO returns.
     */
    public void setBucketConfigurationReturnList(List inObj) {
        this.bucketConfigurationReturnList = inObj;  }
    public List getBucketConfigurationReturnList() {
        return bucketConfigurationReturnList;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucketConfigurationListByIDsOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        output.append(", bucketConfigurationReturnList='").append(bucketConfigurationReturnList ).append("'"); 
        return output.append("}").toString();
    }
}
