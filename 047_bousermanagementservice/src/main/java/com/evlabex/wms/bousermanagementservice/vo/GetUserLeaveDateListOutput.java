/*
 * Reply holding a user's leave dates as a raw List, plus structure, a String success flag and a
 * message. Each field is set and read through plain accessors with no validation.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetUserLeaveDateListOutput {

    private String structure;
    /**
     * The element type is not declared, so the form of each date depends on the code that fills
     * the list.
     */
    private List userLeaveDateList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserLeaveDateList(List userLeaveDateList) {
        this.userLeaveDateList = userLeaveDateList;
    }

    public List getUserLeaveDateList() {
        return userLeaveDateList;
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
    public String toString() {
        // Prints the list through its own toString inside single quotes; a null list shows as
        // userLeaveDateList='null'.
        return "GetUserLeaveDateListOutput{" +
                "structure='" + structure + '\'' +
                ", userLeaveDateList='" + userLeaveDateList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
