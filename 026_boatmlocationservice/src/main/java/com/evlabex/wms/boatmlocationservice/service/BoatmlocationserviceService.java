/*
 * Declares eighteen operations, each taking one typed input object plus a raw Map named
 * circuitParameter and returning a typed output object. Unlike the DAO methods, none declares a
 * checked exception, so callers see no checked failure and read results from the returned object.
 * The output types shown carry isSuccess and message strings for this, and the input types mark
 * some fields @Mandatory("BASE").
 */
package com.evlabex.wms.boatmlocationservice.service;

import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructAddReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructDeleteReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boatmlocationservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateATMLocationSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTAddATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTDeleteATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.ExecutePTUpdateATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetAtmServiceDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCityDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListInput;
import com.evlabex.wms.boatmlocationservice.vo.GetCountryDropdownListOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationMapOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailATMLocationOutput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boatmlocationservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaInput;
import com.evlabex.wms.boatmlocationservice.vo.ReformatSearchCriteriaOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationReportOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchATMLocationWithoutPagingOutput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationInput;
import com.evlabex.wms.boatmlocationservice.vo.SearchAtmLocationOutput;

import java.util.Map;

public interface BoatmlocationserviceService {

	/**
	 * circuitParameter travels beside the input on every operation as a raw Map, so the compiler
	 * checks neither its keys nor its value types.
	 */
	@SuppressWarnings({"rawtypes"})
	public SearchAtmLocationOutput searchAtmLocation(SearchAtmLocationInput searchAtmLocationInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetDetailATMLocationOutput getDetailATMLocation(GetDetailATMLocationInput getDetailATMLocationInput, Map circuitParameter);

	/**
	 * The delete, update and add executions return output objects, whereas the matching DAO writes
	 * return void.
	 */
	@SuppressWarnings({"rawtypes"})
	public ExecutePTDeleteATMLocationOutput executePTDeleteATMLocation(ExecutePTDeleteATMLocationInput executePTDeleteATMLocationInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public ExecutePTUpdateATMLocationOutput executePTUpdateATMLocation(ExecutePTUpdateATMLocationInput executePTUpdateATMLocationInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public ExecutePTAddATMLocationOutput executePTAddATMLocation(ExecutePTAddATMLocationInput executePTAddATMLocationInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput getDetailPendingTaskInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public ReformatSearchCriteriaOutput reformatSearchCriteria(ReformatSearchCriteriaInput reformatSearchCriteriaInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetAtmServiceDropdownListOutput getAtmServiceDropdownList(GetAtmServiceDropdownListInput getAtmServiceDropdownListInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetCountryDropdownListOutput getCountryDropdownList(GetCountryDropdownListInput getCountryDropdownListInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetCityDropdownListOutput getCityDropdownList(GetCityDropdownListInput getCityDropdownListInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public GetDetailATMLocationMapOutput getDetailATMLocationMap(GetDetailATMLocationMapInput getDetailATMLocationMapInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public SearchATMLocationReportOutput searchATMLocationReport(SearchATMLocationReportInput searchATMLocationReportInput, Map circuitParameter);

	/**
	 * Takes the edit fields of one ATM location, including status and a raw service list; the
	 * output returns structure, message, a raw reports List and an isSuccess string.
	 */
	@SuppressWarnings({"rawtypes"})
	public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput constructEditReportDataInput, Map circuitParameter);

	/**
	 * Returns the same four-field shape as the add and edit report outputs: structure, message,
	 * reports and isSuccess.
	 */
	@SuppressWarnings({"rawtypes"})
	public ConstructDeleteReportDataOutput constructDeleteReportData(ConstructDeleteReportDataInput constructDeleteReportDataInput, Map circuitParameter);

	/**
	 * Like the edit variant, but its input has no status field, so an add report carries no status
	 * value.
	 */
	@SuppressWarnings({"rawtypes"})
	public ConstructAddReportDataOutput constructAddReportData(ConstructAddReportDataInput constructAddReportDataInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput createReportPendingTaskInput, Map circuitParameter);

	/**
	 * Sits over a DAO search that returns a List and has no matching size query, unlike the other
	 * two search pairs.
	 */
	@SuppressWarnings({"rawtypes"})
	public SearchATMLocationWithoutPagingOutput searchATMLocationWithoutPaging(SearchATMLocationWithoutPagingInput searchATMLocationWithoutPagingInput, Map circuitParameter);

	@SuppressWarnings({"rawtypes"})
	public CreateATMLocationSearchCriteriaOutput createATMLocationSearchCriteria(CreateATMLocationSearchCriteriaInput createATMLocationSearchCriteriaInput, Map circuitParameter);

}
