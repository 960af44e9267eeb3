package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Search result. businessMap and listBusinessNew are raw types with unchecked keys, values and
 * elements. The setters store the given references, so changes to those collections after setting
 * are visible through the getters.
 */
@VO
public class SearchBusinessCalendarOutput {
    private String structure;
    private Map businessMap;
    private List listBusinessNew;
    /**
     * isSuccess is a String, not a boolean, and message is plain text. Both stay null until set.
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
     * @param businessMap the businessMap to set
     */
    public void setBusinessMap(Map businessMap) {
        this.businessMap = businessMap;
    }

    /**
     * @return the businessMap
     */
    public Map getBusinessMap() {
        return businessMap;
    }

    /**
     * @param listBusinessNew the listBusinessNew to set
     */
    public void setListBusinessNew(List listBusinessNew) {
        this.listBusinessNew = listBusinessNew;
    }

    /**
     * @return the listBusinessNew
     */
    public List getListBusinessNew() {
        return listBusinessNew;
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

    @Override
    public String toString() {
        return "SearchBusinessCalendarOutput{" +
                "structure='" + structure + '\'' +
                ", businessMap='" + businessMap + '\'' +
                ", listBusinessNew='" + listBusinessNew + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
