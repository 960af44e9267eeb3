/*
 * Holds the result of a pending-task detail lookup: the structure name, a raw data map, and a
 * success flag with its message, each with Lombok accessors.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    @Setter @Getter
    private String structure;

    @Setter @Getter
    private Map data;

    /**
     * The success flag is a String, not a boolean, so readers compare text.
     */
    @Setter @Getter
    private String isSuccess;

    @Setter @Getter
    private String message;

    @Override
    public String toString() {
        return "GetDetailPendingTaskOutput{structure='" + structure + "', data='" + data + "', isSuccess='" + isSuccess
                + "', message='" + message + "'}";
    }
}
