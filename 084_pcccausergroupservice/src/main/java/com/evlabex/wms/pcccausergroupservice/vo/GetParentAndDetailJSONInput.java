/*
 * Carries two raw maps, parentJSON and detailJSON, along with structure; all three are annotated
 * Mandatory with value BASE and exposed through Lombok getters and setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@VO
public class GetParentAndDetailJSONInput {
    @Getter @Setter
    @Mandatory(value = "BASE")
    private String structure;

    @Getter @Setter
    @Mandatory(value = "BASE")
    private Map parentJSON;

    @Getter @Setter
    @Mandatory(value = "BASE")
    private Map detailJSON;

    @Override
    public String toString() {
        // Both maps print through their own toString inside single quotes.
        return "GetParentAndDetailJSONInput{structure='" + structure + "', parentJSON='" + parentJSON
                + "', detailJSON='" + detailJSON + "'}";
    }
}
