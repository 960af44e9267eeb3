/*
 * Collects what is needed to produce a unique id: the structure string, the selected channel and
 * type, each as both a code and a name, an input name, and two raw lists of tenant data. The
 * fields are independent, so nothing here ties a code to its name or keeps the two lists in step.
 * The setters store the list references as given, which means the lists are shared with the caller
 * rather than owned by this object.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GenerateUniquePTIdInput {

    /**
     * The only field marked Mandatory with value BASE; every other field may be left null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private String selectedChannelName;
    private String selectedTypeName;
    /**
     * Raw List, so element types are unchecked; newsAndInfoTenantDataShow is a separate reference,
     * and the class neither copies one into the other nor compares them.
     */
    private List newsAndInfoTenantData;
    private List newsAndInfoTenantDataShow;
    private String inputName;
    private String selectedTypeCode;
    private String selectedChannelCode;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setSelectedChannelName(String selectedChannelName) { 
        this.selectedChannelName = selectedChannelName;
    }

    public String getSelectedChannelName() { 
        return selectedChannelName;
    }
    
    public void setSelectedTypeName(String selectedTypeName) { 
        this.selectedTypeName = selectedTypeName;
    }

    public String getSelectedTypeName() { 
        return selectedTypeName;
    }
    
    public void setNewsAndInfoTenantData(List newsAndInfoTenantData) { 
        this.newsAndInfoTenantData = newsAndInfoTenantData;
    }

    public List getNewsAndInfoTenantData() { 
        return newsAndInfoTenantData;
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
    
    

    /**
     * Lists fields in declaration order, not grouped by channel and type; the list contents appear
     * through their own toString, so large lists make long output.
     */
    @Override
    public String toString() {
        return "GenerateUniquePTIdInput{" +  
                "structure='" + structure + '\'' + 
                ", selectedChannelName='" + selectedChannelName + '\'' + 
                ", selectedTypeName='" + selectedTypeName + '\'' + 
                ", newsAndInfoTenantData='" + newsAndInfoTenantData + '\'' + 
                ", newsAndInfoTenantDataShow='" + newsAndInfoTenantDataShow + '\'' + 
                ", inputName='" + inputName + '\'' + 
                ", selectedTypeCode='" + selectedTypeCode + '\'' + 
                ", selectedChannelCode='" + selectedChannelCode + '\'' + 
                '}';
    }
}
