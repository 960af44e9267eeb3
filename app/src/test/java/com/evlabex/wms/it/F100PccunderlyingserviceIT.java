package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The underlying-document facade (100) through the gateway; the host answers from stubs/data/underlyings.json. */
class F100PccunderlyingserviceIT extends GatewayTestBase {

    @Test
    void inquiryGivesTheDocumentTheHostHolds() {
        Map<String, Object> out = runFlow("f100_underlyingInquiry", body("documentNo", "UD-2026-001", "channel", "CBB", "tenant", "T01"));
        assertEquals("Import contract", out.get("name"));
        assertEquals("ID", out.get("country"));
        assertEquals(250000.5, ((Number) out.get("limit")).doubleValue());
    }

    @Test
    void inquiryOfAnUnknownDocumentAnswersTheHostsMessage() {
        Map<String, Object> out = runFlow("f100_underlyingInquiry", body("documentNo", "UD-NONE", "channel", "CBB", "tenant", "T01"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.error.underlying.not.found", out.get("message"));
    }
}
