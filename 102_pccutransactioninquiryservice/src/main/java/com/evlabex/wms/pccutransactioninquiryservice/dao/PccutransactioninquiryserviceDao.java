/*
 * Declares the data-access contract for transaction inquiry history: three reads that each take a
 * parameter map and return a list, and one write that stores a single transaction from a parameter
 * map.
 */
package com.evlabex.wms.pccutransactioninquiryservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccutransactioninquiryserviceDao { 
	public List baseGetListAccountStatementGetTransactionInquiryHistory(Map input) throws CommonException;
	public void baseSaveHostDataToDataBaseSaveTransactionData(Map input) throws CommonException;
	public List baseDownloadListAccountStatementGetTransactionInquiryHistory(Map input) throws CommonException;
	public List baseDownloadConsolidatedPDFGetTransactionInquiryHistory(Map input) throws CommonException;
}
