package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The limit (088) steps on the day's usage rows: record a transaction's usage, mark it executed; revert the limit usages. */
class F088LimitIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'CCT088'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'");
    }

    private Map<String, Object> add(Object trxAmount) {
        return runFlow("f088_addTrxUsageDataToTempTableForLimitChecking", body("expiredDate", 1736985600000L, "trxRefNo", "REF088",
                "serviceCode", "S088", "corpUserGroupChTenantId", "UG088", "trxAmount", trxAmount, "trxCurrencyCode", "IDR",
                "menuCode", "M088", "corpId", "C088", "channelTenantUser", "CT088", "instructionMode", "lang.future",
                "instructionDate", 1736899200000L));
    }

    @Test
    void usageIsRecordedForTheCorporateChannelTenantAndThenMarkedExecuted() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('CCT088', 'C088', 'CT088')");
        assertEquals("Y", add(150.5).get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'");
        assertEquals("CCT088", row.get("fk_corp_chn_tnt"));
        assertEquals(0, new BigDecimal("150.5").compareTo((BigDecimal) row.get("trx_amount")));
        assertEquals(1, row.get("total_record"));
        assertEquals(false, row.get("is_trx_executed"));

        assertEquals("Y", runFlow("f088_updateTempTrxUsageExecuteFlagToTrue", body("trxRefNo", "REF088")).get("isSuccess"));
        assertEquals(true, jdbc.queryForObject("SELECT is_trx_executed FROM tbl_base_pcc_trx_usage_day_v_1_0 WHERE trx_ref_no = 'REF088'", Boolean.class));
    }

    @Test
    void usageWithoutAmountAnswersN() {
        Map<String, Object> out = add(null);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("trxAmount is Mandatory", out.get("message"));
    }

    @Test
    void revertTakesTheTransactionsBackOutOfBothUsages() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_trx_limit_usage_v_1_0 (id, trx_usage, trx_amt_usage) VALUES ('CL088', 5, 1000)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, trx_usage, amt_lmt_usage) VALUES ('UL088', 4, 800)");
        Map<String, Object> out = runFlow("f088_revertBackCorporateAndUserGroupLimitValue", body("corporateLimitId", "CL088",
                "userGroupLimitId", "UL088", "corporateTrxAmountEquivalent", 250.5, "userGroupTrxAmountEquivalent", 200.0, "totalTransaction", 2));
        assertEquals("Y", out.get("isSuccess"));
        Map<String, Object> corporate = jdbc.queryForMap("SELECT trx_usage, trx_amt_usage FROM tbl_base_pcc_corp_trx_limit_usage_v_1_0 WHERE id = 'CL088'");
        assertEquals(3, corporate.get("trx_usage"));
        assertEquals(0, new BigDecimal("749.5").compareTo((BigDecimal) corporate.get("trx_amt_usage")));
        Map<String, Object> userGroup = jdbc.queryForMap("SELECT trx_usage, amt_lmt_usage FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id = 'UL088'");
        assertEquals(2, userGroup.get("trx_usage"));
        assertEquals(0, new BigDecimal("600").compareTo((BigDecimal) userGroup.get("amt_lmt_usage")));
    }
}
