/*
 * Holds four values passed back together: a structure string, a branch list, and a success flag
 * and message that are both plain strings. Each field starts null, and each setter stores the
 * given reference as is, with no copy or check.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchDropListByTenanIdListOutput
{
    private String   structure;
    /**
     * Raw List, so nothing checks what the elements are; the getter returns this same list object,
     * so a caller's changes to it show here.
     */
    private List     branchList;
    private String   isSuccess;
    private String   message;

    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setBranchList(List branchList)
    {
        this.branchList = branchList;
    }

    public List getBranchList()
    {
        return branchList;
    }

    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        // Every field, the list too, is wrapped in single quotes; a null field prints as 'null'.
        return "GetBranchDropListByTenanIdListOutput{" +
               "structure='" + structure + '\'' +
               ", branchList='" + branchList + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
