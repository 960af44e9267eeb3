package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account statement (102) of past days, read from the stored transaction history. */
class F102PccutransactioninquiryserviceIT extends GatewayTestBase {

    private static final long DAY = 24L * 3600 * 1000;
    private final long threeDaysAgo = System.currentTimeMillis() - 3 * DAY;

    @BeforeEach
    void rows() {
        String insert = "INSERT INTO tbl_base_transaction_inquiry_history_v_1_0 (id, account_no, trx_date, posting_date, transaction_type, details, amount) VALUES (?, 'F102-ACC', ?, ?, ?, ?, ?)";
        jdbc.update(insert, "F102-1", new Timestamp(threeDaysAgo), new Timestamp(threeDaysAgo), "CREDIT", "{\"descriptions\":\"salary\"}", 100);
        jdbc.update(insert, "F102-2", new Timestamp(threeDaysAgo + 60000), new Timestamp(threeDaysAgo + 60000), "DEBIT", "{\"descriptions\":\"fee\"}", 40);
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_transaction_inquiry_history_v_1_0 WHERE account_no = 'F102-ACC'");
    }

    @Test
    @SuppressWarnings("unchecked")
    void statementOfPastDaysSumsCreditsAndDebits() {
        Map<String, Object> out = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "F102-ACC", "dateFormat", "dd/MM/yyyy HH:mm", "userId", "admin",
                "fromDate", threeDaysAgo - DAY, "toDate", threeDaysAgo + DAY, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01", "pagingSize", 20));
        List<Map<String, Object>> list = (List<Map<String, Object>>) out.get("transactionList");
        assertEquals(2, list.size(), String.valueOf(out));
        assertEquals("salary", list.get(0).get("description"), String.valueOf(list));
        assertEquals(60, ((Number) list.get(1).get("balance")).intValue());
        assertEquals(2, out.get("totalTransaction"));
        assertEquals(100.0, ((Number) out.get("totalCredit")).doubleValue());
        assertEquals(40.0, ((Number) out.get("totalDebit")).doubleValue());
    }

    @Test
    void statementWithoutPagingSizeAnswersN() {
        Map<String, Object> out = runFlow("f102_accountStatement", body("transactionInquiryFlag", "Y", "transactionTypeDebit", "DEBIT",
                "transactionTypeCredit", "CREDIT", "accountNo", "F102-ACC", "dateFormat", "dd MMM yyyy", "userId", "admin",
                "fromDate", threeDaysAgo, "toDate", threeDaysAgo, "corporateId", "F102-C", "channel", "CBB", "tenant", "T01"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("pagingSize is Mandatory", out.get("message"));
    }
}
