package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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

@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DetailAccountGroupOutput detailAccountGroup(DetailAccountGroupInput inputVO, Map inputMap)
    {
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        DetailAccountGroupOutput outputVO = new DetailAccountGroupOutput();

        // Validation runs before the try block, so an exception thrown here is not turned into an
        // "N" reply by the catch below.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // On a failed validation only isSuccess and message are copied to the reply, and none of
        // the queries below run.
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try{

        copyVOToMap(inputVO,globalMap);
        // putAll merges every key the query returns into globalMap and overwrites any key of the
        // same name, including keys copied from the input.
        globalMap.putAll(baseDetailAccountGroupCallGetAccountGroupTenantByAccountGroupId(globalMap));
        logger.debug("##### accountGroupTenantList ###"+StringUtils.convertToString(globalMap.get("accountGroupTenantList")));
        List accountGroupTenantMap2 = (List)globalMap.get("accountGroupTenantList");
        // A null or empty tenant list skips the loop, so accountGroupTenantIdList and
        // accountGroupTenantName are never created and the tenant name lookup in the detail loop
        // is skipped.
        if(accountGroupTenantMap2 != null && accountGroupTenantMap2.size() > 0) {
          for(int cnt2=0; cnt2<accountGroupTenantMap2.size() ; cnt2++){
            Map accountGroupTenantMap2Map = (Map) accountGroupTenantMap2.get(cnt2);
            // set loop map to globalMap for process

            globalMap.put("accountGroupTenantMap_loop", (accountGroupTenantMap2Map));

        // The id list is created on the first row and appended to on later rows; it keeps every
        // id, including duplicates.
        List accountGroupTenantIdList31 = (List)globalMap.get("accountGroupTenantIdList");
          if(accountGroupTenantIdList31 == null){
            accountGroupTenantIdList31 = new ArrayList();
            globalMap.put("accountGroupTenantIdList", (accountGroupTenantIdList31));
          }
          
             
            accountGroupTenantIdList31.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId"));
            logger.debug("#### accountGroupTenantIdList ####"+StringUtils.convertToString(globalMap.get("accountGroupTenantIdList")));
      
          
          Map accountGroupTenantName51 = (Map)globalMap.get("accountGroupTenantName");
            if(accountGroupTenantName51 == null){
             accountGroupTenantName51 = new HashMap();
             globalMap.put("accountGroupTenantName", (accountGroupTenantName51));
            }
            
               
             // This maps accountGroupTenantId to tenantName; if an id appears twice, the later
             // row's name replaces the earlier one.
             accountGroupTenantName51.put(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId")
                                               , StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("tenantName")));
            
             logger.debug("#### accountGroupTenantName ####"+StringUtils.convertToString(globalMap.get("accountGroupTenantName")));

      
           
             if(accountGroupTenantMap2Map.get("accountGroupNameDisplay") == null){
               globalMap.put("accountGroupCodeDisplay", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupCode"))));
               globalMap.put("accountGroupNameDisplay", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupName"))));
               globalMap.put("accountGroupId", (StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupId"))));
               
             }
          // end LOOP Statement
        }
        globalMap.remove("accountGroupTenantMap_loop");
        } // end List Checking Statement
        globalMap.put("corpAccountGroupDetailList", (baseDetailAccountGroupGetAccountsGroupDetails(globalMap)));
        logger.debug("#### From database ACCOUNT GROUP DETAIL ####"+StringUtils.convertToString(globalMap.get("corpAccountGroupDetailList")));
        List corpAccountGroupDetailMap13 = (List)globalMap.get("corpAccountGroupDetailList");
        if(corpAccountGroupDetailMap13 != null && corpAccountGroupDetailMap13.size() > 0) {
          for(int cnt13=0; cnt13<corpAccountGroupDetailMap13.size() ; cnt13++){
            Map corpAccountGroupDetailMap13Map = (Map) corpAccountGroupDetailMap13.get(cnt13);
            // set loop map to globalMap for process

            globalMap.put("corpAccountGroupDetailMap_loop", (corpAccountGroupDetailMap13Map));

          // tenantName is a single globalMap entry. When the name map is absent it is not reset,
          // so any value already in globalMap is copied into this row.
          Map accountGroupTenantName142 = (Map)globalMap.get("accountGroupTenantName");
            if(accountGroupTenantName142 != null){
              
              globalMap.put("tenantName", (StringUtils.initObject(accountGroupTenantName142.get(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkAccountGroupTnt")))));
              
            }
            logger.debug("#####tenantName ###"+StringUtils.convertToString(globalMap.get("tenantName")));

           Map corpAccountGroupDetailMap163 = (Map)globalMap.get("corpAccountGroupDetailMap");
            // always start a fresh map for each detail row
            corpAccountGroupDetailMap163 = new HashMap();
            // The result list keeps a reference to each map it is given, so every detail row needs
            // its own map; reusing one would leave every entry holding the last row's values.
            globalMap.put("corpAccountGroupDetailMap", (corpAccountGroupDetailMap163));
            
            corpAccountGroupDetailMap163.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));
            corpAccountGroupDetailMap163.put("criteria", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("criteria"))));
            corpAccountGroupDetailMap163.put("isCredit", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isCredit"))));
            corpAccountGroupDetailMap163.put("isDebit", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isDebit"))));
            corpAccountGroupDetailMap163.put("accountName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountName"))));
            corpAccountGroupDetailMap163.put("accountNo", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountNo"))));
            corpAccountGroupDetailMap163.put("serviceCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("serviceCode"))));
            corpAccountGroupDetailMap163.put("serviceName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("serviceName"))));
            corpAccountGroupDetailMap163.put("currencyCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("currencyCode"))));
            corpAccountGroupDetailMap163.put("currencyName", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("currencyName"))));
            // showInquiry is set to the same fixed value on every row rather than read from the
            // database row.
            corpAccountGroupDetailMap163.put("showInquiry", BooleanUtils.initObject("false"));
            corpAccountGroupDetailMap163.put("accountDisplay", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("accountDisplay"))));
            corpAccountGroupDetailMap163.put("fkServiceChTenant", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkServiceChTenant"))));
            corpAccountGroupDetailMap163.put("fkCorpAccountNo", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkCorpAccountNo"))));
            corpAccountGroupDetailMap163.put("fkAccountGroupTnt", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("fkAccountGroupTnt"))));
            corpAccountGroupDetailMap163.put("tenantCode", (StringUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("tenantCode"))));
            corpAccountGroupDetailMap163.put("isIquiry", (BooleanUtils.initObject(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("isIquiry"))));
            logger.debug("#### new corpAccountGroupDetailMap ####"+StringUtils.convertToString(globalMap.get("corpAccountGroupDetailMap")));
            logger.debug("########### tenant Code ######"+StringUtils.convertToString(((Map)globalMap.get("corpAccountGroupDetailMap_loop")).get("tenantCode")));
                   
            List newCorpAccountGroupDetailList184 = (List)globalMap.get("newCorpAccountGroupDetailList");
              if(newCorpAccountGroupDetailList184 == null){
                newCorpAccountGroupDetailList184 = new ArrayList();
                globalMap.put("newCorpAccountGroupDetailList", (newCorpAccountGroupDetailList184));
              }
              // The list is created on the first detail row, so it stays absent when there are no
              // detail rows.
              newCorpAccountGroupDetailList184.add((globalMap.get("corpAccountGroupDetailMap")));
              logger.debug("!!!!!!!!!!!!!!!!!!!! newCorpAccountGroupDetailList !!!!!!!!!!!"+StringUtils.convertToString(globalMap.get("newCorpAccountGroupDetailList")));
          // end LOOP Statement
          }
          globalMap.remove("corpAccountGroupDetailMap_loop");
        } // end List Checking Statement 
         // group the detail rows by tenant name
         globalMap.put("firstAccountGroupList", (ListUtils.splitList((List)globalMap.get("newCorpAccountGroupDetailList"),"tenantName","accountList")));
        // This loop collects one tenant name for each group produced by splitList, in group order.
        List accountGroupMap22 = (List)globalMap.get("firstAccountGroupList");
        if(accountGroupMap22 != null && accountGroupMap22.size() > 0) {
          for(int cnt22=0; cnt22<accountGroupMap22.size() ; cnt22++){
            Map accountGroupMap22Map = (Map) accountGroupMap22.get(cnt22);
            // set loop map to globalMap for process

            globalMap.put("accountGroupMap_loop", (accountGroupMap22Map));

        List tenantNameList234 = (List)globalMap.get("tenantNameList");
          if(tenantNameList234 == null){
            tenantNameList234 = new ArrayList();
            globalMap.put("tenantNameList", (tenantNameList234));
          }
          
             
            tenantNameList234.add(((Map)globalMap.get("accountGroupMap_loop")).get("tenantName"));
          // end LOOP Statement
        }
        globalMap.remove("accountGroupMap_loop");
        } // end List Checking Statement 
        globalMap.put("tenantList", (baseDetailAccountGroupGetTenantByName(globalMap)));
        logger.debug("###### TenantLIst ########"+StringUtils.convertToString(globalMap.get("tenantList")));
        List tenantMap27 = (List)globalMap.get("tenantList");
        if(tenantMap27 != null && tenantMap27.size() > 0) {
          for(int cnt27=0; cnt27<tenantMap27.size() ; cnt27++){
            Map tenantMap27Map = (Map) tenantMap27.get(cnt27);
            // set loop map to globalMap for process

            globalMap.put("tenantMap_loop", (tenantMap27Map));

          Map tenantCodeMap284 = (Map)globalMap.get("tenantCodeMap");
            if(tenantCodeMap284 == null){
             tenantCodeMap284 = new HashMap();
             globalMap.put("tenantCodeMap", (tenantCodeMap284));
            }
            
               
             // This maps tenantName to tenantCode; when two tenants share a name, the later one
             // wins.
             tenantCodeMap284.put(((Map)globalMap.get("tenantMap_loop")).get("tenantName")
                                               , StringUtils.initObject(((Map)globalMap.get("tenantMap_loop")).get("tenantCode")));
            
          // end LOOP Statement
        }
        globalMap.remove("tenantMap_loop");
        } // end List Checking Statement
        logger.debug("!!!!!!!!!!!!!!!!!!!!!!!!! tenantCodeMap !!!!!!!!!!!!!!!!!!!!!!!!"+StringUtils.convertToString(globalMap.get("tenantCodeMap")));
        
        globalMap.put("oldAGTenantList", (baseDetailAccountGroupGetOldAGTenantLIst(globalMap)));
        logger.debug("#### oldAGTenantList ####"+StringUtils.convertToString(globalMap.get("oldAGTenantList")));
        List oldAGTenantListMap33 = (List)globalMap.get("oldAGTenantList");
        if(oldAGTenantListMap33 != null && oldAGTenantListMap33.size() > 0) {
          for(int cnt33=0; cnt33<oldAGTenantListMap33.size() ; cnt33++){
            Map oldAGTenantListMap33Map = (Map) oldAGTenantListMap33.get(cnt33);
            // set loop map to globalMap for process

            globalMap.put("oldAGTenantListMap_loop", (oldAGTenantListMap33Map));

          Map oldAGTenantMap345 = (Map)globalMap.get("oldAGTenantMap");
            if(oldAGTenantMap345 == null){
             oldAGTenantMap345 = new HashMap();
             globalMap.put("oldAGTenantMap", (oldAGTenantMap345));
            }
            
               
             // This maps oldTenantCode to oldAGTenantId. It is read further down with the group's
             // tenant code to fill criteria.
             oldAGTenantMap345.put(((Map)globalMap.get("oldAGTenantListMap_loop")).get("oldTenantCode")
                                               , StringUtils.initObject(((Map)globalMap.get("oldAGTenantListMap_loop")).get("oldAGTenantId")));
            
          // end LOOP Statement
        }
        globalMap.remove("oldAGTenantListMap_loop");
        } // end List Checking Statement 
        logger.debug("#### oldAGTenantMap ####"+StringUtils.convertToString(globalMap.get("oldAGTenantMap")));
     // The merged result is where the account loop below looks for currentAccountMap; when that
     // key is absent, no row gets an oriMap.
     globalMap.putAll(baseDetailAccountGroupPcccaaccountsetupserviceGetAllAccountToGetOriginalValue(globalMap));
        List accountGroup38 = (List)globalMap.get("firstAccountGroupList");
        if(accountGroup38 != null && accountGroup38.size() > 0) {
          for(int cnt38=0; cnt38<accountGroup38.size() ; cnt38++){
            Map accountGroup38Map = (Map) accountGroup38.get(cnt38);
            // set loop map to globalMap for process

            globalMap.put("accountGroup_loop", (accountGroup38Map));

        // Each group from splitList holds its detail rows under accountList. These row maps are
        // the same objects that were built in the detail loop, so keys put here show up in the
        // output lists.
        List accountMap39 = (List)((Map)globalMap.get("accountGroup_loop")).get("accountList");
        if(accountMap39 != null && accountMap39.size() > 0) {
          for(int cnt39=0; cnt39<accountMap39.size() ; cnt39++){
            Map accountMap39Map = (Map) accountMap39.get(cnt39);
            // set loop map to globalMap for process

            globalMap.put("accountMap_loop", (accountMap39Map));

          // oriMap is looked up by the row's accountNo. A row whose number is not in
          // currentAccountMap gets a null oriMap.
          Map currentAccountMap406 = (Map)globalMap.get("currentAccountMap");
            if(currentAccountMap406 != null){
              
              ((Map)globalMap.get("accountMap_loop")).put("oriMap", (Map)currentAccountMap406.get(((Map)globalMap.get("accountMap_loop")).get("accountNo")));
              
            }
            logger.debug("############# authenticationList #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriMap")));

           Map oriMap427 = (Map)globalMap.get("oriMap");
            if(oriMap427 != null){
              
              ((Map)globalMap.get("accountMap_loop")).put("oriIsCredit", (BooleanUtils.initObject(oriMap427.get("oriIsCredit"))));
              ((Map)globalMap.get("accountMap_loop")).put("oriIsDebit", (BooleanUtils.initObject(oriMap427.get("oriIsDebit"))));
              ((Map)globalMap.get("accountMap_loop")).put("oriIquiry", (BooleanUtils.initObject(oriMap427.get("oriIquiry"))));
              
            }
            logger.debug("#############  oriIsCredit #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIsCredit")));
            logger.debug("############# oriIsDebit #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIsDebit")));
            logger.debug("############# oriIquiry #########"+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("oriIquiry")));
            if(BooleanUtils.equals(accountMap39Map.get("orIsIquiry"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isIquiryDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap39Map.get("orIsIquiry"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isIquiryDisable", (BooleanUtils.initObject("true")));
              
            }
            // A true original credit flag leaves credit enabled and a false one disables it. Any
            // other value leaves isCreditDisable unset on the row.
            if(BooleanUtils.equals(accountMap39Map.get("oriIsCredit"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isCreditDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap39Map.get("oriIsCredit"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isCreditDisable", (BooleanUtils.initObject("true")));
              
            }
            // The debit flag follows the same rule: true keeps it enabled, false disables it, and
            // anything else leaves isDebitDisable unset.
            if(BooleanUtils.equals(accountMap39Map.get("oriIsDebit"), true)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isDebitDisable", (BooleanUtils.initObject("false")));
              
            }
            if(BooleanUtils.equals(accountMap39Map.get("oriIsDebit"), false)){
              
              ((Map)globalMap.get("accountMap_loop")).put("isDebitDisable", (BooleanUtils.initObject("true")));
              
            }
          // end LOOP Statement
        }
        globalMap.remove("accountMap_loop");
        } // end List Checking Statement

        // tenantCode and criteria are single globalMap entries. When their lookup maps are absent
        // they are not reset, so a group can carry the values set for the previous group.
        Map tenantCodeMap638 = (Map)globalMap.get("tenantCodeMap");
          if(tenantCodeMap638 != null){
            
            globalMap.put("tenantCode", (StringUtils.initObject(tenantCodeMap638.get(((Map)globalMap.get("accountGroup_loop")).get("tenantName")))));
            
          }
          logger.debug("#### TENANT CODE ####"+StringUtils.convertToString(globalMap.get("tenantCode")));

           Map oldAGTenantMap659 = (Map)globalMap.get("oldAGTenantMap");
            if(oldAGTenantMap659 != null){
              // criteria is the old account group tenant id found for this group's tenant code.
              globalMap.put("criteria", (StringUtils.initObject(oldAGTenantMap659.get(globalMap.get("tenantCode")))));
            }
          logger.debug("#### Criteria / Id Of AccountGrouptenantID ####"+StringUtils.convertToString(globalMap.get("criteria")));

            Map accountList6710 = (Map)globalMap.get("accountList");
            if(accountList6710 == null){
             accountList6710 = new HashMap();
             globalMap.put("accountList", (accountList6710));
            }
             accountList6710.put("data", (List)((Map)globalMap.get("accountGroup_loop")).get("accountList"));
             
          

           Map accountGroupMap6811 = (Map)globalMap.get("accountGroupMap");
          // always start a fresh map for each tenant group
          accountGroupMap6811 = new HashMap();
          globalMap.put("accountGroupMap", (accountGroupMap6811));
            
            accountGroupMap6811.put("tenantCode", (StringUtils.initObject(globalMap.get("tenantCode"))));
            accountGroupMap6811.put("tenantName", (StringUtils.initObject(((Map)globalMap.get("accountGroup_loop")).get("tenantName"))));
            accountGroupMap6811.put("accountList", ((Map)globalMap.get("accountList")));
            accountGroupMap6811.put("criteria", (StringUtils.initObject(globalMap.get("criteria"))));
            logger.debug("################ map after add code accountGroup ##############"+StringUtils.convertToString(globalMap.get("accountGroupMap")));
          // The list is created for the first group, so it stays absent when no groups were built,
          // and accountGroupList is then null in the output.
          List accountGroupList7012 = (List)globalMap.get("accountGroupList");
            if(accountGroupList7012 == null){
              accountGroupList7012 = new ArrayList();
              globalMap.put("accountGroupList", (accountGroupList7012));
            }
            accountGroupList7012.add((globalMap.get("accountGroupMap")));

          // end LOOP Statement 
        }
        globalMap.remove("accountGroup_loop");
        } // end List Checking Statement 
        logger.debug("!!!!####  accountGroupList ####!!!!"+StringUtils.convertToString(globalMap.get("accountGroupList")));

      Map outputMap7312 = (Map)globalMap.get("outputMap");
            if(outputMap7312 == null){
             outputMap7312 = new HashMap();
             globalMap.put("outputMap", (outputMap7312));
            }
             outputMap7312.put("accountGroupList", ((List)globalMap.get("accountGroupList")));
             // The code, name and id of the account group come from the tenant loop at the top,
             // not from the input.
             outputMap7312.put("accountGroupCode", (StringUtils.initObject(globalMap.get("accountGroupCodeDisplay"))));
             outputMap7312.put("accountGroupName", (StringUtils.initObject(globalMap.get("accountGroupNameDisplay"))));
             outputMap7312.put("accountGroupId", (StringUtils.initObject(globalMap.get("accountGroupId"))));
             
          
             // copyMapToVO moves the assembled globalMap entries onto the reply object.
             copyMapToVO(globalMap,outputVO);

            // isSuccess defaults to "Y" only when copyMapToVO left it null or empty; a value that
            // is already set is kept.
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e){
          logger.error("Error", e);
          outputVO.setIsSuccess("N");
          outputVO.setMessage(e.getMessage());
        }

        // return data
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return outputVO;
    } //PccaccountgroupserviceServiceImpl::detailAccountGroup
}
