/*
 * Declares the contract of the page-helper service as nine operations, each taking one input value
 * object plus a raw Map called callerInfo and returning its own output value object. No shared
 * state and no required call order are declared here, so each call stands as its own request and
 * response pair. The output classes shown alongside report their outcome through a String
 * isSuccess and a String message, next to each operation's own result field.
 */
package com.evlabex.wms.pagehelperservice.service;

import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageInput;
import com.evlabex.wms.pagehelperservice.vo.CalculateTotalPageOutput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeInput;
import com.evlabex.wms.pagehelperservice.vo.CekDateRangeOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringToIntegerOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertStringtoDateFormatOutput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableInput;
import com.evlabex.wms.pagehelperservice.vo.ConvertToDataTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pagehelperservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableInput;
import com.evlabex.wms.pagehelperservice.vo.GetDeleteDataAndAddDataFromTableOutput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateInput;
import com.evlabex.wms.pagehelperservice.vo.GetMaxRangeDateOutput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationInput;
import com.evlabex.wms.pagehelperservice.vo.InitializePaginationOutput;

import java.util.Map;

public interface PagehelperserviceService {
	/**
	 * callerInfo is a raw Map, so its keys and values are unchecked at compile time; every method
	 * here takes it as the second argument.
	 */
	public CalculateTotalPageOutput calculateTotalPage(
			CalculateTotalPageInput calculateTotalPageInput, Map callerInfo);

	public ConvertToDataTableOutput convertToDataTable(
			ConvertToDataTableInput convertToDataTableInput, Map callerInfo);

	/**
	 * The input holds selectedDataList and dataBaseDataList and the output holds insertList and
	 * deleteList, all raw Lists with unchecked element types.
	 */
	public GetDeleteDataAndAddDataFromTableOutput getDeleteDataAndAddDataFromTable(
			GetDeleteDataAndAddDataFromTableInput getDeleteDataAndAddDataFromTableInput,
			Map callerInfo);

	public ConvertStringtoDateFormatOutput convertStringtoDateFormat(
			ConvertStringtoDateFormatInput convertStringtoDateFormatInput,
			Map callerInfo);

	/**
	 * Both dates in CekDateRangeInput are mandatory Long fields, and CekDateRangeOutput holds no
	 * computed value, only structure, isSuccess and message.
	 */
	public CekDateRangeOutput cekDateRange(CekDateRangeInput cekDateRangeInput,
			Map callerInfo);

	public GetMaxRangeDateOutput getMaxRangeDate(
			GetMaxRangeDateInput getMaxRangeDateInput, Map callerInfo);

	public GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(
			GetConvertedCreateUpdateDisplayInput getConvertedCreateUpdateDisplayInput,
			Map callerInfo);

	public ConvertStringToIntegerOutput convertStringToInteger(
			ConvertStringToIntegerInput convertStringToIntegerInput,
			Map callerInfo);

	public InitializePaginationOutput initializePagination(
			InitializePaginationInput initializePaginationInput,
			Map callerInfo);
}
