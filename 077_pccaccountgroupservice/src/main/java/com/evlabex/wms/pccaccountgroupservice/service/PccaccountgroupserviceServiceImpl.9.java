package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConfirmAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.ListUtils;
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
 * Spring service for account-group screens. Each method takes the input object plus a request map,
 * works on one shared map and reports failure through isSuccess and message instead of throwing.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

  private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

  /**
   * Builds serviceMenuChannelMap (service to list of ids) and channelTenantIdMap (fk_tenant to
   * channel tenant id) for the caller's tenant.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public GetServiceMenuChannelTenantOutput getServiceMenuChannelTenant(GetServiceMenuChannelTenantInput inputVO, Map inputMap) {
    // Logged at info level, but only when debug is enabled, so inputs stay out of info-only logs.
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    GetServiceMenuChannelTenantOutput outputVO = new GetServiceMenuChannelTenantOutput();
    // The validated map becomes the working map for every later step. An "N" result returns at
    // once, before any lookup runs.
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
      // Input fields go into globalMap so that the base lookups, which read only the map, can see
      // them.
      copyVOToMap(inputVO, globalMap);
      globalMap.put("channelTenantList", baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(globalMap));

      logger.trace("############   GetChannelTenantListByTenant ############" + StringUtils.convertToString(globalMap.get("channelTenantList")));

      List channelTenantMap2 = (List) globalMap.get("channelTenantList");
      if (channelTenantMap2 != null && channelTenantMap2.size() > 0) {
        for (int cnt2 = 0; cnt2 < channelTenantMap2.size(); cnt2++) {
          Map channelTenantMap2Map = (Map) channelTenantMap2.get(cnt2);

          // The current row is kept in the map under this key, so lookups called inside the loop
          // read it from there. It is removed after the loop, but only when the list had rows.
          globalMap.put("channelTenantMap_loop", channelTenantMap2Map);

          // Created on first use. With no channel tenants, neither channelTenantIdList nor
          // channelTenantIdMap exists in the output.
          List channelTenantIdList365 = (List) globalMap.get("channelTenantIdList");
          if (channelTenantIdList365 == null) {
            channelTenantIdList365 = new ArrayList();
            globalMap.put("channelTenantIdList", channelTenantIdList365);
          }
          channelTenantIdList365.add(((Map) globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant"));

          Map channelTenantIdMap465 = (Map) globalMap.get("channelTenantIdMap");
          if (channelTenantIdMap465 == null) {
            channelTenantIdMap465 = new HashMap();
            globalMap.put("channelTenantIdMap", channelTenantIdMap465);
          }
          // Keyed by fk_tenant. If two rows share a tenant, the later row's id replaces the
          // earlier one.
          channelTenantIdMap465.put(((Map) globalMap.get("channelTenantMap_loop")).get("fk_tenant"), StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("idOfChannelTenant")));

        }

        globalMap.remove("channelTenantMap_loop");
      }


      logger.debug("############ channeltenant ID MAP  ############" + StringUtils.convertToString(globalMap.get("channelTenantIdMap")));

      globalMap.put("serviceList", baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(globalMap));
      // The loop below reads the "service" and "idByServiceList" keys from each entry, so these
      // names must match the arguments given here.
      globalMap.put("groupSrvcMnuChTntList", ListUtils.splitList((List) globalMap.get("serviceList"), "service", "idByServiceList"));

      logger.debug("############   GROUP SERVICE MENU CHANNEL TENANT LIST############" + StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));

      List groupServiceMnuChTnMap10 = (List) globalMap.get("groupSrvcMnuChTntList");
      if (groupServiceMnuChTnMap10 != null && groupServiceMnuChTnMap10.size() > 0) {
        for (int cnt10 = 0; cnt10 < groupServiceMnuChTnMap10.size(); cnt10++) {
          Map groupServiceMnuChTnMap10Map = (Map) groupServiceMnuChTnMap10.get(cnt10);

          globalMap.put("groupServiceMnuChTnMap_loop", groupServiceMnuChTnMap10Map);

          Map serviceMenuChannelMap1166 = (Map) globalMap.get("serviceMenuChannelMap");
          if (serviceMenuChannelMap1166 == null) {
            serviceMenuChannelMap1166 = new HashMap();
            globalMap.put("serviceMenuChannelMap", serviceMenuChannelMap1166);
          }
          // If a service appears in more than one entry, the last entry's id list wins.
          serviceMenuChannelMap1166.put(((Map) globalMap.get("groupServiceMnuChTnMap_loop")).get("service"), (List) ((Map) globalMap.get("groupServiceMnuChTnMap_loop")).get("idByServiceList"));

          logger.debug("############  groupServiceMenuChannelMap ############" + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

        }

        globalMap.remove("groupServiceMnuChTnMap_loop");
      }


      logger.debug("#################### FINNALLL groupServiceMenuChannelMap ###############" + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));

      logger.info("############ GROUPING BY SERVICE ############" + StringUtils.convertToString(globalMap.get("groupSrvcMnuChTntList")));


      // If nothing upstream set isSuccess, the call counts as a success with the map's message.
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
   * Checks each account-group detail row: it needs a non-empty corpAccount, and the tenant that
   * owns the row's serviceCode must equal the row's tenantCode. The first row that fails stops the
   * whole call with that error key.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  public ConfirmAccountGroupOutput confirmAccountGroup(ConfirmAccountGroupInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConfirmAccountGroupOutput outputVO = new ConfirmAccountGroupOutput();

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
      // putAll merges every key returned, not just accountDetailList, so returned keys can
      // overwrite input values of the same name.
      globalMap.putAll(baseConfirmAccountGroupCallGetAccountGroupDetailList(globalMap));
      logger.debug("#### AccountDetail ####" + StringUtils.convertToString(globalMap.get("accountDetailList")));

      List accountGroupDetail2 = (List) globalMap.get("accountDetailList");
      if (accountGroupDetail2 != null && accountGroupDetail2.size() > 0) {
        for (int cnt2 = 0; cnt2 < accountGroupDetail2.size(); cnt2++) {
          Map accountGroupDetail2Map = (Map) accountGroupDetail2.get(cnt2);

          // The stored map is the same object as accountGroupDetail2Map, so values put on it are
          // later visible through accountGroupDetail2Map.
          globalMap.put("accountGroupDetail_loop", accountGroupDetail2Map);

          ((Map) globalMap.get("accountGroupDetail_loop")).put("corpAccount", baseConfirmAccountGroupGetCorpAccount(globalMap));


          logger.debug("####### . corpAccount ######" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("corpAccount")));

          // The list is recreated on every row, so the product lookup sees only the current row's
          // tenantCode and never an earlier one.
          List tenantCodeList567 = (List) globalMap.get("tenantCodeList");
          tenantCodeList567 = new ArrayList();
          globalMap.put("tenantCodeList", tenantCodeList567);
          tenantCodeList567.add(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantCode"));
          ((Map) globalMap.get("accountGroupDetail_loop")).putAll(baseConfirmAccountGroupCallGetProductByTenant(globalMap));

          // Products come back wrapped, and only the "data" entry is kept as productList.
          Map productMap767 = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("productMap");
          if (productMap767 != null) {
            ((Map) globalMap.get("accountGroupDetail_loop")).put("productList", (List) productMap767.get("data"));
          }

          logger.debug("#### productList ####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("productList")));
          List productMap9 = (List) ((Map) globalMap.get("accountGroupDetail_loop")).get("productList");
          if (productMap9 != null && productMap9.size() > 0) {
            for (int cnt9 = 0; cnt9 < productMap9.size(); cnt9++) {
              Map productMap9Map = (Map) productMap9.get(cnt9);

              globalMap.put("productMap_loop", productMap9Map);

              // Built per detail row: serviceCode to productTenantName. A duplicate serviceCode
              // keeps the last product's name. A row without products gets no serviceMap.
              Map serviceMap1068 = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap");
              if (serviceMap1068 == null) {
                serviceMap1068 = new HashMap();
                ((Map) globalMap.get("accountGroupDetail_loop")).put("serviceMap", serviceMap1068);
              }
              serviceMap1068.put(((Map) globalMap.get("productMap_loop")).get("serviceCode"), StringUtils.initObject(((Map) globalMap.get("productMap_loop")).get("productTenantName")));

            }

            globalMap.remove("productMap_loop");
          }

          logger.debug("################ Service Map##############" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap")));

          // The check sits after the product lookup, so products are fetched even for a row that
          // then fails here.
          if (((Map) accountGroupDetail2Map.get("corpAccount")).isEmpty()) {
            throw new CommonException("lang.invalid.account");
          }
          // tenantOfService is the product tenant name registered for this row's serviceCode,
          // which is then compared with the row's own tenantCode.
          Map serviceMap1469 = (Map) ((Map) globalMap.get("accountGroupDetail_loop")).get("serviceMap");
          if (serviceMap1469 != null) {
            ((Map) globalMap.get("accountGroupDetail_loop")).put("tenantOfService", StringUtils.initObject(serviceMap1469.get(((Map) globalMap.get("accountGroupDetail_loop")).get("serviceCode"))));
          }

          logger.debug("###### Tenant of Service  in local #####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantOfService")));
          logger.debug("###### TENANT  code #####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("tenantCode")));
          logger.debug("###### ACCOUNT  no#####" + StringUtils.convertToString(((Map) globalMap.get("accountGroupDetail_loop")).get("accountNo")));
          logger.debug("#### CORP id ###" + StringUtils.convertToString(globalMap.get("corpId")));
          if (!StringUtils.equals(accountGroupDetail2Map.get("tenantCode"), ((Map) globalMap.get("accountGroupDetail_loop")).get("tenantOfService"))) {
            throw new CommonException("lang.tenant.doesnot.match");
          }
          // This is the top-level serviceMap, not the per-row one. It only makes sure the key
          // exists, as an empty map if nothing set it.
          Map serviceMap1770 = (Map) globalMap.get("serviceMap");
          if (serviceMap1770 == null) {
            serviceMap1770 = new HashMap();
          }
          globalMap.put("serviceMap", serviceMap1770);
          logger.debug("#### Tenant Access Correct ####");
        }

        globalMap.remove("accountGroupDetail_loop");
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

  /**
   * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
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
      // The wildcard steps must run before the list query, because their results overwrite the
      // code, name and tenant-list keys that the query reads.
      globalMap.putAll(baseConstructSearchReportAppendWildcardToAccountGroupCode(globalMap));
      globalMap.putAll(baseConstructSearchReportAppendWildcardToAccountGroupName(globalMap));
      globalMap.putAll(baseConstructSearchReportAppendWildCardToTenantList(globalMap));
      globalMap.put("result", baseConstructSearchReportGetAccountGroupList(globalMap));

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
   * Echoes the submitted account-group fields back as one result row.
   */
  @Override
  @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
  public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputMap) {
    if (logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }

    ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();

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

      // A resultMap or result supplied in the input is reused rather than replaced, so incoming
      // entries stay and this row is added to them.
      Map resultMap071 = (Map) globalMap.get("resultMap");
      if (resultMap071 == null) {
        resultMap071 = new HashMap();
        globalMap.put("resultMap", resultMap071);
      }
      resultMap071.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
      resultMap071.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
      resultMap071.put("accountGroupList", (List) globalMap.get("accountGroupList"));
      resultMap071.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
      resultMap071.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
      resultMap071.put("remark", StringUtils.initObject(globalMap.get("remark")));
      resultMap071.put("message", StringUtils.initObject(globalMap.get("message")));

      List result172 = (List) globalMap.get("result");
      if (result172 == null) {
        result172 = new ArrayList();
        globalMap.put("result", result172);
      }
      // Adds the same map instance as resultMap, not a copy. Later changes to resultMap also show
      // in result.
      result172.add(globalMap.get("resultMap"));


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
