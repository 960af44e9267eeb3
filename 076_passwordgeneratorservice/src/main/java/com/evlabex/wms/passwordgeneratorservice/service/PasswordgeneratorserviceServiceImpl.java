/*
 * Provides four password operations, each taking an input value object plus a request map:
 * generate a random password with its MD5 hash and an encrypted form, score a new password against
 * length and character-class rules, split a password into one piece per delivery medium, and
 * reject a password already in the password history. Every public method follows the same path.
 * ValidationUtils checks the request map first, and its returned map becomes the shared working
 * map. The input VO's readable properties are copied into that map, each step reads and writes
 * that map by key, and at the end every writable output property is filled from the matching key.
 * Any exception becomes isSuccess "N" with the exception message, so callers never see a thrown
 * error.
 */
package com.evlabex.wms.passwordgeneratorservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.passwordgeneratorservice.dao.PasswordgeneratorserviceDao;
import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.GenerateNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.SubstringPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationNewPasswordOutput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryInput;
import com.evlabex.wms.passwordgeneratorservice.vo.ValidationPasswordHistoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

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

@Service
public class PasswordgeneratorserviceServiceImpl extends BaseConfiguratorService implements PasswordgeneratorserviceService {
    
    /**
     * Used only by the history lookup helper, which passes it the whole working map.
     */
    @Autowired
    private PasswordgeneratorserviceDao appDao;
    private static final Logger logger = LoggerFactory.getLogger(PasswordgeneratorserviceServiceImpl.class);
    
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Key under which ValidationUtils reports a failed request check as "N"; MESSAGE holds the
     * text that goes with it.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";
    
    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one;
     * exceptions are caught inside the method, so none leaves it to trigger rollbackFor.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GenerateNewPasswordOutput generateNewPassword(GenerateNewPasswordInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GenerateNewPasswordOutput outputVO = new GenerateNewPasswordOutput();
        // The returned map is the one all later steps write into; its isSuccess is examined before
        // any VO data is added.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A failed request check returns at once with only isSuccess and message set; no password
        // is generated.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {

            // Puts every readable input property into globalMap, including minPassLength, which
            // Step 1 reads as the generated length.
            copyVOToMap(inputVO, globalMap);

            // -- Step 1 --
            // Generate an alphanumeric password of minPassLength characters and its MD5 hash

            Map paramMap = new HashMap();
            // generatePassword receives its options as a map, so the length is passed through as
            // whatever object the input held for minPassLength.
            paramMap.put("length", globalMap.get("minPassLength"));
            paramMap.put("isAlphaNumeric", true);
            globalMap.put("password", WMSUtils.generatePassword(paramMap));

            List<String> passwordList = new ArrayList<String>();
            passwordList.add(String.valueOf(globalMap.get("password")));
            // String.valueOf turns a null password into the four-letter text "null" rather than
            // failing, so the hash always gets a non-null entry.
            globalMap.put("hashPassword", WMSUtils.generateHash(passwordList, "MD5"));

            // -- Step 2 --
            // Encrypt the hash, keyed with the hash itself

            globalMap.put("encryptedPassword", StringUtils.encrypt(StringUtils.initObject(globalMap.get("hashPassword")), (String) globalMap.get("hashPassword")));

            // Only keys that match a setter on GenerateNewPasswordOutput reach the caller;
            // password, hashPassword and encryptedPassword go out only if such setters exist.
            copyMapToVO(globalMap, outputVO);

            // isSuccess may already have been copied from globalMap; "Y" is filled in only when
            // nothing set it, keeping any value an earlier step placed there.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // Reached on any failure, including reflection errors from the copy helpers; the
            // message of the exception becomes the caller's message.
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
     * Scores newPassword against the config* limits found in the working map. Strength ends as 30,
     * 60 or 100, and a rule failure ends as isSuccess "N".
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ValidationNewPasswordOutput validationNewPassword(ValidationNewPasswordInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        ValidationNewPasswordOutput outputVO = new ValidationNewPasswordOutput();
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

            // Brings newPassword and the configured limits into globalMap, which the counts and
            // comparisons below read by key.
            copyVOToMap(inputVO, globalMap);

            // -- Step 1 --
            // Count length, uppercase, lowercase, numeric and special characters of the new password
            globalMap.put("lengthPass", StringUtils.initObject(globalMap.get("newPassword")).length());
            globalMap.put("upperPass", StringUtils.countUppercase(StringUtils.initObject(globalMap.get("newPassword"))));
            globalMap.put("lowerPass", StringUtils.countLowercase(StringUtils.initObject(globalMap.get("newPassword"))));
            globalMap.put("numPass", StringUtils.countNumeric(StringUtils.initObject(globalMap.get("newPassword"))));
            globalMap.put("specialPass", StringUtils.countSpecialChar(StringUtils.initObject(globalMap.get("newPassword"))));

            logger.debug("lengthPass = " + StringUtils.convertToString(globalMap.get("lengthPass")));
            logger.debug("upperPass = " + StringUtils.convertToString(globalMap.get("upperPass")));
            logger.debug("lowerPass = " + StringUtils.convertToString(globalMap.get("lowerPass")));
            logger.debug("numPass = " + StringUtils.convertToString(globalMap.get("numPass")));
            logger.debug("specialPass = " + StringUtils.convertToString(globalMap.get("specialPass")));

            // Starts as false and becomes true only in the medium and strong branches of Step 3.
            globalMap.put("valueSuccesCheckPassword", BooleanUtils.initObject("false"));

            // The length limits are checked in every case; the character-class minimums apply only
            // when configAlphaNumericPassword is true.
            if(IntegerUtils.gt(globalMap.get("lengthPass"), globalMap.get("configMaxLengthPassword"))) { // LengthPass = Password too longs
                globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                // Because the throw skips copyMapToVO, the caller sees isSuccess "N" and this
                // message only; the valueWeak and setValueStrength just stored are not copied out.
                // The same holds for every throw in Step 1.
                throw new CommonException("Eror Max Pass");
            } else if (IntegerUtils.lt(globalMap.get("lengthPass"), globalMap.get("configMinLengthPassword"))) { 
                globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                throw new CommonException("Error Min Pass");
            } else if (BooleanUtils.equals(globalMap.get("configAlphaNumericPassword"), true)) { // LengthPass = Right
                // valueCheckPass counts the classes that exceed their minimum. For example, with
                // every minimum at 1, "Ab1!x" passes all four checks and adds 1 only for
                // lowercase, since it has two lowercase letters.
                globalMap.put("valueCheckPass", IntegerUtils.initObject(0));
                // A count below the configured minimum rejects the password, a count above adds
                // one to valueCheckPass, and a count equal to it changes nothing. The lowercase,
                // numeric and special checks below follow the same rule.
                if(IntegerUtils.lt(globalMap.get("upperPass"), globalMap.get("configUpperPassword"))) {
                    globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                    globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                    throw new CommonException("Error Upper Pass");
                } else if (IntegerUtils.gt(globalMap.get("upperPass"), globalMap.get("configUpperPassword"))) {
                    globalMap.put("valueCheckPass", 
                    IntegerUtils.initObject(globalMap.get("valueCheckPass")).intValue() + 1);
                }

                if (IntegerUtils.lt(globalMap.get("lowerPass"), globalMap.get("configLowerPassword"))) {
                    globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                    globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                    throw new CommonException("Error Lower Pass");
                } else if (IntegerUtils.gt(globalMap.get("lowerPass"), globalMap.get("configLowerPassword"))) {
                    globalMap.put("valueCheckPass", 
                    IntegerUtils.initObject(globalMap.get("valueCheckPass")).intValue() + 1);
                }

                if (IntegerUtils.lt(globalMap.get("numPass"), globalMap.get("configNumericPassword"))) {
                    globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                    globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                    throw new CommonException("Error Numeric Pass");
                } else if (IntegerUtils.gt(globalMap.get("numPass"), globalMap.get("configNumericPassword"))) {
                    globalMap.put("valueCheckPass", 
                    IntegerUtils.initObject(globalMap.get("valueCheckPass")).intValue() + 1);
                }
                
                if (IntegerUtils.lt(globalMap.get("specialPass"), globalMap.get("configSpecialCharPassword"))) {
                    globalMap.put("valueWeak", BooleanUtils.initObject("true"));
                    globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                    throw new CommonException("Error Special Pass");
                } else if (IntegerUtils.gt(globalMap.get("specialPass"), globalMap.get("configSpecialCharPassword"))) {
                    globalMap.put("valueCheckPass", 
                    IntegerUtils.initObject(globalMap.get("valueCheckPass")).intValue() + 1);
                }
            }

            // -- Step 2 --
            // Detect consecutive repeated characters in the new password
            globalMap.put("valueCharacter", IntegerUtils.initObject(0));

            // The password is split into pieces, and each piece is compared with the piece before
            // it to measure runs of the same character.
            globalMap.put("listStringPassword", StringUtils.split(StringUtils.initObject(globalMap.get("newPassword")), ""));
            logger.debug("listStringPassword [hidden]");
            List<String> stringList = (List<String>) globalMap.get("listStringPassword");
            if(stringList!= null && stringList.size() > 0 ){
                // valueString and valueCharacter live in globalMap across iterations, holding the
                // previous piece and the current run length. valueString is not reset before the
                // loop, so the first piece is compared with whatever globalMap already holds under
                // that key.
                for(int i=0; i<stringList.size(); i++){            		
                    String stringObj = stringList.get(i);
                    Map stringLoopMap = new HashMap();
                    stringLoopMap.put("string", stringObj);
                    globalMap.put("stringMap_loop",stringLoopMap);

                    // Same character as the previous one extends the run, otherwise the run restarts
                    if(StringUtils.equalsIgnoreCase(stringLoopMap.get("string"), globalMap.get("valueString"))) {                        
                        // Matching ignores case, so "a" followed by "A" also extends the run.
                        logger.info("===========double===========");
                        ((Map) globalMap.get("stringMap_loop")).put("valueCharacter", 
                        IntegerUtils.initObject(globalMap.get("valueCharacter")).intValue() + 1);
                    } else {
                        ((Map) globalMap.get("stringMap_loop")).put("valueCharacter", IntegerUtils.initObject(0));
                    }

                    // A character repeated more than twice in a row lowers the strength to medium
                    if (IntegerUtils.gt(stringLoopMap.get("valueCharacter"), 1)) {
                        // Trace for "aaab": the run counter goes 0, 1, 2, 0, and it exceeds 1 on
                        // the third "a", so value becomes Medium. Two equal characters in a row
                        // are still allowed.
                        globalMap.put("value", StringUtils.initObject("Medium"));
                    }
                    // Carries this piece and its run length into the next iteration through
                    // globalMap.
                    globalMap.put("valueString",StringUtils.initObject(((Map) globalMap.get("stringMap_loop")).get("string")));
                    globalMap.put("valueCharacter", 
                    IntegerUtils.initObject(((Map) globalMap.get("stringMap_loop")).get("valueCharacter")));

                    logger.debug("valueString = " + StringUtils.convertToString(((Map) globalMap.get("stringMap_loop")).get("valueString")));
                    logger.debug("value = " + StringUtils.convertToString(((Map) globalMap.get("stringMap_loop")).get("value")));
                }
                // Removes the per-iteration scratch map so copyMapToVO cannot pick it up.
                globalMap.remove("stringMap_loop");
            }

            // -- Step 3 --
            // Strength: weak 30, medium 60, otherwise 100

            if(BooleanUtils.equals(globalMap.get("valueWeak"),true)) {
                // Checked before Medium, so a true valueWeak wins over any repeated-character
                // result.
                globalMap.put("setValueStrength", IntegerUtils.initObject(30));
                globalMap.put("valueSuccesCheckPassword", BooleanUtils.initObject("false"));
            }
            else if(StringUtils.equalsIgnoreCase(globalMap.get("value"), "Medium")) {
                globalMap.put("setValueStrength", IntegerUtils.initObject(60));
                 globalMap.put("valueSuccesCheckPassword", BooleanUtils.initObject("true"));
            }
            else {
                globalMap.put("setValueStrength", IntegerUtils.initObject(100));
                globalMap.put("valueSuccesCheckPassword", BooleanUtils.initObject("true"));
            }

            // Hands setValueStrength and valueSuccesCheckPassword to the output VO through
            // matching setters; for example "abcd" that passes Step 1 ends with 100 and true.
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
     * Cuts password into consecutive pieces of dividedPassword characters, one per entry of
     * mediaDeliverList, with modulusPassword extra characters added to the last piece. The pieces
     * are collected in substringPswrd, keyed by medium.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SubstringPasswordOutput substringPassword(SubstringPasswordInput inputVO, Map inputMap) {

        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        SubstringPasswordOutput outputVO = new SubstringPasswordOutput();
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

            // -- Step 1 --     
            // Input parameters

            logger.debug("mediaDeliverList ==> " + StringUtils.convertToString(globalMap.get("mediaDeliverList")));
            logger.debug("mediaDeliverListSize ==> " + StringUtils.convertToString(globalMap.get("mediaDeliverListSize")));
            logger.debug("password ==> [hidden]");
            logger.debug("dividedPassword ==> " + StringUtils.convertToString(globalMap.get("dividedPassword")));
            logger.debug("modulusPassword ==> " + StringUtils.convertToString(globalMap.get("modulusPassword")));

            // -- Step 2 --
            // Split the password into one part per media deliver; the last part also takes the remainder

            globalMap.put("globalCountLoop",IntegerUtils.initObject(0));

            // The start index advances by dividedPassword after each piece. The end index grows by
            // dividedPassword, and by modulusPassword as well on the last iteration.
            globalMap.put("startIndexSubstring",IntegerUtils.initObject(0));

            globalMap.put("endIndexSubstring",IntegerUtils.initObject(0));

            // mediaDeliverList, mediaDeliverListSize, dividedPassword, modulusPassword and
            // password are expected to come from the input VO; a null or empty list skips the
            // split entirely.
            List<String> mediaDeliverList = (List<String>) globalMap.get("mediaDeliverList");

            if(mediaDeliverList!= null && mediaDeliverList.size() > 0 ){

                for(int i = 0; i<mediaDeliverList.size(); i++)
                {           
                	String mediaDeliverObj = mediaDeliverList.get(i);
                	Map mediaDeliverLoopMap = new HashMap();
                	mediaDeliverLoopMap.put("mediaDeliver", mediaDeliverObj);
                	globalMap.put("mediaDeliverMap_loop",mediaDeliverLoopMap);

                	// globalCountLoop is 1-based, so it equals mediaDeliverListSize exactly on the
                	// iteration that adds the remainder.
                	globalMap.put("globalCountLoop", IntegerUtils.initObject(globalMap.get("globalCountLoop")).intValue() + 1);
                	((Map) globalMap.get("mediaDeliverMap_loop")).put("countLoop", 
					IntegerUtils.initObject(globalMap.get("globalCountLoop")));
                	logger.debug("countLoop ==> " + StringUtils.convertToString(((Map) globalMap.get("mediaDeliverMap_loop")).get("countLoop")));
                	logger.debug("substringPassword ==> " + StringUtils.convertToString(((Map) globalMap.get("mediaDeliverMap_loop")).get("substringPassword")));

                	// Trace with password length 10, three media, dividedPassword 3,
                	// modulusPassword 1 and mediaDeliverListSize 3: the pieces cover 0 to 3, 3 to
                	// 6, and 6 to 10, the last taking 3 plus 1 characters.
                	if(IntegerUtils.equals(mediaDeliverLoopMap.get("countLoop"), 
					globalMap.get("mediaDeliverListSize"))) {

                		// The cast unboxes dividedPassword, so a null value throws
                		// NullPointerException, which the catch turns into isSuccess "N".
                		globalMap.put("endIndexSubstring", 
						IntegerUtils.initObject(globalMap.get("endIndexSubstring")).intValue() + 
						(Integer) globalMap.get("dividedPassword"));
                		globalMap.put("endIndexSubstring", 
						IntegerUtils.initObject(globalMap.get("endIndexSubstring")).intValue() + 
						(Integer) globalMap.get("modulusPassword"));
                	} else {
                		globalMap.put("endIndexSubstring", 
						IntegerUtils.initObject(globalMap.get("endIndexSubstring")).intValue() + 
						(Integer) globalMap.get("dividedPassword"));
                	} 

                	((Map) globalMap.get("mediaDeliverMap_loop")).put("substringPassword", 
					StringUtils.initObject(globalMap.get("password")).substring(
					(Integer) globalMap.get("startIndexSubstring"), (Integer) globalMap.get("endIndexSubstring")));
                	// substring throws if the end index passes the password length, for example
                	// when the sizes do not match the password; the catch reports that as failure.
                	globalMap.put("startIndexSubstring", 
					IntegerUtils.initObject(globalMap.get("startIndexSubstring")).intValue() + 
					(Integer) globalMap.get("dividedPassword"));

					// Store the part under its media deliver in substringPswrd
					Map substringPswrd = (Map)globalMap.get("substringPswrd");
					// The result map is created on first use, so when the list is empty no
					// substringPswrd key is added by this method.
					if(substringPswrd == null) {
						substringPswrd = new HashMap();
						globalMap.put("substringPswrd", substringPswrd);
					}
					// A medium appearing twice in the list overwrites its earlier piece, because
					// the map holds one entry per medium.
					substringPswrd.put(
					((Map) globalMap.get("mediaDeliverMap_loop")).get("mediaDeliver"), 
					StringUtils.initObject(((Map) globalMap.get("mediaDeliverMap_loop")).get("substringPassword")));

					logger.debug("startIndexSubstring ==> " + StringUtils.convertToString(globalMap.get("startIndexSubstring")));
					logger.debug("endIndexSubstring ==> " + StringUtils.convertToString(globalMap.get("endIndexSubstring")));
					logger.debug("substringPswrd ==> [hidden]");
				} 
				globalMap.remove("mediaDeliverMap_loop");
			}

		// Sends substringPswrd and the index counters to the output through any matching setters.
		copyMapToVO(globalMap, outputVO);

		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
 * Recovers the plain password from encryptPasswordUI using hashPasswordUI as the key, hashes it
 * with MD5 and looks it up through the DAO. Any history hit turns into a "lang.password.history"
 * failure.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public ValidationPasswordHistoryOutput validationPasswordHistory(ValidationPasswordHistoryInput inputVO, Map inputMap) {

	if (logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}
	ValidationPasswordHistoryOutput outputVO = new ValidationPasswordHistoryOutput();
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

		// Puts encryptPasswordUI and hashPasswordUI into globalMap, where Step 1 reads them as the
		// ciphertext and the key.
		copyVOToMap(inputVO, globalMap);

            // -- Step 1 --
            // Decrypt encryptPasswordUI with hashPasswordUI into passwordUI

            globalMap.put("passwordUI", StringUtils.decrypt(StringUtils.initObject(globalMap.get("encryptPasswordUI")), 
            (String) globalMap.get("hashPasswordUI")));

            // -- Step 2 --
            // MD5 hash of passwordUI

            List<String> passwordList = new ArrayList<String>();
            passwordList.add(String.valueOf(globalMap.get("passwordUI")));
            // Stored as hashPasswordNew in globalMap; the DAO query receives the whole map and can
            // read this key from it.
            globalMap.put("hashPasswordNew", WMSUtils.generateHash(passwordList, "MD5"));

            logger.debug("hashPasswordNew " + StringUtils.convertToString(globalMap.get("hashPasswordNew")));
            logger.debug("passwordUI [hidden]");
            logger.debug("encryptPasswordUI " + StringUtils.convertToString(globalMap.get("encryptPasswordUI")));
            logger.debug("hashPasswordUI [hidden]");

            // -- Step 3 --
            // Look the password up in the password history

            globalMap.put("resultPassword", baseValidationPasswordHistoryGetBOPasswordHistory(globalMap));
            // A null result means no history row was returned, and value stays as it was.
            Map resultPasswordMap = (Map)globalMap.get("resultPassword");

            if(resultPasswordMap != null){
            	// The id of the returned row becomes value, marking the password as already used.
            	globalMap.put("value", StringUtils.initObject(resultPasswordMap.get("id")));
            }

            // A password found in the history is rejected
			if(globalMap.get("value") != null){
				// The check looks at value after the lookup, so any non-null value in globalMap
				// rejects the password; the message key goes back as the caller's message.
				throw new CommonException("lang.password.history");	
			}
			

			// Reached only when no history match was found.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
 * Returns whatever the DAO returns, including null. The empty HashMap made first is always
 * replaced by that result.
 */
private Map baseValidationPasswordHistoryGetBOPasswordHistory(Map globalMap) throws Exception {
	Map result = new HashMap();
	result = appDao.baseValidationPasswordHistoryGetBOPasswordHistory(globalMap);

	return result;
}

/**
 * Uses JavaBeans introspection, so every getter becomes a map entry under its property name,
 * including "class" from getClass. Existing keys with the same names are overwritten.
 */
private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for(PropertyDescriptor pd:info.getPropertyDescriptors()){
		Method reader = pd.getReadMethod();
		if(reader!=null){
			// A getter that throws surfaces as InvocationTargetException and lands in the calling
			// method's catch.
			map.put(pd.getName(), reader.invoke(vo));
		}

	}

}

/**
 * Sets every writable property of the VO from the map key of the same name, passing null when the
 * key is absent. A null passed to a primitive-typed setter makes invoke throw
 * IllegalArgumentException.
 */
private void copyMapToVO(Map map ,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
	for(PropertyDescriptor pd:info.getPropertyDescriptors()){
		Method writer = pd.getWriteMethod();
		if(writer!=null){
			// BigInteger values are narrowed with intValue before the setter is called; values
			// beyond the int range keep only their low 32 bits.
			if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
				writer.invoke(vo ,((BigInteger)map.get(pd.getName())).intValue());
			}else{
				// Any other value is passed as it is, so a type that does not fit the setter makes
				// invoke throw IllegalArgumentException into the caller's catch.
				writer.invoke(vo ,map.get(pd.getName()));
			}
		}

	}

}
}
