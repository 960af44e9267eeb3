package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class F061CommonutilityIT extends GatewayTestBase {

    @Test
    void concatStringJoinsBothTexts() {
        Map<String, Object> out = runFlow("f061_concatString", body("string1", "abc", "string2", "def"));
        assertEquals("abcdef", out.get("result"));
    }
}
