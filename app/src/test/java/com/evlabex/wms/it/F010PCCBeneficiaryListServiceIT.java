/*
 * Runs the corporate beneficiary-list flows: search, reports, alias check, save, update, delete
 * and the bank drop-list. Every test starts with user group F010UG and tenant F010TEN. The helper
 * insertBeneficiaries adds three parents for corporate F010CORP: two scoped to 'User Group' and
 * one to 'Company'. The helper save drives the approval flow, which creates one parent with one
 * in-house account. cleanUp deletes by the F010 codes, so it also removes rows that the flows
 * created, the admin user, and the bank, city and country rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F010PCCBeneficiaryListServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertUserGroup() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, name, benef_list_scope) VALUES ('F010UG', 'Group 10', 'User Group')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F010TEN', 'Tenant 10')");
    }

    @AfterEach
    void cleanUp() {
        // Account rows are deleted before parent rows because each account points at its parent
        // through fk_bene_parent.
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_inhouse_v_1_0 WHERE fk_pcc_corp = 'F010CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE fk_corp = 'F010CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'F010UG'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_v_1_0 WHERE id = 'F010ADMIN'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F010TEN'");
        jdbc.update("DELETE FROM tbl_base_domestic_bank_v_1_0 WHERE code LIKE 'F010%'");
        jdbc.update("DELETE FROM tbl_base_city_v_1_0 WHERE code = 'F010CITY'");
        jdbc.update("DELETE FROM tbl_base_country_v_1_0 WHERE code = 'F010CTRY'");
    }

    /**
     * Saves through the approval flow. The alias is passed as given, and the flow stores it
     * upper-cased, so "payee ten" is kept as "PAYEE TEN". The single account entry is an in-house
     * account.
     */
    private Map<String, Object> save(String alias) {
        Map<String, Object> account = new HashMap<>(Map.of("bankType", "lang.inhouse.bank", "accountNo", "F010ACC1", "accountName", "Payee 10"));
        Map<String, Object> detail = Map.of("corp", "F010CORP", "corpId", "F010CORP", "aliasName", alias, "tenant", "F010TEN",
                "userGroup", "F010UG", "emailNotif", "a@b.c", "accountDetails", List.of(account));
        return runFlow("f010_saveBeneficiaryList", body("detailJSON", detail, "parentJSON", Map.of("createdBy", "F010MAKER")));
    }

    /**
     * This is a single-row query, so it only works while F010CORP has exactly one parent, as it
     * does after a single save.
     */
    private String parentId() {
        return jdbc.queryForObject("SELECT id FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE fk_corp = 'F010CORP'", String.class);
    }

    private void insertBeneficiaries() {
        // Each row holds an id, an alias and a scope. The two 'User Group' rows are the ones the
        // admin search expects, and GAMMA is company-scoped.
        String[][] rows = {{"F010B1", "F010 ALPHA", "User Group"}, {"F010B2", "F010 BETA", "User Group"}, {"F010B3", "F010 GAMMA", "Company"}};
        for (String[] row : rows) {
            // The cast to Object[] spreads the array into the three placeholders, instead of
            // binding the array as one argument.
            jdbc.update("INSERT INTO tbl_base_pcc_beneficiary_parent_v_1_0 (id, alias_name, fk_tenant, fk_user_group, fk_corp, scope)"
                    + " VALUES (?, ?, 'F010TEN', 'F010UG', 'F010CORP', ?)", (Object[]) row);
        }
    }

    @Test
    void adminSearchPagesTheUserGroupBeneficiariesOfTheCorporate() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, corp_admin_flag) VALUES ('F010ADMIN', true)");
        insertBeneficiaries();
        // totalRecord counts only the two 'User Group' parents, ALPHA and BETA. With pageSize 1,
        // page 1 holds BETA, so pages start at 0 and sort by alias.
        Map<String, Object> out = runFlow("f010_getSearchBeneficiaryList", body("userId", "F010ADMIN", "corpId", "F010CORP", "userGroup", "F010UG",
                "aliasName", "F010", "currentPage", 1, "pageSize", 1, "channelTenantIdList", List.of("F010CT")));
        Map<?, ?> table = (Map<?, ?>) out.get("returnMap");
        assertEquals(2, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
        List<?> data = (List<?>) table.get("data");
        assertEquals(1, data.size());
        assertEquals("F010 BETA", ((Map<?, ?>) data.get(0)).get("aliasName"));
        // The display value is the name of the user group, taken from
        // tbl_base_pcc_user_group_v_1_0.
        assertEquals("Group 10", ((Map<?, ?>) data.get(0)).get("userGroupDisplay"));
    }

    @Test
    void aliasSearchCountsAsManyAsTheListInAnyLetterCase() {
        jdbc.update("INSERT INTO tbl_base_pcc_user_v_1_0 (id, corp_admin_flag) VALUES ('F010ADMIN', true)");
        insertBeneficiaries();
        // All three parents get the same account, so filtering by it must not change the count.
        jdbc.update("UPDATE tbl_base_pcc_beneficiary_parent_v_1_0 SET inhouse_account = 'F010ACC9' WHERE fk_corp = 'F010CORP'");
        // An empty account number applies no account filter. In both passes, the lower-case alias
        // "f010" still matches the upper-case aliases, and the count stays 2.
        for (String accountNo : List.of("", "F010ACC9")) {
            Map<?, ?> table = (Map<?, ?>) runFlow("f010_getSearchBeneficiaryList", body("userId", "F010ADMIN", "corpId", "F010CORP", "userGroup", "F010UG",
                    "aliasName", "f010", "accountNo", accountNo, "currentPage", 1, "pageSize", 1, "channelTenantIdList", List.of("F010CT"))).get("returnMap");
            assertEquals(2, ((Number) table.get("totalRecord")).intValue(), accountNo);
        }
    }

    @Test
    void searchReportListsEveryScopeWithItsTitles() {
        insertBeneficiaries();
        // Unlike the admin search, the report includes the company-scoped GAMMA. Rows are ordered
        // by alias.
        List<?> rows = (List<?>) runFlow("f010_constructSearchReport", body("corpId", "F010CORP", "aliasName", "F010",
                "additionalMap", Map.of("title1", "Beneficiary List"))).get("searchResult");
        assertEquals(List.of("F010 ALPHA", "F010 BETA", "F010 GAMMA"), rows.stream().map(row -> ((Map<?, ?>) row).get("aliasName")).toList());
        // The title is copied onto every row, and here it is checked on the last one.
        assertEquals("Beneficiary List", ((Map<?, ?>) rows.get(2)).get("title1"));
    }

    /** Accounts of tenant T01 in stubs/data/accounts.json, answered by the host stand-in. */
    @Test
    void accountIsInquiredFromTheHost() {
        Map<String, Object> out = runFlow("f010_getAccountDetail", body("accountNo", "1000200030", "channel", "IB", "tenant", "T01", "langCode", "en"));
        assertEquals(Map.of("accountName", "PT Sinar Jaya", "accountCurrency", "IDR", "accountStatus", "ACTIVE"),
                Map.of("accountName", out.get("accountName"), "accountCurrency", out.get("accountCurrency"), "accountStatus", out.get("accountStatus")));
        // An account number that the host does not know makes the flow answer "N".
        assertEquals("N", runFlow("f010_getAccountDetail", body("accountNo", "F010NONE", "channel", "IB", "tenant", "T01", "langCode", "en")).get("isSuccess"));
    }

    @Test
    void approvedSaveCreatesParentAndAccount() {
        // The stored parent copies the account number into inhouse_account and gets scope 'User
        // Group', even though the detail map has no scope field.
        assertEquals("Y", save("payee ten").get("isSuccess"));
        Map<String, Object> parent = jdbc.queryForMap("SELECT * FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE fk_corp = 'F010CORP'");
        assertEquals("PAYEE TEN", parent.get("alias_name"));
        assertEquals("F010ACC1", parent.get("inhouse_account"));
        assertEquals("User Group", parent.get("scope"));
        assertEquals(parent.get("id"), jdbc.queryForObject("SELECT fk_bene_parent FROM tbl_base_pcc_beneficiary_inhouse_v_1_0 "
                + "WHERE fk_pcc_corp = 'F010CORP' AND account_no = 'F010ACC1'", String.class));
    }

    @Test
    void aliasAlreadyUsedByCorporateIsRefused() {
        // The second save differs only in letter case. It is refused because aliases are compared
        // upper-cased, and the table keeps one parent.
        save("PAYEE TEN");
        Map<String, Object> out = save("payee ten");
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.code.already.exist", out.get("message"));
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE fk_corp = 'F010CORP'", Integer.class));
    }

    @Test
    void detailAndUpdateAndDeleteWorkOnSavedBeneficiary() {
        save("PAYEE TEN");
        String id = parentId();
        Map<?, ?> data = (Map<?, ?>) runFlow("f010_detailBeneficiaryList", body("id", id)).get("data");
        assertEquals("PAYEE TEN", data.get("aliasName"));
        assertEquals(1, ((List<?>) data.get("accountDetails")).size());

        // The update replaces the account list. Afterwards only F010ACC2 belongs to the parent,
        // and the earlier F010ACC1 is gone.
        Map<String, Object> account = new HashMap<>(Map.of("bankType", "lang.inhouse.bank", "accountNo", "F010ACC2"));
        Map<String, Object> detail = Map.of("id", id, "corp", "F010CORP", "corpId", "F010CORP", "aliasName", "PAYEE TEN", "tenant", "F010TEN",
                "userGroup", "F010UG", "emailNotif", "x@y.z", "accountDetails", List.of(account));
        assertEquals("Y", runFlow("f010_updateBeneficiaryList", body("detailJSON", detail, "parentJSON", Map.of("createdBy", "F010CHECKER"))).get("isSuccess"));
        Map<String, Object> parent = jdbc.queryForMap("SELECT * FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE id = ?", id);
        assertEquals("x@y.z", parent.get("email_notif"));
        assertEquals("F010ACC2", parent.get("inhouse_account"));
        assertEquals(List.of("F010ACC2"), jdbc.queryForList("SELECT account_no FROM tbl_base_pcc_beneficiary_inhouse_v_1_0 WHERE fk_bene_parent = ?", String.class, id));

        // Delete needs only the id. It removes both the parent and its account rows, even with an
        // empty parentJSON.
        assertEquals("Y", runFlow("f010_deleteBeneficiaryList", body("detailJSON", Map.of("id", id), "parentJSON", Map.of())).get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_beneficiary_parent_v_1_0 WHERE fk_corp = 'F010CORP'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_beneficiary_inhouse_v_1_0 WHERE fk_pcc_corp = 'F010CORP'", Integer.class));
    }

    @Test
    void domesticBankDropListHoldsActiveBanks() {
        // The country and city are inserted first because the bank rows name them by code.
        jdbc.update("INSERT INTO tbl_base_country_v_1_0 (code, name) VALUES ('F010CTRY', 'Country 10')");
        jdbc.update("INSERT INTO tbl_base_city_v_1_0 (code, name) VALUES ('F010CITY', 'City 10')");
        jdbc.update("INSERT INTO tbl_base_domestic_bank_v_1_0 (code, name, fk_country, city, is_active) VALUES "
                + "('F010B1', 'Bank 10', 'F010CTRY', 'F010CITY', true), ('F010B2', 'Closed 10', 'F010CTRY', 'F010CITY', false)");
        List<?> data = (List<?>) runFlow("f010_getDomesticBankDroplist", body()).get("data");
        // The active bank appears with its city resolved to a name. The inactive bank F010B2 must
        // not appear at all.
        assertTrue(data.stream().anyMatch(b -> "F010B1".equals(((Map<?, ?>) b).get("value")) && "City 10".equals(((Map<?, ?>) b).get("cityDisplay"))));
        assertTrue(data.stream().noneMatch(b -> "F010B2".equals(((Map<?, ?>) b).get("value"))));
    }

    @Test
    void aliasCheckIgnoresTheEditedBeneficiaryOnly() {
        save("PAYEE TEN");
        // Without an id, the saved alias counts as a clash. With the saved parent's own id, that
        // row is skipped and the check answers "Y".
        Map<String, Object> out = runFlow("f010_validateAliasName", body("aliasName", "payee ten", "corpId", "F010CORP"));
        assertEquals("lang.message.alias.name.already.exist", out.get("message"));
        assertEquals("Y", runFlow("f010_validateAliasName", body("aliasName", "payee ten", "corpId", "F010CORP", "id", parentId())).get("isSuccess"));
    }

    @Test
    void detailReportIsOneRowOfTheDetail() {
        List<?> rows = (List<?>) runFlow("f010_constructDetailResultReport", body("aliasName", "F010 ALPHA", "createdBy", "F010MAKER",
                "accountDetails", List.of(Map.of("accountNo", "F010ACC1")), "remark", "r")).get("result");
        assertEquals(1, rows.size());
        Map<?, ?> row = (Map<?, ?>) rows.get(0);
        assertEquals("F010 ALPHA", row.get("aliasName"));
        assertEquals(List.of(Map.of("accountNo", "F010ACC1")), row.get("accountDetails"));
    }

    @Test
    void activityLogDetailSetsNewBesideOldValues() {
        // 86400000 ms is exactly one day after the epoch, so with yyyy-MM-dd it renders as the day
        // after the epoch. The successFlag "Y" becomes the key lang.success.
        Map<String, Object> out = runFlow("f010_getDetailActivityLog", body("userId", "F010U", "dateFormat", "yyyy-MM-dd",
                "parentJSON", Map.of("menuName", "Beneficiary", "actionDate", "86400000", "successFlag", "Y"),
                "detailJSON", Map.of("name", "F010 NEW", "state", "EDIT", "oldData", Map.of("name", "F010 OLD"))));
        Map<?, ?> data = (Map<?, ?>) out.get("data");
        assertEquals("lang.new.value", ((Map<?, ?>) data.get("newData")).get("subheader"), String.valueOf(out));
        assertEquals("F010 OLD", ((Map<?, ?>) data.get("oldData")).get("name"));
        assertEquals("lang.success", ((Map<?, ?>) data.get("newData")).get("successFlag"));
        assertEquals("1970-01-02", ((Map<?, ?>) data.get("newData")).get("actionDate"));
    }

    @Test
    void searchReportByAccountKeepsBeneficiariesHoldingIt() {
        insertBeneficiaries();
        // Only BETA holds F010ACC9, so the account filter reduces the three parents to one row.
        jdbc.update("UPDATE tbl_base_pcc_beneficiary_parent_v_1_0 SET inhouse_account = 'F010ACC9' WHERE id = 'F010B2'");
        List<?> rows = (List<?>) runFlow("f010_constructSearchReportCU", body("corpId", "F010CORP", "aliasName", "F010", "accountNo", "F010ACC9",
                "additionalMap", Map.of("title2", "Account"))).get("searchResult");
        assertEquals(1, rows.size());
        assertEquals("F010 BETA", ((Map<?, ?>) rows.get(0)).get("aliasName"));
        assertEquals("Account", ((Map<?, ?>) rows.get(0)).get("title2"));
    }

    @Test
    void pendingTaskReportPutsPhoneIconOnOldAndNewValues() {
        // The old and new values are lists of mutable maps. The flow's result carries phoneIcon on
        // the first map of each list.
        Map<String, Object> resultMap = Map.of("oldValue", List.of(new HashMap<>(Map.of("smsNotif", "1"))), "newValue", List.of(new HashMap<>(Map.of("smsNotif", "2"))));
        List<?> rows = (List<?>) runFlow("f010_constructPTDetailReportCU", body("phoneIcon", "phone.png", "resultMap", resultMap)).get("result");
        Map<?, ?> row = (Map<?, ?>) rows.get(0);
        assertEquals("phone.png", ((Map<?, ?>) ((List<?>) row.get("oldValue")).get(0)).get("phoneIcon"));
        assertEquals("phone.png", ((Map<?, ?>) ((List<?>) row.get("newValue")).get(0)).get("phoneIcon"));
    }
}
