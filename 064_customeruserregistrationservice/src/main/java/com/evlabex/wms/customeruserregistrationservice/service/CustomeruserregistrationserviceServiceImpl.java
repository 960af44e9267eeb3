/*
 * Runs three transactional write operations for customer user registrations: create, update, and a
 * status-only update. Each public method validates the raw input map and returns at once on
 * failure. Otherwise it copies the input VO's bean properties into that same map, passes the map
 * to DAO calls through small private helpers, and copies the map back onto the output VO by
 * property name. The shared map carries input values, generated UUIDs, per-row loop data and the
 * isSuccess/message pair that each helper overwrites, so the last DAO step decides the returned
 * message.
 */
package com.evlabex.wms.customeruserregistrationservice.service;

import com.evlabex.wms.customeruserregistrationservice.dao.CustomeruserregistrationserviceDao;
import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.SaveCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateCustomerUserRegistrationOutput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyInput;
import com.evlabex.wms.customeruserregistrationservice.vo.UpdateLastStatusOnlyOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
public class CustomeruserregistrationserviceServiceImpl extends BaseConfiguratorService implements CustomeruserregistrationserviceService{
	
	/**
	 * DAO that receives the whole shared map on every call; each helper below calls exactly one of
	 * its methods.
	 */
	@Autowired
	private CustomeruserregistrationserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(CustomeruserregistrationserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT  = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Propagation REQUIRED joins a caller's transaction if one exists. Because every exception is
	 * caught inside, rollbackFor alone would never fire, which is why the catch block marks the
	 * transaction rollback-only itself.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveCustomerUserRegistrationOutput saveCustomerUserRegistration(SaveCustomerUserRegistrationInput inputVO, Map inputMap){
		 
		 if(logger.isDebugEnabled()) {
		 	 logger.info(inputVO.toString());
		 }
		 
		 SaveCustomerUserRegistrationOutput outputVO = new SaveCustomerUserRegistrationOutput();
		 
		 // The validator's returned map becomes the working map for the rest of the call; an "N"
		 // in isSuccess short-circuits before any VO copying or DAO work.
		 Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		 if("N".equals(globalMap.get(IS_SUCCESS))){
		 	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
		 	  outputVO.setMessage((String)globalMap.get(MESSAGE));
		 	  
		 	  if(logger.isDebugEnabled()) {
		 	  	  logger.info(outputVO.toString());
		 	  }
		 	  return outputVO;
		 }else{
			 try{
		 // Input VO properties are written over any same-named keys the validator left, so the DAO
		 // sees the VO's values, including nulls.
		 copyVOToMap(inputVO, globalMap);
		 
		   logger.debug("MASUK saveCustomerUserRegistration ===== "+StringUtils.convertToString(globalMap.get("customerId")));
		// The UUID is generated here rather than in the DAO, so it is already in globalMap when
		// the header row is saved and can be copied back to the output if it has a matching
		// property.
		globalMap.put("uuidCustomerUserRegistration",WMSUtils.generateUUID());
		baseSaveCustomerUserRegistrationSaveCustomerUserRegistration(globalMap);	
		List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
	// A null or empty list skips the loop, so only the header row is written.
	if (channelTenantIdList != null && channelTenantIdList.size() > 0){
		for (int i=0;i<channelTenantIdList.size();i++) {
			String channelTenantIdValue = (String)channelTenantIdList.get(i);
			// A fresh nested map per element keeps each row's value and UUID apart; the DAO reads
			// them under the "channelTenantIdMap_loop" key. A non-String element fails the cast,
			// lands in the catch and rolls back the header insert too.
			Map channelTenantIdMap = new HashMap();
			channelTenantIdMap.put ("channelTenantIdValue",channelTenantIdValue);
			globalMap.put("channelTenantIdMap_loop",channelTenantIdMap);
		// Each row gets its own UUID inside the nested map, so two list entries produce two
		// distinct keys even if their values repeat.
		logger.debug("testerCek channelTenantIdValue ===== "+StringUtils.convertToString(((Map)globalMap.get("channelTenantIdMap_loop")).get("channelTenantIdValue")));
		((Map)globalMap.get("channelTenantIdMap_loop")).put("uuidCustomerUserRegistrationChannelTenant",WMSUtils.generateUUID());
			baseSaveCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(globalMap);	
		}
		
		// Drops the last row's scratch map so it is not left in globalMap when the results are
		// copied to the output VO.
		globalMap.remove("channelTenantIdMap_loop");
	}
		 // The helpers have already put isSuccess "Y" and a message into the map, so if the output
		 // VO has those setters the default below does not apply.
		 copyMapToVO(globalMap, outputVO);
		 
		 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		 	  outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
			
		 }catch (Exception e) {
		 	  logger.error(ERROR, e);
		 	  // Marks the surrounding transaction for rollback, undoing any header or
		 	  // channel-tenant rows already written in this call, while the caller still gets a
		 	  // normal "N" response carrying the exception text.
		 	  TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		 	  outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		 
		 if(logger.isDebugEnabled()) {
		 	  logger.info(outputVO.toString());
		}
		return outputVO;
		}
	}

	/**
	 * Update replaces the channel-tenant set: the main record is updated, all existing
	 * channel-tenant rows are deleted, then one row is inserted per list entry, each with a new
	 * UUID.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateCustomerUserRegistrationOutput updateCustomerUserRegistration(UpdateCustomerUserRegistrationInput inputVO, Map inputMap){
		 
		 if(logger.isDebugEnabled()) {
		 	 logger.info(inputVO.toString());
		 }
		 
		 UpdateCustomerUserRegistrationOutput outputVO = new UpdateCustomerUserRegistrationOutput();
		 
		 Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		 if("N".equals(globalMap.get(IS_SUCCESS))){
		 	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
		 	  outputVO.setMessage((String)globalMap.get(MESSAGE));
		 	  
		 	  if(logger.isDebugEnabled()) {
		 	  	  logger.info(outputVO.toString());
		 	  }
		 	  return outputVO;
		 }else{
			 try{
		 copyVOToMap(inputVO, globalMap);
		 
		   logger.debug("MASUK updateCustomerUserRegistration customerId ===== "+StringUtils.convertToString(globalMap.get("customerId")));
		baseUpdateCustomerUserRegistrationUpdateCustomerUserRegistration(globalMap);	
		// The delete runs even when the new list is empty. In that case no insert follows, so the
		// map's message stays "Data has been deleted." and that text is what the output reports.
		baseUpdateCustomerUserRegistrationDeleteCustomerUserRegistrationChannelTenant(globalMap);	
		List channelTenantIdList = (List)globalMap.get("channelTenantIdList");
	if (channelTenantIdList != null && channelTenantIdList.size() > 0){
		for (int i=0;i<channelTenantIdList.size();i++) {
			String channelTenantIdValue = (String)channelTenantIdList.get(i);
			Map channelTenantIdMap = new HashMap();
			channelTenantIdMap.put ("channelTenantIdValue",channelTenantIdValue);
			globalMap.put("channelTenantIdMap_loop",channelTenantIdMap);
		logger.debug("testerCek channelTenantIdValue UPDATE ===== "+StringUtils.convertToString(((Map)globalMap.get("channelTenantIdMap_loop")).get("channelTenantIdValue")));
		((Map)globalMap.get("channelTenantIdMap_loop")).put("uuidCustomerUserRegistrationChannelTenant",WMSUtils.generateUUID());
			// Runs once per list element after the delete, so a list of three IDs leaves exactly
			// three rows, each under a newly generated UUID.
			baseUpdateCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(globalMap);	
		}
		
		globalMap.remove("channelTenantIdMap_loop");
	}
		 copyMapToVO(globalMap, outputVO);
		 
		 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		 	  outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
			
		 }catch (Exception e) {
		 	  logger.error(ERROR, e);
		 	  TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
		 	  outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		 
		 if(logger.isDebugEnabled()) {
		 	  logger.info(outputVO.toString());
		}
		return outputVO;
		}
	}

	/**
	 * Single DAO call with no child rows; validation, VO-to-map copying and result defaulting
	 * follow the same pattern as the two methods above.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateLastStatusOnlyOutput updateLastStatusOnly(UpdateLastStatusOnlyInput inputVO, Map inputMap){
		 
		 if(logger.isDebugEnabled()) {
		 	 logger.info(inputVO.toString());
		 }
		 
		 UpdateLastStatusOnlyOutput outputVO = new UpdateLastStatusOnlyOutput();
		 
		 Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		 if("N".equals(globalMap.get(IS_SUCCESS))){
		 	  outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
		 	  outputVO.setMessage((String)globalMap.get(MESSAGE));
		 	  
		 	  if(logger.isDebugEnabled()) {
		 	  	  logger.info(outputVO.toString());
		 	  }
		 	  return outputVO;
		 }else{
			 try{
		 copyVOToMap(inputVO, globalMap);
		 
		baseUpdateLastStatusOnlyUpdateLastStatusUser(globalMap);	
		 copyMapToVO(globalMap, outputVO);
		 
		 if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
		 	  outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}
			
		 }catch (Exception e) {
		 	  logger.error(ERROR, e);
		 	  // This catch reports the failure as "N" with the exception message and returns
		 	  // normally instead of rethrowing.
		 	  outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		 
		 if(logger.isDebugEnabled()) {
		 	  logger.info(outputVO.toString());
		}
		return outputVO;
		}
	}

	/**
	 * Each helper runs one DAO call and, only if it returns without throwing, sets isSuccess to
	 * "Y" and a fixed message in the shared map, replacing whatever an earlier step put there.
	 */
	private void baseSaveCustomerUserRegistrationSaveCustomerUserRegistration(Map globalMap) throws Exception{
		 	 appDao.baseSaveCustomerUserRegistrationSaveCustomerUserRegistration(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been saved.");
			
	}

	private void baseSaveCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map globalMap) throws Exception{
		 	 appDao.baseSaveCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been saved.");
			
	}

	private void baseUpdateCustomerUserRegistrationUpdateCustomerUserRegistration(Map globalMap) throws Exception{
		 	 appDao.baseUpdateCustomerUserRegistrationUpdateCustomerUserRegistration(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been saved.");
			
	}

	private void baseUpdateCustomerUserRegistrationDeleteCustomerUserRegistrationChannelTenant(Map globalMap) throws Exception{
		 	 appDao.baseUpdateCustomerUserRegistrationDeleteCustomerUserRegistrationChannelTenant(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been deleted.");
			
	}

	private void baseUpdateCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map globalMap) throws Exception{
		 	 appDao.baseUpdateCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been saved.");
			
	}

	private void baseUpdateLastStatusOnlyUpdateLastStatusUser(Map globalMap) throws Exception{
		 	 appDao.baseUpdateLastStatusOnlyUpdateLastStatusUser(globalMap);
			
				
				globalMap.put(IS_SUCCESS, "Y");
				globalMap.put(MESSAGE, "Data has been saved.");
			
	}

/**
 * Uses JavaBeans introspection, so every property with a getter is copied, including the "class"
 * property from getClass; keys are property names, such as "customerId" for getCustomerId.
 */
private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	  BeanInfo info = Introspector.getBeanInfo(vo.getClass());
				   
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				        Method reader = pd.getReadMethod();
				        
				        if (reader != null) {
				        	// Null getter results are stored as null entries, so a null VO field
				        	// replaces any non-null value the validator put under that key.
				        	map.put(pd.getName(), reader.invoke(vo));
				        	
				        }
				    }
}

/**
 * Every property with a setter is written from the map entry with the same name, and a missing key
 * passes null to that setter.
 */
private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
	  BeanInfo info = Introspector.getBeanInfo(vo.getClass());
				   
	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				        Method writer= pd.getWriteMethod();
				        
				        if (writer!= null) {
				        	// BigInteger values are narrowed to int before being set
				        	if(map.get(pd.getName())!=null&&map.get(pd.getName()) instanceof BigInteger) {
				        		// intValue keeps only the low 32 bits, so a BigInteger of
				        		// 4294967301 (2^32 + 5) is set as 5.
				        		writer.invoke(vo,((BigInteger)map.get(pd.getName())).intValue());
				        	} else {
				        		// Any other value, including null, is passed as-is, so the
				        		// setter's parameter type must accept the map value or the
				        		// reflective call throws.
				        		writer.invoke(vo, map.get(pd.getName()));	
				        	}
				            
				        }
				    }
}
}
