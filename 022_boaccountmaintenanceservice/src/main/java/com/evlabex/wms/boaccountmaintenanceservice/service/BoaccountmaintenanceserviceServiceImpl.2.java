package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);


	/**
	 * SUPPORTS joins a running transaction if there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountbyAccountNoOutput getAccountbyAccountNo(GetAccountbyAccountNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountbyAccountNoOutput outputVO = new GetAccountbyAccountNoOutput();

		// The validation result becomes the working map; on "N" the input is never copied or
		// queried.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
		copyVOToMap(inputVO, globalMap);
		
		//method: getAccount
		globalMap.put("accountModel", baseGetAccountbyAccountNoGetAccount(globalMap));


		copyMapToVO(globalMap, outputVO);

		// Defaults to "Y" only when no step already set an outcome.
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}

		} catch (Exception e) {
			// The exception is caught and never leaves the method, so rollbackFor does not act on
			// it and the caller gets "N" with its message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorporateAccountListingOutput getCorporateAccountListing(GetCorporateAccountListingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCorporateAccountListingOutput outputVO = new GetCorporateAccountListingOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
		copyVOToMap(inputVO, globalMap);
		
		//method: callAppendWildcardToSearchCriteriaAccountNo
		globalMap.putAll(baseGetCorporateAccountListingCallAppendWildcardToSearchCriteriaAccountNo(globalMap));
		//method: getCorporateAccountTotalRecord
		globalMap.put("totalRecordMap", baseGetCorporateAccountListingGetCorporateAccountTotalRecord(globalMap));

		Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
		// totalRecord is set only when the count step returned a map.
		if (totalRecordMap != null) {
		globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
		}

		//method: calculateTotalPage
		globalMap.putAll(baseGetCorporateAccountListingPagehelperserviceCalculateTotalPage(globalMap));

		// Turns the page number into a row offset for the query, e.g. page 2 with pageSize 10
		// becomes 20. It runs after calculateTotalPage, which still sees the page number, and a
		// missing pageSize fails the unboxing and ends in the catch below.
		globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
		//method: getCorporateAccount
		globalMap.put("corporateAccountListQuery", baseGetCorporateAccountListingGetCorporateAccount(globalMap));

		List corporateAccountList = (List) globalMap.get("corporateAccountListQuery");
		if (corporateAccountList != null && corporateAccountList.size() > 0) {
			for (int i=0;i<corporateAccountList.size();i++){
				Map corporateAccountMap = (Map) corporateAccountList.get(i);
				globalMap.put("corporateAccountMap_loop", corporateAccountMap);
				// productTypeDisplay is built as code, a dash, then name, e.g. "A1" and "Savings"
				// give "A1-Savings". Rows without a code get no display value.
				if (corporateAccountMap.get("productTypeCode") != null && !StringUtils.emptyString(corporateAccountMap.get("productTypeCode"))) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("productTypeDisplay", StringUtils.initObject(((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeCode")).concat("-"));
		((Map) globalMap.get("corporateAccountMap_loop")).put("productTypeDisplay", ((String) ((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeName"))));
				}

				// Each flag is written only when the source value equals false; otherwise the row
				// keeps whatever flag it already has.
				if (BooleanUtils.equals(corporateAccountMap.get("isInquiry"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isInquiryFlag", BooleanUtils.initObject("false"));
				}

				if (BooleanUtils.equals(corporateAccountMap.get("isDebit"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isDebitFlag", BooleanUtils.initObject("false"));
				}

				if (BooleanUtils.equals(corporateAccountMap.get("isCredit"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isCreditFlag", BooleanUtils.initObject("false"));
				}

			}
		// Drops the per-row scratch entry so it does not stay in globalMap for the later steps.
		globalMap.remove("corporateAccountMap_loop");
		}
		//method: convertToDataTable
		globalMap.putAll(baseGetCorporateAccountListingPagehelperserviceConvertToDataTable(globalMap));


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

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}


}
