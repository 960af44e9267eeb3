package com.evlabex.wms.boservicepackageservice.service;

import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteChargeDataToCustomerBillingChargeOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteLimitDataToCorporateLimitUsageOutput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListInput;
import com.evlabex.wms.boservicepackageservice.vo.DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageInput;
import com.evlabex.wms.boservicepackageservice.vo.DownloadListingServicePackageOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDatabasePackageDataOutput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultInput;
import com.evlabex.wms.boservicepackageservice.vo.MergeServicePackageDataForEditResultOutput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataInput;
import com.evlabex.wms.boservicepackageservice.vo.SaveInquiryDataOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service operations that validate a request, call the application service
 * for the BASE structure, and map results to and from maps.
 */
@Service("boservicepackageservice")
public class Boservicepackageservice {

	private static final Logger logger = LoggerFactory.getLogger(Boservicepackageservice.class);

	@Autowired
	private BoservicepackageserviceService appService;



	/**
	 * Copies input into the request VO, resolves the structure, checks the timeout, and calls the
	 * application service only for the BASE structure. It never throws: any exception is logged
	 * and returned as a map with isSuccess "N" and a message. inputMap is modified in place and
	 * handed on to the application service.
	 */
	public Map deleteServiceDataForUserGroupFromDeletePackageServiceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteServiceDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteServiceDataForUserGroupFromDeletePackageServiceListInput();
			// mtv stays "N" only while input is being copied. This lets the catch block tell a
			// copy failure from any later failure.
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// A missing ancestorList throws NullPointerException here and ends in the error map.
			// An empty string yields a one-element list holding "".
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			// The resolved structure replaces the caller's value in inputMap, so the application
			// service sees the structure that was validated.
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// This check runs after the copy so that it sees the values taken from input.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			// Only the start time is required here; _timeout_ is converted without a null check.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// Both values are written back as Long before validateTimeout, which reads inputMap
			// rather than these locals.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			// For any structure other than BASE the result is an empty map with no isSuccess key.
			if ("BASE".equals(newStructure)) {
				DeleteServiceDataForUserGroupFromDeletePackageServiceListOutput outputVO = appService
						.deleteServiceDataForUserGroupFromDeletePackageServiceList(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				// A fresh handling map is used only for the output copy. A failure inside the
				// application service happens before this line, while the old map still holds mtv
				// "Y", so its error message is not prefixed.
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			// isSuccess "N" marks every failure. The message is whatever the exception carries and
			// may be null.
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// The prefix is added only when one of the two copy steps failed. It has the form
			// "name - class -- message", for example "amount - java.lang.String -- argument type
			// mismatch".
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map deleteLimitDataForUserGroupFromDeletePackageServiceList(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteLimitDataForUserGroupFromDeletePackageServiceListInput inputVO = new DeleteLimitDataForUserGroupFromDeletePackageServiceListInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteLimitDataForUserGroupFromDeletePackageServiceListOutput outputVO = appService
						.deleteLimitDataForUserGroupFromDeletePackageServiceList(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map deleteChargeDataToCustomerBillingCharge(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteChargeDataToCustomerBillingChargeInput inputVO = new DeleteChargeDataToCustomerBillingChargeInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteChargeDataToCustomerBillingChargeOutput outputVO = appService
						.deleteChargeDataToCustomerBillingCharge(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map deleteLimitDataToCorporateLimitUsage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DeleteLimitDataToCorporateLimitUsageInput inputVO = new DeleteLimitDataToCorporateLimitUsageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DeleteLimitDataToCorporateLimitUsageOutput outputVO = appService
						.deleteLimitDataToCorporateLimitUsage(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map downloadListingServicePackage(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			DownloadListingServicePackageInput inputVO = new DownloadListingServicePackageInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				DownloadListingServicePackageOutput outputVO = appService.downloadListingServicePackage(inputVO,
						inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map mergeServicePackageDataForEditResult(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			MergeServicePackageDataForEditResultInput inputVO = new MergeServicePackageDataForEditResultInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				MergeServicePackageDataForEditResultOutput outputVO = appService
						.mergeServicePackageDataForEditResult(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map getDatabasePackageData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			GetDatabasePackageDataInput inputVO = new GetDatabasePackageDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				GetDatabasePackageDataOutput outputVO = appService.getDatabasePackageData(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow as deleteServiceDataForUserGroupFromDeletePackageServiceList, calling the
	 * application service method of the same name.
	 */
	public Map saveInquiryData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try {
			SaveInquiryDataInput inputVO = new SaveInquiryDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			// validate
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put("structure", newStructure);
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			if ("BASE".equals(newStructure)) {
				SaveInquiryDataOutput outputVO = appService.saveInquiryData(inputVO, inputMap);
				// output
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Copies each readable property of vo into map under the property name. If a getter fails, the
	 * entries already copied remain in map.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Every readable property is copied, including "class" from getClass(), so the output map
		// also carries the VO's Class object under the key "class".
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				// Only varName is recorded here. The fresh handling map never gets varClass, so a
				// failing getter is reported as "name - null -- message".
				handlingMap.put("varName", pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Copies values from map into vo by property name. Properties without a setter, such as
	 * "class", are skipped, and keys that match no property are ignored. A property with no key in
	 * the map is set to null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// Records the property before its write so that a failing invoke can be named in
				// the error message. varClass is "" when the map holds no value for it.
				handlingMap.put("varName", pd.getName());
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				// A BigInteger is always narrowed with intValue() before the setter is called,
				// which keeps only the low 32 bits: 4294967297 (2^32 + 1) arrives as 1. The setter
				// then receives an Integer whatever its declared parameter type.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					// Any other value is passed as is, including null for a key absent from the
					// map. Method.invoke throws IllegalArgumentException when the value does not
					// fit the parameter type or when null goes to a primitive parameter. The
					// caller's catch then names the property recorded above.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
