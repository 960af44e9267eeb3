/*
 * Returns channel limit results: structure, a String success flag and message, a raw List
 * limitServiceListFinal and a raw Map serviceMapDetail, each with Lombok getters and setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;
import java.util.Map;

@VO
public class GetListLimitByChannelOutput {

    @Getter
    @Setter
    private String structure;

    @Getter
    @Setter
    private String isSuccess;

    @Getter
    @Setter
    private String message;

    /**
     * This list and the map below are raw types, so their contents are not typed at compile time.
     */
    @Getter
    @Setter
    private List limitServiceListFinal;

    @Getter
    @Setter
    private Map serviceMapDetail;

    @Override
    public String toString() {
        return "GetListLimitByChannelOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='"
                + message + "', limitServiceListFinal='" + limitServiceListFinal + "', serviceMapDetail='"
                + serviceMapDetail + "'}";
    }
}
