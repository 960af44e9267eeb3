package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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

/**
 * Each public operation follows the same flow: validate inputMap, stop early on an "N" result,
 * copy the input VO into globalMap, work on globalMap, copy it back into the output VO, and
 * default the status to "Y". Any exception becomes isSuccess "N" with the exception message
 * instead of being thrown.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {
  @Autowired
  private PcractivitylogfinancialserviceDao appDao;

  private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
  public SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inputVO, Map inputMap){
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    SerachAdditionalMapCorporateFinancialOutput outputVO = new SerachAdditionalMapCorporateFinancialOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    // A failed validation returns the validator's own status and message, and the method body does
    // not run.
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      List fileFormatterListOriginal;
      Map dataMap_loop, temp;
      copyVOToMap(inputVO, globalMap);

      // The ten titles are copied only when additionalMap is present. They are the same for every
      // row built below.
      Map additionalMap = (Map)(globalMap.get("additionalMap"));
      if (additionalMap != null) {
        globalMap.put("title1", StringUtils.initObject((Object) additionalMap.get("title1")));
        globalMap.put("title2", StringUtils.initObject((Object) additionalMap.get("title2")));
        globalMap.put("title3", StringUtils.initObject((Object) additionalMap.get("title3")));
        globalMap.put("title4", StringUtils.initObject((Object) additionalMap.get("title4")));
        globalMap.put("title5", StringUtils.initObject((Object) additionalMap.get("title5")));
        globalMap.put("title6", StringUtils.initObject((Object) additionalMap.get("title6")));
        globalMap.put("title7", StringUtils.initObject((Object) additionalMap.get("title7")));
        globalMap.put("title8", StringUtils.initObject((Object) additionalMap.get("title8")));
        globalMap.put("title9", StringUtils.initObject((Object) additionalMap.get("title9")));
        globalMap.put("title10", StringUtils.initObject((Object) additionalMap.get("title10")));
      }

      List fileFormatterList = null;
      fileFormatterListOriginal = (List)( globalMap.get("fileFormatterListOriginal"));
      if(!(fileFormatterListOriginal == null || fileFormatterListOriginal.size()<=0)){
        for (int i_fileFormatterListOriginal_loop = 0; i_fileFormatterListOriginal_loop < fileFormatterListOriginal.size(); i_fileFormatterListOriginal_loop++) {
          dataMap_loop = (Map)(fileFormatterListOriginal.get(i_fileFormatterListOriginal_loop));
          globalMap.put("dataMap_loop", dataMap_loop);
          temp = (Map)(globalMap.get("temp"));
          // A new map is created for each row so that every list entry is a separate object.
          // Reusing one map would leave the list holding the same map many times, showing the last
          // row's values.
          temp = new HashMap();
          globalMap.put("temp", temp);

          temp.put("title1", StringUtils.initObject((Object) globalMap.get("title1")));
          temp.put("title2", StringUtils.initObject((Object) globalMap.get("title2")));
          temp.put("title3", StringUtils.initObject((Object) globalMap.get("title3")));
          temp.put("title4", StringUtils.initObject((Object) globalMap.get("title4")));
          temp.put("title5", StringUtils.initObject((Object) globalMap.get("title5")));
          temp.put("title6", StringUtils.initObject((Object) globalMap.get("title6")));
          temp.put("title7", StringUtils.initObject((Object) globalMap.get("title7")));
          temp.put("title8", StringUtils.initObject((Object) globalMap.get("title8")));
          temp.put("title9", StringUtils.initObject((Object) globalMap.get("title9")));
          temp.put("title10", StringUtils.initObject((Object) globalMap.get("title10")));
          // Row-specific fields are read from the current element of fileFormatterListOriginal.
          // Each element must be a Map, or the cast fails and the call returns "N".
          temp.put("actionDateDisplay",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("actionDateDisplay")));
          temp.put("systemReferenceNo",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("systemReferenceNo")));
          temp.put("versionNo",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("versionNo")));
          temp.put("serviceName",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("serviceName")));
          temp.put("menuName",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("menuName")));
          temp.put("actionTypeName",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("actionTypeName")));
          temp.put("actionByName",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("actionByName")));
          temp.put("trxAmount",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("trxAmount")));
          temp.put("instructionMode",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("instructionMode")));
          temp.put("successFlag",StringUtils.initObject((Object) ((Map) globalMap.get("dataMap_loop")).get("successFlag")));

          // The list is created only when the first row is added. With a null or empty
          // fileFormatterListOriginal, no list is created here. A list already present in
          // globalMap is appended to, not replaced.
          fileFormatterList = (List)(globalMap.get("fileFormatterList"));
          if(fileFormatterList==null){
            fileFormatterList = new ArrayList();
            globalMap.put("fileFormatterList",fileFormatterList);
          }
          fileFormatterList.add(globalMap.get("temp"));

        }
        // The loop's scratch entry is removed so the last processed row does not stay in
        // globalMap.
        globalMap.remove("dataMap_loop");
      }
      copyMapToVO(globalMap, outputVO);
      // Only a status nobody has set is defaulted to "Y". An "N" or other value already in the
      // output is kept.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = {Exception.class})
  public UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inputVO, Map inputMap){
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    UpdateActivityLogLatestRequiresNewOutput outputVO = new UpdateActivityLogLatestRequiresNewOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      copyVOToMap(inputVO, globalMap);

      // A null or empty lookup result means no latest row exists yet. In that case a new one is
      // saved, with the incoming id as idLatest.
      globalMap.put("outputLatest", baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap));
      if (!(globalMap.get("outputLatest") == null || ((Map)(globalMap.get("outputLatest"))).isEmpty())) {
        Map outputLatestMap = (Map)(globalMap.get("outputLatest"));
        if (outputLatestMap != null) {
          globalMap.put("idLatest", StringUtils.initObject((Object) outputLatestMap.get("idLatest")));
          globalMap.put("actionDateLatest", DateUtils.convertToLong((Object) outputLatestMap.get("actionDateLatest")));
        }
        // The stored row is updated only when its date is before the incoming activityDate. An
        // older activity arriving later leaves the newer stored entry untouched.
        if (DateUtils.before(globalMap.get("actionDateLatest") , globalMap.get("activityDate"))) {
          logger.debug("Action Date Input Greater Than From Table");
          baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
        }
      }else {
        globalMap.put("idLatest", StringUtils.initObject((Object) globalMap.get("id")));
        baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inputVO, Map inputMap){
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    GetMenuCodeListByMenuCodeConstantOutput outputVO = new GetMenuCodeListByMenuCodeConstantOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      copyVOToMap(inputVO, globalMap);

      logger.debug("menuPaymentFromSysParam =>"+StringUtils.convertToString((Object)globalMap.get("menuPaymentFromSysParam")));
      logger.debug("menuPurchaseFromSysParam =>"+StringUtils.convertToString((Object)globalMap.get("menuPurchaseFromSysParam")));
      logger.debug("menuTaxPaymentFromSysParam =>"+StringUtils.convertToString((Object)globalMap.get("menuTaxPaymentFromSysParam")));
      Map menuCodeListMap = null;
      menuCodeListMap = (Map)(globalMap.get("menuCodeListMap"));
      // A menuCodeListMap already in globalMap is reused. The three keys below overwrite any
      // entries with the same names.
      if(menuCodeListMap==null){
        menuCodeListMap = new HashMap();
        globalMap.put("menuCodeListMap",menuCodeListMap);
      }
      // These keys are the only values of menuCodeConstant that find a configured list. Any other
      // constant looks up a missing key.
      menuCodeListMap.put("pcc.cu.menu.payment.list.list", StringUtils.initObject((Object) globalMap.get("menuPaymentFromSysParam")));
      menuCodeListMap.put("pcc.cu.menu.purchase.list.list", StringUtils.initObject((Object) globalMap.get("menuPurchaseFromSysParam")));
      menuCodeListMap.put("pcc.cu.menu.tax.payment.list", StringUtils.initObject((Object) globalMap.get("menuTaxPaymentFromSysParam")));
      logger.debug("menuCodeListMap =>"+StringUtils.convertToString((Object)globalMap.get("menuCodeListMap")));

      // Pick the menu code list configured for the requested constant
      Map menuCodeListLookup = (Map)(globalMap.get("menuCodeListMap"));
      if (menuCodeListLookup != null) {
        globalMap.put("menuCodeListStr", StringUtils.initObject((Object) menuCodeListLookup.get(globalMap.get("menuCodeConstant"))));
      }
      logger.debug("menuCodeListStr =>"+StringUtils.convertToString((Object)globalMap.get("menuCodeListStr")));

      // The selected system-parameter value is text that is parsed here into the returned list.
      globalMap.put("menuCodeList", StringUtils.convertJsonToList(StringUtils.initObject((Object) globalMap.get("menuCodeListStr"))));
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
  public GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inputVO, Map inputMap){
    if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
    GetServiceCodesFromServiceNameListOutput outputVO = new GetServiceCodesFromServiceNameListOutput();
    Map globalMap;

    globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));

      if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
      return outputVO;
    }

    try{
      List serviceNameLoopVar1;
      Map serviceNameLoopVar1_loop;
      copyVOToMap(inputVO, globalMap);

      // serviceCodes is always put into globalMap before the loop, so an empty or null
      // serviceNameList still yields a list rather than no entry.
      List serviceCodes = null;
      serviceCodes = (List)(globalMap.get("serviceCodes"));
      if(serviceCodes==null){
        serviceCodes = new ArrayList();
      }
      globalMap.put("serviceCodes",serviceCodes);

      serviceNameLoopVar1 = (List)( globalMap.get("serviceNameList"));
      if(!(serviceNameLoopVar1 == null || serviceNameLoopVar1.size()<=0)){
        for (int i_serviceNameLoopVar1_loop = 0; i_serviceNameLoopVar1_loop < serviceNameLoopVar1.size(); i_serviceNameLoopVar1_loop++) {
          serviceNameLoopVar1_loop = (Map)(serviceNameLoopVar1.get(i_serviceNameLoopVar1_loop));
          globalMap.put("serviceNameLoopVar_loop", serviceNameLoopVar1_loop);

          serviceCodes = (List)(globalMap.get("serviceCodes"));
          if(serviceCodes==null){
            serviceCodes = new ArrayList();
            globalMap.put("serviceCodes",serviceCodes);
          }
          // Codes are appended in input order without removing duplicates. An element with no
          // "serviceCode" key contributes a null entry.
          serviceCodes.add(((Map) globalMap.get("serviceNameLoopVar_loop")).get("serviceCode"));

        }
        globalMap.remove("serviceNameLoopVar_loop");
      }
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    }catch (Exception e){
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }

    if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
    return outputVO;
  }
  /**
   * This calls the displayhelperservice "appendChannelTenantName" operation through callService.
   * The timing entries and ancestorList are passed along so the callee receives the same call
   * context.
   */
  private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception{
    Map result = new HashMap();

    Map mapInput = new HashMap();
    mapInput.put("structure", StringUtils.initObject((Object) globalMap.get("structure")));
    mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
    mapInput.put("structure", globalMap.get("structure"));
    mapInput.put("_startTime_", globalMap.get("_startTime_"));
    mapInput.put("_timeout_", globalMap.get("_timeout_"));
    mapInput.put("ancestorList", globalMap.get("ancestorList"));
    Map mapOutput = (Map)callService("displayhelperservice", "appendChannelTenantName", new Object[]{mapInput, mapInput});

    // An "N" from the callee is rethrown as CommonException with the callee's message. Any other
    // status, including null, is treated as success.
    String status = (String)mapOutput.get("isSuccess");
    if(!"N".equals(status)){
      result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
      // The callee's channelNameDisplay and tenantNameDisplay are returned under the shorter keys
      // channelDisplay and tenantDisplay.
      result.put("channelDisplay", mapOutput.get("channelNameDisplay"));
      result.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
      globalMap.put("isSuccess", mapOutput.get("isSuccess"));
      globalMap.put("message", mapOutput.get("message"));
    }else{
      throw new CommonException((String)mapOutput.get("message"));
    }
    return result;
  }
  private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception{
    Map result = new HashMap();

    SplitMenuAndPageIdDetailInput inputVO = new SplitMenuAndPageIdDetailInput();
    inputVO.setStructure(StringUtils.initObject((Object) globalMap.get("structure")));
    inputVO.setPageIdDetail(StringUtils.initObject((Object) globalMap.get("pageIdDetail")));
    SplitMenuAndPageIdDetailOutput outputVO = splitMenuAndPageIdDetail(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    // An "N" from splitMenuAndPageIdDetail is turned into an exception so the caller's catch
    // handles it. Otherwise, the split menu and page detail ids are returned.
    if(!"N".equals(status)){
      result.put("menuIdDetail", outputVO.getMenuIdDetail());
      result.put("pageIdDetail", outputVO.getPageIdDetail());
    }else{
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }
  private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception{
    // The success status is set only after the DAO call returns. If the DAO throws, isSuccess and
    // message in globalMap stay as they were.
    appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }
  private void baseSaveActivityLogSaveParentChTenant(Map globalMap) throws Exception{
    // The same ordering applies here: the status changes only after a completed DAO write.
    appDao.baseSaveActivityLogSaveParentChTenant(globalMap);
    globalMap.put("isSuccess", "Y");
    globalMap.put("message", "Data has been saved.");
  }
  private Map baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(Map globalMap) throws Exception{
    Map result = new HashMap();

    GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
    inputVO.setStructure(StringUtils.initObject((Object) globalMap.get("structure")));
    // createdDate is passed on as a long. Only the resulting suffixDate is kept, under the key
    // suffixCreatedDate.
    inputVO.setInputDate(DateUtils.convertToLong((Object) globalMap.get("createdDate")));
    GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO, globalMap);
    String status = outputVO.getIsSuccess();
    if(!"N".equals(status)){
      result.put("suffixCreatedDate", outputVO.getSuffixDate());
    }else{
      throw new CommonException(outputVO.getMessage());
    }
    return result;
  }
}
