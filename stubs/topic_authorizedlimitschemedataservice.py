"""Stand-in for the authorized-limit-scheme data topic "authorizedlimitschemedataservice"
(../shared/TOPICS.md 2), called by 013_PCCCUPendingTaskService.

Answers are read from the program's own tables: the corporate user's scheme (tbl_base_pcc_user_v_1_0
fk_ca_auth_lmt_schem -> tbl_base_pcc_ca_auth_lmt_scheme_v_1_0), its limits for the tenant
(tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0) and their currency (tbl_base_currency_channel_tenant_v_1_0).
A user without a scheme for the tenant is answered with an empty authorizedLimitScheme, which the caller handles.
"""
from stub_server import ok, query


def get_authorize_limit_scheme(method, parts, body):
    # body {structure, tenantCode, userId}
    rows = query("SELECT s.id AS \"authorizedLimitSchemeId\", cct.fk_model AS \"limitCurrencyCode\","
                 " st.maker_limit AS \"makerLimit\", st.single_appr_limit AS \"singleApprovalLimit\","
                 " st.intra_grp_appr_limit AS \"intraGroupApprovalLimit\", st.cross_grp_appr_limit AS \"crossGroupApprovalLimit\","
                 " s.appr_lvl_cd AS \"approvalLevelCode\", s.appr_lvl_alias AS \"approvalLevelAlias\""
                 " FROM tbl_base_pcc_user_v_1_0 u JOIN tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 s ON s.id = u.fk_ca_auth_lmt_schem"
                 " JOIN tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 st ON st.fk_ca_auth_lmt_schm = s.id"
                 " LEFT JOIN tbl_base_currency_channel_tenant_v_1_0 cct ON cct.id = st.fk_curr_chl_tenant"
                 " WHERE u.user_id = %s AND st.fk_tenant = %s LIMIT 1", body.get("userId") or "", body.get("tenantCode") or "")
    return ok(authorizedLimitScheme=rows[0] if rows else {}, structure=body.get("structure"))


ROUTES = {
    ("authorizedlimitschemedataservice", "getAuthorizeLimitSchemeIdByUserIdAndTenantCode"): get_authorize_limit_scheme,
}
