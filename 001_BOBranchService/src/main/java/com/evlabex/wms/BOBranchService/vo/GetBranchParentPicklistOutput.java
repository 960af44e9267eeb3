/*
 * Holds a structure string, a list of branch parents, and a success flag and message kept as
 * strings, all returned together. Setters store references directly and never validate, so any
 * field may be null.
 */
package com.evlabex.wms.BOBranchService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBranchParentPicklistOutput
{
    private String   structure;
    /**
     * Raw List with no element type; the same object is shared with whoever set it or reads it.
     */
    private List     listBranchParent;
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

    public void setListBranchParent(List listBranchParent)
    {
        this.listBranchParent = listBranchParent;
    }

    public List getListBranchParent()
    {
        return listBranchParent;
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
        // A null list prints as 'null', while an empty one prints as '[]' inside the quotes.
        return "GetBranchParentPicklistOutput{" +
               "structure='" + structure + '\'' +
               ", listBranchParent='" + listBranchParent + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
