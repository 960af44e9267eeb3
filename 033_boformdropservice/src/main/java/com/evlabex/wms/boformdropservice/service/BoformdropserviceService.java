/*
 * Declares the operations of the form drop service. Each one takes a typed input value object plus
 * an untyped extra Map and returns a typed output value object. Unlike the DAO methods, none
 * declares a checked exception. Most of the output objects have isSuccess and message fields, so
 * results and failures are reported through those objects. The interface puts no order on the
 * calls.
 */
package com.evlabex.wms.boformdropservice.service;

import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListInput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListOutput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdInput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdOutput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFInput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFOutput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpInput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpOutput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropInput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropOutput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTInput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTOutput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoInput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoOutput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersInput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersOutput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropInput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropOutput;

import java.util.Map;

public interface BoformdropserviceService {

	/**
	 * Every operation receives the same extra Map next to its input, and this interface places no
	 * rule on its contents.
	 */
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map extra);
	/**
	 * ConvertJsonToListOutput returns the converted result as a raw List in its data field, so the
	 * element type is not fixed here.
	 */
	public ConvertJsonToListOutput convertJsonToList(ConvertJsonToListInput input, Map extra);
	public GetAccoutNoByTenantChannelCorpOutput getAccoutNoByTenantChannelCorp(GetAccoutNoByTenantChannelCorpInput input, Map extra);
	public GetSearchFormDropByRefNoOutput getSearchFormDropByRefNo(GetSearchFormDropByRefNoInput input, Map extra);
	public SaveFormDropOutput saveFormDrop(SaveFormDropInput input, Map extra);
	/**
	 * The input requires structure and userId through Mandatory and leaves detailId and timeFormat
	 * unmarked; the result comes back as one Map in data.
	 */
	public GetDetailFormDropOutput getDetailFormDrop(GetDetailFormDropInput input, Map extra);
	/**
	 * DeleteFormDropByIdOutput carries only structure, isSuccess and message, so a delete returns
	 * no data payload.
	 */
	public DeleteFormDropByIdOutput deleteFormDropById(DeleteFormDropByIdInput input, Map extra);
	/**
	 * FormDropExecuteWFOutput has the same three fields as the delete output, so this operation
	 * also reports only success and a message.
	 */
	public FormDropExecuteWFOutput formDropExecuteWF(FormDropExecuteWFInput input, Map extra);
	public GetFormDropDetailPTOutput getFormDropDetailPT(GetFormDropDetailPTInput input, Map extra);
	/**
	 * The input is a List of channel tenants plus a tenantCode; the result comes back as a raw
	 * List in returnList.
	 */
	public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput input, Map extra);
	public PrepareParametersOutput prepareParameters(PrepareParametersInput input, Map extra);
	
}
