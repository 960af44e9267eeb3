/*
 * Returns the outcome of unique-id generation: a success flag, a message, the generated id and a
 * code string. It also has fields with the same names and types as the channel, type, input name
 * and two tenant-list fields of GenerateUniquePTIdInput. Nothing in this class copies values
 * across from the input, so whichever code builds the result must set each field itself. It is a
 * plain mutable bean with one getter and one setter per field and a toString for logging.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GenerateUniquePTIdOutput {

    private String structure;
    /**
     * Kept as a String, not a boolean, so null, empty text and any other text are all possible
     * values.
     */
    private String isSuccess;
    private String message;
    /**
     * The id is a String; this class places no format, length or uniqueness rule on it.
     */
    private String newsAndInfoId;
    /**
     * Raw list stored by reference; if it is set from the input object's list, the input and
     * output share one list and a change through either is seen by both.
     */
    private List newsAndInfoTenantData;
    private String selectedTypeCode;
    private String selectedChannelCode;
    private String selectedTypeName;
    private String selectedChannelName;
    private List newsAndInfoTenantDataShow;
    private String inputName;
    /**
     * Separate from newsAndInfoId; the class does not link or derive one from the other.
     */
    private String code;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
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
    
    public void setNewsAndInfoId(String newsAndInfoId) { 
        this.newsAndInfoId = newsAndInfoId;
    }

    public String getNewsAndInfoId() { 
        return newsAndInfoId;
    }
    
    public void setNewsAndInfoTenantData(List newsAndInfoTenantData) { 
        this.newsAndInfoTenantData = newsAndInfoTenantData;
    }

    public List getNewsAndInfoTenantData() { 
        return newsAndInfoTenantData;
    }
    
    public void setSelectedTypeCode(String selectedTypeCode) { 
        this.selectedTypeCode = selectedTypeCode;
    }

    public String getSelectedTypeCode() { 
        return selectedTypeCode;
    }
    
    public void setSelectedChannelCode(String selectedChannelCode) { 
        this.selectedChannelCode = selectedChannelCode;
    }

    public String getSelectedChannelCode() { 
        return selectedChannelCode;
    }
    
    public void setSelectedTypeName(String selectedTypeName) { 
        this.selectedTypeName = selectedTypeName;
    }

    public String getSelectedTypeName() { 
        return selectedTypeName;
    }
    
    public void setSelectedChannelName(String selectedChannelName) { 
        this.selectedChannelName = selectedChannelName;
    }

    public String getSelectedChannelName() { 
        return selectedChannelName;
    }
    
    public void setNewsAndInfoTenantDataShow(List newsAndInfoTenantDataShow) { 
        this.newsAndInfoTenantDataShow = newsAndInfoTenantDataShow;
    }

    public List getNewsAndInfoTenantDataShow() { 
        return newsAndInfoTenantDataShow;
    }
    
    public void setInputName(String inputName) { 
        this.inputName = inputName;
    }

    public String getInputName() { 
        return inputName;
    }
    
    public void setCode(String code) { 
        this.code = code;
    }

    public String getCode() { 
        return code;
    }
    
    

    /**
     * Prints all twelve fields in declaration order, so the two lists can make the output long,
     * and a null list shows as 'null'.
     */
    @Override
    public String toString() {
        return "GenerateUniquePTIdOutput{" +  
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", newsAndInfoId='" + newsAndInfoId + '\'' + 
                ", newsAndInfoTenantData='" + newsAndInfoTenantData + '\'' + 
                ", selectedTypeCode='" + selectedTypeCode + '\'' + 
                ", selectedChannelCode='" + selectedChannelCode + '\'' + 
                ", selectedTypeName='" + selectedTypeName + '\'' + 
                ", selectedChannelName='" + selectedChannelName + '\'' + 
                ", newsAndInfoTenantDataShow='" + newsAndInfoTenantDataShow + '\'' + 
                ", inputName='" + inputName + '\'' + 
                ", code='" + code + '\'' + 
                '}';
    }
}
