/*
 * Carries a structure string, four icon strings named for the enabled and disabled states of a
 * switch and a check box, and a raw list as call input. Each field is stored and returned by its
 * setter and getter with no checks or copying. toString prints all six fields quoted in
 * declaration order.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * 合并CCI数据与图标的输入
 */
@VO
public class MergeCCIDataWithIconForReportResultInput {

    /**
     * Only structure bears the framework's Mandatory annotation with "BASE"; the icon strings and
     * the list may be left null, and the setter here accepts null too.
     */
    @Mandatory("BASE")
    private String structure;

    private String iconSwitchEnable;

    private String iconSwitchDisable;

    private String iconCheckBoxEnable;

    private String iconCheckBoxDisable;

    /**
     * Raw List with no element type; the list reference is kept as given, so the caller and this
     * object see the same contents.
     */
    private List fileFormatterMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    public void setIconSwitchEnable(String iconSwitchEnable) {
        this.iconSwitchEnable = iconSwitchEnable;
    }

    public String getIconSwitchEnable() {
        return this.iconSwitchEnable;
    }

    public void setIconSwitchDisable(String iconSwitchDisable) {
        this.iconSwitchDisable = iconSwitchDisable;
    }

    public String getIconSwitchDisable() {
        return this.iconSwitchDisable;
    }


    public void setIconCheckBoxEnable(String iconCheckBoxEnable) {
        this.iconCheckBoxEnable = iconCheckBoxEnable;
    }

    public String getIconCheckBoxEnable() {
        return this.iconCheckBoxEnable;
    }


    public void setIconCheckBoxDisable(String iconCheckBoxDisable) {
        this.iconCheckBoxDisable = iconCheckBoxDisable;
    }

    public String getIconCheckBoxDisable() {
        return this.iconCheckBoxDisable;
    }


    public void setFileFormatterMap(List fileFormatterMap) {
        this.fileFormatterMap = fileFormatterMap;
    }

    public List getFileFormatterMap() {
        return this.fileFormatterMap;
    }

    public String toString() {
        return "MergeCCIDataWithIconForReportResultInput{" +
                "structure='" + structure + '\'' +
                ", iconSwitchEnable='" + iconSwitchEnable + '\'' +
                ", iconSwitchDisable='" + iconSwitchDisable + '\'' +
                ", iconCheckBoxEnable='" + iconCheckBoxEnable + '\'' +
                ", iconCheckBoxDisable='" + iconCheckBoxDisable + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                '}';
    }
}
