/*
 * Implements four key operations that share one pipeline. Each validates the raw input map into a
 * working map, and stops early with a failing output if validation marks isSuccess "N". Otherwise
 * it copies the input VO's readable properties into that map, runs DAO calls or reshapes entries
 * that read and write the same map, and copies map values back onto the output VO's setters by
 * property name. The two read operations turn each DAO row into a nested data map and gather those
 * maps into a list. The update operation calls the DAO once for each key entry that carries a
 * value, and marks the transaction rollback-only on failure. Exceptions are caught and reported as
 * isSuccess "N" with the exception message, not thrown.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.service;

import com.evlabex.wms.pcccorporatepublickeyservice.dao.PcccorporatepublickeyserviceDao;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublcKeyDetailPendingTaskOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetCorporatePublicKeyDataOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.GetOldValueDetailPTOutput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyInput;
import com.evlabex.wms.pcccorporatepublickeyservice.vo.UpdateCorporatePublicKeyOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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

@Service
public class PcccorporatepublickeyserviceServiceImpl extends BaseConfiguratorService
    implements PcccorporatepublickeyserviceService {
    /**
     * Each DAO method receives the whole working map, so its parameters are whatever keys the VO
     * copy and earlier steps have put there.
     */
    @Autowired
    private PcccorporatepublickeyserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(PcccorporatepublickeyserviceServiceImpl.class);

    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Key under which both the validation result and the final copy-back carry the "Y"/"N"
     * outcome.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    /**
     * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one; because
     * exceptions are caught inside the method, rollbackFor only applies to failures outside the
     * try block.
     */
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetCorporatePublicKeyDataOutput getCorporatePublicKeyData(GetCorporatePublicKeyDataInput inputVO,
        Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetCorporatePublicKeyDataOutput outputVO = new GetCorporatePublicKeyDataOutput();
        // The validation result becomes the working map; every later step in this method reads and
        // writes this same map.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
            // Every readable bean property of inputVO is stored under its property name, including
            // null values and the "class" property from getClass, overwriting any same-named key
            // from validation.
            copyVOToMap(inputVO,globalMap);

			globalMap.put("corporatePublicKeyList",baseGetCorporatePublicKeyDataGetCorporatePublicKey(globalMap));

			logger.debug("corporatePublicKeyList======>" + StringUtils.convertToString(globalMap.get("corporatePublicKeyList")));

			List publicKeyList = (List) globalMap.get("corporatePublicKeyList");
			// A null or empty result skips the loop, so returnCorporatePublicKey is never created
			// and the copy-back writes null to any output property of that name.
			if (publicKeyList!=null&&publicKeyList.size()>0) { 							
				for(int i = 0 ; i<publicKeyList.size() ; i++){
					Map publicKeyMap = (Map) publicKeyList.get(i);
					// The current row is parked in the working map under this key and removed
					// after the loop ends.
					globalMap.put("corporatePublicKeyMap_loop", publicKeyMap); 
					Map dataMap = (Map)((Map)globalMap.get("corporatePublicKeyMap_loop")).get("corporatePublicKeyDataMap");
					// Each row gets a nested corporatePublicKeyDataMap, created on first use and
					// attached to the row map itself, so the DAO's row maps are changed in place.
					if (dataMap ==null) {
						dataMap = new HashMap();
						((Map)globalMap.get("corporatePublicKeyMap_loop")).put("corporatePublicKeyDataMap", dataMap);
					}
					// Only these five fields are carried into the data map, each passed through
					// StringUtils.initObject.
					dataMap.put("id", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("id")));
					dataMap.put("publicKeyFileName", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("publicKeyFileName")));
					dataMap.put("publicKeyValue", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("publicKeyValue")));
					dataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("tenantName")));
					dataMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("tenantCode")));

					List returnCorporatePublicKey = (List) globalMap.get("returnCorporatePublicKey");
					// The result list is created lazily on the first row and filled in row order;
					// three DAO rows give a list of three data maps.
					if (returnCorporatePublicKey ==null) {
						returnCorporatePublicKey = new ArrayList();
						globalMap.put("returnCorporatePublicKey", returnCorporatePublicKey);
					}
					// The same data map object filled above is added, not a copy.
					returnCorporatePublicKey.add(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("corporatePublicKeyDataMap"));

					logger.debug("corporatePublicKeyDataMap===>" + StringUtils.convertToString(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("corporatePublicKeyDataMap")));

					logger.debug("returnCorporatePublicKey===>" + StringUtils.convertToString(globalMap.get("returnCorporatePublicKey")));				
				}
				globalMap.remove("corporatePublicKeyMap_loop");
			}

			// Output properties are filled from map keys with the same names, so the list reaches
			// the output only if it has a property named returnCorporatePublicKey.
			copyMapToVO(globalMap,outputVO);

            // "Y" is a default used only when nothing in the map supplied isSuccess; the message
            // is whatever the map holds, possibly null.
            if((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any failure, including reflection errors during copying, becomes isSuccess "N" with
            // the exception's message; the output may already be partly filled by copyMapToVO.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * REQUIRED joins or starts a transaction, though this method itself issues no DAO call.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetCorporatePublcKeyDetailPendingTaskOutput getCorporatePublcKeyDetailPendingTask(GetCorporatePublcKeyDetailPendingTaskInput inputVO,
        Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetCorporatePublcKeyDetailPendingTaskOutput outputVO = new GetCorporatePublcKeyDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);

			Map detailJson = (Map)globalMap.get("detailJSON");
			// When detailJSON is absent, these four keys keep whatever values the working map
			// already had, possibly none.
			if (detailJson!=null) { 
				globalMap.put("corporatePublicKeyArrayTab", (List)detailJson.get("corporatePublicKeyArrayTab"));
				globalMap.put("oldValue", (Map)detailJson.get("oldValue"));
				globalMap.put("corpId", StringUtils.initObject(detailJson.get("corpId")));
				globalMap.put("ecorporatePublicKeyForCheckUniquePT", StringUtils.initObject(detailJson.get("ecorporatePublicKeyForCheckUniquePT")));
			}
			Map data = (Map)globalMap.get("data");
			// An existing data map is reused and extended; otherwise a new one is created.
			if (data==null) { 
				data = new HashMap();
				globalMap.put("data", data);
			}
			// newValue is the whole detailJSON map, including its own oldValue entry, while
			// data.oldValue is that same nested map taken out on its own.
			data.put("newValue", (Map)globalMap.get("detailJSON"));
			data.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			data.put("oldValue", (Map)globalMap.get("oldValue"));
			data.put("ecorporatePublicKeyForCheckUniquePT", StringUtils.initObject(globalMap.get("ecorporatePublicKeyForCheckUniquePT")));

			// The assembled data map and the extracted fields reach the output only through
			// setters whose names match these map keys.
			copyMapToVO(globalMap,outputVO);

            if((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Same row reshaping as getCorporatePublicKeyData, but it uses a different DAO query and
     * places the reshaped rows under the names the pending-task detail uses.
     */
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetOldValueDetailPTOutput getOldValueDetailPT(GetOldValueDetailPTInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetOldValueDetailPTOutput outputVO = new GetOldValueDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);

			// The whole working map serves as the parameter object for this query.
			globalMap.put("corporatePublicKeyList",baseGetOldValueDetailPTGetCorporatePublicKey(globalMap));

			List publicKeyList = (List) globalMap.get("corporatePublicKeyList");
			if (publicKeyList!=null&&publicKeyList.size()>0) { 							
				for(int i = 0 ; i<publicKeyList.size() ; i++){
					Map publicKeyMap = (Map) publicKeyList.get(i);
					globalMap.put("corporatePublicKeyMap_loop", publicKeyMap); 
					Map dataMap = (Map)((Map)globalMap.get("corporatePublicKeyMap_loop")).get("corporatePublicKeyDataMap");
					if (dataMap ==null) {
						dataMap = new HashMap();
						((Map)globalMap.get("corporatePublicKeyMap_loop")).put("corporatePublicKeyDataMap", dataMap);
					}
					dataMap.put("id", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("id")));
					dataMap.put("publicKeyFileName", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("publicKeyFileName")));
					dataMap.put("publicKeyValue", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("publicKeyValue")));
					dataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("tenantName")));
					dataMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("tenantCode")));

					// Rows are gathered under corporatePublicKeyArrayTab instead of
					// returnCorporatePublicKey; if that key already holds a list, for example from
					// the input VO, the rows are appended after its entries.
					List returnCorporatePublicKey = (List) globalMap.get("corporatePublicKeyArrayTab");
					if (returnCorporatePublicKey ==null) {
						returnCorporatePublicKey = new ArrayList();
						globalMap.put("corporatePublicKeyArrayTab", returnCorporatePublicKey);
					}
					returnCorporatePublicKey.add(((Map)globalMap.get("corporatePublicKeyMap_loop")).get("corporatePublicKeyDataMap"));
				}
				globalMap.remove("corporatePublicKeyMap_loop");
			}

			// oldValue is created if absent, and its corporatePublicKeyArrayTab refers to the same
			// list object, which is null when there were no rows and no earlier list.
			Map oldValue = (Map)globalMap.get("oldValue");
			if (oldValue==null) { 
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			oldValue.put("corporatePublicKeyArrayTab", (List) globalMap.get("corporatePublicKeyArrayTab"));

			copyMapToVO(globalMap,outputVO);

            if((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * REQUIRED makes sure a transaction exists, which the rollback-only call in the catch block
     * relies on.
     */
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateCorporatePublicKeyOutput updateCorporatePublicKey(UpdateCorporatePublicKeyInput inputVO, Map inputMap) {
        if(logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        UpdateCorporatePublicKeyOutput outputVO = new UpdateCorporatePublicKeyOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }

            return outputVO;
        }

        try {
            copyVOToMap(inputVO,globalMap);

			Map detailJson = (Map)globalMap.get("detailJSON");
			// The entries to update come from detailJSON when it is present; otherwise whatever
			// list the map already held under this key is used.
			if (detailJson!=null) { 
				globalMap.put("corporatePublicKeyArrayTab", (List)detailJson.get("corporatePublicKeyArrayTab"));
			}

			List publicKeyList = (List) globalMap.get("corporatePublicKeyArrayTab");
			if (publicKeyList!=null&&publicKeyList.size()>0) { 							
				for(int i = 0 ; i<publicKeyList.size() ; i++){
					Map publicKeyMap = (Map) publicKeyList.get(i);
					globalMap.put("corporatePublicKeyMap_loop", publicKeyMap); 
					// Only entries with a non-null "value" are sent to the DAO, which reads the
					// current entry through corporatePublicKeyMap_loop; other entries are skipped.
					if (publicKeyMap.get("value")!=null) { 
		//-调用-pcc基础服务-公钥文件相关-更新PCC服务器公钥文件
						baseUpdateCorporatePublicKeyUpdatePCC(globalMap);

					}
				}
				globalMap.remove("corporatePublicKeyMap_loop");
			}

			copyMapToVO(globalMap,outputVO);

            // If at least one update ran, the map already says "Y" with the saved message and the
            // copy-back carries that over, so this default applies only when no update set
            // isSuccess.
            if((outputVO.getIsSuccess() == null) || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            // The exception is swallowed and the method returns normally, so rollbackFor would not
            // fire; marking the transaction rollback-only undoes updates already made in the loop.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if(logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

	/**
	 * Passes the whole working map to the DAO as query parameters and returns the DAO's list
	 * unchanged.
	 */
	private List baseGetCorporatePublicKeyDataGetCorporatePublicKey(Map globalMap)
		throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCorporatePublicKeyDataGetCorporatePublicKey(globalMap);
		return result;
	}

	private List baseGetOldValueDetailPTGetCorporatePublicKey(Map globalMap)
		throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetOldValueDetailPTGetCorporatePublicKey(globalMap);
		return result;
	}

	/**
	 * Each successful update rewrites isSuccess and message in the working map, so after several
	 * entries the values come from the last call.
	 */
	private void baseUpdateCorporatePublicKeyUpdatePCC(Map globalMap)
		throws Exception {
			appDao.baseUpdateCorporatePublicKeyUpdatePCC(globalMap);
			globalMap.put("isSuccess","Y"); 
			globalMap.put("message","Data has been saved."); 
	}

	/**
	 * 复制Service层VO对象到Map
	 * @param vo
	 * @param map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
    private void copyVOToMap(Object vo, Map map)
        throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        // Properties are found by JavaBeans introspection of the runtime class, so only those with
        // a getter are copied.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();

            if(reader != null) {
				// A null getter result is still stored, replacing any existing value under that
				// key.
				map.put(pd.getName(),reader.invoke(vo));
            }
        }
    }
	/**
	 * 复制Map对象到Service层VO
	 * @param map
	 * @param vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
    private void copyMapToVO(Map map, Object vo)
        throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        // Every property with a setter is written, so a property whose name is missing from the
        // map is set to null; a primitive-typed setter given null makes invoke throw
        // IllegalArgumentException, which the callers turn into isSuccess "N".
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();

            if(writer != null) {
				// BigInteger values are narrowed with intValue, which keeps only the low 32 bits:
				// 4294967301 (2^32 + 5) becomes 5. All other values are passed through as they
				// are.
				if ((map.get(pd.getName())!=null)&&(map.get(pd.getName()) instanceof BigInteger)) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo,map.get(pd.getName()));
				}
            }
        }
    }

}
