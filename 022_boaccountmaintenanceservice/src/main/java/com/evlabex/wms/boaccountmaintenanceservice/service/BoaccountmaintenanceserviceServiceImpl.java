package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.dao.BoaccountmaintenanceserviceDao;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service implementation for account maintenance. Each operation validates its input,
 * works on a shared map and copies the results back to its output object.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
	@Autowired
	private BoaccountmaintenanceserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once, before the input is copied into the map and before
		// any step runs.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// A missing criterion becomes "%", which a SQL LIKE matches against any value.
			// Otherwise the value is wrapped on both sides, e.g. "AB" becomes "%AB%". An empty
			// string becomes "%%".
			if (globalMap.get("searchCriteria") == null) {
				// SearchCriteria := "%"
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else {
				// SearchCriteria := "%" + SearchCriteria + "%";
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			copyMapToVO(globalMap, outputVO);

			// The default "Y" applies only when no step has put its own isSuccess into the map.
			// The message comes from the map either way.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceListOutput getAccountMaintenanceList(GetAccountMaintenanceListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceListOutput outputVO = new GetAccountMaintenanceListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			{
				// The two wildcard steps run before the upper-casing below, so the upper-casing
				// applies to whatever customerId value they leave in the map.
				Map m = baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerID(globalMap);
				globalMap.putAll(m);
			}
			{
				Map m = baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerName(globalMap);
				globalMap.putAll(m);
			}
			// CustomerId := ToUpper(CustomerId);
			globalMap.put("customerId", StringUtils.initObject(globalMap.get("customerId")).toUpperCase());
			{
				Map m = baseGetAccountMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap);
				globalMap.putAll(m);
			}

			logger.debug("cek customerId ===== " + StringUtils.convertToString(globalMap.get("customerId")));
			logger.debug("cek customerName ===== " + StringUtils.convertToString(globalMap.get("customerName")));
			logger.debug("cek channelCode ===== " + StringUtils.convertToString(globalMap.get("channelCode")));
			logger.debug("cek channelTenantIdList =====" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));

			{
				Map m = baseGetAccountMaintenanceListGetCorporateTotalRecord(globalMap);
				globalMap.put("totalRecordMap", m);
			}
			// _totalRecord := TotalRecordMap.totalRecord;
			Map totalRecordMap60 = (Map) globalMap.get("totalRecordMap");

			// If the count step returns no map, totalRecord is not set here and keeps any value
			// the input already put in the map.
			if (totalRecordMap60 != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap60.get("totalRecord")));
			}
			{
				Map m = baseGetAccountMaintenanceListPagehelperserviceCalculateTotalPage(globalMap);
				globalMap.putAll(m);
			}
			
			// CurrentPage := CurrentPage * PageSize;
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue());
			{
				List l = baseGetAccountMaintenanceListGetCorporateList(globalMap);
				globalMap.put("corporateListQuery", l);
			}
			{
				Map m = baseGetAccountMaintenanceListPagehelperserviceConvertToDataTable(globalMap);
				globalMap.putAll(m);
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDetailListOutput getAccountMaintenanceDetailList(GetAccountMaintenanceDetailListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceDetailListOutput outputVO = new GetAccountMaintenanceDetailListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// CustomerId := ToUpper(CustomerId);
			globalMap.put("customerId", StringUtils.initObject(globalMap.get("customerId")).toUpperCase());
			{
				List l = baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(globalMap);
				// The result is stored under the key "acountList" as spelled here.
				globalMap.put("acountList", l);
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public SynchronizeAccountOutput synchronizeAccount(SynchronizeAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SynchronizeAccountOutput outputVO = new SynchronizeAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("MASUK synchronizeAccount statusInActive ===== " + StringUtils.convertToString(globalMap.get("statusInActive")));
			logger.debug("accountNo ===== " + StringUtils.convertToString(globalMap.get("accountNo")));
			logger.debug("tenantCode ===== " + StringUtils.convertToString(globalMap.get("tenantCode")));

			// UpdatedDt := WMSUtils.getCurrentDate();
			globalMap.put("updatedDt", WMSUtils.getCurrentDate());

			{
				// The inquiry result is merged with putAll, so its keys overwrite same-named input
				// values. The display strings and the status check below read the merged values.
				Map m = baseSynchronizeAccountIntegrationDoAccountInquiry(globalMap);
				globalMap.putAll(m);
			}

			//AccountDisplay := AccountNo + ' - ' +AccountName +' ('+AccountCurrency+')';
			globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" - "));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(" ("));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(")"));

			//AccountAliasDisplay := AccountNo + ' / ' + AccountName + ' ('+AccountCurrency+')';
			globalMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" / "));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(" ("));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(")"));

			{
				// This runs before the status branch, so the corporate account is updated whether
				// or not the account turns out to be inactive.
				baseSynchronizeAccountUpdateCorporateAccount(globalMap);
			}

			logger.debug("cek isi accountStatus ===== " + StringUtils.convertToString(globalMap.get("accountStatus")));
			logger.debug("cek isi accountName ===== " + StringUtils.convertToString(globalMap.get("accountName")));
			logger.debug("cek isi accountType ===== " + StringUtils.convertToString(globalMap.get("accountType")));
			logger.debug("cek isi accountCurrency ===== " + StringUtils.convertToString(globalMap.get("accountCurrency")));
			logger.debug("cek isi productType ===== " + StringUtils.convertToString(globalMap.get("productType")));
			logger.debug("cek isi accountBranch ===== " + StringUtils.convertToString(globalMap.get("accountBranch")));

			// IF (AccountStatus = StatusInActive)
			if (StringUtils.equals(globalMap.get("accountStatus"), globalMap.get("statusInActive"))) {
				logger.debug("STATUS IN ACTIVE");

				{
					baseSynchronizeAccountUpdateAccountInActive(globalMap);
				}
			}
			else {
				logger.debug("STATUS ACTIVE");

				{
					baseSynchronizeAccountUpdateAccountActiveDormant(globalMap);
				}
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception is caught here and does not propagate, so Spring's rollbackFor on this
			// method is not triggered by it.
			logger.error(ERROR, e);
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
	public DeleteAccountByAccountNoOutput deleteAccountByAccountNo(DeleteAccountByAccountNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteAccountByAccountNoOutput outputVO = new DeleteAccountByAccountNoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			{
				// The registration list arrives as a map whose "data" entry holds the rows.
				// Without that map, dataAccountRegistrationList keeps whatever the input supplied,
				// if anything.
				Map map = (Map) globalMap.get("accountRegistrationList");
				if (map != null) {
					globalMap.put("dataAccountRegistrationList", (List) map.get("data"));
				}
			}

			// FOREACH(AccountMap IN DataAccountRegistrationList)

			List accountMap1 = (List) globalMap.get("dataAccountRegistrationList");
			if (accountMap1!=null && accountMap1.size() > 0 ) {
				for (int cnt1=0; cnt1<accountMap1.size(); cnt1++) {
					Map accountMap1Map = (Map) accountMap1.get(cnt1);
					globalMap.put("accountMap_loop", accountMap1Map);
			
				// AccountNoList.add(AccountMap.accountNo);

				List accountNoList22 = (List) globalMap.get("accountNoList");
				// accountNoList is created only when the first row is seen. With no rows, the
				// delete runs with the map's existing accountNoList, or with none. Numbers already
				// in the list are kept, and duplicates are not removed.
				if (accountNoList22 == null) {
					accountNoList22 = new ArrayList();
					globalMap.put("accountNoList", accountNoList22);
				}
				accountNoList22.add(((Map) globalMap.get("accountMap_loop")).get("accountNo"));
			
				
				}
				
				// The loop variable is removed so it does not reach copyMapToVO. This removal
				// happens only when the loop ran.
				globalMap.remove("accountMap_loop");
			}

			logger.debug("cek ISI accountNoList ===== " + StringUtils.convertToString(globalMap.get("accountNoList")));

			{
				baseDeleteAccountByAccountNoDeleteCORPAccount(globalMap);
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDetailSingleOutput getAccountMaintenanceDetailSingle(GetAccountMaintenanceDetailSingleInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceDetailSingleOutput outputVO = new GetAccountMaintenanceDetailSingleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			{
				Map m = baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(globalMap);
				// The whole detail map is stored under a single key. It is not merged into
				// globalMap.
				globalMap.put("accountDetail", m);
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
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
	public UpdateCorporateAccountOutput updateCorporateAccount(UpdateCorporateAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateCorporateAccountOutput outputVO = new UpdateCorporateAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			{
				Map map = (Map) globalMap.get("accountRegistrationList");
				if (map != null) {
					globalMap.put("dataAccountRegistrationList", (List) map.get("data"));
				}
			}

			logger.debug("masuk updateCorporateAccount ===== " + StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));

			// FOREACH(AccountMap IN DataAccountRegistrationList)

			List accountMap2 = (List) globalMap.get("dataAccountRegistrationList");
			if (accountMap2!=null && accountMap2.size() > 0 ) {
				for (int cnt2=0; cnt2<accountMap2.size(); cnt2++) {
					Map accountMap2Map = (Map) accountMap2.get(cnt2);
					globalMap.put("accountMap_loop", accountMap2Map);
			
				{
					baseUpdateCorporateAccountUpdateCorpAccountData(globalMap);
				}
			
				
				}
				
				globalMap.remove("accountMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
