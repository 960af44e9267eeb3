/*
 * Checks the account-statement and download flows against stored transaction-history rows. Before
 * each test, rows() inserts a credit of 100 on account F102-ACC three days back, and a debit of 40
 * one minute later. The ACCOUNT chain, which links user, corp and account to currency F12, is
 * inserted only by the download test but removed after every test. One test instead posts a live
 * transfer on account 1000200030 and reads today's statement of it.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account statement (102) of past days, read from the stored transaction history. */
class F102PccutransactioninquiryserviceIT extends GatewayTestBase {

    private static final long DAY = 24L * 3600 * 1000;
    /**
     * This is an instance field, so it is taken again for each test instance that JUnit creates;
     * the inserted rows and that test's date window share the same value.
     */
    private final long threeDaysAgo = System.currentTimeMillis() - 3 * DAY;

    /** The account the user reaches (as in F099), so that the download finds its currency. */
    private static final String[] ACCOUNT = {
        "tbl_base_pcc_corp_v_1_0 (id) VALUES ('F102-C')",
        "tbl_base_pcc_user_v_1_0 (id, fk_corp_id) VALUES ('F102-U', 'F102-C')",
        "tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt) VALUES ('F102-U', 'F102-UG')",
        "tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_acct_grp_tenant) VALUES ('F102-UG', 'F102-AG')",
        "tbl_base_pcc_account_group_tenant_v_1_0 (id) VALUES ('F102-AG')",
        "tbl_base_pcc_account_group_detail_v_1_0 (fk_account_group_tnt, fk_service_ch_tenant, fk_corp_account_no, is_debit, is_inquiry, is_credit) VALUES ('F102-AG', 'F102-SM', 'F102-CA', true, true, false)",
        "tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service) VALUES ('F102-SM', 'F102SRV')",
        "tbl_base_corp_account_v_1_0 (id, fk_account, acct_alias_display) VALUES ('F102-CA', 'F102-ACC', 'Ops')",
        "tbl_base_service_v_1_0 (code, name) VALUES ('F102SRV', 'F102 Service')",
        "tbl_base_account_v_1_0 (account_no, account_name, status, fk_account_type, fk_currency, fk_tenant, fk_branch) VALUES ('F102-ACC', 'PT F102', 'ACTIVE', 'F102T', 'F12', 'F102TN', 'F102B')",
        "tbl_base_account_type_v_1_0 (code, name) VALUES ('F102T', 'F102 Current Account')",
        "tbl_base_currency_v_1_0 (code, name) VALUES ('F12', 'F102 Rupiah')",
        "tbl_base_tenant_v_1_0 (code) VALUES ('F102TN')",
        "tbl_base_branch_v_1_0 (code, name) VALUES ('F102B', 'F102 Branch')"};

    @BeforeEach
    void rows() {
        String insert = "INSERT INTO tbl_base_transaction_inquiry_history_v_1_0 (id, account_no, trx_date, posting_date, transaction_type, details, amount) VALUES (?, 'F102-ACC', ?, ?, ?, ?, ?)";
        jdbc.update(insert, "F102-1", new Timestamp(threeDaysAgo), new Timestamp(threeDaysAgo), "CREDIT", "{\"descriptions\":\"salary\"}", 100);
        // The debit is 60000 ms after the credit, so the two rows have distinct times with the
        // credit first. The running balance goes 100, then 100 - 40 = 60.
        jdbc.update(insert, "F102-2", new Timestamp(threeDaysAgo + 60000), new Timestamp(threeDaysAgo + 60000), "DEBIT", "{\"descriptions\":\"fee\"}", 40);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_transaction_inquiry_history_v_1_0 WHERE account_no = 'F102-ACC'");
        for (String row : ACCOUNT) {
            // Builds a DELETE from each ACCOUNT entry. The text before the first space is the
            // table, the first name inside the parentheses is the column, and the text after
            // "VALUES ('" (9 characters) up to the next quote is the value. For example: DELETE
            // FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F102-C'. Deleting rows that were never
            // inserted affects nothing.
            jdbc.update("DELETE FROM " + row.substring(0, row.indexOf(' ')) + " WHERE " + row.substring(row.indexOf('(') + 1, row.indexOf(')')).split(",")[0] + " = ?",
                    row.substring(row.indexOf("VALUES ('") + 9).split("'")[0]);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void statementOfPastDaysSumsCreditsAndDebits() {
        // The window runs from one day before the inserted rows to one day after, so both rows
        // fall inside it.
        Map<String, Object> out = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "F102-ACC", "dateFormat", "dd/MM/yyyy HH:mm", "userId", "admin",
                "fromDate", threeDaysAgo - DAY, "toDate", threeDaysAgo + DAY, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01", "pagingSize", 20));
        List<Map<String, Object>> list = (List<Map<String, Object>>) out.get("transactionList");
        assertEquals(2, list.size(), String.valueOf(out));
        assertEquals("salary", list.get(0).get("description"), String.valueOf(list));
        // The second row's balance is the credit of 100 less the debit of 40.
        assertEquals(60, ((Number) list.get(1).get("balance")).intValue());
        assertEquals(2, out.get("totalTransaction"));
        assertEquals(100.0, ((Number) out.get("totalCredit")).doubleValue());
        assertEquals(40.0, ((Number) out.get("totalDebit")).doubleValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    void statementOfCreditsOnlyLeavesOutTodaysDebits() {
        // nanoTime makes the remark unique, so the posted transfer can be told apart from any
        // other row of account 1000200030 today.
        String remark = "F102 debit " + System.nanoTime();
        Map<String, Object> posted = new org.springframework.web.client.RestTemplate().postForObject("http://localhost:18090/Integration/api/doInHouseTransfer",
                Map.of("tenant", "T01", "debitAccountNo", "1000200030", "creditAccountNo", "1000200040", "trxAmount", 1, "remarks", remark), Map.class);
        assertEquals("Y", posted.get("isSuccess"), String.valueOf(posted));
        long now = System.currentTimeMillis();
        // fromDate and toDate are both now, which selects today. The very large pagingSize keeps
        // the new row from falling onto a later page.
        Map<String, Object> all = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "1000200030", "dateFormat", "dd/MM/yyyy HH:mm", "userId", "admin",
                "fromDate", now, "toDate", now, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01", "pagingSize", 100000));
        assertTrue(((List<Map<String, Object>>) all.get("transactionList")).stream().anyMatch(row -> remark.equals(row.get("description"))), String.valueOf(all));
        // This is the same request with transactionType CREDIT. The transfer debited 1000200030,
        // so its row must be absent, while the call itself must still succeed.
        Map<String, Object> credits = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "1000200030", "dateFormat", "dd/MM/yyyy HH:mm", "userId", "admin",
                "fromDate", now, "toDate", now, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01", "pagingSize", 100000, "transactionType", "CREDIT"));
        assertEquals("Y", credits.get("isSuccess"), String.valueOf(credits));
        assertTrue(((List<Map<String, Object>>) credits.get("transactionList")).stream().noneMatch(row -> remark.equals(row.get("description"))), String.valueOf(credits));
    }

    @Test
    void statementWithoutPagingSizeAnswersN() {
        // Identical to a valid request except that pagingSize is left out.
        Map<String, Object> out = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "F102-ACC", "dateFormat", "dd MMM yyyy", "userId", "admin",
                "fromDate", threeDaysAgo, "toDate", threeDaysAgo, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("pagingSize is Mandatory", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void downloadedStatementSplitsEachDateIntoDayAndTime() {
        // Only this test inserts the chain, but cleanUp deletes it after every test regardless.
        for (String row : ACCOUNT) {
            jdbc.update("INSERT INTO " + row);
        }
        Map<String, Object> out = runFlow("f102_downloadStatement", body("transactionInquiryFlag", "Y", "accountNo", "F102-ACC", "dateFormat", "dd/MM/yyyy HH:mm",
                "userLeaveDateFormat", "dd MMM yyyy", "userId", "F102-U", "fromDate", threeDaysAgo - DAY, "toDate", threeDaysAgo + DAY,
                "corporateId", "F102-C", "channel", "CBB", "tenant", "T01", "pagingSize", 20));
        List<Map<String, Object>> list = (List<Map<String, Object>>) out.get("transactionList");
        assertEquals(2, list.size(), String.valueOf(out));
        // Amounts come back as formatted text here. The opening balance carries the currency code
        // F12 from the account row.
        assertEquals("0,060.00", list.get(1).get("balance"), String.valueOf(list));
        assertEquals("F12 0,000.00", list.get(0).get("openingBalanceDisplay"));
        // The dd/MM/yyyy HH:mm value is split into separate date and time fields.
        assertTrue(String.valueOf(list.get(0).get("transactionDate")).matches("\\d\\d/\\d\\d/\\d{4}"), String.valueOf(list.get(0)));
        assertTrue(String.valueOf(list.get(0).get("transactionTime")).matches("\\d\\d:\\d\\d"), String.valueOf(list.get(0)));
    }
}
