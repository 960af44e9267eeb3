/*
 * Reply object for a channel listing, holding the structure, isSuccess and message strings plus a
 * raw List named channelTenantList. The list is stored and returned by reference with no copy.
 * Because it is raw, the compiler does not check its element type, so readers must cast each
 * element.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListChannelOutput {

    //structure
    private String structure;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    //channelTenantList
    private List channelTenantList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }
    public List getChannelTenantList(){
        return this.channelTenantList;
    }

    /**
     * Fields are written in declaration order, each in single quotes. The list prints through its
     * own toString, so an ArrayList of a and b appears as '[a, b]'.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListChannelOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append(", channelTenantList='").append(channelTenantList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
