package com.evlabex.wms.bodeposittypeservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bodeposittypeservice.dao.BodeposittypeserviceDao;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step reads its inputs from globalMap and either returns new entries or writes
 * status into globalMap. A CommonException carrying the remote or VO message stops the flow
 * whenever a step reports "N".
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService implements BodeposittypeserviceService{

	@Autowired
	private BodeposittypeserviceDao appDao;

	/**
	 * Looks up the user's timezone with the "structure" and "userId" entries of globalMap. The
	 * result map holds only "timeZone".
	 */
	private Map baseGetDetailsDepositTypeBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result=new HashMap();

		MetaTopic metaTopic=new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("userId",globalMap.get("userId"));

		ServiceParameter<Map,Map> param=new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput=new HashMap();
		// String.valueOf turns a missing value into the text "null", so the header is always sent,
		// never omitted.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput=response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		// Only an exact "N" counts as failure. A missing or null isSuccess, or any other value, is
		// treated as success, and "timezone" is then copied even if absent. A null body throws
		// NullPointerException here.
		if (!("N".equals(status))){
			// The remote key "timezone" is stored under "timeZone"; callers read the camel-cased
			// key.
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private void baseEditDepositTypeUpdateDepositTypeName(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeUpdateDepositTypeName(globalMap);
		// Each DAO write overwrites isSuccess and message, so in a chain of writes the last step's
		// message is the one reported.
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	private void baseEditDepositTypeDeleteByDepositTypeCode(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeDeleteByDepositTypeCode(globalMap);
		globalMap.put("isSuccess","Y");
		// The delete reports "Data has been deleted." If a save step runs after it, that message
		// is replaced by "Data has been saved."
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Unlike the other DAO writes, this leaves isSuccess and message as the previous step set
	 * them.
	 */
	private void baseEditDepositTypeSaveChannelTenantId(Map globalMap) throws Exception{
		appDao.baseEditDepositTypeSaveChannelTenantId(globalMap);
	}

	private void baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(Map globalMap) throws Exception{
		appDao.baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	/**
	 * Copies the save fields from globalMap into the VO. "channel" and "channelTenantIdListReturn"
	 * are cast directly, so a non-List value throws ClassCastException before the save runs.
	 */
	private Map baseExecuteWFCallSaveDepositTypeCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		SaveDepositTypeCodeInput inputVO=new SaveDepositTypeCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel((List)globalMap.get("channel"));
		inputVO.setChannelTenantIdListReturn((List)globalMap.get("channelTenantIdListReturn"));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		SaveDepositTypeCodeOutput outputVO=saveDepositTypeCode(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		// On success only "structure" is returned; the status and message are written into
		// globalMap, replacing whatever an earlier step left there. On "N" the message becomes the
		// exception text and globalMap is left unchanged.
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The edit passes no tax fields, only the code, name, channels and creator.
	 */
	private Map baseExecuteWFCallEditDepositType(Map globalMap) throws Exception{
		Map result=new HashMap();
		EditDepositTypeInput inputVO=new EditDepositTypeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannelTenantIdListReturn((List)globalMap.get("channelTenantIdListReturn"));
		inputVO.setChannel((List)globalMap.get("channel"));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		EditDepositTypeOutput outputVO=editDepositType(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private Map baseExecuteWFCallUpdateIsDeleteDepositType(Map globalMap) throws Exception{
		Map result=new HashMap();
		UpdateisdeleteDepositTypeInput inputVO=new UpdateisdeleteDepositTypeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		UpdateisdeleteDepositTypeOutput outputVO=updateisdeleteDepositType(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private void baseSaveDepositTypeCodeSaveDepositTypeCode(Map globalMap) throws Exception{
		appDao.baseSaveDepositTypeCodeSaveDepositTypeCode(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	private void baseSaveDepositTypeCodeSaveChannelTenant(Map globalMap) throws Exception{
		appDao.baseSaveDepositTypeCodeSaveChannelTenant(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}

	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaTaxCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("taxCode")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			// The wildcarded criterion is returned under the same key it was read from, so merging
			// the result replaces the plain tax code with the search form.
			result.put("taxCode",outputVO.getSearchCriteria());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeCode(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("deposit_type_code")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			// Returned under "deposit_type_code", so merging the result replaces the plain code
			// with its wildcarded form.
			result.put("deposit_type_code",outputVO.getSearchCriteria());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetDataDepositTypeReportCallAppendWildcardToSearchCriteriaDepositTypeName(Map globalMap) throws Exception{
		Map result=new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO=new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("deposit_type_name")));
		AppendWildcardToSearchCriteriaOutput outputVO=appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			// Returned under "deposit_type_name", so merging the result replaces the plain name
			// with its wildcarded form.
			result.put("deposit_type_name",outputVO.getSearchCriteria());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetDataDepositTypeReportBousermanagementserviceGetChannelTenantFromTenantInput(Map globalMap) throws Exception{
		Map result=new HashMap();
		Map mapInput=new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList",(List<String>)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List<BigInteger>)globalMap.get("channelTenantIdList"));
		// The caller's "channel" list is sent under the name "channelList".
		mapInput.put("channelList",(List<String>)globalMap.get("channel"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		// Unlike the timezone lookup, timing and ancestry values go in the request map itself, not
		// in checksummed headers.
		Map mapOutput=(Map)callService("bousermanagementservice","getChannelTenantFromTenantInput",new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!("N".equals(status))){
			result.put("channelTenantIdListReturn",mapOutput.get("channelTenantIdListReturn"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private List baseGetDataDepositTypeReportGetDepositTypeCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		// The empty list is discarded; whatever the DAO returns, including null, is passed back
		// unchanged.
		result=appDao.baseGetDataDepositTypeReportGetDepositTypeCode(globalMap);
		return result;
	}

	private List baseGetEditDataGetChannelListTenant(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetEditDataGetChannelListTenant(globalMap);
		return result;
	}

	private List baseGetEditDataGetDepositTypeCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetEditDataGetDepositTypeCode(globalMap);
		return result;
	}

	/**
	 * Same lookup as baseGetDetailsDepositTypeBocachedataserviceGetTimezoneByUserId. A change to
	 * the request or the status check must be made in both.
	 */
	private Map baseGetEditDataBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result=new HashMap();

		MetaTopic metaTopic=new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("userId",globalMap.get("userId"));

		ServiceParameter<Map,Map> param=new ServiceParameter<Map,Map>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput=new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		Map mapOutput=response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!("N".equals(status))){
			result.put("timeZone",mapOutput.get("timezone"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	private Map baseCreateReportPendingTaskCallConstructReportData(Map globalMap) throws Exception{
		Map result=new HashMap();
		ConstructReportDataInput inputVO=new ConstructReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The icon message always starts as "-"; constructReportData may replace it, and the
		// returned value is used.
		inputVO.setIconMessage("-");
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		inputVO.setDepositRemark(StringUtils.initObject(globalMap.get("depositRemark")));
		inputVO.setPageType(StringUtils.initObject(globalMap.get("pageType")));
		ConstructReportDataOutput outputVO=constructReportData(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("iconMessage",outputVO.getIconMessage());
			result.put("editReportData",outputVO.getEditReportData());
			result.put("oldValues",outputVO.getReports());
			result.put("depositTypeCodeServiceName",outputVO.getDepositTypeCodeServiceName());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private Map baseCreateReportPendingTaskCallConstructReportDataNew(Map globalMap) throws Exception{
		Map result=new HashMap();
		ConstructReportDataInput inputVO=new ConstructReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIconMessage("-");
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTaxCode(StringUtils.initObject(globalMap.get("taxCode")));
		inputVO.setTaxName(StringUtils.initObject(globalMap.get("taxName")));
		inputVO.setDeposit_type_code(StringUtils.initObject(globalMap.get("deposit_type_code")));
		inputVO.setDeposit_type_name(StringUtils.initObject(globalMap.get("deposit_type_name")));
		inputVO.setTax_period_type(StringUtils.initObject(globalMap.get("tax_period_type")));
		inputVO.setReq_ass_no(BooleanUtils.initObject(globalMap.get("req_ass_no")));
		inputVO.setReq_tax_object_no(BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
		inputVO.setDepositRemark(StringUtils.initObject(globalMap.get("depositRemark")));
		inputVO.setPageType(StringUtils.initObject(globalMap.get("pageType")));
		ConstructReportDataOutput outputVO=constructReportData(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if (!("N".equals(status))){
			result.put("structure",outputVO.getStructure());
			result.put("iconMessage",outputVO.getIconMessage());
			// Same call and input as baseCreateReportPendingTaskCallConstructReportData, but the
			// output is keyed differently: editReportData goes to "reports" and reports to
			// "newValues". The earlier method uses "editReportData" and "oldValues", so results
			// from both can sit in one map without overwriting each other.
			result.put("reports",outputVO.getEditReportData());
			result.put("newValues",outputVO.getReports());
			result.put("depositTypeCodeServiceName",outputVO.getDepositTypeCodeServiceName());
			globalMap.put("isSuccess",outputVO.getIsSuccess());
			globalMap.put("message",outputVO.getMessage());
		}else{
			throw new CommonException((String) outputVO.getMessage());
		}
		return result;
	}

	private List baseGetChannelCodeByDepositTypeCodeGetChannelCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetChannelCodeByDepositTypeCodeGetChannelCode(globalMap);
		return result;
	}

	private List baseGetChannelCodeGetChannelCode(Map globalMap) throws Exception{
		List result=new ArrayList();
		result=appDao.baseGetChannelCodeGetChannelCode(globalMap);
		return result;
	}

	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{

		// Introspector also reports the read-only "class" property from Object.getClass, so the
		// map receives a "class" entry holding the VO's Class next to the real properties.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		{
			Method reader = pd.getReadMethod();
			// Properties with only a setter have no read method and are skipped, so they never
			// appear in the map.
			if (reader != null )
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor pd : info.getPropertyDescriptors())
		{
			Method writer = pd.getWriteMethod();
			// Every writable property is set, including those with no key in the map. A missing
			// key passes null, which clears any value already in the VO and makes invoke throw
			// IllegalArgumentException on a setter taking a primitive.
			if (writer != null)
				// BigInteger values are passed to the setter as int
				if (map.get(pd.getName())!=null&&map.get(pd.getName()) instanceof BigInteger){
					// intValue keeps only the low 32 bits of the BigInteger, so a value such as
					// 4294967301 (2^32 + 5) reaches the setter as 5, and values above
					// Integer.MAX_VALUE can turn negative. The setter must accept an int or
					// Integer, or invoke fails with IllegalArgumentException.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}
		}
	}
}
