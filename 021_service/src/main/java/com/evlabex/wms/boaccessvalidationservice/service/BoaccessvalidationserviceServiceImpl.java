/*
 * Runs the three business checks behind the front service. Each starts from the map that
 * ValidationUtils.validateServiceImpl builds from the request context, merges the input VO's
 * properties into it by name, runs its check, then fills the output VO from that map by property
 * name. A context failure returns at once with its own isSuccess and message. A failed check
 * throws CommonException("lang.security.violated"), which the method's own catch turns into
 * isSuccess "N" with the exception message, so errors come back inside the output VO. When nothing
 * set isSuccess, it defaults to "Y".
 */
package com.evlabex.wms.boaccessvalidationservice.service;

import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelCodeOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateChannelTenantOutput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeInput;
import com.evlabex.wms.boaccessvalidationservice.vo.ValidateTenantCodeOutput;
import com.evlabex.wms.exception.CommonException;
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
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BoaccessvalidationserviceServiceImpl extends BaseConfiguratorService implements BoaccessvalidationserviceService{



  private static final Logger
             logger = 
    LoggerFactory.getLogger(BoaccessvalidationserviceServiceImpl.class);
    private final static String START_TIME              = "_startTime_"      ;
    private final static String TIMEOUT                 = "_timeout_"        ;
    private final static String STRUCTURE               = "structure"        ;
    /**
     * Read from the map returned by validateServiceImpl and written onto the output VOs.
     */
    private final static String IS_SUCCESS              = "isSuccess"        ;
    private final static String MESSAGE                 = "message"          ;
    private final static String ERROR                   = "Error"            ;

  /**
   * Business logic
   * To validate channelCode
   * @param inputVO
   * @param inputMap
   * @return the output VO with isSuccess and message
   */

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateChannelCodeOutput validateChannelCode(ValidateChannelCodeInput inputVO,Map inputMap) {
    if (logger.isDebugEnabled())
      logger.info(inputVO.toString());
    ValidateChannelCodeOutput outputVO = new ValidateChannelCodeOutput();
    // A context result with isSuccess "N" is returned before the try, carrying only that isSuccess
    // and message.
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);  
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled())
        logger.info(outputVO.toString());
      return outputVO;
    }
    
    try{
      // The input VO's properties overwrite same-named keys, so the channelCode compared below
      // comes from the input.
      copyVOToMap(inputVO, globalMap);
      globalMap.put("isFound", BooleanUtils.initObject("false"));

      // isFound is set when an entry of the channel tenant list matches
      List channelTenantList_loop =   (List)globalMap.get("channelTenantList");
              // An absent or empty channelTenantList skips the loop, leaving isFound at its
              // initial value, so the check below throws.
              if (channelTenantList_loop!=null && channelTenantList_loop.size()>0){

      // Every entry is visited, with no early exit; each entry is held under channelTenantMap_loop
      // while its channelCode is compared, and any single match sets isFound.
      for (int j=0;j< channelTenantList_loop.size();j++)
          {
      globalMap.put("channelTenantMap_loop",(Map) channelTenantList_loop.get(j));  
        if (StringUtils.equals(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"),globalMap.get("channelCode"))){

      globalMap.put("isFound", BooleanUtils.initObject("true"));        }
          }
      // Removed so the temporary entry is not copied onto the output VO.
      globalMap.remove("channelTenantMap_loop");
    }
     
       if (BooleanUtils.equals(globalMap.get("isFound"),false)){
      // Caught below, giving isSuccess "N" with message "lang.security.violated".
      throw new CommonException("lang.security.violated");
          }

    // Any globalMap key that matches a settable output property, such as isSuccess or message from
    // validateServiceImpl, fills that property; keys with no matching property are ignored.
    copyMapToVO(globalMap, outputVO);

      
      // If nothing set isSuccess, for example globalMap had no isSuccess key, the result becomes
      // "Y" with globalMap's message, which may be null.
      if (outputVO.getIsSuccess() ==null  || "".equals(outputVO.getIsSuccess())){
          outputVO.setIsSuccess("Y");
          outputVO.setMessage((String) globalMap.get("message"));}
    }catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled())
      logger.info(outputVO.toString());
    return outputVO;

   
  }  //end validateChannelCode

  /**
   * Business logic
   * To validate channel tenant
   * @param inputVO
   * @param inputMap
   * @return the output VO with isSuccess and message
   */

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateChannelTenantOutput validateChannelTenant(ValidateChannelTenantInput inputVO,Map inputMap) {
    if (logger.isDebugEnabled())
      logger.info(inputVO.toString());
    ValidateChannelTenantOutput outputVO = new ValidateChannelTenantOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);  
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled())
        logger.info(outputVO.toString());
      return outputVO;
    }
    
    try{
      // The input properties are merged into globalMap, which then fills the output VO, with the
      // same "Y" default as validateChannelCode.
      copyVOToMap(inputVO, globalMap);
    if (BooleanUtils.equals(globalMap.get("check"),true)){
      }

    copyMapToVO(globalMap, outputVO);

      
      if (outputVO.getIsSuccess() ==null  || "".equals(outputVO.getIsSuccess())){
          outputVO.setIsSuccess("Y");
          outputVO.setMessage((String) globalMap.get("message"));}
    }catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled())
      logger.info(outputVO.toString());
    return outputVO;

   
  }  //end validateChannelTenant

  /**
   * Business logic
   * To validate tenant
   * @param inputVO
   * @param inputMap
   * @return the output VO with isSuccess and message
   */

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ValidateTenantCodeOutput validateTenantCode(ValidateTenantCodeInput inputVO,Map inputMap) {
    if (logger.isDebugEnabled())
      logger.info(inputVO.toString());
    ValidateTenantCodeOutput outputVO = new ValidateTenantCodeOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);  
    if("N".equals(globalMap.get(IS_SUCCESS))){
      outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
      outputVO.setMessage((String) globalMap.get(MESSAGE));
      if (logger.isDebugEnabled())
        logger.info(outputVO.toString());
      return outputVO;
    }
    
    try{
      copyVOToMap(inputVO, globalMap);
      // List.contains compares with equals, so tenantIdList ["T1","T2"] accepts tenantCode "T2"
      // and rejects "T3". If tenantIdList is absent, the call throws a NullPointerException, which
      // the catch also turns into isSuccess "N".
      if((((List)globalMap.get("tenantIdList")).contains(globalMap.get("tenantCode")))){
        // do nothing
      }else{
      throw new CommonException("lang.security.violated");
          }

    copyMapToVO(globalMap, outputVO);

      
      if (outputVO.getIsSuccess() ==null  || "".equals(outputVO.getIsSuccess())){
          outputVO.setIsSuccess("Y");
          outputVO.setMessage((String) globalMap.get("message"));}
    }catch (Exception e) {
      logger.error(ERROR, e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled())
      logger.info(outputVO.toString());
    return outputVO;

   
  }  //end validateTenantCode

  /**
   * Puts each property with a getter into map under its property name, overwriting existing keys;
   * the class property from getClass is included as well.
   */
  private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException,
                                                                      IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method reader = pd.getReadMethod();
      if (reader != null) {
        map.put(pd.getName(), reader.invoke(vo));
      }
    }
  }

  /**
   * Calls each setter with the map value of the same name, passing null when the key is absent.
   */
  private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException,
                                                                       IllegalAccessException {
    BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
      Method writer = pd.getWriteMethod();
      if (writer != null) {
        // BigInteger values are passed to the setter as int
        if (map.get(pd.getName()) !=null && map.get(pd.getName()) instanceof BigInteger) {
        // Only the low-order 32 bits of the BigInteger reach the setter, so values outside int
        // range do not keep their value.
        writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
      } else {
        writer.invoke(vo, map.get(pd.getName()));
        }
      }
    }
  }
}
