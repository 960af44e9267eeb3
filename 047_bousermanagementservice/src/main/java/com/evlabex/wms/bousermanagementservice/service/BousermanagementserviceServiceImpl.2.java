package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.AddNewUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.DeleteUserBOOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserLeaveDateListOutput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOInput;
import com.evlabex.wms.bousermanagementservice.vo.UpdateStatusUserBOOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows the same flow. It validates inputMap, copies the input VO into a shared
 * globalMap, and runs steps that read and write that map by key. It then copies the map back into
 * the output VO. Outcomes are reported through isSuccess "Y"/"N" and message, not by throwing.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService
    implements
      BousermanagementserviceService {

  private static final Logger logger = LoggerFactory
      .getLogger(BousermanagementserviceServiceImpl.class);

  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
  public GetUserLeaveDateListOutput getUserLeaveDateList(GetUserLeaveDateListInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetUserLeaveDateListOutput outputVO = new GetUserLeaveDateListOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A failed validation returns before copyVOToMap, so no query or update runs.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      globalMap.put("userLeaveDateListQuery",
          this.baseGetUserLeaveDateListGetBOUserLeaveDateList(globalMap));
      // putAll overwrites any same-named keys already in globalMap. The loop below reads
      // "dateFormat" and "timezone" from globalMap for every row.
      globalMap.putAll(this.baseGetUserLeaveDateListBocachedataserviceGetTimezoneByUserId(globalMap));
      globalMap.put("currentDate", WMSUtils.getCurrentDate());
      List userLeaveDateListQueryForeach = (java.util.List) globalMap
          .get("userLeaveDateListQuery");
      if (userLeaveDateListQueryForeach != null && userLeaveDateListQueryForeach.size() > 0) {
        for (int userLeaveDateListQueryCounter =
            0; userLeaveDateListQueryCounter < userLeaveDateListQueryForeach
                .size(); userLeaveDateListQueryCounter++) {
          java.util.Map userLeaveDateListQueryMap = (java.util.Map) userLeaveDateListQueryForeach
              .get(userLeaveDateListQueryCounter);
          globalMap.put("userLeaveDateListQueryMap_loop", userLeaveDateListQueryMap);
          logger.debug(
              "-------Date Format--------" + StringUtils.convertToString(globalMap.get("dateFormat")));
          logger.debug("----time zone--------" + StringUtils.convertToString(globalMap.get("timezone")));
          logger.debug("----finish leave date-----"
              + StringUtils.convertToString(globalMap.get("finishLeaveDate")));
          logger.debug(
              "-----start leave date------" + StringUtils.convertToString(globalMap.get("startLeaveDate")));
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("startLeaveDateConvert",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
                      .get("startLeaveDate")),
                  (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("finishLeaveDateConvert",
              DateUtils.convertToString(
                  DateUtils.convertToLong(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
                      .get("finishLeaveDate")),
                  (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
          // Any returnMap already present in the row is discarded and replaced by a new HashMap,
          // so each result entry is a separate map built only from the keys below.
          java.util.Map returnMap = (java.util.Map) ((java.util.Map) globalMap
              .get("userLeaveDateListQueryMap_loop")).get("returnMap");
          returnMap = new java.util.HashMap();
          ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).put("returnMap", returnMap);
          returnMap.put("userLeaveId", StringUtils.initObject(
              ((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop")).get("userLeaveId")));
          // The same currentDate, taken once before the loop, is put on every entry.
          returnMap.put("currentDate", DateUtils.convertToLong(globalMap.get("currentDate")));
          returnMap.put("startLeaveDate", StringUtils.initObject(((java.util.Map) globalMap.get(
              "userLeaveDateListQueryMap_loop")).get("startLeaveDateConvert")));
          returnMap.put("finishLeaveDate", StringUtils.initObject(((java.util.Map) globalMap.get(
              "userLeaveDateListQueryMap_loop")).get("finishLeaveDateConvert")));
          returnMap.put("startLeaveDateLong",
              DateUtils.convertToLong(globalMap.get("startLeaveDateLong")));
          // The result list is created on first use. When the query yields null or no rows,
          // "userLeaveDateList" is never put into globalMap.
          java.util.List userLeaveDateList = (java.util.List) globalMap.get("userLeaveDateList");
          if (userLeaveDateList == null) {
            userLeaveDateList = new java.util.ArrayList();
            globalMap.put("userLeaveDateList", userLeaveDateList);
          }
          userLeaveDateList.add(((java.util.Map) globalMap.get("userLeaveDateListQueryMap_loop"))
              .get("returnMap"));
        } // end foreach field userLeaveDateListQueryForeach
        // Removing the per-row scratch entry keeps the last row out of globalMap when it is copied
        // into outputVO.
        globalMap.remove("userLeaveDateListQueryMap_loop");
      } // end if fill field userLeaveDateListQueryForeach
      this.copyMapToVO(globalMap, outputVO);
      // An empty or null isSuccess means no step set an outcome, so success is assumed.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public DeleteUserBOOutput deleteUserBO(DeleteUserBOInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    DeleteUserBOOutput outputVO = new DeleteUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // userId and createdBy are taken from detailJSON and parentJSON only when those maps are
      // present. Otherwise whatever copyVOToMap placed under those keys is used.
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
      }
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }

      // The user is marked deleted and then its division tenant rows are removed, both in the same
      // REQUIRED transaction.
      this.baseDeleteUserBOUpdateIsDeleteUserBO(globalMap);

      this.baseDeleteUserBODeleteDivisionTenant(globalMap);

      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public UpdateStatusUserBOOutput updateStatusUserBO(UpdateStatusUserBOInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateStatusUserBOOutput outputVO = new UpdateStatusUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
        globalMap.put("status", (StringUtils.initObject(detailJSON.get("status"))));
      }
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }
      // The update timestamp is taken at call time, not from the input.
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

      this.baseUpdateStatusUserBOUpdateStatusUserBO(globalMap);

      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
  public AddNewUserBOOutput addNewUserBO(AddNewUserBOInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    AddNewUserBOOutput outputVO = new AddNewUserBOOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage((String) globalMap.get("message"));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      copyVOToMap(inputVO, globalMap);
      // Every field read here is put even when missing from detailJSON, replacing any value
      // copyVOToMap set under the same key.
      java.util.Map detailJSON = (java.util.Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("userId", (StringUtils.initObject(detailJSON.get("userId"))));
        globalMap.put("userName", (StringUtils.initObject(detailJSON.get("userName"))));
        globalMap.put("npk", (StringUtils.initObject(detailJSON.get("npk"))));
        globalMap.put("assignList", (java.util.Map) detailJSON.get("assignList"));
        globalMap.put("userGroupListPicked", (java.util.List) detailJSON.get("userGroupListPicked"));
        globalMap.put("email", (StringUtils.initObject(detailJSON.get("email"))));
        globalMap.put("phoneNumber", (StringUtils.initObject(detailJSON.get("phoneNumber"))));
        globalMap.put("roleCode", (StringUtils.initObject(detailJSON.get("roleCode"))));
        globalMap.put("divisionCode", (StringUtils.initObject(detailJSON.get("divisionCode"))));
        globalMap.put("branchCode", (StringUtils.initObject(detailJSON.get("branchCode"))));
        globalMap.put("isPwdNeverExp", (BooleanUtils.initObject(detailJSON.get("isPwdNeveerExp"))));
        globalMap.put("mainTenantCd", (StringUtils.initObject(detailJSON.get("mainTenantCd"))));
        globalMap.put("authType", (StringUtils.initObject(detailJSON.get("authType"))));
        globalMap.put("tokenNo", (StringUtils.initObject(detailJSON.get("tokenNo"))));
      }
      java.util.Map parentJSON = (java.util.Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        globalMap.put("createdBy", (StringUtils.initObject(parentJSON.get("createdBy"))));
      }
      globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
      // The merged config may overwrite keys of the same name that were set from the input above.
      globalMap.putAll(this.baseAddNewUserBOGetCBBConfig(globalMap));
      java.util.Map configuration = (java.util.Map) globalMap.get("configuration");
      if (configuration != null) {
        globalMap.put("changePassFlag",
            (BooleanUtils.initObject(configuration.get("changePassRegistration"))));
        globalMap.put("minPassLength", (IntegerUtils.initObject(configuration.get("minPassLength"))));
        globalMap.put("enableLDAPConfig",
            (BooleanUtils.initObject(configuration.get("enableLDAPConfig"))));
        globalMap.put("regMediaDelivery",
            (StringUtils.initObject(configuration.get("regMediaDelivery"))));
      }
      // A new password is generated only when enableLDAPConfig compares equal to false.
      if (BooleanUtils.equals(globalMap.get("enableLDAPConfig"), (Boolean.valueOf(false)))) {
        globalMap.putAll(this.baseAddNewUserBOPasswordgeneratorserviceGenerateNewPassword(globalMap));
      }
      // Only a true changePassFlag gives "RESET". False, or a flag absent because no configuration
      // was returned, gives "ACTIVE".
      if (BooleanUtils.equals(globalMap.get("changePassFlag"), (Boolean.valueOf(true)))) {
        globalMap.put("status", ((StringUtils.initObject("RESET"))));
      } else {
        globalMap.put("status", ((StringUtils.initObject("ACTIVE"))));
      }
      java.util.Map assignList = (java.util.Map) globalMap.get("assignList");
      if (assignList != null) {
        // Only the "data" list inside assignList feeds the tenant code loop. Without assignList,
        // "dataList" keeps any earlier value.
        globalMap.put("dataList", (java.util.List) assignList.get("data"));
      }
      globalMap.putAll(this.baseAddNewUserBODisplayhelperserviceAppendChannelTenantName(globalMap));
      List dataListForeach = (java.util.List) globalMap.get("dataList");
      if (dataListForeach != null && dataListForeach.size() > 0) {
        for (int dataListCounter = 0; dataListCounter < dataListForeach
            .size(); dataListCounter++) {
          java.util.Map dataMap = (java.util.Map) dataListForeach.get(dataListCounter);
          globalMap.put("dataMap_loop", dataMap);
          // The list is created lazily and appended to, so values already under "tenantCodeList"
          // are kept. A row without tenantCode adds a null element.
          java.util.List tenantCodeList =
              (java.util.List) globalMap.get("tenantCodeList");
          if (tenantCodeList == null) {
            tenantCodeList = new java.util.ArrayList();
            globalMap.put("tenantCodeList", tenantCodeList);
          }
          tenantCodeList.add(((java.util.Map) globalMap.get("dataMap_loop")).get("tenantCode"));
        } // end foreach field dataListForeach
        globalMap.remove("dataMap_loop");
      } // end if fill field dataListForeach
      // The id is upper-cased before the user and all its child rows are saved, so every later
      // insert in this method reads the upper-case value.
      globalMap.put("userId",
          (StringUtils.initObject(globalMap.get("userId"))).toUpperCase());

      // The user row is saved before its group, channel tenant and division rows.
      this.baseAddNewUserBOSaveNewUser(globalMap);

      List userGroupListPickedForeach =
          (java.util.List) globalMap.get("userGroupListPicked");
      if (userGroupListPickedForeach != null && userGroupListPickedForeach.size() > 0) {
        for (int userGroupListPickedCounter =
            0; userGroupListPickedCounter < userGroupListPickedForeach
                .size(); userGroupListPickedCounter++) {
          java.util.Map userGroupMap = (java.util.Map) userGroupListPickedForeach
              .get(userGroupListPickedCounter);
          // The base save receives only globalMap, so the current group row must be under
          // "userGroupMap_loop" with its fresh uuid before the call. The same pattern holds for
          // the channel and division loops below.
          globalMap.put("userGroupMap_loop", userGroupMap);
          ((java.util.Map) globalMap.get("userGroupMap_loop")).put("uuid", WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveUserUG(globalMap);

        } // end foreach field userGroupListPickedForeach
        globalMap.remove("userGroupMap_loop");
      } // end if fill field userGroupListPickedForeach
      List channelTenantIdListForeach = (java.util.List) globalMap.get("channelTenantIdList");
      if (channelTenantIdListForeach != null && channelTenantIdListForeach.size() > 0) {
        for (int channelTenantIdListCounter =
            0; channelTenantIdListCounter < channelTenantIdListForeach
                .size(); channelTenantIdListCounter++) {
          // Each channel tenant entry must be a String. Any other type throws ClassCastException,
          // and the method then reports "N".
          String channelId = (String) channelTenantIdListForeach.get(channelTenantIdListCounter);
          java.util.Map channelTenantMap = new java.util.HashMap();
          channelTenantMap.put("channelTenantId", channelId);
          globalMap.put("channelTenantMap_loop", channelTenantMap);
          ((java.util.Map) globalMap.get("channelTenantMap_loop")).put("uuidChannelTenant",
              WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveBOUserChannelTenant(globalMap);

        } // end foreach field channelTenantIdListForeach
        globalMap.remove("channelTenantMap_loop");
      } // end if fill field channelTenantIdListForeach

      // Division tenant ids are looked up after the channel tenant rows are saved, and each gets
      // its own divisionUUID below.
      List divisionTenantIdList = this.baseAddNewUserBOGetDivisionTenantId(globalMap);
      globalMap.put("divisionList", divisionTenantIdList);

      List divisionListForeach = (java.util.List) globalMap.get("divisionList");
      if (divisionListForeach != null && divisionListForeach.size() > 0) {
        for (int divisionListCounter =
            0; divisionListCounter < divisionListForeach
                .size(); divisionListCounter++) {
          java.util.Map divisionMap = (java.util.Map) divisionListForeach.get(divisionListCounter);
          globalMap.put("divisionMap_loop", divisionMap);
          ((java.util.Map) globalMap.get("divisionMap_loop")).put("divisionUUID",
              WMSUtils.generateUUID());

          this.baseAddNewUserBOSaveUserDivisionTenant(globalMap);

        } // end foreach field divisionListForeach
        globalMap.remove("divisionMap_loop");
      } // end if fill field divisionListForeach
      // This uses the same gate as the password generation above, so history and email run only
      // when a password was generated. It stays last so it runs after every insert has succeeded.
      if (BooleanUtils.equals(globalMap.get("enableLDAPConfig"), (Boolean.valueOf(false)))) {
        globalMap.putAll(this.baseAddNewUserBOCallSavePasswordHistoryandSendEmail(globalMap));
      }
      this.copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

}
