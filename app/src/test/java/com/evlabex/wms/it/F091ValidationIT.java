package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

/** The corporate user validation (091) steps: menu access. */
class F091ValidationIT extends GatewayTestBase {

    @Test
    void accessIsGrantedOnlyForAMenuInTheAccessMap() {
        assertEquals("Y", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "M091")).get("isHaveAccess"));
        assertEquals("N", runFlow("f091_validateMenuAccessMap",
                body("menuAccessMap", Collections.singletonMap("M091", "RW"), "menuCode", "OTHER")).get("isHaveAccess"));
    }
}
