/*
 * Request object holding a structure label, a rate map and a currency code, each tagged
 * @Mandatory("BASE"); values go in through setters and come out through getters without checks
 * here.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetRateByCurrencyCodeInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map rateMap;
    @Mandatory("BASE")
    private String currencyCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }


    @Override
    public String toString() {
        // rateMap is rendered with the map's own toString inside the quotes.
        return "GetRateByCurrencyCodeInput{" +
               "structure='" + structure + '\'' +
               ", rateMap='" + rateMap + '\'' +
               ", currencyCode='" + currencyCode + '\'' +
               '}';
    }
}
