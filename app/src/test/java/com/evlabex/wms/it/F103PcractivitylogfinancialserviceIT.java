package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The financial activity log (103): an entry and its latest state are saved into this month's tables. */
class F103PcractivitylogfinancialserviceIT extends GatewayTestBase {

    private static final String MONTH = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
    private static final String PARENT = "tbl_base_pcr_actv_fin_parent_v_1_0_" + MONTH;
    private static final String LATEST = "tbl_base_pcr_actv_fin_parent_latest_v_1_0";

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + PARENT + " WHERE actn_by_id = 'f103user'");
        jdbc.update("DELETE FROM " + LATEST + "_" + MONTH + " WHERE actn_by_id = 'f103user'");
    }

    private Map<String, Object> save(Object createdDate) {
        return runFlow("f103_saveActivityLog", body("tableNameParentActv", PARENT, "tableNameActvLatest", LATEST, "menuCode", "MNU_F103",
                "menuName", "F103 Transfer", "actionTypeCode", "CREATE", "actionTypeName", "Create", "actionById", "f103user",
                "actionByName", "F103 User", "successFlag", "Y", "systemReferenceNo", "F103-REF", "trxAmount", new BigDecimal("150.25"),
                "trxCurr", "IDR", "createdDate", createdDate, "debitAccountNo", "1000200030", "pageIdDetail", "M103,P103", "detailId", "F103-DTL"));
    }

    @Test
    void savedEntryIsWrittenWithItsLatestState() {
        Map<String, Object> out = save(System.currentTimeMillis());
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", out.get("id"));
        assertEquals(0, new BigDecimal("150.25").compareTo((BigDecimal) row.get("trx_amount")));
        assertEquals("F103-REF", row.get("sys_ref_no"));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM " + LATEST + "_" + MONTH + " WHERE sys_ref_no = 'F103-REF'", Integer.class));

        Map<String, Object> detail = runFlow("f103_activityLogDetail", body("id", out.get("id"), "tableNameParentActv", PARENT, "type", "cuTaxCode"));
        Map<?, ?> parent = (Map<?, ?>) detail.get("parentJSON");
        assertEquals("F103 Transfer", parent.get("menuName"), String.valueOf(detail));
        assertEquals("1000200030", parent.get("debitAccountNo"));
    }

    @Test
    void anEntryWithoutCreatedDateAnswersN() {
        Map<String, Object> out = save(null);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.createddate.is.mandatory", out.get("message"));
    }
}
