"""Stand-in for the back-office menu topic "bomenuservice" (../shared/TOPICS.md 2), called by
011_PCCCABucketConfigurationService (getMenuByUserId) and 040_bopendingtaskservice (getMenuMapByUserId).

Answers are read from the program's own tables: the menus (tbl_base_bo_menu_v_1_0) that the user's groups
(tbl_base_bo_user_ug_v_1_0) hold in their channel tenants (tbl_base_bo_ug_channel_tenant_v_1_0,
tbl_base_bo_ug_menu_channel_tenant_v_1_0, tbl_base_bo_menu_channel_tenant_v_1_0).
A user without groups has no menus (an empty map).
"""
from stub_server import ok, query


def menus_of_user(user_id):
    # menu code -> menu name, over the user's menus
    rows = query("SELECT DISTINCT m.code, m.name FROM tbl_base_bo_user_ug_v_1_0 uug"
                 " JOIN tbl_base_bo_ug_channel_tenant_v_1_0 ugct ON ugct.fk_bo_user_group = uug.fk_bo_user_group"
                 " JOIN tbl_base_bo_ug_menu_channel_tenant_v_1_0 ugm ON ugm.fk_bo_ug_ch_tenant = ugct.id"
                 " JOIN tbl_base_bo_menu_channel_tenant_v_1_0 mct ON mct.id = ugm.fk_bo_mnu_ch_tenant"
                 " JOIN tbl_base_bo_menu_v_1_0 m ON m.code = mct.fk_bo_menu WHERE uug.fk_bo_user = %s", user_id or "")
    return {row["code"]: row["name"] for row in rows}


def get_menu_by_user_id(method, parts, body):
    # body {structure, userId}; resultMap: the user's menus, code -> name
    return ok(resultMap=menus_of_user(body.get("userId")), structure=body.get("structure"))


def get_menu_map_by_user_id(method, parts, body):
    # body {structure, userId}; menuMap: code -> name, looked up by the caller with menuMap.get(menuCode)
    return ok(menuMap=menus_of_user(body.get("userId")), structure=body.get("structure"))


ROUTES = {
    ("bomenuservice", "getMenuByUserId"): get_menu_by_user_id,
    ("bomenuservice", "getMenuMapByUserId"): get_menu_map_by_user_id,
}
