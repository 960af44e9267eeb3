/*
 * Carries the request for a pending task's details: a structure String annotated Mandatory with
 * value BASE, plus two raw maps, detailJSON and data, with Lombok getters and setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    @Setter @Getter
    private Map detailJSON;

    @Setter @Getter
    private Map data;

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null field prints as 'null'.
        return "GetDetailPendingTaskInput{structure='" + structure + "', detailJSON='" + detailJSON + "', data='" + data
                + "'}";
    }
}
