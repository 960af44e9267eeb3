package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** Program Name   : GetGroupingListByUGCodeOutput <BR>
 * Module          : BO-UserGroup-Service <BR>
 */
@VO
public class GetGroupingListByUGCodeOutput
{
    
    private String structure;

    /**
     * Raw List kept by reference. An element of an unexpected type fails only where it is cast.
     */
    private List returnList;

    /**
     * A String, not a boolean; it stays null until setIsSuccess runs.
     */
    private String isSuccess;

    private String message;

    /**
     * Set function
     * @param  structure
     */ 
    public void setStructure(String structure)
    {
        this.structure = structure;
    }

    /**
     * Get function
     * @return structure
     */
    public String getStructure()
    {
        return this.structure;
    }

    /**
     * Set function
     * @param  returnList
     */ 
    public void setReturnList(List returnList)
    {
        this.returnList = returnList;
    }

    /**
     * Get function
     * @return returnList
     */
    public List getReturnList()
    {
        return this.returnList;
    }

    /**
     * Set function
     * @param  isSuccess
     */ 
    public void setIsSuccess(String isSuccess)
    {
        this.isSuccess = isSuccess;
    }

    /**
     * Get function
     * @return isSuccess
     */
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    /**
     * Set function
     * @param  message
     */ 
    public void setMessage(String message)
    {
        this.message = message;
    }

    /**
     * Get function
     * @return message
     */
    public String getMessage()
    {
        return this.message;
    }

    /**
     * A list holding a and b prints as returnList='[a, b]'; an unset list prints as
     * returnList='null'.
     */
    @Override
    public String toString(){
        return "GetGroupingListByUGCodeOutput{" +
                "structure='" + structure + "'" + ", returnList='" + returnList + "'" + ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" +"}" ;
    }
    
}
