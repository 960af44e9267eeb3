/*
 * Wraps twelve map-based operations around the typed calls of the injected
 * BoproductholdingsetupserviceService: loose request maps become input VOs, and typed output VOs
 * become maps again. Every public method runs the same steps: copy the input map onto a fresh
 * input VO, resolve the structure against the single allowed value "BASE" using the ancestor list,
 * null-check the VO, convert and check the start time and timeout, then call the matching
 * appService method only when the structure resolves to "BASE". The context map is changed in
 * place along the way and handed to appService, so the delegate sees the resolved structure and
 * the converted times. Any exception is logged and returned as a map with isSuccess "N" and a
 * message. A per-call handling map adds the bean property being copied to that message when the
 * failure happened during a copy.
 */
package com.evlabex.wms.boproductholdingsetupservice.service;

import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingOutput;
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
 * Registered under this explicit bean name, so anything that looks the service up by name depends
 * on this exact string.
 */
@Service(value = "boproductholdingsetupservice")
public class Boproductholdingsetupservice {

	private static final Logger logger = LoggerFactory.getLogger(Boproductholdingsetupservice.class);

	 /**
	  * The delegate that does the real work for each operation; it is reached only after
	  * validation passes and the structure resolves to "BASE".
	  */
	 @Autowired
		private BoproductholdingsetupserviceService appService;
	
	/**
	 * Context-map key for the ancestor structures, held as one comma-separated string; the split
	 * does not trim, so "BASE, X" yields the entries "BASE" and " X".
	 */
	private static final String ANCESTOR_LIST = "ancestorList";
	
	/**
	 * Context-map key for the call's start time; if it is absent the call aborts before the
	 * timeout check, and it is overwritten in place with the Long that DateUtils.convertToLong
	 * returns.
	 */
	private static final String START_TIME = "_startTime_";
	
	/**
	 * Context-map key for the timeout; unlike the start time it is not null-checked here, and it
	 * is likewise replaced by its converted Long.
	 */
	private static final String TIME_OUT = "_timeout_";
	
	/**
	 * Context-map key for the requested structure; it is read before validation and replaced with
	 * the resolved structure afterwards.
	 */
	private static final String STRUCTURE = "structure";
	
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	
	private static final String ERROR = "Error";
	
	/**
	 * Keys of the failure map; this class sets no isSuccess entry on success, so a successful
	 * result carries only the output VO's properties.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	
	private static final String MESSAGE = "message";
	
	/**
	 * Keys in the per-call handling map: the bean property last being copied and, for map-to-VO
	 * copies only, the class name of its incoming value.
	 */
	private static final String VAR_NAME = "varName";
	
	private static final String VAR_CLASS = "varClass";
	

	/**
	 * Builds the product-type droplist result. Its body is the template the other eleven
	 * operations repeat with their own VO types and appService method, so a change to the steps
	 * here normally has to be mirrored in each of them. It returns the output VO as a map, an
	 * empty map when the structure does not resolve to "BASE", or a failure map.
	 */
	public Map getListProductTypeDroplist(Map input, Map inputMap) {
		// Created before the try so the catch can read the copy-progress flags; it is replaced,
		// not cleared, before the output copy.
		Map handlingMap = new HashMap();
		try
        {
            GetListProductTypeDroplistInput inputVO = new GetListProductTypeDroplistInput();
			// The "mtv" flag stays "N" only if copyMapToVO throws, which is how the catch knows to
			// prefix the message with the failing property and value class.
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           // A missing ancestor list makes the cast value null and the split throws; the catch
	           // turns that into a failure map like any other error.
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           // The resolved structure, not the requested one, decides both the null check and
	           // whether appService is called.
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			// Runs after the copy because it inspects the populated VO against the resolved
			// structure.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			// Written back so that appService sees the resolved structure in the context map.
			inputMap.put(STRUCTURE, newStructure);

            // Only the start time must be present; the check comes before conversion, so a missing
            // value fails with the mandatory-fields message instead of inside DateUtils.
            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 // validateTimeout receives only the context map, so the converted Long values must be
			 // stored there before it runs.
			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            // A false result becomes an exception so that a timeout failure takes the same catch
            // path and failure-map shape as every other error.
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            // Any other resolved structure skips the delegate and returns this empty map, which
            // also has no isSuccess entry.
            if("BASE".equals(newStructure)) {
                GetListProductTypeDroplistOutput outputVO = appService.getListProductTypeDroplist(inputVO, inputMap);
                // A fresh map drops the "mtv" entry, so from here a prefixed message means a
                // failure while copying the output VO.
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            // A new map is built here, so any output entries copied before the failure are
            // discarded.
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					// Example: if copyMapToVO fails on property "qty" holding a java.lang.String
					// with "argument type mismatch", the message becomes "qty - java.lang.String
					// -- argument type mismatch". An output-copy failure has no class entry, so it
					// reads "qty - null -- ...". Exceptions from validation or appService leave
					// neither flag at "N" and keep the plain message.
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Same steps as getListProductTypeDroplist, delegating to appService.searchProductHolding with
	 * a SearchProductHoldingInput built from the request map; the keys of the returned map are the
	 * bean property names of SearchProductHoldingOutput.
	 */
	public Map searchProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            SearchProductHoldingInput inputVO = new SearchProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			// Because the context map is updated in place, a caller that reuses it for a later
			// call passes in the already converted Long values and the resolved structure.
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SearchProductHoldingOutput outputVO = appService.searchProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for AppendWildcardToSearchCriteriaInput and its output. Any input key
	 * without a matching writable property is ignored, while every writable property missing from
	 * the map is set to null.
	 */
	public Map appendWildcardToSearchCriteria(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			// validateForNulls sees those nulls, so a key absent from the request map cannot be
			// told apart from one sent with a null value.
			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // appService gets the same context map instance, so any entries it adds or changes
                // are visible to the caller afterwards.
                AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for the detail lookup; the returned map holds every readable property
	 * of GetDetailProductHoldingOutput plus the "class" entry that introspection contributes
	 * through getClass.
	 */
	public Map getDetailProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            GetDetailProductHoldingInput inputVO = new GetDetailProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                // Both the input VO and the changed context map are handed over; nothing here
                // inspects the output VO before copying it.
                GetDetailProductHoldingOutput outputVO = appService.getDetailProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for saving. A failure at any stage, including inside appService, is
	 * returned as a map rather than thrown, so callers must check for isSuccess "N" instead of
	 * catching exceptions.
	 */
	public Map saveProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            SaveProductHoldingInput inputVO = new SaveProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SaveProductHoldingOutput outputVO = appService.saveProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for UpdateProductHoldingInput. Request values arriving as BigInteger
	 * pass through the int conversion in copyMapToVO, so an out-of-range value fails during the
	 * input copy with the property-prefixed message.
	 */
	public Map updateProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            UpdateProductHoldingInput inputVO = new UpdateProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                UpdateProductHoldingOutput outputVO = appService.updateProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for the single delete. When the structure does not resolve to "BASE",
	 * appService.deleteSingleProductHolding is not called, yet the caller still gets a map without
	 * a failure flag.
	 */
	public Map deleteSingleProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            DeleteSingleProductHoldingInput inputVO = new DeleteSingleProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                DeleteSingleProductHoldingOutput outputVO = appService.deleteSingleProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template, bound to GetDetailPendingTaskInput and
	 * appService.getDetailPendingTask. Structure and null validation run before the timeout check,
	 * so if validation throws, the timeout is never checked.
	 */
	public Map getDetailPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            GetDetailPendingTaskInput inputVO = new GetDetailPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetDetailPendingTaskOutput outputVO = appService.getDetailPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for GetDeleteDetailProductHoldingInput. The allowed-structure list
	 * holds only "BASE", and only the branch below decides whether a delegate is called, so
	 * supporting another structure needs both a list entry and a matching branch.
	 */
	public Map getDeleteDetailProductHolding(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            GetDeleteDetailProductHoldingInput inputVO = new GetDeleteDetailProductHoldingInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                GetDeleteDetailProductHoldingOutput outputVO = appService.getDeleteDetailProductHolding(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for the setup-report search. If appService returns null, the output
	 * copy throws on getClass before any property is recorded, so the message reads "null - null
	 * -- " followed by the exception's message.
	 */
	public Map searchProductHoldingSetupReport(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            SearchProductHoldingSetupReportInput inputVO = new SearchProductHoldingSetupReportInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                SearchProductHoldingSetupReportOutput outputVO = appService.searchProductHoldingSetupReport(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * Follows the template for ConstructEditReportDataInput and its output. The handling map and
	 * VO instances are locals, so concurrent calls on this singleton share the injected
	 * appService, the static logger and the constants, plus any context map the callers themselves
	 * pass to more than one call.
	 */
	public Map constructEditReportData(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                ConstructEditReportDataOutput outputVO = appService.constructEditReportData(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	/**
	 * The last use of the template, delegating to appService.createReportPendingTask. Like the
	 * others it copies the input before any validation, so a value of the wrong type fails in the
	 * copy even when the structure or timeout would also have been rejected.
	 */
	public Map createReportPendingTask(Map input, Map inputMap) {
		Map handlingMap = new HashMap();
		try
        {
            CreateReportPendingTaskInput inputVO = new CreateReportPendingTaskInput();
			handlingMap.put("mtv", "N");
			copyMapToVO (input,inputVO,handlingMap);
			handlingMap.put("mtv", "Y");

			String structure = (String) inputMap.get(STRUCTURE);
	           List allowedStructure = Arrays.asList("BASE");
	           List ancestorList = Stream.of(((String)inputMap.get(ANCESTOR_LIST)).split(",")).map(String::valueOf)
	                   .collect(Collectors.toList());
	           String newStructure = ValidationUtils.getInstance().validateStructure(
	                   structure, allowedStructure, ancestorList);

			ValidationUtils.getInstance().validateForNulls(inputVO, newStructure);
			inputMap.put(STRUCTURE, newStructure);

            if(inputMap.get(START_TIME)==null){
			throw new CommonException(START_TIMEOUT_VALIDATION);
             }
            
			Long startTime = DateUtils.convertToLong(inputMap.get(START_TIME));
			Long timeOut = DateUtils.convertToLong(inputMap.get(TIME_OUT));

			 inputMap.put(START_TIME,startTime );
             inputMap.put(TIME_OUT, timeOut );
            //Timeout validation of the component

            boolean isValidTime = ValidationUtils.getInstance().validateTimeout(inputMap);
            if(!isValidTime){
            	throw new CommonException(TIMEOUT_VIOLATION);
            }
        
            Map output = new HashMap();
            if("BASE".equals(newStructure)) {
                CreateReportPendingTaskOutput outputVO = appService.createReportPendingTask(inputVO, inputMap);
                handlingMap = new HashMap();
				handlingMap.put("vtm", "N");
				copyVOToMap (outputVO,output,handlingMap);
				handlingMap.put("vtm", "Y");
            }
            return output;

        } catch (Exception e) {
            logger.error(ERROR ,e);
            Map output = new HashMap();
            output.put(IS_SUCCESS, "N");

					output.put(MESSAGE, e.getMessage());
					if ("N".equals(handlingMap.get("vtm")) || "N".equals(handlingMap.get("mtv"))) {
						output.put(MESSAGE, handlingMap.get(VAR_NAME) + " - " + handlingMap.get(VAR_CLASS) + " -- " + e.getMessage());
					}

            return output;
        }
	}

	
	/**
	 * This method maps java bean symmetric properties to a Map object.
	 * 
	 * @param vo
	 * @param map
	 * @param handlingMap
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	 private void copyVOToMap(Object vo, Map map, Map handlingMap)
	         throws IntrospectionException, InvocationTargetException,
	         IllegalAccessException {
	      // Introspection includes getClass as the read-only property "class", so the result map
	      // always gains a "class" entry holding the VO's Class object.
	      BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	      for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	         Method reader = pd.getReadMethod();
	         if (reader != null) {
	        // Recorded before the getter runs so that an exception thrown by the getter is
	        // reported under this property name; values are copied as returned, nulls included.
	        handlingMap.put(VAR_NAME, pd.getName());
	           map.put(pd.getName(), reader.invoke(vo));
	         }
	      }
	   }
	/**
	 * 
	 * This method maps symmetric Map properties to a java Bean object.
	 * @param map
	 * @param vo
	 * @param handlingMap
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	 private void copyMapToVO(Map map, Object vo,Map handlingMap)
	          throws IntrospectionException, InvocationTargetException,
	          IllegalAccessException {
	       // Only properties with a setter are filled; read-only properties, and map keys without
	       // a matching property, are ignored.
	       BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	       for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
	          Method writer = pd.getWriteMethod();
	          if (writer != null) {
	         handlingMap.put(VAR_NAME, pd.getName());
	         // An absent or null value records an empty class name, so its failure message reads
	         // "name -  -- " followed by the exception message.
	         handlingMap.put(VAR_CLASS, (map.get(pd.getName())!=null) ?  map.get(pd.getName()).getClass().getName() : "");
	         // A BigInteger is converted with intValueExact, so a value outside the int range
	         // throws ArithmeticException instead of being truncated. The setter must therefore take
	         // int or Integer; a setter that takes BigInteger gets an Integer and the invoke fails.
	         if (map.get(pd.getName())!=null &&  map.get(pd.getName()) instanceof BigInteger) {
	            writer.invoke(vo, (((BigInteger) map.get(pd.getName())).intValueExact()));
	         } else {
	            // Other values are passed unconverted, so the value's runtime type must suit the
	            // setter's parameter: reflection unboxes and widens, so an Integer for a long
	            // setter works, but a Long for an int setter fails. A null for a primitive setter
	            // throws IllegalArgumentException.
	            writer.invoke(vo, map.get(pd.getName()));
	         }
	          }
	   }
	   }
}
