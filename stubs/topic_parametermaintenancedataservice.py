"""Stand-in for the parameter-maintenance data topic "parametermaintenancedataservice"
(../shared/TOPICS.md 2), called by 026_boatmlocationservice, 004_BOCustomPackageService,
005_BOGeneralPackageService and 013_PCCCUPendingTaskService, and (getCurrencyDropListByChannelTenantId,
getCurrencyFormatedToMapByChannelTenantId) by 087, 089, 088 and 091.

Answers are read from the program's own tables: ATM services (tbl_base_atm_service_v_1_0) and the currencies
(tbl_base_currency_channel_tenant_v_1_0: id -> fk_model, the currency code) of channel tenants
(tbl_base_channel_tenant_v_1_0: id, fk_tenant).
"""
from stub_server import ok, query

CURRENCIES = ("SELECT cct.id, cct.fk_model FROM tbl_base_currency_channel_tenant_v_1_0 cct"
              " JOIN tbl_base_channel_tenant_v_1_0 ct ON ct.id = cct.fk_channel_tenant")


def get_atm_service_by_tenant_id_list(method, parts, body):
    # body {structure, tenantList}; the services of every listed tenant's channel tenants, in list order
    atm_service_list = []
    for tenant in body.get("tenantList") or []:
        atm_service_list.extend(query(
            "SELECT DISTINCT a.code, a.name FROM tbl_base_atm_service_v_1_0 a"
            " JOIN tbl_base_atm_service_channel_tenant_v_1_0 act ON act.fk_model = a.code"
            " JOIN tbl_base_channel_tenant_v_1_0 ct ON ct.id = act.fk_channel_tenant WHERE ct.fk_tenant = %s ORDER BY a.code",
            tenant))
    return ok(atmServiceList=atm_service_list, structure=body.get("structure"))


def currency_map(rows):
    # currencyMap: currency id -> currency code
    return {row["id"]: row["fk_model"] for row in rows}


def currency_codes(rows):
    # the distinct currency codes, in order
    codes = []
    for row in rows:
        if row["fk_model"] not in codes:
            codes.append(row["fk_model"])
    return codes


def of_channel_tenants(body):
    return query(CURRENCIES + " WHERE ct.id = ANY(%s) ORDER BY cct.id", list(body.get("channelTenantIdList") or []))


def currency_formated_to_map_by_channel_tenant_id_list(method, parts, body):
    # body {structure, channelTenantIdList}
    return ok(currencyMap=currency_map(of_channel_tenants(body)), structure=body.get("structure"))


def currency_formated_to_map_by_tenant_code_list(method, parts, body):
    # body {structure, tenantCodeList}
    rows = query(CURRENCIES + " WHERE ct.fk_tenant = ANY(%s) ORDER BY cct.id", list(body.get("tenantCodeList") or []))
    return ok(currencyMap=currency_map(rows), structure=body.get("structure"))


def all_currency_code_by_channel_tenant_id_list(method, parts, body):
    # body {structure, channelTenantIdList}; currencyCodeList: one {currencyCode} per distinct currency code
    return ok(currencyCodeList=[{"currencyCode": code} for code in currency_codes(of_channel_tenants(body))],
              structure=body.get("structure"))


def currency_drop_list_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantIdList}; currencyDropList: one {value, text} per distinct currency code
    # (the callers match value against a currency code)
    return ok(currencyDropList=[{"value": code, "text": code} for code in currency_codes(of_channel_tenants(body))],
              structure=body.get("structure"))


def currency_formated_to_map_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantId}; currencyMap: currency id -> currency code
    rows = query(CURRENCIES + " WHERE ct.id = %s ORDER BY cct.id", body.get("channelTenantId") or "")
    return ok(currencyMap=currency_map(rows), structure=body.get("structure"))


ROUTES = {
    ("parametermaintenancedataservice", "getAtmServiceByTenantIdList"): get_atm_service_by_tenant_id_list,
    ("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantIdList"):
        currency_formated_to_map_by_channel_tenant_id_list,
    ("parametermaintenancedataservice", "getCurrencyFormatedToMapByTenantCodeList"):
        currency_formated_to_map_by_tenant_code_list,
    ("parametermaintenancedataservice", "getAllCurrencyCodeByChannelTenantIdList"):
        all_currency_code_by_channel_tenant_id_list,
    ("parametermaintenancedataservice", "getCurrencyDropListByChannelTenantId"):
        currency_drop_list_by_channel_tenant_id,
    ("parametermaintenancedataservice", "getCurrencyFormatedToMapByChannelTenantId"):
        currency_formated_to_map_by_channel_tenant_id,
}
