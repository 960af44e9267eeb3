/*
 * Mutable bean carrying four output values: a structure string, a raw list, a success flag held as
 * text, and a message. Setters store the given reference as is and getters return it, with no
 * validation or defaults, so an unset field reads as null.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListServicebyChannelTenantListOutput {
    private String structure;
    /**
     * Raw List, so element types are unchecked and readers must cast each element themselves.
     */
    private List listService;
    /**
     * Held as a String rather than a boolean, so any text can be stored and this class never
     * interprets it.
     */
    private String isSuccess;
    private String message;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param listService the listService to set
     */
    public void setListService(List listService) {
        this.listService = listService;
    }

    /**
     * @return the listService
     */
    public List getListService() {
        return listService;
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

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, null included: with only structure set to X
        // this prints structure='X', listService='null', isSuccess='null', message='null'.
        return "GetListServicebyChannelTenantListOutput{" +
                "structure='" + structure + '\'' +
                ", listService='" + listService + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
