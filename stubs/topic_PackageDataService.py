"""Stand-in for the package data topic "PackageDataService" (../shared/TOPICS.md 2): the corporate's
charges for a service of a menu, called by 015, 087, 089, 095, 096, 097 and 098.

Answers are read from the program's own tables: the charges of the corporate's custom package for the
tenant (tbl_base_bo_custom_package_v_1_0 fk_corp -> tbl_base_bo_custom_package_tnt_v_1_0 fk_tenant ->
tbl_base_bo_custom_package_charge_v_1_0) when it has one, else those of the package of its channel tenant
of the tenant (tbl_base_pcc_corp_channel_tenant_v_1_0 fk_package_chnnl_tnt -> tbl_base_bo_package_charge_v_1_0);
each charge belongs to a charge type of a service of a front-office menu (tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0,
tbl_base_srvc_mnu_ch_tenant_v_1_0, tbl_base_bo_fo_menu_package_chn_tnt_v_1_0), is value_fixed in the currency of
fk_curr_ch_tenant and charged to its charge_instruction; the tenant's local currency is tbl_base_tenant_v_1_0.local_currency.
Each charge is converted with the request's exchangeRateMap (currency code -> {midRate, currencyQuantity}:
local-currency units per currency unit; the local currency is 1) into the source account currency
(debitEquivalentAmount = equivalentAmount) and the beneficiary account currency (creditEquivalentAmount).
A tenant without a local currency, or a currency without a rate, is answered isSuccess N.
"""
from decimal import Decimal

from stub_server import ok, fail, query, number
from topic_PCCCacheDataService import local_currency_of

CHARGES = (" JOIN tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 cts ON cts.id = pc.fk_cg_ty_sv_mnu_ch_t"
           " JOIN tbl_base_charge_type_v_1_0 t ON t.code = cts.fk_charge_type"
           " JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 sm ON sm.id = cts.fk_srvc_mnu_ch_tnt"
           " JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 mct ON mct.id = sm.fk_mnu_pckg_chn_tnt"
           " LEFT JOIN tbl_base_currency_channel_tenant_v_1_0 cur ON cur.id = pc.fk_curr_ch_tenant"
           " WHERE sm.fk_service = %s AND mct.fk_fo_menu_package = %s")
COLUMNS = ("SELECT t.code AS \"chargeTypeCode\", t.name AS \"chargeName\", cur.fk_model AS \"chargeCurrencyCode\","
           " pc.value_fixed AS \"chargeAmount\", pc.charge_instruction AS \"chargeTo\", pc.charge_method AS \"chargeMethod\","
           " pc.billing_instruction AS \"billingInstruction\"")


def charges_of(body):
    # the corporate's custom package charges for the tenant, else its channel tenant's package charges
    service, menu, corporate, tenant = (body.get(key) or "" for key in ("serviceCode", "menuCode", "corporateId", "tenantCode"))
    custom = query(COLUMNS + " FROM tbl_base_bo_custom_package_v_1_0 p"
                   " JOIN tbl_base_bo_custom_package_tnt_v_1_0 pt ON pt.fk_bo_custom_package = p.id"
                   " JOIN tbl_base_bo_custom_package_charge_v_1_0 pc ON pc.fk_bo_cstm_pckg_tnt = pt.id" + CHARGES +
                   " AND p.fk_corp = %s AND pt.fk_tenant = %s ORDER BY t.code", service, menu, corporate, tenant)
    if custom:
        return custom
    return query(COLUMNS + " FROM tbl_base_pcc_corp_channel_tenant_v_1_0 cc"
                 " JOIN tbl_base_channel_tenant_v_1_0 ct ON ct.id = cc.fk_channel_tenant"
                 " JOIN tbl_base_bo_package_charge_v_1_0 pc ON pc.fk_bo_pckg_chn_tnt = cc.fk_package_chnnl_tnt" + CHARGES +
                 " AND cc.fk_corp = %s AND ct.fk_tenant = %s ORDER BY t.code", service, menu, corporate, tenant)


def rate_of(currency, local_currency, exchange_rate_map):
    # local-currency units per one unit of the currency
    if currency == local_currency:
        return Decimal(1)
    entry = (exchange_rate_map or {}).get(currency)
    if isinstance(entry, dict):
        if entry.get("midRate") in (None, ""):
            return None
        return Decimal(str(entry["midRate"])) / Decimal(str(entry.get("currencyQuantity") or 1))
    return Decimal(str(entry)) if entry not in (None, "") else None


def get_corporate_charges(method, parts, body):
    local_currency = local_currency_of(body.get("tenantCode"))
    if not local_currency:
        return fail("lang.message.error.tenant.local.currency.not.found")
    rates = body.get("exchangeRateMap") or {}
    debit_currency = body.get("sourceAccountCurrencyCode") or local_currency
    credit_currency = body.get("beneficiaryAccountCurrencyCode") or debit_currency
    debit_rate, credit_rate = rate_of(debit_currency, local_currency, rates), rate_of(credit_currency, local_currency, rates)
    charge_return_list = []
    for charge in charges_of(body):
        currency = charge.get("chargeCurrencyCode") or local_currency
        charge_rate = rate_of(currency, local_currency, rates)
        if None in (charge_rate, debit_rate, credit_rate):
            return fail("lang.message.error.exchange.rate.not.found")
        amount = Decimal(str(charge.get("chargeAmount") or 0))
        local_amount = amount * charge_rate
        item = dict(charge)
        item.update(chargeCurrencyCode=currency, chargeAmount=number(amount), localEquivalentAmount=number(local_amount),
                    debitAccountRate=float(debit_rate), creditAccountRate=float(credit_rate),
                    debitEquivalentAmount=number(local_amount / debit_rate),
                    creditEquivalentAmount=number(local_amount / credit_rate),
                    equivalentAmount=number(local_amount / debit_rate))
        charge_return_list.append(item)
    return ok(localCurrencyCode=local_currency, chargeReturnList=charge_return_list, structure=body.get("structure"))


ROUTES = {
    ("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode"): get_corporate_charges,
}
