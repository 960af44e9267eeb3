"""Stand-in for the system-parameter data topic "systemparameterdataservice" (../shared/TOPICS.md 2),
called by 080_pcccaaccountsetupservice, 087_pcccubulkuploadservice, 089_pcccupayrollservice and
093_pccinstructionmodeservice.

Answers are read from the program's own tables: the values of system parameters (tbl_base_sys_param_v_1_0)
per channel tenant (tbl_base_sys_param_channel_tenant_v_1_0: fk_sys_param, fk_channel_tenant, value;
tbl_base_channel_tenant_v_1_0: id, fk_tenant, fk_channel). A service's sessions are the comma-separated
value of the parameter coded as the service; the expiry days are the parameter that STUB_EXPIRED_DAYS_CODE
names (default TRX_EXPIRED_DAYS).
A parameter the tables do not hold is answered isSuccess N; a list or a session without values is empty.
"""
import os

from stub_server import ok, fail, query

EXPIRED_DAYS_CODE = os.environ.get("STUB_EXPIRED_DAYS_CODE", "TRX_EXPIRED_DAYS")
VALUES = ("SELECT p.fk_sys_param, p.value, ct.fk_tenant, ct.fk_channel FROM tbl_base_sys_param_channel_tenant_v_1_0 p"
          " JOIN tbl_base_channel_tenant_v_1_0 ct ON ct.id = p.fk_channel_tenant")


def value_of(code, channel_tenant_id):
    rows = query(VALUES + " WHERE p.fk_sys_param = %s AND ct.id = %s LIMIT 1", code or "", channel_tenant_id or "")
    return rows[0]["value"] if rows else None


def get_session_by_channel_tenant(method, parts, body):
    # body {structure, serviceCode, tenantCode, channelCode}
    rows = query(VALUES + " WHERE p.fk_sys_param = %s AND ct.fk_tenant = %s AND ct.fk_channel = %s LIMIT 1",
                 body.get("serviceCode") or "", body.get("tenantCode") or "", body.get("channelCode") or "")
    return ok(sessionValue=rows[0]["value"] if rows else None, structure=body.get("structure"))


def get_sys_param_expired_days(method, parts, body):
    # body {structure, channelTenantId}; numberExpired must be a JSON int (the caller casts it to Integer)
    value = value_of(EXPIRED_DAYS_CODE, body.get("channelTenantId"))
    if value is None or not str(value).strip().isdigit():
        return fail("lang.message.error.system.parameter.not.found")
    return ok(numberExpired=int(value), structure=body.get("structure"))


def get_system_parameter_by_code_and_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantId, code}
    value = value_of(body.get("code"), body.get("channelTenantId"))
    if value is None:
        return fail("lang.message.error.system.parameter.not.found")
    return ok(systemParameter={"code": body.get("code"), "value": value, "channelTenantId": body.get("channelTenantId")},
              structure=body.get("structure"))


def get_system_parameter_by_code_channel_code_and_tenant_code_list(method, parts, body):
    # body {structure, sysParamCode, channel, tenantCodeList (a list, or one tenant code)}
    tenant_codes = body.get("tenantCodeList") or []
    if not isinstance(tenant_codes, list):
        tenant_codes = [tenant_codes]
    rows = query(VALUES + " WHERE p.fk_sys_param = %s AND ct.fk_channel = %s AND ct.fk_tenant = ANY(%s) ORDER BY ct.fk_tenant",
                 body.get("sysParamCode") or "", body.get("channel") or "", tenant_codes)
    return ok(systemParameterList=[{"sysTenantCode": row["fk_tenant"], "channel": row["fk_channel"],
                                    "code": row["fk_sys_param"], "value": row["value"]} for row in rows],
              structure=body.get("structure"))


def get_value_system_parameter(method, parts, body):
    # body {structure, systemParameter (the map getSystemParameterByCodeAndChannelTenantId answered)}
    if not isinstance(body.get("systemParameter"), dict):
        return fail("lang.message.error.system.parameter.not.found")
    return ok(sysParamValue=body["systemParameter"].get("value"), structure=body.get("structure"))


ROUTES = {
    ("systemparameterdataservice", "getSessionByChannelTenant"): get_session_by_channel_tenant,
    ("systemparameterdataservice", "getSysParamExpiredDaysByChannelTenantAndCode"): get_sys_param_expired_days,
    ("systemparameterdataservice", "getSystemParameterByCodeAndChannelTenantId"):
        get_system_parameter_by_code_and_channel_tenant_id,
    ("systemparameterdataservice", "getSystemParameterByCodeChannelCodeAndTenantCodeList"):
        get_system_parameter_by_code_channel_code_and_tenant_code_list,
    ("systemparameterdataservice", "getValueSystemParameter"): get_value_system_parameter,
}
