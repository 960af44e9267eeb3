"""Stand-in for the cache data topic "bocachedataservice" (../shared/TOPICS.md 2): the time zone of a
back-office user (called by most BO folders) and the local currency of tenants (004_BOCustomPackageService,
005_BOGeneralPackageService).

Answers are read from the program's own tables:
  tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) -> tbl_base_tenant_v_1_0 (code, local_timezone,
  local_currency); tbl_base_channel_tenant_v_1_0 (id, fk_tenant)
A user without a tenant time zone takes STUB_DEFAULT_TIMEZONE (default Asia/Jakarta).
"""
import os

from stub_server import ok, query

DEFAULT_TIMEZONE = os.environ.get("STUB_DEFAULT_TIMEZONE", "Asia/Jakarta")


def timezone_answer(rows, body):
    zone = rows[0]["local_timezone"] if rows else DEFAULT_TIMEZONE
    return ok(timezone=zone, structure=body.get("structure"))


def get_timezone_by_user_id(method, parts, body):
    # body {structure, userId}; timezone: the time zone of the user's main tenant
    return timezone_answer(query(
        "SELECT t.local_timezone FROM tbl_base_bo_user_v_1_0 u JOIN tbl_base_tenant_v_1_0 t ON t.code = u.fk_user_main_tenant"
        " WHERE u.user_id = %s AND t.local_timezone IS NOT NULL LIMIT 1", body.get("userId")), body)


def local_currency_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantIdList}; currencyMap: channel tenant id -> its tenant's local currency
    rows = query("SELECT ct.id, t.local_currency FROM tbl_base_channel_tenant_v_1_0 ct"
                 " JOIN tbl_base_tenant_v_1_0 t ON t.code = ct.fk_tenant"
                 " WHERE ct.id = ANY(%s) AND t.local_currency IS NOT NULL", list(body.get("channelTenantIdList") or []))
    return ok(currencyMap={row["id"]: row["local_currency"] for row in rows}, structure=body.get("structure"))


def local_currency_by_tenant_code_list(method, parts, body):
    # body {structure, tenantCodeList}; currencyMap: tenant code -> its local currency
    rows = query("SELECT code, local_currency FROM tbl_base_tenant_v_1_0 WHERE code = ANY(%s) AND local_currency IS NOT NULL",
                 list(body.get("tenantCodeList") or []))
    return ok(currencyMap={row["code"]: row["local_currency"] for row in rows}, structure=body.get("structure"))


ROUTES = {
    ("bocachedataservice", "getTimezoneByUserId"): get_timezone_by_user_id,
    ("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId"): local_currency_by_channel_tenant_id,
    ("bocachedataservice", "getLocalCurrencyMapFormatByTenantCodeList"): local_currency_by_tenant_code_list,
}
