/*
 * Runs the non-financial activity log save, search and account-list flows through runFlow and
 * checks the saved rows with jdbc. Table names carry the current month in GMT+7, worked out once
 * when the class loads, so the save writes where the search looks for a window around now. clean
 * removes the rows of CUST79 and of channel tenant CT79 after each test.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The non-financial activity log (079) jobs through the gateway, on this month's tables. */
class F079PccactivitylognonfinancialserviceIT extends GatewayTestBase {

    private static final String SUFFIX = month(System.currentTimeMillis());
    private static final String PARENT = "tbl_base_pcc_actv_non_fin_parent_v_1_0_" + SUFFIX;
    private static final String TENANT = "tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_" + SUFFIX;

    /**
     * Formats an epoch time as yyyyMM in GMT+7, so 2024-05-31 20:00 UTC is already 03:00 on 1 June
     * there and gives 202406.
     */
    private static String month(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMM");
        format.setTimeZone(TimeZone.getTimeZone("GMT+7"));
        return format.format(new Date(time));
    }

    @AfterEach
    void clean() {
        jdbc.update("DELETE FROM " + PARENT + " WHERE cust_id = 'CUST79'");
        jdbc.update("DELETE FROM " + TENANT + " WHERE channel_tenant = 'CT79'");
    }

    /**
     * Searches CUST79 with CT79 as its only channel tenant. Page 0 and size 10 stay fixed, so only
     * the date window varies.
     */
    private Map<String, Object> search(long from, long to) {
        return runFlow("f079_search", body("type", "PCC", "userId", "U79", "customerId", "CUST79", "fromDate", from, "toDate", to, "page", 0, "pageSize", 10,
                "channelTenantMap", Map.of("C79", List.of("CT79")), "channelTenantList", List.of(Map.of("channelTenantId", "CT79")), "channelTenantIdList", List.of("CT79")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void savedLogIsFoundByDateAndCustomer() {
        // Saves one log for CUST79 with the single channel tenant CT79, naming this month's parent
        // and tenant tables.
        Map<String, Object> out = runFlow("f079_save", body("tableNameParentActv", PARENT, "tableNameTenant", TENANT,
                "menuCode", "M79", "menuName", "Menu 79", "actionTypeCode", "ADD", "actionTypeName", "Add", "actionById", "U79", "actionByName", "User 79",
                "displayValue", "Value 79", "successFlag", "Y", "errorMapName", "ignored", "customerId", "CUST79", "customerName", "Customer 79", "menuType", "NF",
                "flowIdDetail", "f1", "pageIdDetail", "m1,p1", "detailId", "D79",
                "channelTenantList", List.of(Map.of("channelTenantId", "CT79", "channelName", "C79", "tenantName", "T79"))));
        assertEquals("lang.message.activitylog.save", out.get("message"), String.valueOf(out));
        // The middle field comes back empty, so the errorMapName sent in the request, ignored, is
        // not what ends up in err_map_nm.
        assertEquals("Menu 79||Y", jdbc.queryForObject("SELECT mnu_nm || '|' || err_map_nm || '|' || is_success FROM " + PARENT + " WHERE cust_id = 'CUST79'", String.class));
        long now = System.currentTimeMillis();
        // A window of one hour either side of now holds the row just saved, which must be the only
        // match.
        out = search(now - 3600000, now + 3600000);
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        List<Map<String, Object>> data = (List<Map<String, Object>>) ((Map<String, Object>) out.get("actvColl")).get("data");
        assertEquals(1, data.size(), String.valueOf(out));
        assertEquals("Menu 79", data.get(0).get("menuName"));
    }

    @Test
    void searchOverMoreThanThreeMonthsIsRefused() {
        long now = System.currentTimeMillis();
        // 125 days back is more than any three calendar months, so the span check refuses it.
        assertEquals("From Date And To cannot Greater Than Three Month", search(now - 125L * 86400000, now).get("message"));
    }

    @Test
    void searchWithAPageOutsideTheIntRangeIsRefused() {
        long now = System.currentTimeMillis();
        // 2^64: its low 32 bits are 0
        Map<String, Object> out = runFlow("f079_search", body("type", "PCC", "userId", "U79", "customerId", "CUST79", "fromDate", now - 3600000, "toDate", now,
                "page", new BigInteger("18446744073709551616"), "pageSize", 10,
                "channelTenantMap", Map.of("C79", List.of("CT79")), "channelTenantList", List.of(Map.of("channelTenantId", "CT79")), "channelTenantIdList", List.of("CT79")));
        // A plain narrowing of this page to int would read 0 and search normally. The test expects
        // N instead.
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
    }

    @Test
    void accountListOfACorporateLoads() {
        // Only the success flag is checked; no account rows are set up for CORP79.
        Map<String, Object> out = runFlow("f079_accounts", body("corporateId", "CORP79"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
    }
}
