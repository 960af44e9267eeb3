/*
 * Carries a request of structure text plus two raw maps, detailJSON and parentJSON, all three
 * marked @Mandatory under BASE; the two are Java Map objects, not JSON text.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateExchangeRateInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, stored by reference: a caller editing it after setDetailJSON changes what
     * getDetailJSON returns.
     */
    @Mandatory("BASE")
    private Map detailJSON;
    @Mandatory("BASE")
    private Map parentJSON;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setDetailJSON(Map detailJSON){
        this.detailJSON = detailJSON;
    }
    public Map getDetailJSON(){
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON){
        this.parentJSON = parentJSON;
    }
    public Map getParentJSON(){
        return parentJSON;
    }

    @Override
    public String toString() {
        // Both maps print through their own toString inside the quotes.
        StringBuilder r = new StringBuilder();
        r.append("UpdateExchangeRateInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("detailJSON='").append(detailJSON).append('\''); r.append(", ");
        r.append("parentJSON='").append(parentJSON).append('\'');
        r.append("}");
        return r.toString();
    }
}
