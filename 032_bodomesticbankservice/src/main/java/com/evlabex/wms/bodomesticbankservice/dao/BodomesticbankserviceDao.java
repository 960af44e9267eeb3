/*
 * Declares the data-access contract for domestic bank records using untyped Maps. Four methods
 * return a raw List, one returns a single Map and three return nothing. Every method takes one Map
 * of inputs and may throw the checked CommonException.
 */
package com.evlabex.wms.bodomesticbankservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BodomesticbankserviceDao {
	List baseSearchDomesticBankGetDomesticBankList(Map input) throws CommonException;
	List baseSearchDomesticBankGetDomesticBankAllList(Map input) throws CommonException;
	Map baseGetDetailDomesticBankGetDOMESTICBANK(Map input) throws CommonException;
	void baseSaveDomesticBankSaveDOMESTIC(Map input) throws CommonException;
	void baseUpdateDomesticBankUpdateDOMESTIC(Map input) throws CommonException;
	void baseDeleteSingleDomesticBankDeleteDOMESTIC(Map input) throws CommonException;
	List baseGetListCountryForDroplistGetCOUNTRY(Map input) throws CommonException;
	List baseSearchDomesticBankDownloadReportGetDomesticBankList(Map input) throws CommonException;
}
