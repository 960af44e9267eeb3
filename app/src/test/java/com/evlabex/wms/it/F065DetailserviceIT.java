/*
 * Checks the three detail read flows on a detail id made unique per test. Before each test, one
 * header row with a null idx and two numbered rows (idx 0 and 1) are inserted under that id, each
 * with JSON text in data; after each test they are deleted by detail_id. The header read returns
 * the header's JSON as a map, the size counts all rows, and the list returns only the numbered
 * rows, paged.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The detailservice (065) reads of a pending task's detail rows, in the table the configurator names for
 * the detail type (boTaxCode: tbl_base_bo_pending_task_detail_v_1_0), each run as a flow step.
 */
class F065DetailserviceIT extends GatewayTestBase {

    private final String detailId = "f065-" + System.nanoTime();

    @BeforeEach
    void insertDetailRows() {
        String insert = "INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data, idx) VALUES (?, ?, ?, ?)";
        // The null idx is what sets this row apart as the header: the list flow leaves it out
        // while the size flow counts it.
        jdbc.update(insert, detailId + "-h", detailId, "{\"taxCode\":\"T1\"}", null);
        jdbc.update(insert, detailId + "-0", detailId, "{\"row\":\"a\"}", 0);
        jdbc.update(insert, detailId + "-1", detailId, "{\"row\":\"b\"}", 1);
    }

    @AfterEach
    void deleteDetailRows() {
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = ?", detailId);
    }

    @Test
    void theHeaderRowIsReadAsAMap() {
        Map<String, Object> out = runFlow("f065_getDetailByDetailId", body("type", "boTaxCode", "detailId", detailId));
        assertEquals(Collections.singletonMap("taxCode", "T1"), out.get("detailJSON"));
    }

    @Test
    void theSizeCountsEveryRowOfTheDetail() {
        // 3 is the header plus the two numbered rows.
        assertEquals(3, runFlow("f065_getDetailSizeByDetailId", body("type", "boTaxCode", "detailId", detailId)).get("size"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theListPagesTheNumberedRows() {
        List<Object> all = (List<Object>) runFlow("f065_getDetailListByDetailId",
                body("type", "boTaxCode", "detailId", detailId, "pageSize", 10, "currentPage", 0)).get("detailJSONList");
        // Compared as sets because the row order of the list is not checked.
        assertEquals(new HashSet<>(Arrays.asList(Collections.singletonMap("row", "a"), Collections.singletonMap("row", "b"))),
                new HashSet<>(all));
        // With one row per page and the first call using page 0, page 1 is the second page, which
        // holds exactly one of the two numbered rows.
        List<Object> secondPage = (List<Object>) runFlow("f065_getDetailListByDetailId",
                body("type", "boTaxCode", "detailId", detailId, "pageSize", 1, "currentPage", 1)).get("detailJSONList");
        assertEquals(1, secondPage.size());
    }

    @Test
    void aTypeTheConfiguratorDoesNotKnowAnswersN() {
        Map<String, Object> out = runFlow("f065_getDetailByDetailId", body("type", "unknownType", "detailId", detailId));
        assertEquals("N", out.get("isSuccess"));
        // Only that some message comes back is checked, not its wording.
        assertTrue(out.get("message") != null);
    }

    @Test
    void aListWithoutItsPageSizeAnswersN() {
        Map<String, Object> out = runFlow("f065_getDetailListByDetailId", body("type", "boTaxCode", "detailId", detailId, "currentPage", 0));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("pageSize is Mandatory", out.get("message"));
    }
}
