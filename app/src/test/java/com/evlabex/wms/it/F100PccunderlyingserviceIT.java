/*
 * Runs the underlying-document flows and checks what they return against stub data. The drop-list
 * test inserts one account row so that the flow can find that account's CIF, and cleanUp deletes
 * the row after every test. The two inquiry tests need no rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The underlying-document facade (100) through the gateway; the host answers from stubs/data/underlyings.json. */
class F100PccunderlyingserviceIT extends GatewayTestBase {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_account_v_1_0 WHERE account_no = '1000210100'");
    }

    @Test
    void documentsOfTheAccountsCifAreADropList() {
        // CIF0100 is the host CIF that the flow looks up by account number. Each document comes
        // back as a value/text pair that holds the same number twice.
        jdbc.update("INSERT INTO tbl_base_account_v_1_0 (account_no, host_cif_id, account_name) VALUES ('1000210100', 'CIF0100', 'F100 Exporter')");
        List<?> documents = (List<?>) runFlow("f100_underlyingDocuments", body("accountNo", "1000210100", "channel", "CBB", "tenant", "T01")).get("documents");
        assertEquals(List.of(Map.of("value", "UD-F100-002", "text", "UD-F100-002")), documents);
    }

    @Test
    void inquiryGivesTheDocumentTheHostHolds() {
        Map<String, Object> out = runFlow("f100_underlyingInquiry", body("documentNo", "UD-2026-001", "channel", "CBB", "tenant", "T01"));
        assertEquals("Import contract", out.get("name"));
        assertEquals("ID", out.get("country"));
        // The limit is read through Number, so the check holds whatever numeric type it arrives
        // as.
        assertEquals(250000.5, ((Number) out.get("limit")).doubleValue());
    }

    @Test
    void inquiryOfAnUnknownDocumentGivesNoDocument() {
        Map<String, Object> out = runFlow("f100_underlyingInquiry", body("documentNo", "UD-NONE", "channel", "CBB", "tenant", "T01"));
        // An unknown number is not an error: the flow still answers Y, only without a documentNo.
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(null, out.get("documentNo"));
    }
}
