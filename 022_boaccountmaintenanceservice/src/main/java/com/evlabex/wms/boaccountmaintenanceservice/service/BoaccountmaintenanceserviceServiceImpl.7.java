package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service that turns an untyped request map into report data maps for account maintenance
 * pages. Raw Map and List types are used throughout, which is why the rawtypes and unchecked
 * warnings are suppressed.
 */
@Service
@SuppressWarnings({"rawtypes", "unchecked"})
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
    /**
     * logger
     */
	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);
	
	// Builds the single report entry for the add or edit result page. It fills reportData from
	// globalMap and appends it to resultReports. SUPPORTS joins a caller's transaction if there is
	// one and otherwise runs without one.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO, Map inputMap) {
		// Input and output are logged at info level, but only while debug is enabled for this
		// logger.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateResultReportOutput outputVO = new CreateResultReportOutput();
		// Validation runs on the raw inputMap before inputVO is merged. When it reports "N", the
		// method returns that status and message and builds no report.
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
			// Every report field read below comes from globalMap after inputVO has been merged
			// into it.
			copyVOToMap(inputVO, globalMap);

            Map accountObject = null;


            // iconMessage is normalised in globalMap itself, so the copy into reportData and the
            // later copyMapToVO both see the same value.
            globalMap.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));
            
			List resultReports = null;
			// accountRegistrationList is replaced only when accountObject is present. Otherwise
			// whatever value globalMap already holds under that key is passed on unchanged.
			accountObject = (Map)globalMap.get("accountObject");
            if(accountObject != null) {
                globalMap.put("accountRegistrationList", ((List)accountObject.get("data")));
            }
            
            // reportData is reused if globalMap already holds one and created only when absent.
            // Every lookup below returns the same map, so all fields land in one object.
            Map enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("corporateDisplay", (StringUtils.initObject(globalMap.get("corporateDisplay"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountRegistrationList", ((List)globalMap.get("accountRegistrationList")));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("message", (StringUtils.initObject(globalMap.get("message"))));

            // Only the two exact page names get a title. For any other or missing pageTitle, no
            // title key is written by this method.
            if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),((String)"accountMaintenanceAddResult"))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.add"))));

            }
            else if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),((String)"accountMaintenanceEditResult"))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.edit"))));

            }

            // An existing resultReports list is extended rather than replaced, so a list supplied
            // with the input keeps its earlier entries and this report goes last.
            resultReports = (List)globalMap.get("resultReports");
            if(resultReports == null) {
            	resultReports = new ArrayList();
            	globalMap.put("resultReports", resultReports);
            }
			// The same reportData map instance is appended, not a copy. If reportData already
			// existed in globalMap, anything placed in it before this method is also in the
			// report.
			resultReports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            // A status already set by copyMapToVO, such as "N" carried in globalMap, is kept. Only
            // a null or empty status becomes "Y", and then the message comes from globalMap.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			// The exception is logged and swallowed, not rethrown, so rollbackFor never fires from
			// this method. Callers learn of the failure only through isSuccess "N" and the
			// exception's message, which may be null.
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	
	// Builds the single detail report for an account. Unlike the result report, it is appended
	// under "reports" and always receives a page title.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DetailResultReportOutput detailResultReport(DetailResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailResultReportOutput outputVO = new DetailResultReportOutput();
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

            // Normalised in place for the same reason as in createResultReport.
            globalMap.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            List reports = null;

		
			// reportData is reused if present and created otherwise, so values set on it before
			// this method survive unless one of the keys below overwrites them.
			Map enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountNo", (StringUtils.initObject(globalMap.get("accountNo"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountName", (StringUtils.initObject(globalMap.get("accountName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountCurrency", (StringUtils.initObject(globalMap.get("accountCurrency"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountType", (StringUtils.initObject(globalMap.get("accountType"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            // The flag itself is stored under isDebit, while the display text goes to debit
            // further down. Both keys exist side by side in reportData.
            enM0.put("isDebit", (BooleanUtils.initObject(globalMap.get("isDebit"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("isCredit", (BooleanUtils.initObject(globalMap.get("isCredit"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("isInquiry", (BooleanUtils.initObject(globalMap.get("isInquiry"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("productTypeName", (StringUtils.initObject(globalMap.get("productTypeName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("branchName", (StringUtils.initObject(globalMap.get("branchName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("cifId", (StringUtils.initObject(globalMap.get("cifId"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("status", (StringUtils.initObject(globalMap.get("status"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("message", (StringUtils.initObject(globalMap.get("message"))));

            // debit takes the label held in globalMap under isTrue or isFalse, not a literal. If
            // isDebit matches neither true nor false, no debit key is written at all.
            if(BooleanUtils.equals((globalMap.get("isDebit")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("debit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isDebit")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("debit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            // Same rule as debit: the credit label is written only when isCredit compares equal to
            // true or to false.
            if(BooleanUtils.equals((globalMap.get("isCredit")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("credit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isCredit")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("credit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }
            // Same rule as debit: the inquiry label is written only when isInquiry compares equal
            // to true or to false.
            if(BooleanUtils.equals((globalMap.get("isInquiry")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inquiry", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isInquiry")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inquiry", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            // Inactive details, remark and lastSync are optional. A key missing from globalMap
            // leaves the matching reportData key absent rather than set.
            if(globalMap.get("inactiveReason") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveReason", (StringUtils.initObject(globalMap.get("inactiveReason"))));

            }
            if(globalMap.get("inactiveBy") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveBy", (StringUtils.initObject(globalMap.get("inactiveBy"))));

            }
            if(globalMap.get("inactiveSince") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveSince", (StringUtils.initObject(globalMap.get("inactiveSince"))));

            }
            if(globalMap.get("remark") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("remark", (StringUtils.initObject(globalMap.get("remark"))));

            }
            if(globalMap.get("lastSync") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                // lastSync is the only field converted with LongUtils; all other optional fields
                // go through StringUtils.
                enM0.put("lastSync", (LongUtils.initObject(globalMap.get("lastSync"))));

            }

            // Only the delete result gets its own title. Every other value, including a missing
            // pageTitle, falls back to the detail title.
            if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),((String)"accountMaintenanceDeleteResult"))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.delete"))));

            }
            else {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.detail"))));

            }

            // An existing reports list is extended, not replaced, and receives the same reportData
            // instance.
            reports = (List)globalMap.get("reports");
            if(reports == null) {
            	reports = new ArrayList();
            	globalMap.put("reports", reports);
            }
			reports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            // A status already set by copyMapToVO is kept. Only a null or empty status becomes
            // "Y".
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			// Swallowed as in createResultReport, so any rollback depends on the caller, not on
			// this method's rollbackFor.
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	
	// Builds the detail report for a pending task. It carries the account fields of
	// detailResultReport plus task fields, and sets no iconMessage, message or pageTitle in
	// reportData.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateDetailPendingTaskReportOutput createDetailPendingTaskReport(CreateDetailPendingTaskReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateDetailPendingTaskReportOutput outputVO = new CreateDetailPendingTaskReportOutput();
		// Validation failure returns before inputVO is merged or any report is built.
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

            List reports = null;

		
			Map enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountNo", (StringUtils.initObject(globalMap.get("accountNo"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountName", (StringUtils.initObject(globalMap.get("accountName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountCurrency", (StringUtils.initObject(globalMap.get("accountCurrency"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("accountType", (StringUtils.initObject(globalMap.get("accountType"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("isDebit", (BooleanUtils.initObject(globalMap.get("isDebit"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("isCredit", (BooleanUtils.initObject(globalMap.get("isCredit"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("isInquiry", (BooleanUtils.initObject(globalMap.get("isInquiry"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("productTypeName", (StringUtils.initObject(globalMap.get("productTypeName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("branchName", (StringUtils.initObject(globalMap.get("branchName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("cifId", (StringUtils.initObject(globalMap.get("cifId"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("status", (StringUtils.initObject(globalMap.get("status"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            // These task fields (menuName, actionTypeName, displayValue, createdDate, createdBy,
            // reason) appear only in the pending task report. They are always written, even when
            // globalMap has no value for them.
            enM0.put("menuName", (StringUtils.initObject(globalMap.get("menuName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("actionTypeName", (StringUtils.initObject(globalMap.get("actionTypeName"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("displayValue", (StringUtils.initObject(globalMap.get("displayValue"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("createdDate", (StringUtils.initObject(globalMap.get("createdDate"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("createdBy", (StringUtils.initObject(globalMap.get("createdBy"))));

            enM0 = (Map)globalMap.get("reportData");
            if(enM0 == null) {
            	enM0 = new HashMap();
            	globalMap.put("reportData", enM0);
            }
            enM0.put("reason", (StringUtils.initObject(globalMap.get("reason"))));

            // debit, credit and inquiry follow the same rule as in detailResultReport: a label
            // from isTrue or isFalse, or no key when the flag matches neither.
            if(BooleanUtils.equals((globalMap.get("isDebit")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("debit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isDebit")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("debit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            if(BooleanUtils.equals((globalMap.get("isCredit")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("credit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isCredit")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("credit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }
            if(BooleanUtils.equals((globalMap.get("isInquiry")),((boolean)true))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inquiry", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isInquiry")),((boolean)false))) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inquiry", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            // Optional fields are written only when present in globalMap, as in
            // detailResultReport.
            if(globalMap.get("inactiveReason") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveReason", (StringUtils.initObject(globalMap.get("inactiveReason"))));

            }
            if(globalMap.get("inactiveBy") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveBy", (StringUtils.initObject(globalMap.get("inactiveBy"))));

            }
            if(globalMap.get("inactiveSince") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("inactiveSince", (StringUtils.initObject(globalMap.get("inactiveSince"))));

            }
            if(globalMap.get("remark") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("remark", (StringUtils.initObject(globalMap.get("remark"))));

            }
            if(globalMap.get("lastSync") != null) {

            	enM0 = (Map)globalMap.get("reportData");
                if(enM0 == null) {
                	enM0 = new HashMap();
                	globalMap.put("reportData", enM0);
                }
                enM0.put("lastSync", (LongUtils.initObject(globalMap.get("lastSync"))));

            }

            // Appended under "reports", the same key detailResultReport uses, so one globalMap
            // passed through both methods collects both entries in one list.
            reports = (List)globalMap.get("reports");
            if(reports == null) {
            	reports = new ArrayList();
            	globalMap.put("reports", reports);
            }
			reports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            // A status set through copyMapToVO wins. Only a null or empty status is defaulted to
            // "Y".
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			// Any exception becomes status "N" with its message and is not propagated to the
			// caller.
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
