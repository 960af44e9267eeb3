package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateDetailResultReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportInput;
import com.evlabex.wms.pcccausermaintenance.vo.CreateSearchReportOutput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryInput;
import com.evlabex.wms.pcccausermaintenance.vo.ValidateAuthenticationTypeMandatoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Each method follows the same shape: validate the input map, copy the VO into it, run named steps
 * that read and write the shared globalMap, copy the map back to the output VO, and report
 * failures as isSuccess "N". The "_loop" keys hold the current item only while a loop runs.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService
    implements PcccausermaintenanceService {
  private static final Logger logger =
      LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

  /**
   * This API is used to search user.
   *
   * @param inputVO : {@link CreateSearchReportInput}
   * @return outputVO : {@link CreateSearchReportOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateSearchReportOutput createSearchReport(CreateSearchReportInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateSearchReportOutput outputVO = new CreateSearchReportOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message.
    // copyVOToMap and every later step are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);

      /* AppendTenant */
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogSeacrh");
      logger.debug("#### in service Search ####");
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendTenant");
      // Each step reads globalMap and merges its result back, so later steps can see keys set by
      // earlier ones, and a later result overwrites an earlier key of the same name.
      globalMap.putAll(baseCreateSearchReportAppendTenant(globalMap));

      /* Prepare Data */
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserID");
      globalMap.putAll(baseCreateSearchReportAppendUserID(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserName");
      globalMap.putAll(baseCreateSearchReportAppendUserName(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserGroup");
      globalMap.putAll(baseCreateSearchReportAppendUserGroup(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendUserRole");
      globalMap.putAll(baseCreateSearchReportAppendUserRole(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendApprovalLevel");
      globalMap.putAll(baseCreateSearchReportAppendApprovalLevel(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#appendAccountGroup");
      globalMap.putAll(baseCreateSearchReportAppendAccountGroup(globalMap));

      /* append Still Login */
      DebuggerUtils.addDebuggerFlag("createSearchReport#stillLogin");
      globalMap.putAll(baseCreateSearchReportStillLogin(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogStillLogin");
      logger.debug(
          "#### append Still Login ####" + StringUtils.convertToString(globalMap.get("login")));

      /* Get User Token */
      DebuggerUtils.addDebuggerFlag("createSearchReport#GetUserToken");
      // The token list is stored whole rather than merged. A null return leaves the key null and
      // skips the token loop.
      globalMap.put("userTokenList", baseCreateSearchReportGetUserToken(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogUserTokeen");
      logger.debug("############ userTokenList #####################"
          + StringUtils.convertToString(globalMap.get("userTokenList")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#loopingUserToken");
      // Loop Setting
      List userTokenList = (List) globalMap.get("userTokenList");
      if (userTokenList != null && userTokenList.size() > 0) {
        for (int i = 0; i < userTokenList.size(); i++) {
          // userToken is the same object stored under "userTokenMap_loop", so the tempToken
          // written through that key is the one the check below reads.
          Map userToken = (Map) userTokenList.get(i);
          // Loop Setting
          globalMap.put("userTokenMap_loop", userToken);

          /* get Token Map */
          DebuggerUtils.addDebuggerFlag("createSearchReport#getTokenMap");
          // tokenMap maps pccUserId to serial number text. While it does not exist yet, no
          // tempToken is written here, so the entry takes the else branch unless it already
          // carried a tempToken.
          Map currentTokenMap = (Map) globalMap.get("tokenMap");
          if (currentTokenMap != null) {
            ((Map) globalMap.get("userTokenMap_loop")).put("tempToken",
                StringUtils.initObject(currentTokenMap
                    .get(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"))));
          }
          if (userToken.get("tempToken") != null) {
            DebuggerUtils.addDebuggerFlag("createSearchReport#putMap");
            globalMap.put("tempToken",
                StringUtils.initObject(globalMap.get("tempToken")).concat(", "));
            globalMap.put("tempToken", ((String) globalMap.get("tempToken")).concat(StringUtils
                .initObject(((Map) globalMap.get("userTokenMap_loop")).get("serialNo"))));

            DebuggerUtils.addDebuggerFlag("createSearchReport#setUserTokenMap");
            Map tokenMapForAdd = (Map) globalMap.get("tokenMap");
            if (tokenMapForAdd == null) {
              tokenMapForAdd = new HashMap();
              globalMap.put("tokenMap", tokenMapForAdd);
            }
            tokenMapForAdd.put(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"),
                StringUtils.initObject(((Map) globalMap.get("userTokenMap_loop")).get("tempToken")));
          } else {
            DebuggerUtils.addDebuggerFlag("createSearchReport#setTokenMap");
            Map tokenMapForSet = (Map) globalMap.get("tokenMap");
            if (tokenMapForSet == null) {
              tokenMapForSet = new HashMap();
              globalMap.put("tokenMap", tokenMapForSet);
            }
            // Stores the entry's serialNo under its pccUserId. In this branch a later entry for
            // the same pccUserId replaces an earlier one.
            tokenMapForSet.put(((Map) globalMap.get("userTokenMap_loop")).get("pccUserId"),
                StringUtils.initObject(((Map) globalMap.get("userTokenMap_loop")).get("serialNo")));
          }
        } // for
        // Remove Loop Setting
        globalMap.remove("userTokenMap_loop");
      } // userTokenList

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogTokenMap");
      logger.debug("#### Token Map####" + StringUtils.convertToString(globalMap.get("tokenMap")));

      /* Still Login Display */
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogDroplist");
      logger.debug("#### Still Login Droplist from config ####"
          + StringUtils.convertToString(globalMap.get("stillLoginDroplist")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#stillLoginDisplayMap");
      // Loop Setting
      List stillLoginDroplist = (List) globalMap.get("stillLoginDroplist");
      if (stillLoginDroplist != null && stillLoginDroplist.size() > 0) {
        for (int i = 0; i < stillLoginDroplist.size(); i++) {
          Map stillLoginItem = (Map) stillLoginDroplist.get(i);
          // Loop Setting
          globalMap.put("stillLoginMap_loop", stillLoginItem);
          DebuggerUtils.addDebuggerFlag("createSearchReport#createStillLoginDisplayMap");
          Map stillLoginDisplayMap = (Map) globalMap.get("stillLoginDisplayMap");
          if (stillLoginDisplayMap == null) {
            stillLoginDisplayMap = new HashMap();
            globalMap.put("stillLoginDisplayMap", stillLoginDisplayMap);
          }
          // Builds a lookup from droplist "value" to display "text". When values repeat, the last
          // item wins.
          stillLoginDisplayMap.put(((Map) globalMap.get("stillLoginMap_loop")).get("value"),
              StringUtils.initObject(((Map) globalMap.get("stillLoginMap_loop")).get("text")));
        } // for
        // Remove Loop Setting
        globalMap.remove("stillLoginMap_loop");
      } // stillLoginDroplist

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogDisplay");
      logger.debug("########### stillLoginDisplayMap ########"
          + StringUtils.convertToString(globalMap.get("stillLoginDisplayMap")));

      /* Prepare User */
      DebuggerUtils.addDebuggerFlag("createSearchReport#prepareList");
      // pccUserList is put into the map even when it is empty, so the output carries a list when
      // no users are found. An existing list from the input is kept and appended to.
      List pccUserList = (List) globalMap.get("pccUserList");
      if (pccUserList == null) {
        pccUserList = new ArrayList();
      }
      globalMap.put("pccUserList", pccUserList);
      /* Get PCC User List */
      DebuggerUtils.addDebuggerFlag("createSearchReport#GetPCCUserList");
      // The user list is stored whole. A null or empty result skips the loop and leaves
      // pccUserList as prepared above.
      globalMap.put("userList", baseCreateSearchReportGetPCCUserList(globalMap));
      DebuggerUtils.addDebuggerFlag("createSearchReport#LogUserList");
      logger.debug("#### userList ####" + StringUtils.convertToString(globalMap.get("userList")));

      /* looping */
      DebuggerUtils.addDebuggerFlag("createSearchReport#setValueToList");
      // Loop Setting
      List userList = (List) globalMap.get("userList");
      if (userList != null && userList.size() > 0) {
        for (int i = 0; i < userList.size(); i++) {
          // The loginDisplay and serialNo writes below go into the userList entries themselves,
          // not into copies.
          Map pccUser = (Map) userList.get(i);
          // Loop Setting
          globalMap.put("pccUserMap_loop", pccUser);
          DebuggerUtils.addDebuggerFlag("createSearchReport#getLoginDisplay");
          Map stillLoginDisplayMapValue = (Map) globalMap.get("stillLoginDisplayMap");
          // With no display map (no droplist items), loginDisplay stays as the user entry already
          // had it, and "login" below is built from that.
          if (stillLoginDisplayMapValue != null) {
            ((Map) globalMap.get("pccUserMap_loop")).put("loginDisplay",
                StringUtils
                    .initObject(stillLoginDisplayMapValue
                        .get(((Map) globalMap.get("pccUserMap_loop")).get("stillLogin"))));
          }

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogloginDisplay");
          logger
              .debug("########### get loginDisplay ########" + StringUtils.convertToString(
                  ((Map) globalMap.get("pccUserMap_loop")).get("loginDisplay")));

          /* Get Serial No */
          DebuggerUtils.addDebuggerFlag("createSearchReport#getTokenSerialNo");
          Map tokenMap = (Map) globalMap.get("tokenMap");
          // When tokenMap exists, serialNo is replaced on every user entry. This includes users
          // with no token, whose lookup yields null before initObject.
          if (tokenMap != null) {
            ((Map) globalMap.get("pccUserMap_loop")).put("serialNo", StringUtils
                .initObject(tokenMap.get(((Map) globalMap.get("pccUserMap_loop")).get("pccUserId"))));
          }

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogserialNo");
          logger.debug("########### serialNo ########"
              + StringUtils.convertToString(((Map) globalMap.get("pccUserMap_loop")).get("serialNo")));

          DebuggerUtils.addDebuggerFlag("createSearchReport#setpccUserMap");
          Map pccUserMap = (Map) globalMap.get("pccUserMap");
          // A fresh map is needed for each user because the same object is appended to pccUserList
          // below; reusing one map would leave every list entry pointing at the last user's
          // values.
          pccUserMap = new HashMap();
          globalMap.put("pccUserMap", pccUserMap);

          pccUserMap.put("login",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("loginDisplay")));
          pccUserMap.put("userId",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userId")));
          pccUserMap.put("userName",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userName")));
          pccUserMap.put("userGroupName",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userGroupName")));
          pccUserMap.put("pccUserId",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("pccUserId")));
          pccUserMap.put("accountGroupName", StringUtils
              .initObject(((Map) globalMap.get("pccUserMap_loop")).get("accountGroupName")));
          pccUserMap.put("userRole",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("userRole")));
          pccUserMap.put("approvalLevel",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("approvalLevel")));
          pccUserMap.put("status",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("status")));
          pccUserMap.put("serialNo",
              StringUtils.initObject(((Map) globalMap.get("pccUserMap_loop")).get("serialNo")));

          DebuggerUtils.addDebuggerFlag("createSearchReport#LogUSerMAp");
          logger.debug(
              "########### pccUserMap ########" + StringUtils.convertToString(globalMap.get("pccUserMap")));

          /* add list */
          DebuggerUtils.addDebuggerFlag("createSearchReport#addPccUserList");
          List pccUserListForAdd = (List) globalMap.get("pccUserList");
          if (pccUserListForAdd == null) {
            pccUserListForAdd = new ArrayList();
            globalMap.put("pccUserList", pccUserListForAdd);
          }
          pccUserListForAdd.add(globalMap.get("pccUserMap"));
        } // for
        // Remove Loop Setting
        globalMap.remove("pccUserMap_loop");
      } // userList

      DebuggerUtils.addDebuggerFlag("createSearchReport#LogpccUserList");
      logger.debug("########### pccUserList ########"
          + StringUtils.convertToString(globalMap.get("pccUserList")));

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      // Defaults to "Y" only when copyMapToVO left isSuccess blank. A value copied from the map is
      // kept.
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, with isSuccess "N" and the exception message sent to the output.
      // Because the method then returns normally, rollbackFor does not take effect for these
      // failures.
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * This API is used to prepare data for result screen.
   *
   * @param inputVO : {@link CreateDetailResultReportInput}
   * @return outputVO : {@link CreateDetailResultReportOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public CreateDetailResultReportOutput createDetailResultReport(
      CreateDetailResultReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    CreateDetailResultReportOutput outputVO = new CreateDetailResultReportOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message.
    // copyVOToMap and every later step are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);

      /* Create Result */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#createResult");
      // Create List
      List resultList = (List) globalMap.get("result");
      // Any "result" list from the input is discarded, so result always holds exactly one entry,
      // the resultMap.
      resultList = new ArrayList();
      globalMap.put("result", resultList);

      /* Set to Map */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#setToResultMap");
      // An existing resultMap from the input is reused, so its other keys are returned along with
      // iconMessage.
      Map resultMap = (Map) globalMap.get("resultMap");
      if (resultMap == null) {
        resultMap = new HashMap();
        globalMap.put("resultMap", resultMap);
      }
      resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

      /* add to list */
      DebuggerUtils.addDebuggerFlag("createDetailResultReport#addToResult");
      List addedResultList = (List) globalMap.get("result");
      if (addedResultList == null) {
        addedResultList = new ArrayList();
        globalMap.put("result", addedResultList);
      }
      addedResultList.add(globalMap.get("resultMap"));

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, with isSuccess "N" and the exception message sent to the output.
      // Because the method then returns normally, rollbackFor does not take effect for these
      // failures.
      logger.error("Error", e);
      outputVO.setIsSuccess("N");
      outputVO.setMessage(e.getMessage());
    }
    if (logger.isDebugEnabled()) {
      logger.info(outputVO.toString());
    }
    return outputVO;
  }

  /**
   * This API is used to validate that the authentication type is given.
   *
   * @param inputVO : {@link ValidateAuthenticationTypeMandatoryInput}
   * @return outputVO : {@link ValidateAuthenticationTypeMandatoryOutput}
   */
  @Override
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ValidateAuthenticationTypeMandatoryOutput validateAuthenticationTypeMandatory(
      ValidateAuthenticationTypeMandatoryInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ValidateAuthenticationTypeMandatoryOutput outputVO =
        new ValidateAuthenticationTypeMandatoryOutput();

    // validate ServiceImpl
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A validation failure returns at once with the validation's isSuccess and message. The device
    // checks are skipped.
    if ("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
      outputVO.setMessage(((String) globalMap.get("message")));
      if (logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }

    try {
      // Copy VO to Map
      copyVOToMap(inputVO, globalMap);
      // The device checks run for every role except USR_MKR, and for USR_MKR only when isMakerOnly
      // is true.
      if (!StringUtils.equals(globalMap.get("roleId"), "USR_MKR")
          || BooleanUtils.equals(globalMap.get("isMakerOnly"), true)) {

        /* authenticationDeviceList */
        DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#loopAuthenticationDeviceList");
        // Loop Setting
        List authenticationDeviceList = (List) globalMap.get("authenticationDeviceList");
        if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
          for (int i = 0; i < authenticationDeviceList.size(); i++) {
            // The first device that fails a check throws and ends the loop, so later devices are
            // not checked.
            Map authenticationDevice = (Map) authenticationDeviceList.get(i);
            // Loop Setting
            globalMap.put("authenticationDeviceMap_loop", authenticationDevice);
            DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#setAction");
            ((Map) globalMap.get("authenticationDeviceMap_loop")).put("action",
                StringUtils.initObject(globalMap.get("action")));
            // ADD requires a non-empty tokenType, and any tokenType other than "lang.otp" also
            // requires a non-empty serialNo.
            if (StringUtils.equals(authenticationDevice.get("action"), "ADD")) {

              if (StringUtils.emptyString(authenticationDevice.get("tokenType"))
                  || authenticationDevice.get("tokenType") == null) {

                /* Set Message Error */
                DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#setMessage");
                throw new CommonException(
                    "lang.error.message.authentication.type.is.mandatory");
              }
              if (!StringUtils.equals(authenticationDevice.get("tokenType"),
                  "lang.otp")) {
                DebuggerUtils
                    .addDebuggerFlag("validateAuthenticationTypeMandatory#LogData");
                logger.debug("#### new action ####" + StringUtils
                    .convertToString(((Map) globalMap.get("authenticationDeviceMap_loop")).get("action")));
                if (authenticationDevice.get("serialNo") == null
                    || StringUtils.emptyString(authenticationDevice.get("serialNo"))) {

                  /* Set Error Message */
                  DebuggerUtils
                      .addDebuggerFlag("validateAuthenticationTypeMandatory#setErrorMessage");
                  throw new CommonException(
                      "lang.error.message.serial.no.is.mandatory");
                }
              }
            } else {
              DebuggerUtils.addDebuggerFlag("validateAuthenticationTypeMandatory#tokenType");
              // Outside ADD, tokenType is read as a Map and its "value" is copied to
              // tokenTypeValue. When tokenType is absent, tokenTypeValue is not set here, so the
              // serial number becomes mandatory unless the entry already had a tokenTypeValue of
              // "lang.otp".
              Map tokenTypeMap = (Map) ((Map) globalMap.get("authenticationDeviceMap_loop"))
                  .get("tokenType");
              if (tokenTypeMap != null) {
                ((Map) globalMap.get("authenticationDeviceMap_loop")).put("tokenTypeValue",
                    StringUtils.initObject(tokenTypeMap.get("value")));
              }

              if (!StringUtils.equals(authenticationDevice.get("tokenTypeValue"),
                  "lang.otp")) {

                // In this branch serialNo is cast to a Map. A serialNo of any other type raises a
                // ClassCastException, which the catch turns into isSuccess "N" with that
                // exception's message.
                if (authenticationDevice.get("serialNo") == null
                    || ((Map) authenticationDevice.get("serialNo")).isEmpty()) {

                  DebuggerUtils
                      .addDebuggerFlag("validateAuthenticationTypeMandatory#setErrorSerialNoMandatory");
                  throw new CommonException(
                      "lang.error.message.serial.no.is.mandatory");

                }
              }
            } // else
          } // for
          // Remove Loop Setting
          globalMap.remove("authenticationDeviceMap_loop");
        } // authenticationDeviceList
      } // role Maker

      // Copy Map to VO
      copyMapToVO(globalMap, outputVO);
      if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String) globalMap.get("message"));
      }
    } catch (Exception e) {
      // Any exception ends here, including the CommonException thrown by the checks, with
      // isSuccess "N" and the text given to the exception as the message. Because the method
      // returns normally, rollbackFor does not take effect.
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
