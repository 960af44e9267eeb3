/*
 * Serves six read and update operations on channel-tenant encryption settings. Every public method
 * follows the same pipeline. It validates the incoming map into a working globalMap and returns at
 * once if that result says "N". Otherwise it copies the input bean's properties into globalMap,
 * runs DAO queries or the remote channeltenanthelperservice, reshapes the rows it gets, and copies
 * globalMap back onto the output bean by property name. The read methods turn the stored
 * custom_encryption_key label into upload/download flags plus a Yes/No key, and the update method
 * turns the flags back into a label. Exceptions are caught and reported as isSuccess "N" with the
 * exception message.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccencryptionmaintenanceservice.dao.PccencryptionmaintenanceserviceDao;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEditDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetEncryptionMaintenanceDataOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceInput;
import com.evlabex.wms.pccencryptionmaintenanceservice.vo.UpdateEncryptionMaintenanceOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * This Service Impl for application pccencryptionmaintenanceservice, service
 * pccencryptionmaintenanceservice
 */
@Service
public class PccencryptionmaintenanceserviceServiceImpl extends
		BaseConfiguratorService implements
		PccencryptionmaintenanceserviceService {

	/**
	 * Each private base* helper hands the whole globalMap to this DAO as its parameter source, so
	 * DAO queries can only see keys that the calling method has already put there.
	 */
	@Autowired
	private PccencryptionmaintenanceserviceDao appDao;

	/**
	 * Shared by all operations; input and output beans are written at info level but only inside
	 * isDebugEnabled checks.
	 */
	private static final Logger logger = LoggerFactory
			.getLogger(PccencryptionmaintenanceserviceServiceImpl.class);

	/**
	 * Passed unchanged to the helper service call, together with TIMEOUT, so the remote call
	 * receives the caller's timing context.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Sent to the helper service twice in one request map, first through StringUtils.initObject
	 * and then raw; the raw put comes last and is the one kept.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Key of the "Y"/"N" flag read from the validation result and the helper service reply, and
	 * written by each update helper; copyMapToVO carries it to the output bean's isSuccess
	 * property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed log text; the exception itself is passed to the logger, so the stack trace is still
	 * recorded.
	 */
	private static final String ERROR = "Error";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #getEncryptionMaintenanceData(com.evlabex.wms.pccencryptionmaintenanceservice.vo
	 * .GetEncryptionMaintenanceDataInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEncryptionMaintenanceDataOutput getEncryptionMaintenanceData(
			GetEncryptionMaintenanceDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetEncryptionMaintenanceDataOutput outputVO = new GetEncryptionMaintenanceDataOutput();
		// The map returned by validation becomes the working state for the whole call: every later
		// step reads and writes its keys, and the output is built from it by property name.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns only its flag and message, before any input copying or DAO
		// access.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Puts every readable bean property into globalMap, null values included, so DAO
			// queries can refer to input fields such as channelTenantIdList by name.
			copyVOToMap(inputVO, globalMap);
			// Debug parameter
			logger.debug("channelTenantIdList ==>"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantIdList")));
			// Each DAO row is a map keyed by column name; the list is stored in globalMap so the
			// loop below reads it back from there.
			globalMap
					.put("encryptMaintenanceList",
							baseGetEncryptionMaintenanceDataGetEncryptionData(globalMap));

			// Debug parameter
			logger.debug("encryptMaintenanceList ==>"
					+ StringUtils.convertToString(globalMap
							.get("encryptMaintenanceList")));
			List encryptMaintenanceList = (List) globalMap
					.get("encryptMaintenanceList");
			// A null or empty result skips the loop, so returnEncriptionMaintenance is never
			// created and copyMapToVO writes null to any output property of that name.
			if (encryptMaintenanceList != null)
				if (encryptMaintenanceList.size() > 0) {
					for (int i = 0; i < encryptMaintenanceList.size(); i++) {
						Map encryptMaintenance = (Map) encryptMaintenanceList
								.get(i);
						// encryptMap_loop refers to the same map object as encryptMaintenance, so
						// each put through globalMap below changes the DAO row in place.
						globalMap.put("encryptMap_loop", encryptMaintenance);
						// Debug parameter
						logger.debug("custom_encryption_key ==>"
								+ StringUtils.convertToString(((Map) globalMap
										.get("encryptMap_loop"))
										.get("custom_encryption_key")));
						// Turns the stored label into display strings, in the order
						// upload/download/key: "No" gives No/No/No, "File Upload" gives
						// Yes/No/Yes, "File Download" gives No/Yes/Yes, and "File Upload + File
						// Download" gives Yes/Yes/Yes. Any other value, null included, leaves
						// those three fields as the DAO returned them.
						if (StringUtils.equals(encryptMaintenance
								.get("custom_encryption_key"), "No"))
							{
							((Map) globalMap.get("encryptMap_loop")).put(
									"upload", (Object) StringUtils.initObject("No"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"download", (Object) StringUtils.initObject("No"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"custom_encryption_key",
									(Object) StringUtils.initObject("No"));

						} else {
							if (StringUtils.equals(encryptMaintenance
									.get("custom_encryption_key"), "File Upload"))
								{
								((Map) globalMap.get("encryptMap_loop")).put(
										"upload", (Object) StringUtils.initObject("Yes"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"download", (Object) StringUtils.initObject("No"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"custom_encryption_key", (Object)StringUtils.initObject("Yes"));
							} else {
								if (StringUtils.equals(encryptMaintenance
										.get("custom_encryption_key"), "File Download"))
									{
									((Map) globalMap.get("encryptMap_loop")).put(
											"upload", (Object) StringUtils.initObject("No"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"download", (Object) StringUtils.initObject("Yes"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"custom_encryption_key", (Object) StringUtils.initObject("Yes"));
								} else {
									if (StringUtils
											.equals(encryptMaintenance
													.get("custom_encryption_key"), "File Upload + File Download"))
										{
										((Map) globalMap.get("encryptMap_loop")).put(
												"upload", (Object) StringUtils.initObject("Yes"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"download", (Object) StringUtils.initObject("Yes"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"custom_encryption_key", (Object) StringUtils.initObject("Yes"));
									}
								}
							}
						}
						// This map is looked up inside the current row, not in globalMap, so each
						// row gets its own new encryptionDataMap unless the row already had a
						// column of that name.
						Map encryptionDataMap = (Map) ((Map) globalMap
								.get("encryptMap_loop")).get("encryptionDataMap");
						if (encryptionDataMap == null) {
							encryptionDataMap = new HashMap();
							((Map) globalMap.get("encryptMap_loop")).put(
									"encryptionDataMap", encryptionDataMap);
						}
						// Only these nine fields reach the returned entries; any other column of
						// the row is left out. Each value goes through an initObject call first.
						encryptionDataMap.put("upload", (Object) StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("upload")));
						encryptionDataMap.put("download", (Object) StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("download")));
						encryptionDataMap.put("encryption", (Object) StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("encryption")));
						encryptionDataMap.put("id", (Object) StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("id")));
						encryptionDataMap
								.put("encryption_method",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
								.get("encryption_method")));
						encryptionDataMap
								.put("custom_encryption_key",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
														.get("custom_encryption_key")));
						encryptionDataMap.put("tenantName",
								(Object) StringUtils.initObject(((Map) globalMap
										.get("encryptMap_loop")).get("tenantName")));
						encryptionDataMap
								.put("fileTypeEncryption",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
																		.get("fileTypeEncryption")));
						encryptionDataMap.put("tenantCode",
								(Object) StringUtils.initObject(((Map) globalMap
										.get("encryptMap_loop")).get("tenantCode")));

						// Debug parameter
						logger.debug("encryptionDataMap ==>"
								+ StringUtils
										.convertToString(((Map) globalMap
												.get("encryptMap_loop"))
												.get("encryptionDataMap")));
						// The accumulator is created on the first row, and entries keep DAO row
						// order. For example, three rows produce a list of three maps in the same
						// order.
						List returnEncriptionMaintenance = (List) globalMap
								.get("returnEncriptionMaintenance");
						if (returnEncriptionMaintenance == null) {
							returnEncriptionMaintenance = new ArrayList();
							globalMap.put("returnEncriptionMaintenance",
									returnEncriptionMaintenance);
						}
						returnEncriptionMaintenance.add(((Map) globalMap
								.get("encryptMap_loop")).get("encryptionDataMap"));
					}
					// Drops the scratch key after the loop. copyMapToVO only writes keys that
					// match output bean property names.
					globalMap.remove("encryptMap_loop");
				}

			// Fills every output property that has a setter from the key of the same name;
			// BigInteger values are narrowed to int first.
			copyMapToVO(globalMap, outputVO);
			// A non-empty isSuccess already in globalMap (for example a "Y" from validation) is
			// kept. Otherwise the call is marked "Y" with whatever message globalMap holds.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception is not rethrown, so the caller sees only isSuccess "N" and the
			// exception message; under SUPPORTS no rollback is requested here.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #updateEncryptionMaintenance(com.evlabex.wms.pccencryptionmaintenanceservice
	 * .vo.UpdateEncryptionMaintenanceInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateEncryptionMaintenanceOutput updateEncryptionMaintenance(
			UpdateEncryptionMaintenanceInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateEncryptionMaintenanceOutput outputVO = new UpdateEncryptionMaintenanceOutput();
		// Same validation gate as the read methods: a "N" result returns before any DAO update
		// runs.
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
			// The record to save is taken from the nested detailJSON payload. Without detailJSON,
			// encryptMaintenanceMap is whatever the input bean supplied, possibly null.
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("encryptMaintenanceMap",
						(Map) detailJson.get("encryptMaintenanceMap"));
			}
			// Wraps the single record in a list so the shared loop shape can run. If the input
			// already carried encryptMaintenanceArrayTab, the record is added after its entries. A
			// null record is still added, and reading its fields then ends in the catch block.
			List encryptMaintenanceArrayTab = (List) globalMap
					.get("encryptMaintenanceArrayTab");
			if (encryptMaintenanceArrayTab == null) {
				encryptMaintenanceArrayTab = new ArrayList();
				globalMap.put("encryptMaintenanceArrayTab",
						encryptMaintenanceArrayTab);
			}
			encryptMaintenanceArrayTab.add(globalMap
					.get("encryptMaintenanceMap"));

			// Debug parameter
			logger.debug("encryptMaintenanceArrayTab ==>"
					+ StringUtils.convertToString(globalMap
							.get("encryptMaintenanceArrayTab")));
			List encryptMaintenanceArray = (List) globalMap
					.get("encryptMaintenanceArrayTab");
			if (encryptMaintenanceArray != null)
				if (encryptMaintenanceArray.size() > 0) {
					for (int i = 0; i < encryptMaintenanceArray.size(); i++) {
						Map encryptMaintenance = (Map) encryptMaintenanceArray
								.get(i);
						globalMap.put("encryptMap_loop", encryptMaintenance);

						logger.debug("encryption ==> "
								+ StringUtils.convertToString(((Map) globalMap.get("encryptMap_loop")).get("encryption")));
						// A record marked "lang.non.encrypted" gets only the non-encrypted update,
						// and break ends the loop, so any entries after it are not processed.
						if (StringUtils.equals(encryptMaintenance
								.get("encryption"), "lang.non.encrypted")) {
							baseUpdateEncryptionMaintenanceUpdateEncryptMaintenanceIfNo(globalMap);
							break;
						}
						// Key "No" runs its own DAO update. Any other key sets
						// custom_encryption_key_yes from the boolean flags: true/false gives "File
						// Upload", false/true gives "File Download", true/true gives "File Upload
						// + File Download". Both false or missing sets nothing. This is the
						// reverse of the mapping in getEditData.
						if (StringUtils.equals(encryptMaintenance
								.get("custom_encryption_key"), "No"))
							baseUpdateEncryptionMaintenanceUpdateIfCustomEncryptKeyNo(globalMap);
						else {
							if(BooleanUtils.equals(encryptMaintenance.get("upload"), true)
									&& BooleanUtils.equals(encryptMaintenance.get("download"), false)) {
								((Map) globalMap.get("encryptMap_loop")).put("custom_encryption_key_yes", StringUtils.initObject("File Upload"));
							} else  if(BooleanUtils.equals(encryptMaintenance.get("upload"), false)
									&& BooleanUtils.equals(encryptMaintenance.get("download"), true)) {
								((Map) globalMap.get("encryptMap_loop")).put("custom_encryption_key_yes", StringUtils.initObject("File Download"));
							} else  if(BooleanUtils.equals(encryptMaintenance.get("upload"), true)
									&& BooleanUtils.equals(encryptMaintenance.get("download"), true)) {
								((Map) globalMap.get("encryptMap_loop")).put("custom_encryption_key_yes", StringUtils.initObject("File Upload + File Download"));
							}
						}
						// This check is separate from the one above. Only a key of exactly "Yes"
						// runs the main update, and it gets globalMap with the record, including
						// custom_encryption_key_yes, under encryptMap_loop. A key that is neither
						// "Yes" nor "No" causes no update.
						if (StringUtils.equals(encryptMaintenance
								.get("custom_encryption_key"), "Yes")) {
							baseUpdateEncryptionMaintenanceUpdateEncryptMaintenance(globalMap);
						}
					}
					globalMap.remove("encryptMap_loop");
				}

			// Each update helper that ran has already put isSuccess "Y" and the saved message into
			// globalMap, and those values reach the output here.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				// When no update ran, for example for an unrecognised key, isSuccess still
				// defaults to "Y".
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// The exception is handled here and not rethrown. Spring's rollbackFor rule only sees
			// exceptions that leave the method, so the transaction is marked rollback-only here,
			// undoing any DAO update that already ran in this call.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #getDetailPendingTask(com.evlabex.wms.pccencryptionmaintenanceservice.vo.
	 * GetDetailPendingTaskInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(
			GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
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
			// Lifts four fields out of detailJSON to the top level. Without detailJSON they stay
			// as the input bean supplied them, or null.
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("encryptMaintenanceMap",
						(Map) detailJson.get("encryptMaintenanceMap"));
				globalMap.put("corpId",
						StringUtils.initObject(detailJson.get("corpId")));
				globalMap.put("encryptMaintenanceForCheckUniquePT",
						StringUtils.initObject(detailJson
								.get("encryptMaintenanceForCheckUniquePT")));
                globalMap.put("oldValue",
                        (Map) detailJson.get("oldValue"));
			}
			// No DAO or remote call is made; the method only reshapes the payload. It reuses a
			// data map that came from the input, or creates one. For example, detailJSON {corpId:
			// X, oldValue: M} gives data {newValue: detailJSON, corpId: X, oldValue: M,
			// encryptMaintenanceForCheckUniquePT: ...}.
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("newValue", (Map) globalMap.get("detailJSON"));
			data.put("corpId",
					StringUtils.initObject(globalMap.get("corpId")));
			data.put("oldValue", (Map) globalMap.get("oldValue"));
			data.put("encryptMaintenanceForCheckUniquePT", StringUtils
					.initObject(globalMap.get("encryptMaintenanceForCheckUniquePT")));
			// data, like every other key, reaches the output only if the output bean has a
			// property of that name.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #getEditData(com.evlabex.wms.pccencryptionmaintenanceservice.vo.
	 * GetEditDataInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditDataOutput getEditData(GetEditDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetEditDataOutput outputVO = new GetEditDataOutput();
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

			// Debug parameter
			logger.debug("channelTenantIdList ==>"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantIdList")));
			// Rows come from the edit-data query; the reshaping below differs from
			// getEncryptionMaintenanceData in flag type and in where the result map is kept.
			globalMap.put("encryptMaintenanceList",
					baseGetEditDataGetEncryptionData(globalMap));

			// Debug parameter
			logger.debug("encryptMaintenanceList ==>"
					+ StringUtils.convertToString(globalMap
							.get("encryptMaintenanceList")));
			List encryptMaintenanceList = (List) globalMap
					.get("encryptMaintenanceList");
			if (encryptMaintenanceList != null)
				if (encryptMaintenanceList.size() > 0) {
					for (int i = 0; i < encryptMaintenanceList.size(); i++) {
						Map encryptMaintenance = (Map) encryptMaintenanceList.get(i);
						globalMap.put("encryptMap_loop", encryptMaintenance);
						// Debug parameter
						logger.debug("custom_encryption_key ==>"
								+ StringUtils.convertToString(((Map) globalMap
										.get("encryptMap_loop"))
										.get("custom_encryption_key")));
						// Same label mapping as getEncryptionMaintenanceData, but upload and
						// download are built from "true"/"false" by BooleanUtils.initObject. These
						// are the flags updateEncryptionMaintenance later compares with
						// BooleanUtils.equals.
						if (StringUtils.equals(encryptMaintenance
								.get("custom_encryption_key"), "No")) {
							((Map) globalMap.get("encryptMap_loop")).put(
									"upload", (Object) BooleanUtils.initObject("false"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"download", (Object) BooleanUtils.initObject("false"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"custom_encryption_key",
									(Object) StringUtils.initObject("No"));

						} else {
							if (StringUtils
									.equals(encryptMaintenance
											.get("custom_encryption_key"), "File Upload")) {
								((Map) globalMap.get("encryptMap_loop")).put(
										"upload", (Object) BooleanUtils.initObject("true"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"download", (Object) BooleanUtils.initObject("false"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"custom_encryption_key", (Object)StringUtils.initObject("Yes"));
							} else {
								if (StringUtils.equals(encryptMaintenance
										.get("custom_encryption_key"), "File Download"))
									{
									((Map) globalMap.get("encryptMap_loop")).put(
											"upload", (Object) BooleanUtils.initObject("false"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"download", (Object) BooleanUtils.initObject("true"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"custom_encryption_key", (Object) StringUtils.initObject("Yes"));
								} else {
									if (StringUtils
											.equals(encryptMaintenance
													.get("custom_encryption_key"), "File Upload + File Download"))
										{
										((Map) globalMap.get("encryptMap_loop")).put(
												"upload", (Object) BooleanUtils.initObject("true"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"download", (Object) BooleanUtils.initObject("true"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"custom_encryption_key", (Object) StringUtils.initObject("Yes"));

									}
								}
							}
						}
						// This encryptionDataMap lives in globalMap, not in the row, so one map is
						// shared by all iterations and each row overwrites the same keys. For
						// example, rows A then B leave B's values.
						Map encryptionDataMap = (Map) globalMap.get("encryptionDataMap");
						if (encryptionDataMap == null) {
							encryptionDataMap = new HashMap();
							globalMap.put("encryptionDataMap", encryptionDataMap);
						}
						// Eight fields are copied; unlike the list view, fileTypeEncryption is not
						// included.
						encryptionDataMap.put("upload", (Object)BooleanUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("upload")));
						encryptionDataMap.put("download", (Object)BooleanUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("download")));
						encryptionDataMap.put("encryption", (Object)StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("encryption")));
						encryptionDataMap.put("id", (Object)StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("id")));

						encryptionDataMap
								.put("encryption_method",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
								.get("encryption_method")));

						encryptionDataMap
								.put("custom_encryption_key",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
										.get("custom_encryption_key")));
						encryptionDataMap.put("tenantName",
								(Object)StringUtils.initObject(((Map) globalMap
										.get("encryptMap_loop")).get("tenantName")));
						encryptionDataMap.put("tenantCode",
								(Object)StringUtils.initObject(((Map) globalMap
										.get("encryptMap_loop")).get("tenantCode")));

					}
					// The rows changed in place stay in encryptMaintenanceList, which is also
					// copied to the output if the bean has that property.
					globalMap.remove("encryptMap_loop");
				}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #getOldValueDetailPT(com.evlabex.wms.pccencryptionmaintenanceservice.vo.
	 * GetOldValueDetailPTInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetOldValueDetailPTOutput getOldValueDetailPT(
			GetOldValueDetailPTInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetOldValueDetailPTOutput outputVO = new GetOldValueDetailPTOutput();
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

			// Debug parameter
			logger.debug("channelTenantIdList ==>"
					+ StringUtils.convertToString(globalMap
							.get("channelTenantIdList")));
			// Loads the stored values that are sent back as oldValue, so they can be compared with
			// an edit.
			globalMap
					.put("encryptMaintenanceList",
							baseGetOldValueDetailPTGetEncryptionData(globalMap));

			// Debug parameter
			logger.debug("encryptMaintenanceList ==>"
					+ StringUtils.convertToString(globalMap
							.get("encryptMaintenanceList")));
			List encryptMaintenanceList = (List) globalMap
					.get("encryptMaintenanceList");
			if (encryptMaintenanceList != null)
				if (encryptMaintenanceList.size() > 0) {
					for (int i = 0; i < encryptMaintenanceList.size(); i++) {
						Map encryptMaintenance = (Map) encryptMaintenanceList
								.get(i);
						globalMap.put("encryptMap_loop", encryptMaintenance);
						// Debug parameter
						logger.debug("custom_encryption_key ==>"
								+ StringUtils.convertToString(((Map) globalMap
										.get("encryptMap_loop"))
										.get("custom_encryption_key")));
						// Same boolean flag mapping as getEditData, so old and new values use the
						// same flag types.
						if (StringUtils.equals(encryptMaintenance
								.get("custom_encryption_key"), "No")) {
							((Map) globalMap.get("encryptMap_loop")).put(
									"upload", (Object) BooleanUtils.initObject("false"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"download", (Object) BooleanUtils.initObject("false"));
							((Map) globalMap.get("encryptMap_loop")).put(
									"custom_encryption_key",
									(Object) StringUtils.initObject("No"));

						} else {
							if (StringUtils.equals(encryptMaintenance
									.get("custom_encryption_key"), "File Upload"))
								{
								((Map) globalMap.get("encryptMap_loop")).put(
										"upload", (Object) BooleanUtils.initObject("true"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"download", (Object) BooleanUtils.initObject("false"));
								((Map) globalMap.get("encryptMap_loop")).put(
										"custom_encryption_key", (Object)StringUtils.initObject("Yes"));
							} else {
								if (StringUtils.equals(encryptMaintenance
										.get("custom_encryption_key"), "File Download"))
									{
									((Map) globalMap.get("encryptMap_loop")).put(
											"upload", (Object) BooleanUtils.initObject("false"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"download", (Object) BooleanUtils.initObject("true"));
									((Map) globalMap.get("encryptMap_loop")).put(
											"custom_encryption_key", (Object)StringUtils.initObject("Yes"));
								} else {
									if (StringUtils
											.equals(encryptMaintenance
													.get("custom_encryption_key"), "File Upload + File Download"))
										{
										((Map) globalMap.get("encryptMap_loop")).put(
												"upload", (Object) BooleanUtils.initObject("true"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"download", (Object) BooleanUtils.initObject("true"));
										((Map) globalMap.get("encryptMap_loop")).put(
												"custom_encryption_key", (Object)StringUtils.initObject("Yes"));
									}
								}
							}
						}
						// Kept in globalMap and shared across rows, so the last row's values win.
						// Seven fields are copied, without tenantCode or fileTypeEncryption.
						Map encryptMaintenanceMap = (Map) globalMap
								.get("encryptMaintenanceMap");
						if (encryptMaintenanceMap == null) {
							encryptMaintenanceMap = new HashMap();
							globalMap.put("encryptMaintenanceMap",
									encryptMaintenanceMap);
						}
						encryptMaintenanceMap.put("upload", (Object)BooleanUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("upload")));
						encryptMaintenanceMap.put("download", (Object)BooleanUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("download")));
						encryptMaintenanceMap.put("encryption", (Object)StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("encryption")));
						encryptMaintenanceMap.put("id", (Object)StringUtils.initObject(((Map) globalMap
								.get("encryptMap_loop")).get("id")));

						encryptMaintenanceMap
								.put("encryption_method",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
								.get("encryption_method")));

						encryptMaintenanceMap
								.put("custom_encryption_key",
										(Object) StringUtils.initObject(((Map) globalMap
												.get("encryptMap_loop"))
										.get("custom_encryption_key")));
						encryptMaintenanceMap.put("tenantName",
								(Object)StringUtils.initObject(((Map) globalMap
										.get("encryptMap_loop")).get("tenantName")));

						// Debug parameter
						logger.debug("encryptMaintenanceMap ==>"
								+ StringUtils.convertToString(globalMap
										.get("encryptMaintenanceMap")));

					}
					globalMap.remove("encryptMap_loop");
				}
			// Nests the result as oldValue.encryptMaintenanceMap, the same encryptMaintenanceMap
			// key that the other methods read from detailJSON. With no rows, it holds any
			// input-supplied encryptMaintenanceMap, or null.
			Map oldValue = (Map) globalMap.get("oldValue");
			if (oldValue == null) {
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			oldValue.put("encryptMaintenanceMap", (Map) globalMap
					.get("encryptMaintenanceMap"));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.evlabex.wms.pccencryptionmaintenanceservice.service.PccencryptionmaintenanceserviceService
	 * #getChannelTenantListByTenantCode(com.evlabex.wms.pccencryptionmaintenanceservice
	 * .vo.GetChannelTenantListByTenantCodeInput, java.util.Map)
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(
			GetChannelTenantListByTenantCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantListByTenantCodeOutput outputVO = new GetChannelTenantListByTenantCodeOutput();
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
			// The helper returns only channelTenantIdListReturn, which putAll merges in. It has
			// already copied the remote isSuccess and message into globalMap, or thrown if the
			// remote call said "N".
			globalMap
					.putAll(baseGetChannelTenantListByTenantCodeChanneltenanthelperserviceGetChannelTenantFromChannelListAndTenantInput(globalMap));
			// For each returned id, scans the input channelTenantList and collects every entry
			// whose channelTenantId equals it. Output order follows the returned ids: ids [B, A]
			// over entries [A, B] give [B, A]. An id matching two entries adds both, and a
			// repeated id adds its entry again.
			List channelTenantIdListReturn = (List) globalMap
					.get("channelTenantIdListReturn");
			if (channelTenantIdListReturn != null)
				if (channelTenantIdListReturn.size() > 0) {
					for (int i = 0; i < channelTenantIdListReturn.size(); i++) {
						// Each returned id must be a String; any other element type throws
						// ClassCastException, which ends in the catch block with "N".
						String channelTenantIdObj = (String) channelTenantIdListReturn
								.get(i);
						// The id is wrapped under chanTntId so the comparison below reads it
						// through the globalMap scratch key.
						Map channelTenantIdMap = new HashMap();
						channelTenantIdMap.put("chanTntId", channelTenantIdObj);
						globalMap.put("channelTenantIdListReturnMap_loop", channelTenantIdMap);
						List channelTenantList = (List) globalMap
								.get("channelTenantList");
						if (channelTenantList != null)
							if (channelTenantList.size() > 0) {
								for (int j = 0; j < channelTenantList.size(); j++) {
									Map channelTenantMap = (Map) channelTenantList
											.get(j);
									globalMap.put("channelTenantListMap_loop",
											channelTenantMap);
									if (StringUtils.equals(channelTenantMap
											.get("channelTenantId"), ((Map) globalMap
											.get("channelTenantIdListReturnMap_loop"))
											.get("chanTntId"))) {
										List channelTenantListReturn = (List) globalMap
												.get("channelTenantListReturn");
										if (channelTenantListReturn == null) {
											channelTenantListReturn = new ArrayList();
											globalMap.put("channelTenantListReturn",
													channelTenantListReturn);
										}
										channelTenantListReturn.add(globalMap
												.get("channelTenantListMap_loop"));
									}
								}
								// Removed after each inner scan; the outer scratch key is removed
								// once all ids have been processed.
								globalMap.remove("channelTenantListMap_loop");
							}
							
					}
					globalMap.remove("channelTenantIdListReturnMap_loop");
				}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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

	/**
	 * The new ArrayList is replaced by the DAO's return value, so a null from the DAO reaches the
	 * caller, whose null check skips the loop.
	 */
	private List baseGetEncryptionMaintenanceDataGetEncryptionData(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao
				.baseGetEncryptionMaintenanceDataGetEncryptionData(globalMap);
		return result;
	}

	/**
	 * Runs one DAO update and then records success in globalMap. A DAO exception propagates to
	 * updateEncryptionMaintenance's catch block, which marks the transaction rollback-only.
	 */
	private void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenanceIfNo(
			Map globalMap) throws Exception {
		appDao
				.baseUpdateEncryptionMaintenanceUpdateEncryptMaintenanceIfNo(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Same contract as the other update helpers: one DAO call, then isSuccess "Y" and the saved
	 * message.
	 */
	private void baseUpdateEncryptionMaintenanceUpdateIfCustomEncryptKeyNo(
			Map globalMap) throws Exception {
		appDao
				.baseUpdateEncryptionMaintenanceUpdateIfCustomEncryptKeyNo(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenance(
			Map globalMap) throws Exception {
		appDao
				.baseUpdateEncryptionMaintenanceUpdateEncryptMaintenance(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the DAO list unchanged, null included.
	 */
	private List baseGetEditDataGetEncryptionData(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetEditDataGetEncryptionData(globalMap);
		return result;
	}

	private List baseGetOldValueDetailPTGetEncryptionData(Map globalMap)
			throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetOldValueDetailPTGetEncryptionData(globalMap);
		return result;
	}

	/**
	 * Builds the request map for the remote helper. The input tenantCode is sent as
	 * tenantCodeInput, and timing keys and ancestorList are passed through. The same map is given
	 * as both call arguments.
	 */
	private Map baseGetChannelTenantListByTenantCodeChanneltenanthelperserviceGetChannelTenantFromChannelListAndTenantInput(
			Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCode")));
		// Input parameter
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("channeltenanthelperservice",
				"getChannelTenantFromChannelListAndTenantInput", new Object[] {
						mapInput, mapInput });
		// Any status other than "N", null included, counts as success. On "N", the remote message
		// becomes a CommonException that the caller turns into "N".
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			// Return parameter
			result.put("channelTenantIdListReturn", mapOutput
					.get("channelTenantIdListReturn"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		} else {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		return result;
	}

	/**
	 * Introspection also finds getClass, so a "class" entry is added. Null properties are stored
	 * too and overwrite any same-named key from validation; for example, a null tenantCode
	 * replaces an earlier tenantCode.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Every settable property gets the value of the same-named key, and a missing key gives null.
	 * A BigInteger is narrowed with intValue, which keeps the low 32 bits, so 2^32+5 becomes 5.
	 * Passing null to a primitive setter makes invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if (map.get(pd.getName()) != null
						&& map.get(pd.getName()) instanceof BigInteger)
					writer.invoke(vo, ((BigInteger) map.get(pd.getName()))
							.intValue());
				else
					writer.invoke(vo, map.get(pd.getName()));
			}
		}
	}

}
