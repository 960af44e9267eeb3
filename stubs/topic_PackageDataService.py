"""Stand-in for the package data topic "PackageDataService" (../shared/TOPICS.md 2): the corporate's
charges for a service of a menu, called by 015, 087, 089, 095, 096, 097 and 098.

Answers are worked out from the request and from these data files in stubs/data/:
  charges.json            tenants: tenant code -> menu code -> service code -> list of charges;
                          corporates: corporate id -> menu code -> service code -> list of charges
                          (a corporate's own list replaces its tenant's). A charge is
                          {chargeTypeCode, chargeName, chargeCurrencyCode, chargeAmount, chargeTo,
                          freeUsageCount (optional: the first n transactions are free), ...}
  tenant_currencies.json  tenants: tenant code -> {localCurrency}
Each charge is converted with the request's exchangeRateMap (currency code -> {midRate, currencyQuantity}:
local-currency units per currency unit; the local currency is 1) into the source account currency
(debitEquivalentAmount = equivalentAmount) and the beneficiary account currency (creditEquivalentAmount).
A tenant without a local currency, or a currency without a rate, is answered isSuccess N.
"""
from decimal import Decimal, ROUND_HALF_UP

from stub_server import ok, fail, load_data


def number(value):
    # a Decimal as a JSON number: an int when whole, else a float of 2 decimals
    value = value.quantize(Decimal("0.01"), rounding=ROUND_HALF_UP)
    return int(value) if value == value.to_integral_value() else float(value)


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
    data = load_data("charges", {})
    local_currency = (load_data("tenant_currencies", {}).get("tenants", {})
                      .get(body.get("tenantCode") or "", {}).get("localCurrency"))
    if not local_currency:
        return fail("lang.message.error.tenant.local.currency.not.found")
    menu, service = body.get("menuCode") or "", body.get("serviceCode") or ""
    charges = data.get("corporates", {}).get(body.get("corporateId") or "", {}).get(menu, {}).get(service)
    if charges is None:
        charges = data.get("tenants", {}).get(body.get("tenantCode"), {}).get(menu, {}).get(service, [])
    usage = int(body.get("currentTransactionUsageCount") or 0)
    rates = body.get("exchangeRateMap") or {}
    debit_currency = body.get("sourceAccountCurrencyCode") or local_currency
    credit_currency = body.get("beneficiaryAccountCurrencyCode") or debit_currency
    debit_rate, credit_rate = rate_of(debit_currency, local_currency, rates), rate_of(credit_currency, local_currency, rates)
    charge_return_list = []
    for charge in charges:
        currency = charge.get("chargeCurrencyCode") or local_currency
        charge_rate = rate_of(currency, local_currency, rates)
        if None in (charge_rate, debit_rate, credit_rate):
            return fail("lang.message.error.exchange.rate.not.found")
        amount = Decimal(0) if usage < int(charge.get("freeUsageCount") or 0) else Decimal(str(charge.get("chargeAmount") or 0))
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
