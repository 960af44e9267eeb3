package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Same shape as GetListServicebyChannelTenantListOutput. The raw List holds unchecked elements.
 * The setter stores the caller's list reference as given, so later changes to that list show
 * through getListService.
 */
@VO
public class GetServiceListbyTenantCodeOutput {
    private String structure;
    private List listService;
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

    /**
     * @param isSuccess the isSuccess to set
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    /**
     * @return the isSuccess
     */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
     * @param message the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * listService is printed through the list's own toString, so a large list yields a long
     * string.
     */
    @Override
    public String toString() {
        return "GetServiceListbyTenantCodeOutput{" +
                "structure='" + structure + '\'' +
                ", listService='" + listService + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
