package com.evlabex.wms.boinstitutionservice.service;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteSingleInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.SaveInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.UpdateInstitutionOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Institution maintenance and fixed droplists. Every method reports its result through isSuccess
 * ("Y"/"N") and message on the output object. It does not throw to the caller.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements
    BoinstitutionserviceService {

  private static final Logger logger = LoggerFactory
      .getLogger(BoinstitutionserviceServiceImpl.class);

  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public SaveInstitutionOutput saveInstitution(SaveInstitutionInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    SaveInstitutionOutput outputVO = new SaveInstitutionOutput();

    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    // A failed validation returns its own status and message before any read or write.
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
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        // Only createdBy is read from parentJSON. A missing parentJSON leaves createdBy unset in
        // globalMap.
        globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
        globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
        globalMap
            .put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
        globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
        globalMap.put("category", StringUtils.initObject(detailJSON.get("category")));
        globalMap.put("type", StringUtils.initObject(detailJSON.get("type")));
        // sortOrder is converted through IntegerUtils and the amounts through BigDecimalUtils. The
        // other detail fields go through StringUtils.
        globalMap.put("sortOrder", IntegerUtils.initObject(detailJSON.get("sortOrder")));
        globalMap.put("billAmountInquiry", StringUtils
            .initObject(detailJSON.get("billAmountInquiry")));
        globalMap.put("billAmountCcy", StringUtils.initObject(detailJSON.get("billAmountCcy")));
        globalMap.put("amountType", StringUtils.initObject(detailJSON.get("amountType")));
        globalMap.put("amountTypeTmp", StringUtils.initObject(detailJSON.get("amountTypeTmp")));
        globalMap
            .put("amountTypeSelectionTableJSON",
                StringUtils.initObject(detailJSON.get("amountTypeSelectionTableJSON")));
        globalMap.put("chargesJSON", StringUtils.initObject(detailJSON.get("chargesJSON")));
        globalMap.put("billingInfoTabsJSON",
            StringUtils.initObject(detailJSON.get("billingInfoTabsJSON")));
        globalMap.put("channelJSON", StringUtils.initObject(detailJSON.get("channelJSON")));
        globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
        globalMap
            .put("defaultLanguage", StringUtils.initObject(detailJSON.get("defaultLanguage")));
        globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
        globalMap.put("amountTypeDesc", StringUtils.initObject(detailJSON.get("amountTypeDesc")));
      }
      globalMap.put("institution", baseSaveInstitutionGetINSTITUTION(globalMap));
      // A code that already exists rejects the save. The lookup reads keys copied into globalMap
      // above, so the detailJSON copy must run before this call.
      if (!((Map) globalMap.get("institution")).isEmpty()) {
        throw new CommonException("lang.message.code.already.exist");
      }
      globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
      // This overwrites the amountTypeDesc copied from detailJSON. For amountType "SELECT", the
      // description is the selection table JSON; for any other type, including an empty one, it is
      // amountTypeTmp.
      if (!StringUtils.equals(globalMap.get("amountType"), "SELECT")) {
        globalMap.put("amountTypeDesc", StringUtils.initObject(globalMap.get("amountTypeTmp")));
      } else {
        globalMap.put("amountTypeDesc",
            StringUtils.initObject(globalMap.get("amountTypeSelectionTableJSON")));
      }
      // The institution row is written before its channel rows. Each channel row is saved under
      // the same code.
      baseSaveInstitutionSaveINSTITUTION(globalMap);
      globalMap
          .put("channel", StringUtils.convertJsonToList(
              StringUtils.initObject(globalMap.get("channelJSON"))
          ));
      List channelList = (List) globalMap.get("channel");
      // A missing or empty channelJSON saves the institution with no channel rows. Any element
      // that is not a String throws a ClassCastException, which is caught below.
      if (channelList != null && channelList.size() > 0) {
        for (int i = 0; i < channelList.size(); i++) {
          // The element is cast straight to String, so channelJSON must be a list of plain codes.
          String channelCode = (String) channelList.get(i);
          Map channelMap = new HashMap();
          channelMap.put("channelCode", channelCode);
          // The save call reads the current channel from globalMap under "loopMap_loop". That key
          // is rebound to a new map each pass, so no entry keeps values from an earlier one.
          globalMap.put("loopMap_loop", channelMap);
          ((Map) globalMap.get("loopMap_loop")).put("id", WMSUtils.generateUUID());
          baseSaveInstitutionSaveINSTITUTIONCHANNEL(globalMap);
        }
        // The per-channel key is dropped so it is not left in globalMap when that map is copied
        // into the output.
        globalMap.remove("loopMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
      // "Y" is only a default, used when copyMapToVO left isSuccess null or empty.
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
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public UpdateInstitutionOutput updateInstitution(UpdateInstitutionInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateInstitutionOutput outputVO = new UpdateInstitutionOutput();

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
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        // The editor is taken from the parent's createdBy field and stored as updatedBy.
        globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
        globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
        globalMap
            .put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
        globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
        globalMap.put("category", StringUtils.initObject(detailJSON.get("category")));
        globalMap.put("type", StringUtils.initObject(detailJSON.get("type")));
        globalMap.put("sortOrder", IntegerUtils.initObject(detailJSON.get("sortOrder")));
        globalMap.put("billAmountInquiry", StringUtils
            .initObject(detailJSON.get("billAmountInquiry")));
        globalMap.put("billAmountCcy", StringUtils.initObject(detailJSON.get("billAmountCcy")));
        globalMap.put("amountType", StringUtils.initObject(detailJSON.get("amountType")));
        // Update copies amountFix and amountCustom, which save does not. amountTypeDesc is kept as
        // sent, with no SELECT/Tmp derivation.
        globalMap.put("amountFix", BigDecimalUtils.initObject(detailJSON.get("amountFix")));
        globalMap.put("amountCustom", StringUtils.initObject(detailJSON.get("amountCustom")));
        globalMap.put("chargesJSON", StringUtils.initObject(detailJSON.get("chargesJSON")));
        globalMap.put("billingInfoTabsJSON",
            StringUtils.initObject(detailJSON.get("billingInfoTabsJSON")));
        globalMap
            .put("amountTypeSelectionTableJSON",
                StringUtils.initObject(detailJSON.get("amountTypeSelectionTableJSON")));
        globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
        globalMap.put("channelJSON", StringUtils.initObject(detailJSON.get("channelJSON")));
        globalMap.put("amountTypeDesc", StringUtils.initObject(detailJSON.get("amountTypeDesc")));
      }
      globalMap.put("institution", baseUpdateInstitutionGetINSTITUTION(globalMap));
      // Unlike save, update needs the institution to exist already. An empty lookup result stops
      // the update before any write.
      if (((Map) globalMap.get("institution")).isEmpty()) {
        throw new CommonException("lang.message.data.not.found");
      }
      globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
      // The data update runs first, then the delete, then the channel inserts. The delete
      // therefore only sees rows that existed before this call.
      baseUpdateInstitutionUpdateINSTITUTIONDATA(globalMap);
      baseUpdateInstitutionDeleteINSTITUTION(globalMap);
      // The channel list is rebuilt from channelJSON on every update. An empty list adds no
      // channel rows.
      globalMap
          .put("channel", StringUtils.convertJsonToList(
              StringUtils.initObject(globalMap.get("channelJSON"))
          ));
      List channelList = (List) globalMap.get("channel");
      if (channelList != null && channelList.size() > 0) {
        for (int i = 0; i < channelList.size(); i++) {
          String channelCode = (String) channelList.get(i);
          Map channelMap = new HashMap();
          channelMap.put("channelCode", channelCode);
          globalMap.put("loopMap_loop", channelMap);
          ((Map) globalMap.get("loopMap_loop")).put("id", WMSUtils.generateUUID());
          baseUpdateInstitutionSaveINSTITUTIONCHANNEL(globalMap);
        }
        globalMap.remove("loopMap_loop");
      }

      copyMapToVO(globalMap, outputVO);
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
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public DeleteSingleInstitutionOutput deleteSingleInstitution(DeleteSingleInstitutionInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    DeleteSingleInstitutionOutput outputVO = new DeleteSingleInstitutionOutput();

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
      Map parentJSON = (Map) globalMap.get("parentJSON");
      if (parentJSON != null) {
        // As in update, the parent's createdBy is recorded as updatedBy.
        globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
      }
      Map detailJSON = (Map) globalMap.get("detailJSON");
      if (detailJSON != null) {
        // The code is the only detail field copied. No lookup runs before the deletes, so the
        // result does not depend on the institution existing first.
        globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
      }
      // Channel rows are deleted before the institution row.
      baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(globalMap);
      baseDeleteSingleInstitutionDeleteINSTITUTION(globalMap);
      copyMapToVO(globalMap, outputVO);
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

  /**
   * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. This suits
   * a method that only builds a fixed list.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistInquiryTypeOutput getDroplistInquiryType(GetDroplistInquiryTypeInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistInquiryTypeOutput outputVO = new GetDroplistInquiryTypeOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      // The value read from globalMap is discarded. Each entry is built in a new map so later
      // entries never alter earlier ones.
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("HOST"));
      newMap.put("text", StringUtils.initObject("Inquiry from Host"));
      newMap.put("value", StringUtils.initObject("HOST"));
      // If copyVOToMap already placed a dataList in globalMap, the entries are appended to it
      // rather than replacing it.
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      // List order is HOST, then NA, so HOST is the first option.
      dataList.add(globalMap.get("newMap"));
      // Rebinding newMap before the second entry keeps the HOST entry already in dataList
      // unchanged.
      newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("NA"));
      newMap.put("value", StringUtils.initObject("NA"));
      newMap.put("text", StringUtils.initObject("Not Available"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      copyMapToVO(globalMap, outputVO);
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistAmountTypeFixOutput getDroplistAmountTypeFix(GetDroplistAmountTypeFixInput inputVO,
      Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistAmountTypeFixOutput outputVO = new GetDroplistAmountTypeFixOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      // Code and value are the same string, and text is the label. The list order is
      // FULL_AMT_ALL_BILL, then FULL_AMT_PER_BILL.
      newMap.put("code", StringUtils.initObject("FULL_AMT_ALL_BILL"));
      newMap.put("text", StringUtils.initObject("Full Amount All Bills"));
      newMap.put("value", StringUtils.initObject("FULL_AMT_ALL_BILL"));
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      newMap = (Map) globalMap.get("newMap");
      // A new map is needed here, since the first map object is already inside dataList.
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("FULL_AMT_PER_BILL"));
      newMap.put("value", StringUtils.initObject("FULL_AMT_PER_BILL"));
      newMap.put("text", StringUtils.initObject("Full Amount Per Bill"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));

      copyMapToVO(globalMap, outputVO);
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
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public GetDroplistAmountTypeUserInputOutput getDroplistAmountTypeUserInput(
      GetDroplistAmountTypeUserInputInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetDroplistAmountTypeUserInputOutput outputVO = new GetDroplistAmountTypeUserInputOutput();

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
      Map newMap = (Map) globalMap.get("newMap");
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      // The list order is PARTIAL, then ANY. Code and value are the same string.
      newMap.put("code", StringUtils.initObject("PARTIAL"));
      newMap.put("text", StringUtils.initObject("Partial Payment"));
      newMap.put("value", StringUtils.initObject("PARTIAL"));
      List dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));
      newMap = (Map) globalMap.get("newMap");
      // A new map keeps the PARTIAL entry in dataList unchanged.
      newMap = new HashMap();
      globalMap.put("newMap", newMap);
      newMap.put("code", StringUtils.initObject("ANY"));
      newMap.put("value", StringUtils.initObject("ANY"));
      newMap.put("text", StringUtils.initObject("Any Payment"));
      dataList = (List) globalMap.get("dataList");
      if (dataList == null) {
        dataList = new ArrayList();
        globalMap.put("dataList", dataList);
      }
      dataList.add(globalMap.get("newMap"));

      copyMapToVO(globalMap, outputVO);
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
