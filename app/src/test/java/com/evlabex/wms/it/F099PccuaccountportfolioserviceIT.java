/*
 * Seeds one corporate user whose group reaches two accounts, F099-1001 and 1000200040, and checks
 * the account portfolio flows against them. rows inserts every ROWS entry before each test, and
 * cleanUp deletes each entry again by the first column and first value parsed from its text, so
 * every entry must keep that shape. The detail, list, search and radio tests read only seeded
 * rows. The balance summary and download tests compare their output with what the host's CASA
 * inquiry returns for 1000200040.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The account portfolio (099): accounts a user reaches through its group (F099-1001, and the host's 1000200040), and the account-type drop list. */
class F099PccuaccountportfolioserviceIT extends GatewayTestBase {

    /**
     * Each entry is a table name followed by its column list and VALUES, and rows turns it into an
     * INSERT INTO statement. The user reaches accounts through user, user channel tenant, user
     * group channel tenant, account group tenant, account group detail and corp account, and the
     * account rows point to type, currency, tenant and branch rows. The first detail row marks
     * F099-CA as debit and inquiry but not credit; the second links F099-CA2, which points at
     * 1000200040.
     */
    private static final String[] ROWS = {
        "tbl_base_pcc_corp_v_1_0 (id) VALUES ('F099-C')",
        "tbl_base_pcc_user_v_1_0 (id, fk_corp_id) VALUES ('F099-U', 'F099-C')",
        "tbl_base_pcc_user_channel_tenant_v_1_0 (fk_user_id, fk_usr_grp_chnl_tnt) VALUES ('F099-U', 'F099-UG')",
        "tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_acct_grp_tenant) VALUES ('F099-UG', 'F099-AG')",
        "tbl_base_pcc_account_group_tenant_v_1_0 (id) VALUES ('F099-AG')",
        "tbl_base_pcc_account_group_detail_v_1_0 (fk_account_group_tnt, fk_service_ch_tenant, fk_corp_account_no, is_debit, is_inquiry, is_credit) VALUES ('F099-AG', 'F099-SM', 'F099-CA', true, true, false)",
        "tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service) VALUES ('F099-SM', 'F099SRV')",
        "tbl_base_service_v_1_0 (code, name) VALUES ('F099SRV', 'F099 Service')",
        "tbl_base_corp_account_v_1_0 (id, fk_account, acct_alias_display) VALUES ('F099-CA', 'F099-1001', 'Payroll')",
        "tbl_base_account_v_1_0 (account_no, account_name, status, fk_account_type, fk_currency, fk_tenant, fk_branch) VALUES ('F099-1001', 'PT F099', 'ACTIVE', 'F099T', 'F99', 'F099TN', 'F099B')",
        "tbl_base_account_type_v_1_0 (code, name) VALUES ('F099T', 'F099 Current Account')",
        "tbl_base_currency_v_1_0 (code, name) VALUES ('F99', 'F099 Rupiah')",
        "tbl_base_tenant_v_1_0 (code) VALUES ('F099TN')",
        "tbl_base_branch_v_1_0 (code, name) VALUES ('F099B', 'F099 Branch')",
        "tbl_base_pcc_account_group_detail_v_1_0 (fk_account_group_tnt, fk_service_ch_tenant, fk_corp_account_no) VALUES ('F099-AG', 'F099-SM', 'F099-CA2')",
        "tbl_base_corp_account_v_1_0 (id, fk_account) VALUES ('F099-CA2', '1000200040')",
        "tbl_base_account_v_1_0 (account_no, account_name, status, fk_account_type, fk_currency, fk_tenant, fk_branch) VALUES ('1000200040', 'CV Karya Mandiri', 'ACTIVE', 'F099T', 'F99', 'F099TN', 'F099B')"};

    @BeforeEach
    void rows() {
        // Entries are inserted in array order, and cleanUp walks them in the same order.
        for (String row : ROWS) {
            jdbc.update("INSERT INTO " + row);
        }
    }

    @AfterEach
    void cleanUp() {
        for (String row : ROWS) {
            // The text before the first space is the table, the first name inside the parentheses
            // is the key column, and the text after VALUES (' up to the next quote is its value;
            // +9 skips the nine characters of VALUES ('. For example, the user entry yields DELETE
            // FROM tbl_base_pcc_user_v_1_0 WHERE id = ? with F099-U. Both detail entries yield
            // fk_account_group_tnt = F099-AG, so the first delete removes both and the second
            // finds nothing.
            String table = row.substring(0, row.indexOf(' '));
            String column = row.substring(row.indexOf('(') + 1, row.indexOf(')')).split(",")[0];
            String value = row.substring(row.indexOf("VALUES ('") + 9).split("'")[0];
            jdbc.update("DELETE FROM " + table + " WHERE " + column + " = ?", value);
        }
    }

    /**
     * isCredit is expected as Boolean.FALSE, matching is_credit false on the detail row. The type
     * and branch names come from the F099T and F099B rows the account points to.
     */
    @Test
    void accountDetailOfAnAccountTheUserReaches() {
        Map<String, Object> out = runFlow("f099_accountDetail", body("corporateId", "F099-C", "userId", "F099-U", "accountNo", "F099-1001", "dateFormat", "dd MMM yyyy"));
        Map<?, ?> detail = (Map<?, ?>) out.get("accountDetail");
        assertEquals("PT F099", detail.get("accountName"), String.valueOf(out));
        assertEquals("F099 Current Account", detail.get("accountTypeName"));
        assertEquals("F099 Branch", detail.get("accountBranchName"));
        assertEquals(Boolean.FALSE, detail.get("isCredit"));
    }

    /**
     * Same user and account, but F099-X is not the user's corp, so the detail must be absent or
     * carry no account name.
     */
    @Test
    void accountOfAnotherCorporateIsNotShown() {
        Map<String, Object> out = runFlow("f099_accountDetail", body("corporateId", "F099-X", "userId", "F099-U", "accountNo", "F099-1001", "dateFormat", "dd MMM yyyy"));
        assertTrue(out.get("accountDetail") == null || ((Map<?, ?>) out.get("accountDetail")).get("accountName") == null, String.valueOf(out));
    }

    /**
     * The lower-case fragment t f0 must match inside F099-1001's account name, so the search
     * ignores case. payroll appears only in the corp account alias, and the empty result shows the
     * alias is not searched.
     */
    @Test
    @SuppressWarnings("unchecked")
    void accountListSearchesByPartOfTheName() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f099_accountList", body("corporateId", "F099-C", "userId", "F099-U", "accountName", "t f0")).get("listAccount");
        assertEquals(1, list.size(), String.valueOf(list));
        assertEquals("F099-1001", list.get(0).get("accountNo"));
        list = (List<Map<String, Object>>) runFlow("f099_accountList", body("corporateId", "F099-C", "userId", "F099-U", "accountName", "payroll")).get("listAccount");
        assertTrue(list.isEmpty(), String.valueOf(list));
    }

    /**
     * anyMatch is used because the account type table may hold other rows besides F099T.
     */
    @Test
    @SuppressWarnings("unchecked")
    void accountTypesAreListedAsValueAndText() {
        List<Map<String, Object>> data = (List<Map<String, Object>>) runFlow("f099_accountTypes", body()).get("data");
        assertTrue(data.stream().anyMatch(m -> "F099T".equals(m.get("value")) && "F099 Current Account".equals(m.get("text"))), String.valueOf(data));
    }

    /**
     * With one record per page, totalRecord must still count both reachable accounts, and page 1
     * must begin with F099-1001. assertEquals boxes 2 as an Integer, so a Long total would not be
     * equal.
     */
    @Test
    @SuppressWarnings("unchecked")
    void accountSearchGivesThePageAndTheTotal() {
        Map<String, Object> out = runFlow("f099_accountSearch", body("corporateId", "F099-C", "userId", "F099-U", "pageSize", 1, "currentPage", 1));
        Map<String, Object> page = (Map<String, Object>) out.get("accountMap");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(2, page.get("totalRecord"));
        assertEquals("F099-1001", ((List<Map<String, Object>>) page.get("data")).get(0).get("accountNo"));
    }

    /**
     * The host balance is read first. The flow's availableBalance for 1000200040 must equal it
     * within 0.001, and status must be ACTIVE, with the account taken from the first group of
     * accountListCASA.
     */
    @Test
    @SuppressWarnings("unchecked")
    void balanceSummaryShowsTheHostsBalancesAndTheAccountStatus() {
        Map<String, Object> balance = new org.springframework.web.client.RestTemplate().postForObject("http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA", Map.of("tenant", "T01", "accountNo", "1000200040"), Map.class);
        Map<String, Object> out = runFlow("f099_balanceSummary", body("corporateId", "F099-C", "userId", "F099-U", "channel", "IB", "dateFormat", "dd MMM yyyy", "searchBy", "account", "groupBy1", "accountTypeName", "groupBy2", "accountCurrency", "channelTenantId", "F099-CT",
                "accountList", List.of(Map.of("accountNo", "1000200040", "tenant", "T01", "accountTypeName", "Saving Account"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        Map<String, Object> account = ((List<Map<String, Object>>) ((List<Map<String, Object>>) out.get("accountListCASA")).get(0).get("accountList")).get(0);
        assertEquals("ACTIVE", account.get("accountStatus"), String.valueOf(out));
        assertEquals(((Number) balance.get("availableBalance")).doubleValue(), ((Number) account.get("availableBalance")).doubleValue(), 0.001);
    }

    /**
     * In the download, availableBalance is text. The expected value formats the host's figure, via
     * String.valueOf and BigDecimal, with pattern 0,000.00, so 1234567.5 becomes 1,234,567.50 and
     * 5 becomes 0,005.00. aggregateBalance must come back as the number 0.0.
     */
    @Test
    @SuppressWarnings("unchecked")
    void downloadFormatsTheAvailableBalanceAndZeroesAMissingAggregateBalance() {
        Map<String, Object> balance = new org.springframework.web.client.RestTemplate().postForObject("http://localhost:18090/Integration/api/doAccountInquiryDetailForCASA", Map.of("tenant", "T01", "accountNo", "1000200040"), Map.class);
        Map<String, Object> out = runFlow("f099_balanceDownload", body("corporateId", "F099-C", "userId", "F099-U", "channel", "IB", "dateFormat", "dd MMM yyyy", "searchBy", "account", "groupBy1", "accountTypeName", "groupBy2", "accountCurrency", "channelTenantId", "F099-CT",
                "consolidatedFormat", "Y", "corporateName", "PT F099", "accountList", List.of(Map.of("accountNo", "1000200040", "tenant", "T01", "accountTypeName", "Saving Account"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        Map<String, Object> casa = ((List<Map<String, Object>>) ((List<Map<String, Object>>) out.get("collectData")).get(0).get("accountListCASA")).get(0);
        Map<String, Object> account = ((List<Map<String, Object>>) casa.get("accountList")).get(0);
        assertEquals(new java.text.DecimalFormat("0,000.00").format(new java.math.BigDecimal(String.valueOf(balance.get("availableBalance")))), account.get("availableBalance"), String.valueOf(account));
        assertEquals(0.0, ((Number) account.get("aggregateBalance")).doubleValue(), String.valueOf(account));
    }

    /**
     * Both seeded accounts have type F099T, and the list is compared in order, so the flow must
     * return 1000200040 before F099-1001.
     */
    @Test
    @SuppressWarnings("unchecked")
    void accountsOfATypeAreListedForTheRadioOption() {
        Map<String, Object> out = runFlow("f099_radioDisplayOption", body("corporateId", "F099-C", "userId", "F099-U", "accountType", "F099T"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals(List.of("1000200040", "F099-1001"), ((List<Map<String, Object>>) out.get("listAccount")).stream().map(m -> m.get("accountNo")).collect(java.util.stream.Collectors.toList()));
    }
}
