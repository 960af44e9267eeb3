/*
 * Returns from createIdentifierKey a single String, menuListReturn, alongside the structure,
 * isSuccess and message status fields.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateIdentifierKeyOutput
{
    private String structure;
    /**
     * Typed as one String even though the matching input carries a List, so callers receive a
     * single value rather than a collection.
     */
    private String menuListReturn;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setMenuListReturn(String inObj) {
        this.menuListReturn = inObj;  }
    public String getMenuListReturn() {
        return menuListReturn;  }
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * Renders all four fields in declaration order, each wrapped in single quotes, with an unset
     * field shown as null.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("CreateIdentifierKeyOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", menuListReturn='").append(menuListReturn ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
