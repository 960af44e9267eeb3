"""Stand-in for the corporate-channel menu topic "PCCMenuService" (../shared/TOPICS.md 2), called by
087_pcccubulkuploadservice, 089_pcccupayrollservice and 099_pccuaccountportfolioservice.

Answers are read from the program's own tables: a service (tbl_base_service_v_1_0) offered under a
front-office menu of a channel tenant (tbl_base_srvc_mnu_ch_tenant_v_1_0 -> tbl_base_bo_fo_menu_package_chn_tnt_v_1_0).
A service the menu does not offer is answered isSuccess N.
"""
from stub_server import ok, fail, query


def get_service_name_by_service_code(method, parts, body):
    # body {structure, serviceCode, channelTenantId, menuCode}
    rows = query("SELECT s.name FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 sm"
                 " JOIN tbl_base_service_v_1_0 s ON s.code = sm.fk_service"
                 " JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mct ON mct.id = sm.fk_mnu_pckg_chn_tnt"
                 " WHERE sm.fk_service = %s AND mct.fk_fo_menu_package = %s"
                 " AND (%s IS NULL OR mct.fk_channel_tenant = %s) LIMIT 1",
                 body.get("serviceCode"), body.get("menuCode"), body.get("channelTenantId"), body.get("channelTenantId"))
    if not rows:
        return fail("lang.message.error.service.not.found")
    return ok(serviceName=rows[0]["name"], structure=body.get("structure"))


ROUTES = {
    ("PCCMenuService", "getServiceNameByServiceCode"): get_service_name_by_service_code,
}
