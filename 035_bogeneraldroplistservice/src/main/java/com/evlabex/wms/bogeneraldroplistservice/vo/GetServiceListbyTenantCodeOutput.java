/*
 * Holds the result of a service-list lookup by tenant code: the structure value, the service list,
 * a success flag and a message, all plain mutable fields.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceListbyTenantCodeOutput {

    private String structure;
    /**
     * A raw List, so the element type is left to the code that fills it.
     */
    private List listService;
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through getListService.
     */
    public void setListService(List listService){
        this.listService = listService;
    }

    public List getListService(){
        return this.listService;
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

    @Override
    public String toString(){
        // A null list prints as 'null' inside the quotes.
        return "GetServiceListbyTenantCodeOutput{" +
                "structure='" + structure + '\'' +
                ", listService='" + listService + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
