/*
 * Returns a list for a branch type drop list together with structure, success flag and message.
 * The four fields are plain properties with no checks, each null until its setter runs. The setter
 * and getter pass the list through as the same reference.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListBranchTypeDropListOutput {

    private String structure;
    /**
     * The List is raw, so the element type is unknown to the compiler and each element must be
     * cast when read. An empty list and a null list are different states here.
     */
    private List listBranchType;
    /**
     * The success flag is kept as text, so "true" and "TRUE" are different values to any caller
     * comparing with equals.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setListBranchType(List listBranchType){
        this.listBranchType = listBranchType;
    }
    public List getListBranchType()
    {
        return this.listBranchType;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage()
    {
        return this.message;
    }

    @Override
    public String toString() {
        // Worked example: with structure "A" and the rest unset, this prints
        // GetListBranchTypeDropListOutput{structure='A', listBranchType='null', isSuccess='null',
        // message='null'}.
        return "GetListBranchTypeDropListOutput{" +
                "structure='" + structure +
                "', listBranchType='" + listBranchType +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
