package com.evlabex.wms.pcccupayrollservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckMakerPermissionOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketForSubmitOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketMasterAfterProcessFileUploadOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusRequiredNewOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessOutput;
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

// Service operations that validate incoming maps, call the app service, and copy values
// between maps and value objects.
@Service("pcccupayrollservice")
public class Pcccupayrollservice {


	private static final Logger logger = LoggerFactory.getLogger(Pcccupayrollservice.class);
	@Autowired
	private PcccupayrollserviceService appService;

	/**
	 * Copies the input map into the VO, resolves the structure, checks nulls and the timeout,
	 * calls the app service and copies its output VO back. Any exception becomes a map with
	 * isSuccess "N" and a message, so the method never throws. inputMap is changed in place and
	 * handed to the app service.
	 */
	public Map updateIsProcess(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateIsProcessInput inputVO = new UpdateIsProcessInput();

			// "mtv" stays "N" only while copyMapToVO runs. The catch reads it to decide whether
			// varName and varClass describe the failure.
			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
			String structure = (String) inputMap.get("structure");
			List allowedStructure = Arrays.asList("BASE");
			// A missing "ancestorList" throws NullPointerException here and ends in the error map.
			// "A,B" gives ["A", "B"], and split drops trailing empty segments.
			List ancestorList = Stream.of(((String) inputMap.get("ancestorList")).split(",")).map(String::valueOf)
					.collect(Collectors.toList());
			String newStructure = ValidationUtils.getInstance().validateStructure(structure, allowedStructure,
					ancestorList);
			// Uses the resolved structure, so it must run after validateStructure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so the app service sees the resolved structure rather than the
			// requested one.
			inputMap.put("structure", newStructure);

			// Only the start time is tested for presence here; _timeout_ goes to convertToLong as
			// it is.
			if (inputMap.get("_startTime_") == null) {
				throw new CommonException("Start time and timeout are mandatory");
			}
			Long startTime = DateUtils.convertToLong(inputMap.get("_startTime_"));
			Long timeOut = DateUtils.convertToLong(inputMap.get("_timeout_"));
			// The converted values replace the raw ones because validateTimeout and the app
			// service both read them from inputMap.
			inputMap.put("_startTime_", startTime);
			inputMap.put("_timeout_", timeOut);
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
			if (!isValidTime) {
				throw new CommonException("Timeout violation");
			}
			Map output = new HashMap();
			// Any other resolved structure returns an empty map, with no service call and no
			// isSuccess key.
			if ("BASE".equals(newStructure)) {
				UpdateIsProcessOutput outputVO = this.appService.updateIsProcess(inputVO, inputMap);
				// A fresh map drops the input-side mtv, varName and varClass, so a failure while
				// copying output is not reported against an input property.
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
				handlingMap.put("vtm", "Y");
			}
			// On success the map holds only the output VO's properties plus "class". This method
			// adds no isSuccess entry.
			return output;
		} catch (Exception e) {
			logger.error("Error", e);
			Map output = new HashMap();
			output.put("isSuccess", "N");
			output.put("message", e.getMessage());
			// A flag still at "N" means the exception came out of a copy helper, so the message is
			// prefixed with the property name and the value's class. An exception thrown inside a
			// getter or setter arrives as InvocationTargetException, whose getMessage() is null,
			// so the tail reads "null" and the cause appears only in the log.
			if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
				output.put("message",
						handlingMap.get("varName") + " - " + handlingMap.get("varClass") + " -- " + e.getMessage());
			}
			return output;
		}
	}

	/**
	 * Same flow and error handling as updateIsProcess, calling
	 * appService.getAllPendingTrxToBeTerminated.
	 */
	public Map getAllPendingTrxToBeTerminated(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetAllPendingTrxToBeTerminatedInput inputVO = new GetAllPendingTrxToBeTerminatedInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				GetAllPendingTrxToBeTerminatedOutput outputVO = this.appService.getAllPendingTrxToBeTerminated(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling appService.getTrxByReferenceNo.
	 */
	public Map getTrxByReferenceNo(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetTrxByReferenceNoInput inputVO = new GetTrxByReferenceNoInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				GetTrxByReferenceNoOutput outputVO = this.appService.getTrxByReferenceNo(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling appService.checkBucketDetailError.
	 */
	public Map checkBucketDetailError(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckBucketDetailErrorInput inputVO = new CheckBucketDetailErrorInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				CheckBucketDetailErrorOutput outputVO = this.appService.checkBucketDetailError(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling appService.checkMakerPermission.
	 */
	public Map checkMakerPermission(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			CheckMakerPermissionInput inputVO = new CheckMakerPermissionInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				CheckMakerPermissionOutput outputVO = this.appService.checkMakerPermission(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling
	 * appService.updateBucketStatusRequiredNew.
	 */
	public Map updateBucketStatusRequiredNew(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateBucketStatusRequiredNewInput inputVO = new UpdateBucketStatusRequiredNewInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				UpdateBucketStatusRequiredNewOutput outputVO = this.appService.updateBucketStatusRequiredNew(inputVO,
						inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling
	 * appService.updateBucketMasterAfterProcessFileUpload.
	 */
	public Map updateBucketMasterAfterProcessFileUpload(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			UpdateBucketMasterAfterProcessFileUploadInput inputVO = new UpdateBucketMasterAfterProcessFileUploadInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				UpdateBucketMasterAfterProcessFileUploadOutput outputVO = this.appService
						.updateBucketMasterAfterProcessFileUpload(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Same flow and error handling as updateIsProcess, calling
	 * appService.getDetailBucketForSubmit.
	 */
	public Map getDetailBucketForSubmit(Map input, Map inputMap) {

		Map handlingMap = new HashMap();
		try {
			GetDetailBucketForSubmitInput inputVO = new GetDetailBucketForSubmitInput();

			handlingMap.put("mtv", "N");
			this.copyMapToVO(input, inputVO, handlingMap);
			handlingMap.put("mtv", "Y");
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
				GetDetailBucketForSubmitOutput outputVO = this.appService.getDetailBucketForSubmit(inputVO, inputMap);
				handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				this.copyVOToMap(outputVO, output, handlingMap);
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
	 * Copies every readable property into the map under its bean name. Introspector also reports
	 * getClass() as the property "class", so the map gains a "class" entry holding the VO's Class.
	 * Only varName is tracked here, so a failure message shows "null" for the class part.
	 */
	private void copyVOToMap(Object vo, Map map, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				handlingMap.put("varName", pd.getName());
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable bean property from the map entry with the same name. A key that is
	 * absent writes null over the VO's default, and a setter taking a primitive then fails with
	 * IllegalArgumentException. varName and varClass are recorded before each set so the caller's
	 * catch can name the property that failed. varClass is "" when the entry is null.
	 */
	private void copyMapToVO(Map map, Object vo, Map handlingMap)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				handlingMap.put("varName", pd.getName());
				handlingMap.put("varClass", map.get(pd.getName()) != null ? map.get(pd.getName()).getClass().getName() : "");
				if (map.get(pd.getName()) != null) {
					// BigInteger values are narrowed with intValue(), which keeps only the low 32
					// bits, so 2^32 + 5 becomes 5. The setter must accept an int or Integer for
					// this call to succeed.
					if (map.get(pd.getName()) instanceof BigInteger) {
						writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
					} else {
						writer.invoke(vo, map.get(pd.getName()));
					}
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
