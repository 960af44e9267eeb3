/*
 * Picks the currency-matrix config value for a transaction by comparing its source, target and
 * local currency codes without regard to case.
 */
package com.evlabex.wms.workflow.services.common.utils;

import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.FC;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.FL;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.FS;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.LF;
import static com.evlabex.wms.workflow.services.common.helper.CMSConstants.LL;

import java.util.Map;

public abstract class CMSUtils {

	/**
	 * With local USD: USD to USD gives LL, USD to EUR gives LF, EUR to USD gives FL, EUR to EUR
	 * gives FS, and EUR to GBP gives FC. The result is null when the chosen key is absent from the
	 * map, and a null fromCurrency throws NullPointerException.
	 */
	public static String prepareCurrencyMatrix(String fromCurrency,String toCurrency,String localCurrency, Map<String, String> configPropertiesMap) {
		// currency_matrix configuration lookups 
		if (fromCurrency.equalsIgnoreCase(localCurrency) && fromCurrency.equalsIgnoreCase(toCurrency)) {
			return configPropertiesMap.get(LL);
		}else if (fromCurrency.equalsIgnoreCase(localCurrency) && (!toCurrency.equalsIgnoreCase(localCurrency))) {
			return configPropertiesMap.get(LF);
		}else if ((!fromCurrency.equalsIgnoreCase(localCurrency)) && toCurrency.equalsIgnoreCase(localCurrency)) {
			return configPropertiesMap.get(FL);
		}else if ((!fromCurrency.equalsIgnoreCase(localCurrency)) && (fromCurrency.equalsIgnoreCase(toCurrency))) {
			return configPropertiesMap.get(FS);
		}else if ((!fromCurrency.equalsIgnoreCase(localCurrency)) && (!toCurrency.equalsIgnoreCase(localCurrency)) && (!fromCurrency.equalsIgnoreCase(toCurrency))) {
			return configPropertiesMap.get(FC);
		}
		return null;
	}

}
