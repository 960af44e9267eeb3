"""Stand-in for the system-parameter data topic "systemparameterdataservice" (../shared/TOPICS.md 2),
called by 080_pcccaaccountsetupservice, 087_pcccubulkuploadservice, 089_pcccupayrollservice and
093_pccinstructionmodeservice.

Answers are worked out from the request and from this data file in stubs/data/:
  system_parameters.json
    global          parameter code -> value (getValueSystemParameter)
    channelTenants  channel tenant id -> {parameter code -> value}
                    (getSystemParameterByCodeAndChannelTenantId; getSysParamExpiredDaysByChannelTenantAndCode
                    reads the code named by expiredDaysCode)
    tenants         tenant code -> channel code -> {parameter code -> value}
                    (getSystemParameterByCodeChannelCodeAndTenantCodeList)
    sessions        tenant code -> channel code -> {service code -> comma-separated session values}
A parameter the file does not hold is answered isSuccess N; a list or a session without values is empty.
"""
from stub_server import ok, fail, load_data


def get_session_by_channel_tenant(method, parts, body):
    # body {structure, serviceCode, tenantCode, channelCode}
    sessions = load_data("system_parameters", {}).get("sessions", {})
    value = sessions.get(body.get("tenantCode") or "", {}).get(body.get("channelCode") or "", {}) \
        .get(body.get("serviceCode") or "")
    return ok(sessionValue=value, structure=body.get("structure"))


def get_sys_param_expired_days(method, parts, body):
    # body {structure, channelTenantId}; numberExpired must be a JSON int (the caller casts it to Integer)
    data = load_data("system_parameters", {})
    value = data.get("channelTenants", {}).get(body.get("channelTenantId") or "", {}).get(data.get("expiredDaysCode"))
    if value is None or not str(value).strip().isdigit():
        return fail("lang.message.error.system.parameter.not.found")
    return ok(numberExpired=int(value), structure=body.get("structure"))


def get_system_parameter_by_code_and_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantId, code}
    parameters = load_data("system_parameters", {}).get("channelTenants", {}).get(body.get("channelTenantId") or "", {})
    code = body.get("code") or ""
    if code not in parameters:
        return fail("lang.message.error.system.parameter.not.found")
    return ok(systemParameter={"code": code, "value": parameters[code], "channelTenantId": body.get("channelTenantId")},
              structure=body.get("structure"))


def get_system_parameter_by_code_channel_code_and_tenant_code_list(method, parts, body):
    # body {structure, sysParamCode, channel, tenantCodeList (a list, or one tenant code)}
    tenants = load_data("system_parameters", {}).get("tenants", {})
    tenant_codes = body.get("tenantCodeList") or []
    if not isinstance(tenant_codes, list):
        tenant_codes = [tenant_codes]
    code, channel = body.get("sysParamCode") or "", body.get("channel") or ""
    system_parameter_list = []
    for tenant_code in tenant_codes:
        parameters = tenants.get(tenant_code, {}).get(channel, {})
        if code in parameters:
            system_parameter_list.append({"sysTenantCode": tenant_code, "channel": channel, "code": code,
                                          "value": parameters[code]})
    return ok(systemParameterList=system_parameter_list, structure=body.get("structure"))


def get_value_system_parameter(method, parts, body):
    # body {structure, systemParameter (the parameter code, or the map getSystemParameterByCodeAndChannelTenantId
    # answered, whose value is read)}
    if isinstance(body.get("systemParameter"), dict):
        return ok(sysParamValue=body["systemParameter"].get("value"), structure=body.get("structure"))
    parameters = load_data("system_parameters", {}).get("global", {})
    if body.get("systemParameter") not in parameters:
        return fail("lang.message.error.system.parameter.not.found")
    return ok(sysParamValue=parameters[body["systemParameter"]], structure=body.get("structure"))


ROUTES = {
    ("systemparameterdataservice", "getSessionByChannelTenant"): get_session_by_channel_tenant,
    ("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode"): get_sys_param_expired_days,
    ("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId"):
        get_system_parameter_by_code_and_channel_tenant_id,
    ("systemparameterdataservice", "getSystemParameterByCodeChannelCodeAndTenantCodeList"):
        get_system_parameter_by_code_channel_code_and_tenant_code_list,
    ("systemparameterdataservice", "getValueSystemParameter"): get_value_system_parameter,
}
