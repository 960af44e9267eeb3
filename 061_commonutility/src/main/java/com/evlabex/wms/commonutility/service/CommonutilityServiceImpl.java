/*
 * Exposes small text and lookup helpers as service operations that all run one pipeline: validate
 * the raw request map into a working map, copy the input bean's properties into it, run the
 * operation's step on map keys, then copy the map back onto a fresh output bean by property name.
 * Status travels in isSuccess and message. A validation result of N returns early, any exception
 * in the pipeline is caught and reported as N with its message, and otherwise an empty status
 * becomes Y. Because the whole working map is copied out, any output property whose name matches
 * an input property, a validation key or an intermediate key receives that value too. The
 * timestamp conversion is the one operation that uses the inherited callService, asking a remote
 * service for the user's timezone.
 */
package com.evlabex.wms.commonutility.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.commonutility.vo.AppendBothPercentStringInput;
import com.evlabex.wms.commonutility.vo.AppendBothPercentStringOutput;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Input;
import com.evlabex.wms.commonutility.vo.ChooseTextNotEmptyParam3Output;
import com.evlabex.wms.commonutility.vo.ConcatStringInput;
import com.evlabex.wms.commonutility.vo.ConcatStringOutput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringInput;
import com.evlabex.wms.commonutility.vo.ConvertTimestampToStringOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistInput;
import com.evlabex.wms.commonutility.vo.GetDiplayAttributeFromMultiDroplistOutput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogInput;
import com.evlabex.wms.commonutility.vo.GetOutputJSONParserForActvLogOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareEqualsOutput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsInput;
import com.evlabex.wms.commonutility.vo.ShowTextByCompareNotEqualsOutput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapInput;
import com.evlabex.wms.commonutility.vo.SplitStringToListMapOutput;
import com.evlabex.wms.commonutility.vo.TestConditionInput;
import com.evlabex.wms.commonutility.vo.TestConditionOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose only fields are static constants, so each call's data lives only in
 * its local working map.
 */
@Service
public class CommonutilityServiceImpl extends BaseConfiguratorService implements CommonutilityService{

    private static final Logger logger = LoggerFactory.getLogger(CommonutilityServiceImpl.class);



    /**
     * Working-map keys the timezone lookup forwards under the same names: the first two as request
     * headers, STRUCTURE in the request body.
     */
    private static final String START_TIME = "_startTime_";
    private static final String  TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";

    /**
     * Status keys shared by the validation map, the remote response and the output beans; a value
     * of N under IS_SUCCESS marks failure wherever it is compared.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";

    /**
     * Fixed log message; the caught exception is passed alongside it so its stack trace is logged.
     */
    private static final String ERROR = "Error";


    /**
     * Builds selectedText as a comma-separated list of the texts of every dataList item whose
     * value is found in arrayValue, for multi-select droplists.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDiplayAttributeFromMultiDroplistOutput getDiplayAttributeFromMultiDroplist(final GetDiplayAttributeFromMultiDroplistInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        GetDiplayAttributeFromMultiDroplistOutput outputVO = new GetDiplayAttributeFromMultiDroplistOutput();
        // validateServiceImpl turns the raw request map into the working map; when its isSuccess
        // is N the call stops before the input bean is read, copying only status and message out.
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
                // Input properties are copied after validation, so they overwrite any same-named
                // keys that validation produced.
                copyVOToMap(inputVO, globalMap);
        // getDiplayAttributeFromMultiDroplist
    		//Add selectedText
    		List dataList = (List) globalMap.get("dataList");
    		if (dataList != null && dataList.size() > 0) {
    			for (int i = 0; i < dataList.size(); i++) {
    				Map loopMap = (Map) dataList.get(i);
    				// loopMap_loop refers to the same map object as loopMap, so the put on the
    				// next line adds the arrayValue list to the dataList element itself, and the
    				// contains test then reads it back through loopMap.
    				globalMap.put("loopMap_loop", loopMap);
    				((Map) globalMap.get("loopMap_loop")).put("arrayValue",(List) globalMap.get("arrayValue"));
    				// Membership is decided by StringUtils.contains on the element's arrayValue
    				// and its value; non-matching items leave selectedText unchanged, and a null
    				// or empty dataList leaves it as the working map already held it.
    				if (StringUtils.contains(loopMap.get("arrayValue"), ((Map) globalMap.get("loopMap_loop")).get("value"))) {
    					((Map) globalMap.get("loopMap_loop")).put("selectedText",StringUtils.initObject(globalMap.get("selectedText")));
    					// The element was just given the running selectedText, so this tests the
    					// text accumulated so far rather than anything from the request: when that
    					// stored value is null the matched text starts the list, otherwise it is
    					// appended.
    					if (loopMap.get("selectedText") == null) {
    						globalMap.put("selectedText",StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("text")));
    					} else {
    						// Separator and text are appended in two writes; e.g. running text
    						// Apple and matched text Banana give Apple, Banana.
    						globalMap.put("selectedText",StringUtils.initObject(globalMap.get("selectedText")).concat(", "));
    						globalMap.put("selectedText",((String) globalMap.get("selectedText")).concat(StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("text"))));
    					}
    				}
    			}
    			// Only the loop handle is removed; the arrayValue and selectedText keys written
    			// into each element stay in those element maps.
    			globalMap.remove("loopMap_loop");
    		}
    // end getDiplayAttributeFromMultiDroplist
            copyMapToVO(globalMap, outputVO);
            // copyMapToVO has already set isSuccess from the working map; the call is marked Y
            // only when that left it null or empty, so a non-empty status carried in from
            // validation or input is kept.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
								outputVO.setIsSuccess("Y");
								outputVO.setMessage((String) globalMap.get(MESSAGE));
						}
        } catch (Exception e) {
            // Any exception from copying, casting or the operation lands here; because it is not
            // rethrown, the method returns normally and the rollbackFor rule on the annotation
            // does not apply to it, so the caller sees the failure only as isSuccess N with the
            // exception's message.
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
     * Joins string1 and string2, each passed through StringUtils.initObject, into output; e.g. AB
     * and CD give ABCD.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConcatStringOutput concatString(final ConcatStringInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        ConcatStringOutput outputVO = new ConcatStringOutput();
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
        // concatString
    		globalMap.put("output",
    				StringUtils.initObject(globalMap.get("string1")).concat(
    						StringUtils.initObject(globalMap.get("string2"))));
    // end concatString
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Sets returnText to text when StringUtils.equals finds compare1 and compare2 equal.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ShowTextByCompareEqualsOutput showTextByCompareEquals(final ShowTextByCompareEqualsInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        ShowTextByCompareEqualsOutput outputVO = new ShowTextByCompareEqualsOutput();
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
        // showTextByCompareEquals
    		globalMap.put("returnText", StringUtils.initObject(""));
    		// The initObject("") default is written first, so a non-matching comparison still
    		// yields a defined returnText instead of whatever the working map held.
    		if (StringUtils.equals(globalMap.get("compare1"),
    				globalMap.get("compare2"))) {
    			globalMap.put("returnText",
    					StringUtils.initObject(globalMap.get("text")));
    		}
    // end showTextByCompareEquals
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Mirror of showTextByCompareEquals with the test inverted: text is returned only when
     * compare1 and compare2 differ, otherwise the initObject("") default.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ShowTextByCompareNotEqualsOutput showTextByCompareNotEquals(final ShowTextByCompareNotEqualsInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        ShowTextByCompareNotEqualsOutput outputVO = new ShowTextByCompareNotEqualsOutput();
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
        // showTextByCompareNotEquals
    		globalMap.put("returnText", StringUtils.initObject(""));
    		if (!StringUtils.equals(globalMap.get("compare1"),
    				globalMap.get("compare2"))) {
    			globalMap.put("returnText",
    					StringUtils.initObject(globalMap.get("text")));
    		}
    // end showTextByCompareNotEquals
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Returns the first of string1, string2 and string3, checked in that order, that differs from
     * the initObject("") value stored under empty; e.g. string1 equal to that value and string2 X
     * give X. If all three equal it, returnText keeps its default.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ChooseTextNotEmptyParam3Output chooseTextNotEmptyParam3(final ChooseTextNotEmptyParam3Input inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        ChooseTextNotEmptyParam3Output outputVO = new ChooseTextNotEmptyParam3Output();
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
        // chooseTextNotEmptyParam3
    		globalMap.put("empty", StringUtils.initObject(""));
    		globalMap.put("returnText", StringUtils.initObject(""));
    		// The comparison value lives in the working map under empty, so it is also copied to
    		// any output property of that name.
    		if (!StringUtils.equals(globalMap.get("string1"), globalMap.get("empty"))) {
    			globalMap.put("returnText", StringUtils.initObject(globalMap.get("string1")));
    		} else if (!StringUtils.equals(globalMap.get("string2"), globalMap.get("empty"))) {
    			globalMap.put("returnText", StringUtils.initObject(globalMap.get("string2")));
    		} else if (!StringUtils.equals(globalMap.get("string3"), globalMap.get("empty"))) {
    			globalMap.put("returnText", StringUtils.initObject(globalMap.get("string3")));
    		}
    // end chooseTextNotEmptyParam3
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Sets selectedText to the text of the dataList item whose value equals selectedValue under
     * StringUtils.equals, for single-select droplists.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetDiplayAttributeFromDroplistOutput getDiplayAttributeFromDroplist(final GetDiplayAttributeFromDroplistInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        GetDiplayAttributeFromDroplistOutput outputVO = new GetDiplayAttributeFromDroplistOutput();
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
        // getDiplayAttributeFromDroplist
    		//Add selectedText
    		List dataList = (List) globalMap.get("dataList");
    		if (dataList != null && dataList.size() > 0) {
    			for (int i = 0; i < dataList.size(); i++) {
    				Map loopMap = (Map) dataList.get(i);
    				globalMap.put("loopMap_loop", loopMap);
    				if (StringUtils.equals(loopMap.get("value"),
    						globalMap.get("selectedValue"))) {
    					globalMap.put("selectedText",
    							StringUtils.initObject(((Map) globalMap.get("loopMap_loop"))
    									.get("text")));
    					// break makes the first match win when several items share a value; with
    					// no match selectedText keeps whatever the working map held.
    					break;
    				}
    			}
    			// The scratch key is removed before copyMapToVO so it cannot reach an output
    			// property of that name.
    			globalMap.remove("loopMap_loop");
    		}
    // end getDiplayAttributeFromDroplist
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Builds outputString from a leading %, then, only when string is non-null, the string and a
     * trailing %; e.g. abc gives a result ending in %abc%, while null stops after the leading %.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public AppendBothPercentStringOutput appendBothPercentString(final AppendBothPercentStringInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        AppendBothPercentStringOutput outputVO = new AppendBothPercentStringOutput();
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
        // appendBothPercentString
    		globalMap.put("outputString", StringUtils.initObject(""));
    		// The leading % is appended unconditionally, so a null string still yields a non-empty
    		// result.
    		globalMap.put("outputString", StringUtils.initObject(
    				globalMap.get("outputString")).concat("%"));
    		if (globalMap.get("string") != null) {
    			globalMap.put("outputString", StringUtils.initObject(
    					globalMap.get("outputString")).concat(
    					StringUtils.initObject(globalMap.get("string"))));
    			globalMap.put("outputString", ((String) globalMap
    					.get("outputString")).concat("%"));
    		}
    // end appendBothPercentString
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Renders time as text in the user's timezone: the timezone comes from the remote lookup
     * merged into the working map, then DateUtils formats the long taken from time with a
     * month-name, day, year, at, hour and minute pattern whose trailing space appears in the
     * output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConvertTimestampToStringOutput convertTimestampToString(final ConvertTimestampToStringInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        ConvertTimestampToStringOutput outputVO = new ConvertTimestampToStringOutput();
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
                // The input is copied first because the timezone lookup reads userId, structure
                // and the header keys from the working map; its timezone key then feeds the
                // formatting step.
                copyVOToMap(inputVO, globalMap);
        // convertTimestampToString

    		globalMap.putAll(baseConvertTimestampToStringBocachedataserviceGetTimezoneByUserId(globalMap));

    		//add timeDisplay to globalMap
    		globalMap.put("timeDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("time")),"MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));
    // end convertTimestampToString
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Turns inputString into a list of code/text maps: StringUtils.convertToList produces the
     * entries, and each entry is split on = into code (part 0) and text (part 1); e.g. an entry
     * A=Apple becomes a map with code A and text Apple.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SplitStringToListMapOutput splitStringToListMap(final SplitStringToListMapInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        SplitStringToListMapOutput outputVO = new SplitStringToListMapOutput();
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
        // splitStringToListMap
    		globalMap.put("outputList",StringUtils.convertToList( StringUtils.initObject(globalMap.get("inputString"))));
    		// An incoming returnList is reused, so new entries are appended after any it already
    		// holds; otherwise a new list is started.
    		List returnList = (List)globalMap.get("returnList");
		if (returnList == null) {
			returnList = new ArrayList();
		}
		globalMap.put("returnList",returnList);
		
    		List outputList = (List) globalMap.get("outputList");
    		if (outputList != null && outputList.size() > 0) {
    			for (int i = 0; i < outputList.size(); i++) {
    				// Each element must be a String; anything else throws ClassCastException and
    				// the call reports N.
    				String data = (String)outputList.get(i);
    				Map outputMap = new HashMap();
    				outputMap.put("data",  data);
    				globalMap.put("outputMap_loop", outputMap);
    				((Map) globalMap.get("outputMap_loop")).put("splitData",  StringUtils.split(StringUtils.initObject(((Map) globalMap.get("outputMap_loop")).get("data")), "="));
    				// code and text are working-map keys, so after the loop they hold the last
    				// entry's parts and reach any output properties of those names.
    				globalMap.put("code",  ListUtils.getObject((List) ((Map) globalMap.get("outputMap_loop")).get("splitData"), 0));
    				globalMap.put("text",  ListUtils.getObject((List) ((Map) globalMap.get("outputMap_loop")).get("splitData"), 1));

			// a fresh map per entry so each list element keeps its own code/text
			Map dataMap = new HashMap();
			globalMap.put("dataMap", dataMap);
        		dataMap.put("code", StringUtils.initObject(globalMap.get("code")));
        		dataMap.put("text", StringUtils.initObject(globalMap.get("text")));
        		List returnListToAppend = (List) globalMap.get("returnList");
        		if (returnListToAppend == null) {
        			returnListToAppend = new ArrayList();
        			globalMap.put("returnList", returnListToAppend);
        		}
        		// The list holds the same object just stored under dataMap, so that working-map
        		// key ends up referring to the last element added.
        		returnListToAppend.add(globalMap.get("dataMap"));
    			}
    			// Only outputMap_loop is removed; code, text and dataMap stay in the working map.
    			globalMap.remove("outputMap_loop");
    		}
				// end splitStringToListMap
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * Its result does not depend on the input: test1 is set from BooleanUtils.initObject("true")
     * and test2 to the fixed text AAAA.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public TestConditionOutput testCondition(final TestConditionInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        TestConditionOutput outputVO = new TestConditionOutput();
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
        // testCondition
    		globalMap.put("test1", BooleanUtils.initObject("true"));
    		globalMap.put("test2", StringUtils.initObject("AAAA"));
    // end testCondition
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

    /**
     * When outputJson is a map containing idLatest, copies four of its entries to flat keys,
     * renaming idLatest to idActvLatest and id to idActv; otherwise those keys keep whatever the
     * working map held. A non-map outputJson throws ClassCastException and the call reports N.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetOutputJSONParserForActvLogOutput getOutputJSONParserForActvLog(final GetOutputJSONParserForActvLogInput inputVO , Map inputMap){

        if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

        GetOutputJSONParserForActvLogOutput outputVO = new GetOutputJSONParserForActvLogOutput();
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
        // getOutputJSONParserForActvLog
    		if (globalMap.get("outputJson")!=null && ((Map) globalMap.get("outputJson")).containsKey("idLatest")) {
    			//2차 데이터를 위한 변수 설정
    			Map outputJson = (Map) globalMap.get("outputJson");
    			if(outputJson!=null){
    				// Each value goes through StringUtils.initObject, so the flat keys hold
    				// strings whatever types outputJson held.
    				globalMap.put("tableNameActvLatest",StringUtils.initObject(outputJson.get("tableNameActvLatest")));
    				globalMap.put("tableNameParentActv",StringUtils.initObject(outputJson.get("tableNameParentActv")));
    				globalMap.put("idActvLatest",StringUtils.initObject(outputJson.get("idLatest")));
    				globalMap.put("idActv",StringUtils.initObject(outputJson.get("id")));
    			}
    		} 
    // end getOutputJSONParserForActvLog
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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


    /**
     * Asks the remote bocachedataservice for the timezone of userId and returns a map holding only
     * timezone. Body and headers are built from the working map; a response whose isSuccess is N
     * becomes a CommonException carrying its message, which the calling operation turns into
     * isSuccess N.
     */
    private Map baseConvertTimestampToStringBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {

        Map result = new HashMap();

    		MetaTopic topic = new MetaTopic(
    				"bocachedataservice",
    				"getTimezoneByUserId",
    				1, -1);

    		// Request Body
    		Map mapInput = new HashMap();
    		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
    		mapInput.put("userId", globalMap.get("userId"));

    		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
    				Map.class,HttpMethod.POST);
    		param.setRequestBody(mapInput);

    		// Request Header
    		Map headerInput = new HashMap();
    		// String.valueOf turns a missing value into the text null, so the header is still sent
    		// rather than dropped.
    		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
    		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
    		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
    		// The header map goes through the inherited checksum before it is attached to the
    		// request.
    		param.setRequestHeaderMapping(this.checksum(headerInput));

    		ResponseEntity<Map> response = this.callService(topic, param);
    		Map mapOutput = response.getBody();

    		String status = (String) mapOutput.get(IS_SUCCESS);

    		// Any status other than N, including a missing one, counts as success and takes
    		// timezone, which may itself be null.
    		if (!"N".equals(status)) {
    			// Handle Response Body
    			result.put("timezone", mapOutput.get("timezone"));
    		} else {
    			throw new CommonException((String)mapOutput.get(MESSAGE));
    		}

        return result;
    }




    /**
     * Copies every readable bean property into map under its property name, overwriting same-named
     * keys; Introspector also reports the class property from getClass, so a class key is added as
     * well. Getter exceptions arrive wrapped in InvocationTargetException.
     */
    private void copyVOToMap(final Object vo, Map map)
    throws IntrospectionException, InvocationTargetException,
    IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (PropertyDescriptor pd : pds) {
            Method getter = pd.getReadMethod();
            if (getter != null) {
							map.put(pd.getName(), getter.invoke(vo));
						}
        }
    }

    /**
     * Sets every writable property of vo from the same-named map key, passing null when the key is
     * absent, so properties with no key are cleared rather than left alone. A value whose type
     * does not fit the setter's parameter makes invoke throw IllegalArgumentException.
     */
    private void copyMapToVO(final Map map, Object vo)
    throws IntrospectionException,
    InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor[] pds = info.getPropertyDescriptors();
        for (PropertyDescriptor pd : pds) {
            Method setter = pd.getWriteMethod();
            if (setter != null) {
                // BigInteger values are narrowed with intValue, which keeps only the low 32 bits
                // when the value is out of int range; e.g. 42 sets 42.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    setter.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                } else {
                    setter.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
