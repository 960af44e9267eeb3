/*
 * Carries the result of releasing a purchase. It has the same structure, isSuccess and message
 * status fields as the other outputs, plus instructionAtValue, uuid and postingRefNo. All fields
 * are Strings, so each accessor simply stores or returns the text as given, and toString prints
 * all six.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReleasePurchaseOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * These three fields are set independently. The class generates no uuid or reference number
     * itself, so each one stays null until a caller sets it.
     */
    private String instructionAtValue;
    private String uuid;
    private String postingRefNo;




  
  public void setStructure(String structure)
  {
      this.structure = structure;
  }
  public String getStructure()
  {
      return structure;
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
    
  public void setInstructionAtValue(String instructionAtValue) { this.instructionAtValue = instructionAtValue; }
  public String getInstructionAtValue() { return instructionAtValue; }
    
  public void setUuid(String uuid) { this.uuid = uuid; }
  public String getUuid() { return uuid; }
    
  public void setPostingRefNo(String postingRefNo) { this.postingRefNo = postingRefNo; }
  public String getPostingRefNo() { return postingRefNo; }

    /**
     * Prints every field as name='value', with unset fields shown as 'null'. Values are not
     * escaped, so a message containing a quote appears as stored.
     */
    @Override
    public String toString() {
        return "ReleasePurchaseOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", instructionAtValue='" + instructionAtValue + '\'' +
                ", uuid='" + uuid + '\'' +
                ", postingRefNo='" + postingRefNo + '\'' +
                '}';
    }

}
