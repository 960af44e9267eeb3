/*
 * Tests for the f029_* flows on corporate billing charges: corporate search, the workflow save and
 * its detail, channel-tenant filtering, pending-task detail, the account drop-down, the calendar
 * check and the configured labels. Setup chains tenant F029TA to channel tenant F029CT on channel
 * F029CH. It links corporate F029CO to that channel tenant as F029CC and gives the corporate the
 * debit account F029CA. The billing master and amount rows written by executeWF are keyed by
 * F029CC, so cleanUp deletes them first. It then deletes the seeded rows in reverse order of
 * creation.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F029BocustomerbillingchargeIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F029TA', 'F029 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F029CT', 'F029CH', 'F029TA')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name, tenant_display) VALUES ('F029CO', 'F029 Corp', 'F029 Tenant')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant) VALUES ('F029CC', 'F029CO', 'F029CT')");
        jdbc.update("INSERT INTO tbl_base_corp_account_v_1_0 (id, fk_corp, acct_display, is_debit) VALUES ('F029CA', 'F029CO', 'F029 Account', true)");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_billing_charge_amount_v_1_0 WHERE fk_corp_chn_tnt = 'F029CC'");
        jdbc.update("DELETE FROM tbl_base_billing_charge_master_v_1_0 WHERE fk_corp_chn_tnt = 'F029CC'");
        jdbc.update("DELETE FROM tbl_base_corp_account_v_1_0 WHERE id = 'F029CA'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F029CC'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F029CO'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F029CT'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F029TA'");
    }

    @Test
    void searchPagesTheCorporatesOfTheTenants() {
        // corporateId f029 is a lower-case fragment of F029CO, so the match is partial and ignores
        // case. The paging key is read as curentPage.
        Map<String, Object> out = runFlow("f029_getSearchValue", body("tenantListInput", List.of("F029TA"), "corporateId", "f029", "channelCode", "F029CH",
                "curentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("listCorp");
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        assertEquals("F029 Corp", ((Map) ((List) table.get("data")).get(0)).get("corporateName"));
    }

    @Test
    void executeWFSavesTheBillingChargeAndDetailShowsIt() {
        // A charge under chargeFinList is expected to land in the billing master table. The
        // entry's date string 05 becomes the bill date.
        Map<String, Object> charge = Map.of("chargeBillingNotif", "EMAIL", "accountNameDisplay", Map.of("value", "F029CA"),
                "chargeFinList", Map.of("data", List.of(Map.of("date", "05", "corporateChannelTenantCode", "F029CC", "chargeTypeId", "F029CG"))));
        Map<String, Object> out = runFlow("f029_executeWF", body("parentJSON", Map.of("createdBy", "F029U"),
                "detailJSON", Map.of("corporateId", "F029CO", "billingChargeList", List.of(charge))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F029CA", jdbc.queryForObject("SELECT fk_corp_acct FROM tbl_base_billing_charge_master_v_1_0 WHERE fk_corp_chn_tnt = 'F029CC'", String.class));
        // extract(day) cast to int turns the stored bill_date into 5, the day sent as 05.
        assertEquals(5, jdbc.queryForObject("SELECT extract(day FROM bill_date)::int FROM tbl_base_billing_charge_master_v_1_0 WHERE fk_corp_chn_tnt = 'F029CC'", Integer.class));

        // The detail reports as creator the user given in parentJSON.createdBy of the save.
        out = runFlow("f029_getDetail", body("corporateId", "F029CO", "channelCode", "F029CH", "userId", "F029U", "formatDateAll", "yyyy"));
        assertEquals("F029U", ((Map) out.get("detailCorpBilling")).get("billingCreatedBy"), String.valueOf(out));
    }

    @Test
    void executeWFSavesTheScheduleAmountWithItsAccountAndDate() {
        // A charge under chargeScheduleList is expected in the amount table instead, with the same
        // account and day.
        Map<String, Object> charge = Map.of("accountNameDisplay", Map.of("value", "F029CA"),
                "chargeScheduleList", Map.of("data", List.of(Map.of("date", "05", "corporateChannelTenantCode", "F029CC"))));
        Map<String, Object> out = runFlow("f029_executeWF", body("parentJSON", Map.of("createdBy", "F029U"),
                "detailJSON", Map.of("corporateId", "F029CO", "billingChargeList", List.of(charge))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("fk_corp_acct", "F029CA", "day", 5), jdbc.queryForMap(
                "SELECT fk_corp_acct, extract(day FROM bill_date)::int AS day FROM tbl_base_billing_charge_amount_v_1_0 WHERE fk_corp_chn_tnt = 'F029CC'"));
    }

    @Test
    void channelTenantIdListHoldsEachMatchingTenantOfTheChannel() {
        List<Map> rows = List.of(Map.of("channelTenantId", "F029X1", "channelCode", "F029CH", "tenantCode", "T1"),
                Map.of("channelTenantId", "F029X2", "channelCode", "F029CH", "tenantCode", "T2"));
        // The first pass gives no tenant filter and the second names both tenants. Both must
        // return both rows, so a missing tenantCodeInput keeps every row of the channel.
        for (Object tenants : new Object[] {null, List.of("T1", "T2")}) {
            List<Map> out = (List<Map>) runFlow("f029_getChannelTenantIdList", body("channelTenantList", rows, "channelCodeInput", "F029CH",
                    "tenantCodeInput", tenants)).get("channelTenantIdList");
            assertEquals(List.of("F029X1", "F029X2"), out.stream().map(r -> r.get("channelTenantId")).toList(), String.valueOf(tenants));
        }
    }

    @Test
    void pendingTaskDetailGivesOldAndNewValues() {
        Map<String, Object> detail = Map.of("corporateId", "F029CO", "oldValue", Map.of("chargeListFinancial", List.of()));
        Map data = (Map) runFlow("f029_getDetailPendingTaskCustomerBillingCharge", body("data", Map.of(), "detailJSON", detail)).get("data");
        // newValue is the whole detailJSON, oldValue map included, while oldValue is pulled out of
        // it on its own.
        assertEquals(detail, data.get("newValue"));
        assertEquals(Map.of("chargeListFinancial", List.of()), data.get("oldValue"));
    }

    @Test
    void accountDropListGivesTheDebitAccountsOfTheCorporate() {
        // The account's acct_display becomes text and its id becomes value; the list is read under
        // the key corpAcoountList.
        assertEquals(List.of(Map.of("text", "F029 Account", "value", "F029CA")),
                runFlow("f029_getValueDropdownAccountNo", body("corporateId", "F029CO")).get("corpAcoountList"));
    }

    @Test
    void calendarCheckFlagsOnlyUnreadableChargeDates() {
        // Day 05 with month 02 in a dataFin entry reads cleanly, so setError is false. Day x5 in a
        // dataSchedule entry cannot be read as a number, so setError is true.
        assertEquals(false, runFlow("f029_checkDateandMonthBusinessCalendar", body("listMapCharge",
                List.of(Map.of("dataFin", List.of(Map.of("date", "05", "month", "02")))))).get("setError"));
        assertEquals(true, runFlow("f029_checkDateandMonthBusinessCalendar", body("listMapCharge",
                List.of(Map.of("dataSchedule", List.of(Map.of("date", "x5")))))).get("setError"));
    }

    @Test
    void configPropertiesNameTheBillingInstructions() {
        Map<String, Object> out = runFlow("f029_getConfigProperties", body());
        // String.valueOf turns a missing key into the text null, so the list comparison still
        // fails with a readable message.
        assertEquals(List.of("lang.transactional", "lang.monthly", "lang.onetimecharge"), List.of(String.valueOf(out.get("transactionalOut")), String.valueOf(out.get("monthlyOut")), String.valueOf(out.get("onetimechargeOut"))));
    }
}
