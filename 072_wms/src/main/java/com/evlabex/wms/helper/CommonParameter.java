/*
 * Carries one request and its reply: identifiers such as menu code, structure and action, a param
 * map for input, a result map for output, and a Y/N success flag with a message. Values go in by
 * key, from a whole object converted by Gson into a Map, or merged in bulk. They come back raw or
 * turned into any class by a Gson round trip. The setException and setSuccessMessage methods set
 * flag and message together, and isExceptionExist reads the flag.
 */
package com.evlabex.wms.helper;

import com.rendato.component.ams.framework.annotation.VO;
import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.BusinessException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.Map;

@VO
public class CommonParameter {

	public final static String IS_SUCCESS = "isSuccess";
	public final static String MESSAGE_KEY = "message";
	public final static String YES = "Y";
	public final static String NO  = "N";

	private String menuCode;
	private String structure;
	private String action;
	private Map<String, Object> param = new HashMap<>();
	private Map<String, Object> result = new HashMap<>();
	private String isSuccess;
	private String message;
	private String userId;
	private String pageId;

	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param isSuccess the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}
	
	

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public Map<String, Object> getParam() {
		return param;
	}

	public void setParam(Map<String, Object> param) {
		this.param = param;
	}

	public Map<String, Object> getResult() {
		return result;
	}

	public void setResult(Map<String, Object> result) {
		this.result = result;
	}
	

	public String getPageId() {
		return pageId;
	}

	public void setPageId(String pageId) {
		this.pageId = pageId;
	}
	
	/**
	 * Turns any object into a Map through a Gson JSON tree. Because the target is the raw Map
	 * type, Gson gives numbers as Double, so a field holding 5 comes back as 5.0.
	 */
	private Map convertToMap(Object object) {
		Gson gson = new Gson();

		JsonElement jsonElement = gson.toJsonTree(object);

		return gson.fromJson(jsonElement, Map.class);
	}
	
	//Param
	public void setParamByKey(String key, Object object) {
		this.param.put(key, object);
	}
	
	public void setResultByKey(String key, Object object) {
		this.result.put(key, object);
	}

	//Object
	public Object getParamByKey(String key) {
		return this.param.get(key);
	}
	
	public Object getResultByKey(String key) {
		return this.result.get(key);
	}
	
	//Specific Class
	public <T> T getParamByKeyAndClass(String key, Class<T> c) {
		if(this.param.get(key) == null) {
			return null;
		}
		Gson gson = new Gson();
		JsonElement jsonElement = gson.toJsonTree(this.param.get(key));
		return gson.fromJson(jsonElement, c);
	}
	
	public <T> T getResultByKeyAndClass(String key, Class<T> c) {
		if(this.result.get(key) == null) {
			return null;
		}
		
		Gson gson = new Gson();
		JsonElement jsonElement = gson.toJsonTree(this.result.get(key));
		return gson.fromJson(jsonElement, c);
	}
	
	//Specific Class For Multi Attributes
	public <T> T getParam(Class<T> c) {
		if(param == null) {
			return null;
		}
		Gson gson = new Gson();
		JsonElement jsonElement = gson.toJsonTree(param);
		return gson.fromJson(jsonElement, c);
	}
	
	public <T> T getResult(Class<T> c) {
		if(result == null) {
			return null;
		}
		Gson gson = new Gson();
		JsonElement jsonElement = gson.toJsonTree(result);
		return gson.fromJson(jsonElement, c);
	}

	/**
	 * A null object sets param itself to null, so setParamByKey and putAllParam need a map set
	 * again through setParam before further use.
	 */
	public void setParamFromObject(Object object) {
		if(object == null) {
			param = null;
			return;
		}
		
		param = convertToMap(object);
	}
	
	public void setResultFromObject(Object object) {
		if(object == null) {
			result = null;
			return;
		}
		
		result = convertToMap(object);
	}
	
	/**
	 * Merges into the existing param map: a Map is added as it is, and any other object first goes
	 * through convertToMap. Keys already present are overwritten by the incoming values.
	 */
	public void putAllParam(Object object) {
		if(object == null) {
			param = null;
			return;
		}
		
		if(object instanceof Map) {
			param.putAll((Map) object);
		} else {
			param.putAll(convertToMap(object));
		}
	}
	
	public void putAllResult(Object object) {
		if(object == null) {
			result = null;
			return;
		}
		
		if(object instanceof Map) {
			result.putAll((Map) object);
		} else {
			result.putAll(convertToMap(object));
		}
	}

	/**
	 * Marks a failure with isSuccess N. A BusinessException reports its error code as the message,
	 * and any other exception reports its getMessage text. Nothing changes when
	 * StringUtils.hasValue rejects e.
	 */
	public void setException(Exception e) {

		if(!StringUtils.hasValue(e))
			return;
		isSuccess = NO;

		if(e instanceof BusinessException)
			message = ((BusinessException)e).getErrorCode();
		else
			message = e.getMessage();
	}
	
	public void setException(String message) {

		if(!StringUtils.hasValue(message))
			return;
		isSuccess = NO;
		this.message = message;
	}

	public void setSuccessMessage(String message) {
		if(!StringUtils.hasValue(message))
			return;
		isSuccess = YES;
		this.message = message;
	}

	/**
	 * True only when isSuccess is N; a fresh instance, whose isSuccess is null, gives false, as
	 * does a success.
	 */
	public boolean isExceptionExist() {
		return NO.equals(isSuccess);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public CommonParameter() {
	}
	
	/**
	 * The casts require obj's maps to be non-null HashMap instances. The clone copies each map but
	 * shares its values, so changing a stored value object is seen by both instances.
	 */
	public CommonParameter(CommonParameter obj) {
		this.menuCode = obj.menuCode;
		this.structure = obj.structure;
		this.action = obj.action;
		this.param = (Map<String, Object>) ((HashMap<String, Object>)obj.param).clone();
		this.result = (Map<String, Object>) ((HashMap<String, Object>)obj.result).clone();
		this.isSuccess = obj.isSuccess;
		this.message = obj.message;
		this.userId = obj.userId;
		this.pageId = obj.pageId;
		this.type = obj.type;
	}
}
