package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadListingServicePackageInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter channellHeader
    private String channellHeader;

    //declare input parameter packageCodeHeader
    private String packageCodeHeader;

    //declare input parameter packageNameHeader
    private String packageNameHeader;

    //declare input parameter code
    private String code;

    //declare input parameter name
    private String name;

    //declare input parameter channelTenantIdList
    private List channelTenantIdList;

    //Default Constructor 
    public DownloadListingServicePackageInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of channellHeader
    */
    public void setChannellHeader(String channellHeader) {
        // The property is spelled channellHeader, with two l's. The JavaBeans property name comes
        // from the accessor names, so renaming the getter or the setter alone splits it into two
        // properties.
        this.channellHeader = channellHeader;
    }

    public String getChannellHeader() {
        return this.channellHeader;
    }


    /**Access method of packageCodeHeader
    */
    public void setPackageCodeHeader(String packageCodeHeader) {
        this.packageCodeHeader = packageCodeHeader;
    }

    public String getPackageCodeHeader() {
        return this.packageCodeHeader;
    }


    /**Access method of packageNameHeader
    */
    public void setPackageNameHeader(String packageNameHeader) {
        this.packageNameHeader = packageNameHeader;
    }

    public String getPackageNameHeader() {
        return this.packageNameHeader;
    }


    /**Access method of code
    */
    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }


    /**Access method of name
    */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }


    /**Access method of channelTenantIdList
    */
    public void setChannelTenantIdList(List channelTenantIdList) {
        // The list is stored by reference as a raw List; its element type is not checked.
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }


    @Override
    public String toString() {
        // The strings and the list all appear in single quotes, and a null prints as 'null'.
        return ("DownloadListingServicePackageInput{" + "structure='" + this.structure + '\'' + ", channellHeader='" + this.channellHeader + '\'' +  ", packageCodeHeader='" + this.packageCodeHeader + '\'' +  ", packageNameHeader='" + this.packageNameHeader + '\'' +  ", code='" + this.code + '\'' +  ", name='" + this.name + '\'' +  ", channelTenantIdList='" + this.channelTenantIdList + '\'' + '}');
    }

}
