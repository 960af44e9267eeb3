/*
 * Defines the business calendar operations. Each takes a typed Input value object and a raw Map
 * named baseIn, and returns a typed Output object. Several operations match DAO methods whose
 * names start with "base" plus the operation name, and some match more than one. The others,
 * executeWF, getBusinessDetailPendingTask, getChannelTenantIdList, convertJsontoText,
 * getValuefromMapDetail and checkDate, have no same-named DAO method. The Output objects shown
 * here report status through isSuccess and message strings rather than through declared
 * exceptions.
 */
package com.evlabex.wms.businesscalenderservice.service;

import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.AddBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaInput;
import com.evlabex.wms.businesscalenderservice.vo.CekSearchCriteriaOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDateRegularOutput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownInput;
import com.evlabex.wms.businesscalenderservice.vo.CheckDropDownOutput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextInput;
import com.evlabex.wms.businesscalenderservice.vo.ConvertJsontoTextOutput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.DeleteBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.EditBusinessCalendarOutput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFInput;
import com.evlabex.wms.businesscalenderservice.vo.ExecuteWFOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskInput;
import com.evlabex.wms.businesscalenderservice.vo.GetBusinessDetailPendingTaskOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetChannelTenantIdListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderInput;
import com.evlabex.wms.businesscalenderservice.vo.GetDetailBusinessCalenderOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListCurrencybyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListInput;
import com.evlabex.wms.businesscalenderservice.vo.GetListServicebyChannelTenantListOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetServiceListbyTenantCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeInput;
import com.evlabex.wms.businesscalenderservice.vo.GetTenantCodefromBusinessCodeOutput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailInput;
import com.evlabex.wms.businesscalenderservice.vo.GetValuefromMapDetailOutput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarInput;
import com.evlabex.wms.businesscalenderservice.vo.SearchBusinessCalendarOutput;

import java.util.Map;

public interface BusinesscalenderserviceService {

	/**
	 * Input carries structure, businessEvent and businessEventAll. The matching DAO method
	 * baseCheckDropDownGetType returns a List.
	 */
	public CheckDropDownOutput checkDropDown(CheckDropDownInput checkDropDownInput, Map baseIn);

	/**
	 * Matches two DAO calls, a total-record count returned as a Map and a List of BUSINESS rows.
	 */
	public SearchBusinessCalendarOutput searchBusinessCalendar(SearchBusinessCalendarInput searchBusinessCalendarInput, Map baseIn);

	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map baseIn);

	/**
	 * Matches three DAO lookups, each returning one Map, for BUSINESS, SERVICE and CURRENCY.
	 */
	public GetDetailBusinessCalenderOutput getDetailBusinessCalender(GetDetailBusinessCalenderInput getDetailBusinessCalenderInput, Map baseIn);

	/**
	 * Input is the full AddBusinessCalendarInput record. The output holds only structure,
	 * isSuccess and message, so no stored record or key is handed back. The matching DAO save
	 * returns void.
	 */
	public AddBusinessCalendarOutput addBusinessCalendar(AddBusinessCalendarInput addBusinessCalendarInput, Map baseIn);

	/**
	 * Matches the void DAO method baseEditBusinessCalendarUpdateBUSINESS.
	 */
	public EditBusinessCalendarOutput editBusinessCalendar(EditBusinessCalendarInput editBusinessCalendarInput, Map baseIn);

	/**
	 * Matches the void DAO method baseDeleteBusinessCalendarUpdateDeleteBUSINESS.
	 */
	public DeleteBusinessCalendarOutput deleteBusinessCalendar(DeleteBusinessCalendarInput deleteBusinessCalendarInput, Map baseIn);

	public ExecuteWFOutput executeWF(ExecuteWFInput executeWFInput, Map baseIn);

	public GetBusinessDetailPendingTaskOutput getBusinessDetailPendingTask(GetBusinessDetailPendingTaskInput getBusinessDetailPendingTaskInput, Map baseIn);

	public GetChannelTenantIdListOutput getChannelTenantIdList(GetChannelTenantIdListInput getChannelTenantIdListInput, Map baseIn);

	public ConvertJsontoTextOutput convertJsontoText(ConvertJsontoTextInput convertJsontoTextInput, Map baseIn);

	/**
	 * Input is CekSearchCriteriaInput, whose currentPage is mandatory while pageSize is not. The
	 * output carries the result as a raw businessMap. Like searchBusinessCalendar, it matches a
	 * DAO count call and a DAO rows call.
	 */
	public CekSearchCriteriaOutput cekSearchCriteria(CekSearchCriteriaInput cekSearchCriteriaInput, Map baseIn);

	public GetValuefromMapDetailOutput getValuefromMapDetail(GetValuefromMapDetailInput getValuefromMapDetailInput, Map baseIn);

	/**
	 * Matches baseGetTenantCodefromBusinessCodeGetTenantBusiness, which returns a single Map.
	 */
	public GetTenantCodefromBusinessCodeOutput getTenantCodefromBusinessCode(
			GetTenantCodefromBusinessCodeInput getTenantCodefromBusinessCodeInput, Map baseIn);

	/**
	 * Matches a DAO method that returns a List of CURRENCY rows.
	 */
	public GetListCurrencybyTenantCodeOutput getListCurrencybyTenantCode(
			GetListCurrencybyTenantCodeInput getListCurrencybyTenantCodeInput, Map baseIn);

	/**
	 * Matches a DAO method that returns a List of SERVICE rows.
	 */
	public GetServiceListbyTenantCodeOutput getServiceListbyTenantCode(
			GetServiceListbyTenantCodeInput getServiceListbyTenantCodeInput, Map baseIn);

	/**
	 * Matches a DAO method that returns a List of SERVICE rows.
	 */
	public GetListServicebyChannelTenantListOutput getListServicebyChannelTenantList(
			GetListServicebyChannelTenantListInput getListServicebyChannelTenantListInput, Map baseIn);

	/**
	 * Matches a DAO method that returns a List of CURRENCY rows.
	 */
	public GetListCurrencybyChannelTenantListOutput getListCurrencybyChannelTenantList(
			GetListCurrencybyChannelTenantListInput getListCurrencybyChannelTenantListInput, Map baseIn);

	/**
	 * CheckDateInput carries only structure and a Long fromDate.
	 */
	public CheckDateOutput checkDate(CheckDateInput checkDateInput, Map baseIn);

	/**
	 * Input carries fromDateInput, toDateInput and event. The matching DAO method
	 * baseCheckDateRegularGetEventDate returns a List, and the output reports only isSuccess and
	 * message.
	 */
	public CheckDateRegularOutput checkDateRegular(CheckDateRegularInput checkDateRegularInput, Map baseIn);

}
