/*
 * Returns a raw valueList next to isSuccess and message Strings, with each field set and read
 * through plain accessors and no validation.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetArrayAttributeValueFromListOutput {

    /**
     * valueList keeps the reference it is given and its element type is unchecked. A null list
     * prints as valueList='null' and an empty one as valueList='[]'.
     */
    private List valueList;
    private String isSuccess;
    private String message;

   public void setValueList(List valueList) {
        this.valueList = valueList;
    }

    public List getValueList() {
        return this.valueList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
       return "GetArrayAttributeValueFromListOutput{" +
             "valueList='" + valueList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
