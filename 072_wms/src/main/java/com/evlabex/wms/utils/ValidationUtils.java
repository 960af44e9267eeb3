/*
 * Checks whether a caller's structure, or one of its ancestors, may use a function; whether a
 * request has outlived its timeout; whether fields marked Mandatory are set; and whether query
 * text contains special characters. getTimeoutValue reads the timeout from a controller method's
 * TimeoutController annotation and records it with a start time under the _startTime_ and
 * _timeout_ keys. validateServiceImpl later copies those keys forward and passes them to
 * validateTimeout. Instances come from getInstance, which also creates the shared globalMap on its
 * first call.
 */
package com.evlabex.wms.utils;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.evlabex.wms.controller.TimeoutController;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * This util class is used to validate structure access, timeouts, mandatory fields
 * and query text.
 *
 */

public class ValidationUtils {

	private static ValidationUtils svu = null;
	/**
	 * Stays null until getInstance is first called, because it is created there together with the
	 * instance.
	 */
	public static Map globalMap;

	private static final String START_TIME = "_startTime_";
	private static final String ANCESTOR_LIST = "ancestorList";
	private static final String TIME_OUT_ = "_timeout_";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String STRUCTURE = "structure";
	/**
	 * Matches a semicolon, an asterisk, a slash, a backslash or two hyphens in a row.
	 */
	private static final String QUERY_REGEX_PATTERN = "([;*/\\\\]|\\-\\-)";

	// function to get instance
	public static ValidationUtils getInstance() {
		if (svu == null) {
			svu = new ValidationUtils();
			globalMap = new HashMap<String, String>();

		}

		return svu;
	}

	protected ValidationUtils() {

	}
	
	// function to perform checking structure
	public String validateStructure(String structureInput, List allowedStructure, List ancestorList) throws Exception {
		boolean isAllowed = false;
		// An empty structure, or a missing or empty ancestor list, is rejected even when the
		// structure itself is in the allowed list.
		if (!structureInput.isEmpty() && ancestorList != null && !ancestorList.isEmpty()) {
			
			if (allowedStructure.contains(structureInput)) {
				isAllowed = true;
				return structureInput;
			}else {
				// Ancestors are checked in list order, and the first allowed one replaces the
				// input. For example, input X with ancestors [A, B] and allowed [B] returns B.
				for (int i = 0; i < ancestorList.size(); i++) {
					String structure = (String) ancestorList.get(i);			
					if (allowedStructure.contains(structure)){
						isAllowed = true;
						structureInput = structure;
						break;
					}
				}
	
				if (!isAllowed) {
					throw new Exception(structureInput + " Not Allowed to access this function");
				}
				return structureInput;
			}
		} else {
			throw new Exception("Not allowed to access this function with empty structure");
		}
	}
	
	// function to perform checking time out
	public boolean validateTimeout(Map input) {

		// Both values must be present as Long, otherwise unboxing throws. The timeout is in
		// milliseconds. For example, start 1000, now 1500 and timeout 600 give 600 > 500, so the
		// request is still within its time.
		long startTime = (Long) input.get(START_TIME);
		long elapsedTime = System.currentTimeMillis() - startTime;

		long timeout = (Long) input.get(TIME_OUT_);

		return timeout > elapsedTime;

	}
	
	// function to perform checking null field
	public boolean validateForNulls(Object objectToValidate, String structure) throws Exception {

		// Only fields declared on the object's own class are checked; inherited fields are not.
		Field[] declaredFields = objectToValidate.getClass().getDeclaredFields();

		List listField = new ArrayList();

		for (Field field : declaredFields) {

			Annotation annotation = field.getAnnotation(Mandatory.class);

			if (annotation != null) {
				Mandatory required = (Mandatory) annotation;
				field.setAccessible(true);

				// An empty value array makes the field mandatory for every structure; otherwise it
				// is mandatory only for the listed structures. All missing fields are collected
				// first, so one exception names them together, for example "a,b is Mandatory".
				if ((required.value().length == 0 || (Arrays.asList(required.value()).contains(structure)))
						&& field.get(objectToValidate) == null) {

					listField.add(field.getName());

				}

			}
		}

		if (listField.size() > 0) {
			String fields = String.join(",", listField);
			throw new Exception(fields + " is Mandatory");
		}

		return true;

	}
	
	// function to get timeout value
	public Map getTimeoutValue(Class classController, String methodName) {

		Map returnMap = new HashMap();

		Method[] methods = classController.getMethods();
		Method method = null;
		// There is no break, so the last method whose name matches without regard to case wins
		// among overloads. If none matches, method stays null and the next line throws
		// NullPointerException.
		for (Method tmpMethod : methods) {
			if (methodName.equalsIgnoreCase(tmpMethod.getName())) {
				method = tmpMethod;
			}
		}

		// Without the annotation an empty map is returned, and validateTimeout on that map would
		// then throw.
		if (method.isAnnotationPresent(TimeoutController.class)) {
			long valueTimeout = (method.getAnnotation(TimeoutController.class)).timeout();
			returnMap.put(START_TIME, System.currentTimeMillis());
			returnMap.put(TIME_OUT_, valueTimeout);

		}

		return returnMap;

	}

	public Map validateServiceImpl(Map inputMap) {

		Map returnMap = new HashMap();
		returnMap.put(START_TIME, inputMap.get(START_TIME));
		returnMap.put(TIME_OUT_, inputMap.get(TIME_OUT_));

		Object al = inputMap.get(ANCESTOR_LIST);
		List ancestorList = null;
		// The ancestor list may arrive as comma-separated text or as a List. Either way it is
		// stored back as a comma-joined string, so "A,B" and [A, B] both give "A,B".
		if (al.getClass().getName().equals("java.lang.String")) {
			ancestorList = Stream.of(((String) al).split(",")).map(String::valueOf).collect(Collectors.toList());
		} else {
			ancestorList = (List) inputMap.get(ANCESTOR_LIST);
		}
		returnMap.put(STRUCTURE, inputMap.get(STRUCTURE));
		returnMap.put(ANCESTOR_LIST, ancestorList.stream().map(n -> n.toString()).collect(Collectors.joining(",")));
		// A timeout adds isSuccess = N and a message. When there is no timeout, no isSuccess key
		// is added.
		boolean isTimeout = ValidationUtils.getInstance().validateTimeout(returnMap);
		if (!isTimeout) {
			returnMap.put("isSuccess", "N");
			returnMap.put("message", TIMEOUT_VIOLATION);
		}

		return returnMap;

	}
	
	// function to check regex query
	public boolean checkRegexQuery(String text) {
		// find looks for a match anywhere in the text, so "a--b" gives true and "a-b" gives false.
		Pattern pattern = Pattern.compile(QUERY_REGEX_PATTERN);
		Matcher matcher = pattern.matcher(text);
		return matcher.find();
	}

}
