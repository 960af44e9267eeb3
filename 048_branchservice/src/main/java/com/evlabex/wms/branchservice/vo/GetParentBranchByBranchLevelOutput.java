/*
 * Output holding a raw list of parent branches, a text success flag and a message. Unlike the
 * other outputs shown, it has no structure field, so code that copies structure onto every output
 * has nowhere to put it here.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetParentBranchByBranchLevelOutput {

    /**
     * The List is raw, so its elements are unchecked at compile time. The getter returns the
     * stored reference itself, so changes made through it affect this object.
     */
    private List listBranchParent;
    private String isSuccess;
    private String message;

    public void setListBranchParent(List listBranchParent){
        this.listBranchParent = listBranchParent;
    }
    public List getListBranchParent()
    {
        return this.listBranchParent;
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
        // The output starts at listBranchParent because no structure field exists.
        return "GetParentBranchByBranchLevelOutput{" +
                "listBranchParent='" + listBranchParent +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
