package com.evlabex.wms.PCCCUPendingTaskService.service;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GenerateUUIDOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetDataMenuBillingIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.GetLastCrossActorIdOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.NextApprovalListOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SavePendingTaskDetailOnlyOutput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.PCCCUPendingTaskService.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows one flow: validate inputMap, return early when validation reports
 * "N", copy the input VO into the working map, run its steps, then copy the map back into the
 * output VO. An exception is logged and turned into isSuccess "N" with the exception message, so
 * callers get a result object rather than an exception.
 */
@Service
public class PCCCUPendingTaskServiceServiceImpl extends BaseConfiguratorService implements
    PCCCUPendingTaskServiceService {

  private static final Logger logger = LoggerFactory.getLogger(PCCCUPendingTaskServiceServiceImpl.class);

  /**
   * REQUIRES_NEW suspends any caller transaction, so this save runs in a transaction of its own.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  public SavePendingTaskDetailOnlyOutput savePendingTaskDetailOnly(SavePendingTaskDetailOnlyInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SavePendingTaskDetailOnlyOutput outputVO = new SavePendingTaskDetailOnlyOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // The save runs only when isSuccess, after the input VO is copied in, is null or "N". Any
      // other value, such as "Y", skips the save and returns without a new ptDetailId.
      if (globalMap.get("isSuccess") == null || StringUtils.equals(globalMap.get("isSuccess"), "N")) {
        // A fresh id is drawn on every call, so two calls with the same input save two separate
        // details.
        globalMap.put("ptDetailId", WMSUtils.generateUUID());

        baseSavePendingTaskDetailOnlySavePendingTaskDetail(globalMap);
      }

      copyMapToVO(globalMap, outputVO);
      // Steps that leave isSuccess null or empty count as success, so "Y" is the default outcome.
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * NOT_SUPPORTED runs this outside any transaction and suspends the caller's transaction while it
   * runs.
   */
  @Override
  @Transactional(propagation = Propagation.NOT_SUPPORTED, rollbackFor = Exception.class)
  public GenerateUUIDOutput generateUUID(GenerateUUIDInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GenerateUUIDOutput outputVO = new GenerateUUIDOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      globalMap.put("uuid", WMSUtils.generateUUID());

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDataMenuBillingIdOutput getDataMenuBillingId(GetDataMenuBillingIdInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDataMenuBillingIdOutput outputVO = new GetDataMenuBillingIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // With no menuBillingId, only an empty list is stored. The config lookup is skipped, and
      // menuCodeList is returned only as the caller passed it.
      if(globalMap.get("menuBillingId") == null) {
        List menuBillingIdList = (List) globalMap.get("menuBillingId");
        if (menuBillingIdList == null) {
          menuBillingIdList = new ArrayList();
        }
        globalMap.put("menuBillingId", menuBillingIdList);
      } else if(globalMap.get("menuBillingId") != null) {
        List menuBillingIdItems = (List) globalMap.get("menuBillingId");
        if (menuBillingIdItems != null && menuBillingIdItems.size() > 0) {
          for (int indexLoop = 0; indexLoop < menuBillingIdItems.size(); indexLoop++) {
            // Each entry must be a String; any other type throws here and the call ends with
            // isSuccess "N".
            String menuBillingIdItem = (String)menuBillingIdItems.get(indexLoop);
            Map menuBillingIdMap = new HashMap();
            menuBillingIdMap.put("configCode", menuBillingIdItem);

            //keyConfigString ends up holding the config code of the last entry
            globalMap.put("menuMap_loop", menuBillingIdMap);
            globalMap.put("keyConfigString", StringUtils.initObject(((Map) globalMap.get("menuMap_loop")).get("configCode")));
          }
          // The temporary loop key is removed so it is not copied into the output VO.
          globalMap.remove("menuMap_loop");
        }

        //call configuratorService->getConfigPropertiesByKeys().input=(keyConfigString): output=(attributeMap)
        globalMap.putAll(baseGetDataMenuBillingIdConfiguratorServiceGetConfigPropertiesByKeys(globalMap));

        Map attributeMap = (Map) globalMap.get("attributeMap");
        if(attributeMap != null) {
          globalMap.put("configValue", StringUtils.initObject(attributeMap.get(globalMap.get("keyConfigString"))));
        }

        globalMap.put("menuBillingConvert", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("configValue"))
            ));
        logger.debug("log===========helpDeskList=================="+StringUtils.convertToString(globalMap.get("menuBillingConvert")));

        // Without a caller list, menuCodeList becomes the same list object as menuBillingConvert,
        // so a change to one shows in both.
        if (globalMap.get("menuCodeList") == null) {
          logger.debug("masuukkk if");
          globalMap.put("menuCodeList", (List) globalMap.get("menuBillingConvert"));
        } else if (globalMap.get("menuCodeList") != null) {
          logger.debug("masuuukk elseIF");
          List menuBillingConvertList = (List) globalMap.get("menuBillingConvert");
          // With a caller list, the config entries are appended after it. For example, caller [A]
          // and config [B, C] give [A, B, C]. Duplicates are kept.
          if (menuBillingConvertList != null && menuBillingConvertList.size() > 0) {
            for (int indexLoop = 0; indexLoop < menuBillingConvertList.size(); indexLoop++) {
              // Converted entries must be Strings, or the cast throws and the call reports "N".
              String menuBillingConvertItem = (String)menuBillingConvertList.get(indexLoop);
              Map menuBillingConvertMap = new HashMap();
              menuBillingConvertMap.put("menuBillingCode", menuBillingConvertItem);

              globalMap.put("menuBIllingMap_loop", menuBillingConvertMap);
              List menuCodeListValue = (List) globalMap.get("menuCodeList");
              if(menuCodeListValue == null) {
                menuCodeListValue = new ArrayList();
                globalMap.put("menuCodeList", menuCodeListValue);
              }

              menuCodeListValue.add(((Map) globalMap.get("menuBIllingMap_loop")).get("menuBillingCode"));
            }
            globalMap.remove("menuBIllingMap_loop");
          }
        }
      }
      logger.debug("log========MenuCodeList==================="+StringUtils.convertToString(globalMap.get("menuCodeList")));
      logger.debug("logg ===== attribute map ==============="+StringUtils.convertToString(globalMap.get("attributeMap")));
      logger.debug("log===========menuBillingConvert"+StringUtils.convertToString(globalMap.get("menuBillingConvert")));

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SplitMenuAndPageIdDetailOutput outputVO = new SplitMenuAndPageIdDetailOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // pageIdDetail is expected as "menu,page", for example "M01,P07". The split must happen
      // before pageIdDetail is overwritten below with its own second part.
      globalMap.put("menuPageList",StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));

      // Element 0 becomes menuIdDetail and element 1 replaces pageIdDetail, so "M01,P07" yields
      // M01 and P07.
      globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
      globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @SuppressWarnings("unchecked")
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public NextApprovalListOutput nextApprovalList(NextApprovalListInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    NextApprovalListOutput outputVO = new NextApprovalListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      //load the config properties only when the caller did not pass them in
      if(globalMap.get("configPropertiesMap") == null || ((Map) globalMap.get("configPropertiesMap")).isEmpty()) {
        globalMap.putAll(baseNextApprovalListCallAddKeyToList(globalMap));

        //call configuratorService->getConfigProperties().input=(keyConfigList): output=(configPropertiesMap)
        globalMap.putAll(baseNextApprovalListConfiguratorServiceGetConfigProperties(globalMap));
      }

      //call corporatedataservice->getCorporateApprovalByCorporateId(): output=(corporateApproval)
      globalMap.putAll(baseNextApprovalListCorporatedataserviceGetCorporateApprovalByCorporateId(globalMap));

      // isApprover is set only when a corporateApproval came back. Otherwise it keeps any value
      // copied from the input VO.
      Map corporateApproval = (Map) globalMap.get("corporateApproval");
      if(corporateApproval != null) {
        globalMap.put("isApprover", BooleanUtils.initObject(corporateApproval.get("isApprover")));
      }

      // Non-approvers skip all task and user lookups, and the output carries none of those
      // results.
      if(BooleanUtils.equals(globalMap.get("isApprover"), true)) {
        //get all task instance
        globalMap.put("taskInstanceList", baseNextApprovalListGetTaskInstanceList(globalMap));

        // The five accumulator lists are reset on every call, dropping any values that came from
        // the input, so they reflect only this call's task instances.
        List allCrossActorIdList = (List) globalMap.get("allCrossActorIdList");
        allCrossActorIdList = new ArrayList();
        globalMap.put("allCrossActorIdList",allCrossActorIdList);

        List allTargetTenantList = (List) globalMap.get("allTargetTenantList");
        allTargetTenantList = new ArrayList();
        globalMap.put("allTargetTenantList",allTargetTenantList);

        List allTargetUserList = (List) globalMap.get("allTargetUserList");
        allTargetUserList = new ArrayList();
        globalMap.put("allTargetUserList",allTargetUserList);

        List allTargetUserGroupList = (List) globalMap.get("allTargetUserGroupList");
        allTargetUserGroupList = new ArrayList();
        globalMap.put("allTargetUserGroupList",allTargetUserGroupList);

        List allUserList = (List) globalMap.get("allUserList");
        allUserList = new ArrayList();
        globalMap.put("allUserList",allUserList);

        List taskInstances = (List) globalMap.get("taskInstanceList");
        if(taskInstances != null && taskInstances.size() > 0) {
          for(int indexLoop = 0; indexLoop < taskInstances.size(); indexLoop++) {
            Map taskInstance = (Map) taskInstances.get(indexLoop);
            // taskInstance_loop and taskInstance are the same map object, so helper results merged
            // into taskInstance can be read back through either name.
            globalMap.put("taskInstance_loop", taskInstance);

            // The last cross actor id is merged into the task instance first and then read from
            // it, so this line must stay ahead of the read.
            taskInstance.putAll(baseNextApprovalListCallGetLastCrossActorId(globalMap));
            globalMap.put("lastCrossActorId", StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("lastCrossActorId")));

            ((Map) globalMap.get("taskInstance_loop")).put("allCrossActorIdList", ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allCrossActorIdList"), (List) ((Map) globalMap.get("taskInstance_loop")).get("crossActorIdList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetTenantList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetTenant"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetTenantList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetTenantList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetTenantList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetUserList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetUser"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetUserList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetUserList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetUserList")));

            ((Map) globalMap.get("taskInstance_loop")).put("targetUserGroupList",StringUtils.convertToList(StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("targetUserGroup"))));
            ((Map) globalMap.get("taskInstance_loop")).put("allTargetUserGroupList",ListUtils.addAll((List) ((Map) globalMap.get("taskInstance_loop")).get("allTargetUserGroupList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("targetUserGroupList")));

            // The instance name is copied to the top level because the helpers below receive only
            // globalMap.
            globalMap.put("taskInstanceName", StringUtils.initObject(((Map) globalMap.get("taskInstance_loop")).get("taskInstanceName")));

            // Parameters are prepared before the approval users are fetched. The userList this
            // produces on the task instance is read just below.
            taskInstance.putAll(baseNextApprovalListCallPrepareParamForGetApprovalList(globalMap));
            taskInstance.putAll(baseNextApprovalListCallGetApprovalUser(globalMap));

            // allUserList is the only list that accumulates across all task instances; the user
            // group lookup after the loop takes it as input.
            globalMap.put("allUserList",ListUtils.addAll((List) globalMap.get("allUserList"),(List) ((Map) globalMap.get("taskInstance_loop")).get("userList")));
          }
          // The loop key is removed so it is not copied into the output VO.
          globalMap.remove("taskInstance_loop");
        }

        //call pcccausergroupservice->getUserGroupIdByUserId().input=(allUserList)
        globalMap.putAll(baseNextApprovalListPcccausergroupserviceGetUserGroupIdByUserId(globalMap));

        // The result is built last, after user groups are known for every collected user.
        globalMap.putAll(baseNextApprovalListCallPrepareResultForNextApprovalList(globalMap));
      }

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetLastCrossActorIdOutput getLastCrossActorId(GetLastCrossActorIdInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetLastCrossActorIdOutput outputVO = new GetLastCrossActorIdOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess")))	{
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try	{
      copyVOToMap(inputVO, globalMap);

      // crossActorId is converted to a list and its last element is taken as the last actor. For
      // example, [u1, u2, u3] gives size 3, index 2 and u3.
      if(globalMap.get("crossActorId") != null) {
        {
          globalMap.put("crossActorIdList",StringUtils.convertToList(StringUtils.initObject(globalMap.get("crossActorId"))
              ));

          globalMap.put("crossActorIdListSize",((List) globalMap.get("crossActorIdList")).size());

          globalMap.put("lastCrossActorIdIndex",IntegerUtils.initObject(globalMap.get(
              "crossActorIdListSize")).intValue() - 1);

          globalMap.put("lastCrossActorId",ListUtils.getObject((List) globalMap.get("crossActorIdList"),(Integer) globalMap.get(
              "lastCrossActorIdIndex")));
        }
      }
      // Nothing above changes crossActorId, so exactly one of the two branches runs.
      if(globalMap.get("crossActorId") == null) {
        {
          //no cross actor yet, so the creator is the last actor
          globalMap.put("lastCrossActorId", StringUtils.initObject(globalMap.get("createdBy")));
        }
      }

      copyMapToVO(globalMap, outputVO);
      if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch(Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if(logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

}
