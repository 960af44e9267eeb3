package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccessServiceOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateAccountAccessibilityOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateCurrencyOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateInstructionDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateAccessServiceOutput validateAccessService(ValidateAccessServiceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateAccessServiceOutput outputVO = new ValidateAccessServiceOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#ConvertServiceAccessToServiceList");
			
			globalMap.put("serviceList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("serviceAccess"))));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#pcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode");
			
			globalMap.putAll(baseValidateAccessServicePcccausergroupserviceGetServiceCodeListByUserGroupChTenantIdAndMenuCode(globalMap));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultServiceCode");
			
			globalMap.put("serviceCode", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatch");
			
			globalMap.put("isMatch", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#Log");
			
			logger.info("=== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceList");
			
			List list_validateAccessService_loop = (List) globalMap.get("serviceList");
			if (list_validateAccessService_loop != null && list_validateAccessService_loop.size() > 0) {
				for (int idx = 0; idx < list_validateAccessService_loop.size(); idx++) {
					Map map_validateAccessService_loop = (Map) list_validateAccessService_loop.get(idx);
					globalMap.put("serviceMap_loop", map_validateAccessService_loop);
					if (StringUtils.equals(map_validateAccessService_loop.get("key"), globalMap.get("service"))) {
						
					DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue");
					
					globalMap.put("isMatch", BooleanUtils.initObject("true"));
					
					DebuggerUtils.addDebuggerFlag("validateAccessService#SetServiceCode");
					
					globalMap.put("serviceCode", StringUtils.initObject(((Map) globalMap.get("serviceMap_loop")).get("value")));
					
					DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
					
					break;
					}
				}

				globalMap.remove("serviceMap_loop");
			}
			
			if (BooleanUtils.equals(globalMap.get("isMatch"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.service.not.found}"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError1");
				
				throw new CommonException("lang.message.service.not.found");
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#SetDefaultIsMatchServiceCodeList");
			
			globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#Log1");
			
			logger.debug("==== serviceCode : " + StringUtils.convertToString(globalMap.get("serviceCode")));
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LoopingServiceCodeList");
			
			List list_validateAccessService_loop_ = (List) globalMap.get("serviceCodeList");
			if (list_validateAccessService_loop_ != null && list_validateAccessService_loop_.size() > 0) {
				for (int idx = 0; idx < list_validateAccessService_loop_.size(); idx++) {
					Map map_validateAccessService_loop_ = (Map) list_validateAccessService_loop_.get(idx);
					globalMap.put("serviceMap_loop", map_validateAccessService_loop_);
					if (StringUtils.equals(map_validateAccessService_loop_.get("serviceCode"), globalMap.get("serviceCode"))) {
						
					DebuggerUtils.addDebuggerFlag("validateAccessService#setIsMatchTrue1");
					
					globalMap.put("isMatchServiceCodeList", BooleanUtils.initObject("true"));

					
					DebuggerUtils.addDebuggerFlag("validateAccessService#break looping");
					
					break;
					}
				}

				globalMap.remove("serviceMap_loop");
			}
			
			if (BooleanUtils.equals(globalMap.get("isMatchServiceCodeList"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#setMessageError1");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.cannot.access.service}"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#AddToList1");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
				
				DebuggerUtils.addDebuggerFlag("validateAccessService#ThrowError2");
				
				throw new CommonException("lang.message.cannot.access.service");
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccessService#LogIsMatch");
			
			logger.debug("==== isMatch : " + StringUtils.convertToString(globalMap.get("isMatch")));
			
			if (BooleanUtils.equals(globalMap.get("isMatch"), true)) {
				
			DebuggerUtils.addDebuggerFlag("validateAccessService#PCCMenuServiceGetServiceNameByServiceCode");
			
			globalMap.putAll(baseValidateAccessServicePCCMenuServiceGetServiceNameByServiceCode(globalMap));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}	
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateAccountAccessibilityOutput validateAccountAccessibility(ValidateAccountAccessibilityInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateAccountAccessibilityOutput outputVO = new ValidateAccountAccessibilityOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			if (StringUtils.emptyString(globalMap.get("sourceAccountNoDetail"))) {
				if (StringUtils.emptyString(globalMap.get("sourceAccountNo"))) {
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowExceptionAccountMandatory");
					
					throw new CommonException("{@lang.payroll.field1} {@lang.message.is.mandatory}");
				}
				
				DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#lengthSourceAccountNo");
				
				globalMap.put("accountNoLength", StringUtils.initObject(globalMap.get("sourceAccountNo")).length());
				if (IntegerUtils.gt(globalMap.get("accountNoLength"), 40)) {
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetErrorMessage");
					
					globalMap.put("errorMessage", StringUtils.initObject("{@lang.fileformatter.error} {@lang.fileformatter.line} 1, {@lang.fileformatter.field}: {@lang.payroll.field1} {@lang.fileformatter.maxlength}(40) {@lang.fileformatter.exceeded}"));
					
					DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#ThrowErrorMessage");
					
					throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
				} else {
					
				DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo");
				
				globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
				}
			} else {
				
			DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#SetAccountNo1");
			
			globalMap.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNoDetail")));
			}
			
			DebuggerUtils.addDebuggerFlag("validateAccountAccessibility#pccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService");
			
			globalMap.putAll(baseValidateAccountAccessibilityPccuaccountportfolioserviceGetAccountDebitByUserAccountNumberMenuAndService(globalMap));
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}	
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateInstructionDateOutput validateInstructionDate(ValidateInstructionDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateInstructionDateOutput outputVO = new ValidateInstructionDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateInstructionDate#GetCurrentDate");
			
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			
			DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeImmediate");
			
			globalMap.put("instructionMode", StringUtils.initObject("lang.immediate"));
			 globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("currentDate")));
			if (globalMap.get("instructionDateDetail") == null) {
				if (((List) globalMap.get("errorListHeader")).size() != 0) {
					
					DebuggerUtils.addDebuggerFlag("validateInstructionDate#ConvertToString");
					
					globalMap.put("errorStringValidation", MapUtils.convertToStringJSON((List) (List) globalMap.get("errorListHeader")));
					if (StringUtils.contains(globalMap.get("errorStringValidation"), "{@lang.payroll.field2}")) {
						
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#getErrorHeader");
						
						globalMap.put("errorHeader", ListUtils.getObject((List) (List) globalMap.get("errorListHeader"), 0));
						
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowErrorHeader");
						
						throw new CommonException(String.valueOf(globalMap.get("errorHeader")));
					} else {
						if (globalMap.get("instructionDate") != null) {
							if (DateUtils.beforeTimeInclusive(globalMap.get("instructionDate"), globalMap.get("currentTimestamp"))) {
								
								DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException2");
								
								throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
							} else {
								
							DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate2");
							
							globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
							 globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDate")));
							}
						}
					}
				} else {
					if (globalMap.get("instructionDate") != null) {
						if (DateUtils.beforeTimeInclusive(globalMap.get("instructionDate"), globalMap.get("currentTimestamp"))) {
							
							DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException");
							
							throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
						} else {
							
						DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate");
						
						globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
						globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDate")));
						}
					}
				}
			} else {
				if (DateUtils.beforeTimeInclusive(globalMap.get("instructionDateDetail"), globalMap.get("currentTimestamp"))) {
					
					DebuggerUtils.addDebuggerFlag("validateInstructionDate#ThrowException1");
					
					throw new CommonException("lang.message.instruction.date.should.be.greater.than.current.date");
				} else {
					
				DebuggerUtils.addDebuggerFlag("validateInstructionDate#SetInstructionModeSpecificDate1");
				
				globalMap.put("instructionMode", StringUtils.initObject("lang.specific.date"));
				globalMap.put("instructionDateOutput",DateUtils.convertToLong(globalMap.get("instructionDateDetail")));
				}
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}	
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ValidateCurrencyOutput validateCurrency(ValidateCurrencyInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ValidateCurrencyOutput outputVO = new ValidateCurrencyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			
			return outputVO;
		}

		
	try {
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#parametermaintenancedataserviceGetCurrencyDropListByChannelTenantId");
			
			globalMap.putAll(baseValidateCurrencyParametermaintenancedataserviceGetCurrencyDropListByChannelTenantId(globalMap));
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#setDefaultValueIsMatch");
			
			globalMap.put("isMatch", BooleanUtils.initObject("false"));
			
			DebuggerUtils.addDebuggerFlag("validateCurrency#LoopingCurrencyList");
			
			List list_validateCurrency_loop = (List) globalMap.get("currencyList");
			if (list_validateCurrency_loop != null && list_validateCurrency_loop.size() > 0) {
				for (int idx = 0; idx < list_validateCurrency_loop.size(); idx++) {
					Map map_validateCurrency_loop = (Map) list_validateCurrency_loop.get(idx);
					globalMap.put("currencyMap_loop", map_validateCurrency_loop);
					if (StringUtils.equals(map_validateCurrency_loop.get("value"), globalMap.get("currencyCode"))) {
						
					DebuggerUtils.addDebuggerFlag("validateCurrency#setIsMatchTrue");
					
					globalMap.put("isMatch", BooleanUtils.initObject("true"));
					
					DebuggerUtils.addDebuggerFlag("validateCurrency#break looping");
					
					break;
					}
				}

				globalMap.remove("currencyMap_loop");
			}
			
			// An unknown currency is only recorded in the error list; processing continues
			if (BooleanUtils.equals(globalMap.get("isMatch"), false)) {
				
				DebuggerUtils.addDebuggerFlag("validateCurrency#setMessageError1");
				
				globalMap.put("messageError", StringUtils.initObject("{@lang.message.currency.not.found}"));
				
				DebuggerUtils.addDebuggerFlag("validateCurrency#AddToList1");
				
				List list_errorList = (List) globalMap.get("errorList");

				if (list_errorList == null) {
					list_errorList = new ArrayList();
					globalMap.put("errorList", list_errorList);
				}

				list_errorList.add(globalMap.get("messageError"));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}	
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}
}
