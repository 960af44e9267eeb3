/*
 * Carries the request values for a download-result report as a plain bean. It holds one mandatory
 * structure string, five icon strings and a raw list of file formatters, each read and written
 * through its own getter and setter pair. No method checks, copies or derives anything: each
 * setter stores what it is given, null included, and each getter returns it unchanged. toString
 * joins all seven fields into one quoted line for logging.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class CreateDownloadResultSubmitReportInput {

    @Mandatory("BASE")
    private String structure;

    private String iconHeader;

    private String iconSwitchEnable;

    private String iconSwitchDisable;

    /**
     * A raw List, so element types are not checked at compile time. The setter keeps the caller's
     * list reference, so later changes to that list show through getFileFormatterList.
     */
    private List fileFormatterList;

    private String iconCheckBoxEnable;

    private String iconCheckBoxDisable;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIconHeader(String iconHeader) {
        this.iconHeader = iconHeader;
    }

    public String getIconHeader() {
        return this.iconHeader;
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

    public void setFileFormatterList(List fileFormatterList) {
        this.fileFormatterList = fileFormatterList;
    }

    public List getFileFormatterList() {
        return this.fileFormatterList;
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

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, the list included. A null field prints as
        // 'null', and an ArrayList holding a and b prints as '[a, b]'.
        return "CreateDownloadResultSubmitReportInput{structure='" + this.structure + '\'' + ", iconHeader='" + this.iconHeader + '\'' + ", iconSwitchEnable='" + this.iconSwitchEnable + '\'' + ", iconSwitchDisable='" + this.iconSwitchDisable + '\'' + ", fileFormatterList='" + this.fileFormatterList + '\'' + ", iconCheckBoxEnable='" + this.iconCheckBoxEnable + '\'' + ", iconCheckBoxDisable='" + this.iconCheckBoxDisable + '\'' + '}';
    }

}
