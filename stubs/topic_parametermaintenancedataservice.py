"""Stand-in for the parameter-maintenance data topic "parametermaintenancedataservice"
(../shared/TOPICS.md 2), called by 026_boatmlocationservice, 004_BOCustomPackageService,
005_BOGeneralPackageService and 013_PCCCUPendingTaskService, and (getCurrencyDropListByChannelTenantId,
getCurrencyFormatedToMapByChannelTenantId) by 087, 089, 088 and 091.

Answers are worked out from the request and from these data files in stubs/data/:
  atm_services.json        tenant code -> list of {code, name} ATM services
  tenant_currencies.json   channelTenants: channel tenant id -> tenant code;
                           tenants: tenant code -> {localCurrency, currencies: {currencyId: code}}
"""
from stub_server import ok, load_data


def get_atm_service_by_tenant_id_list(method, parts, body):
    # body {structure, tenantList}; the services of every listed tenant, in list order
    services = load_data("atm_services", {})
    atm_service_list = []
    for tenant in body.get("tenantList") or []:
        atm_service_list.extend(services.get(tenant, []))
    return ok(atmServiceList=atm_service_list, structure=body.get("structure"))


def currencies_of_tenants(tenant_codes):
    # currencyMap: currency id -> currency code, over the currencies of every listed tenant
    tenants = load_data("tenant_currencies", {}).get("tenants", {})
    currency_map = {}
    for tenant_code in tenant_codes:
        currency_map.update((tenants.get(tenant_code) or {}).get("currencies", {}))
    return currency_map


def currency_formated_to_map_by_channel_tenant_id_list(method, parts, body):
    # body {structure, channelTenantIdList}
    channel_tenants = load_data("tenant_currencies", {}).get("channelTenants", {})
    tenant_codes = [channel_tenants.get(c) for c in body.get("channelTenantIdList") or []]
    return ok(currencyMap=currencies_of_tenants(tenant_codes), structure=body.get("structure"))


def currency_formated_to_map_by_tenant_code_list(method, parts, body):
    # body {structure, tenantCodeList}
    return ok(currencyMap=currencies_of_tenants(body.get("tenantCodeList") or []), structure=body.get("structure"))


def all_currency_code_by_channel_tenant_id_list(method, parts, body):
    # body {structure, channelTenantIdList}; currencyCodeList: one {currencyCode} per distinct currency
    # code of the listed channel tenants' tenants, in list order
    channel_tenants = load_data("tenant_currencies", {}).get("channelTenants", {})
    tenant_codes = [channel_tenants.get(c) for c in body.get("channelTenantIdList") or []]
    codes = []
    for code in currencies_of_tenants(tenant_codes).values():
        if code not in codes:
            codes.append(code)
    return ok(currencyCodeList=[{"currencyCode": code} for code in codes], structure=body.get("structure"))


def currency_drop_list_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantIdList}; currencyDropList: one {value, text} per distinct currency code
    # of the listed channel tenants' tenants (the callers match value against a currency code)
    channel_tenants = load_data("tenant_currencies", {}).get("channelTenants", {})
    tenant_codes = [channel_tenants.get(c) for c in body.get("channelTenantIdList") or []]
    codes = []
    for code in currencies_of_tenants(tenant_codes).values():
        if code not in codes:
            codes.append(code)
    return ok(currencyDropList=[{"value": code, "text": code} for code in codes], structure=body.get("structure"))


def currency_formated_to_map_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantId}; currencyMap: currency id -> currency code of its tenant
    tenant_code = load_data("tenant_currencies", {}).get("channelTenants", {}).get(body.get("channelTenantId") or "")
    return ok(currencyMap=currencies_of_tenants([tenant_code]), structure=body.get("structure"))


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
