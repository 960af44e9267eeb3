/*
 * Holds a structure string, a newId string, a String success flag and a message, each read and
 * written through plain accessors with no checks.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class RemoveLangCodeIdOutput
{
    private String structure;
    /**
     * This field is separate from any input id. It keeps whatever string is set and is null until
     * setNewId is called.
     */
    private String newId;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setNewId(String newId) {
        this.newId = newId;
    }

    public String getNewId() {
        return newId;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString()
    {
        // Output follows declaration order, so newId comes before the flag: structure='a',
        // newId='b', isSuccess='c', message='d'.
        return "RemoveLangCodeIdOutput{" +
                "structure='" + structure + '\'' +
                ", newId='" + newId + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
