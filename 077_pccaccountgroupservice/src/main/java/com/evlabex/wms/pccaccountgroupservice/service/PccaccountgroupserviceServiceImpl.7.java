package com.evlabex.wms.pccaccountgroupservice.service;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupTenantAndDetailOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.EditAccountGroupDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Account group edit and delete service. Each step reads from and writes to one shared globalMap,
 * so the order of the steps is part of the contract.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditAccountGroupDetailOutput editAccountGroupDetail(EditAccountGroupDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		EditAccountGroupDetailOutput outputVO = new EditAccountGroupDetailOutput();
		// A validation result of "N" returns at once with the validator's message, and no data
		// step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Input fields go into globalMap first. Every later step reads its arguments from this
			// map, and putAll lets a step's results replace keys of the same name.
			copyVOToMap(inputVO, globalMap);
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetSelectedDataOfAccountGroupList(globalMap));
			logger.debug("#### get selectedAccountDetailList ####" + StringUtils.convertToString(globalMap.get("selectedAccountDetailList")));
			
			
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetDBAccountGroupDetailList(globalMap));
			logger.debug("#### GET dataBaseAccountDetailList #########"  + StringUtils.convertToString(globalMap.get("dataBaseAccountDetailList")));
			
			
			// The insert, delete and update branches below each run only when this map holds
			// insertList, deleteList or updateList.
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetInsertDeleteUpdateListAccountGroupDetail(globalMap));
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetTenantDisplays(globalMap));
			logger.debug("#### tenant display Update Account Group####"  + StringUtils.convertToString(globalMap.get("tenantDisplay")));
			
			
			globalMap.putAll(this.baseEditAccountGroupDetailCallGetAccountGroupTenantByAccountGroupCode(globalMap));
			// Builds tenantCode -> accountGroupTenantId for the delete loop. A duplicate
			// tenantCode keeps the last row's id. An empty or absent list leaves the map unset
			// unless the input supplied one.
			List accountGroupTenantMap8 = (List)globalMap.get("accountGroupTenantList");
		    if (accountGroupTenantMap8 != null && accountGroupTenantMap8.size() > 0) {
		        for ( int cnt8 = 0 ; cnt8 < accountGroupTenantMap8.size() ; cnt8 ++ ) {
		        	Map accountGroupTenantMap8Map = (Map)accountGroupTenantMap8.get(cnt8);
		        	globalMap.put("accountGroupTenantMap_loop", accountGroupTenantMap8Map);
		        	
		        	Map accountGroupTenantIdMap949 = (Map)globalMap.get("accountGroupTenantIdMap");
		            if (accountGroupTenantIdMap949 == null) {
		                accountGroupTenantIdMap949 = new HashMap();
		                globalMap.put("accountGroupTenantIdMap", accountGroupTenantIdMap949);
		            } 
		            accountGroupTenantIdMap949.put(((Map)globalMap.get("accountGroupTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map)globalMap.get("accountGroupTenantMap_loop")).get("accountGroupTenantId")));
		        } 
		        // Removes the last loop row so later steps and copyMapToVO do not see it.
		        globalMap.remove("accountGroupTenantMap_loop");
		    } 
		    logger.debug("############# editAccountGroupDetail accountGroupTenantIdMap #########"  + StringUtils.convertToString(globalMap.get("accountGroupTenantIdMap")));
			
		    // Insert new Account Group detail
		    if (globalMap.get("insertList") != null) {
			    globalMap.putAll(this.baseEditAccountGroupDetailCallSaveAccountGroupDetail(globalMap));
		    }
			    
			
		    // serviceMenuChannelMap maps a serviceCode to a list of rows carrying "id". The delete
		    // and update loops both read it.
		    globalMap.putAll(this.baseEditAccountGroupDetailCallGetServiceMenuChannelTenant(globalMap));
		    logger.debug("############# serviceMenuChannelMap #########"  + StringUtils.convertToString(globalMap.get("serviceMenuChannelMap")));
		    
		    
		    if (globalMap.get("deleteList") != null) {

		        // Loads corpAccountMap, which the delete loop uses to resolve accountNo into
		        // fkCorpAccountNo.
		        globalMap.putAll(this.baseEditAccountGroupDetailCallGetCorpAccountIIdMapDelete(globalMap));
		        
		        List deleteMap19 = (List)globalMap.get("deleteList");
		        if(null != deleteMap19 && deleteMap19.size() > 0) {
			        for (int cnt19 = 0; cnt19 < deleteMap19.size() ; cnt19++) {
			        	Map deleteMap19Map = (Map)deleteMap19.get(cnt19);
			        	// The delete call reads the current row from "deleteMap_loop", so the
			        	// foreign keys below must be set on that row before the call.
			        	globalMap.put("deleteMap_loop", deleteMap19Map);

			            // A tenantCode with no entry still sets fkAccountGroupTnt, to whatever
			            // StringUtils.initObject returns for null.
			            Map accountGroupTenantIdMap2050 = (Map)globalMap.get("accountGroupTenantIdMap");
			            if (accountGroupTenantIdMap2050 != null) {
			                ((Map)globalMap.get("deleteMap_loop")).put("fkAccountGroupTnt", StringUtils.initObject(accountGroupTenantIdMap2050.get(((Map)globalMap.get("deleteMap_loop")).get("tenantCode"))));
			            }

			            Map serviceMenuChannelMap2151 = (Map)globalMap.get("serviceMenuChannelMap");
			            // A serviceCode with no entry stores null here, and the id loop below is
			            // skipped for that row.
			            if (serviceMenuChannelMap2151 != null) {
			                globalMap.put("idByServiceListMap", (List)serviceMenuChannelMap2151.get(((Map)globalMap.get("deleteMap_loop")).get("serviceCode")));
			            }
			            Map corpAccountMap2252 = (Map)globalMap.get("corpAccountMap");
			            if (corpAccountMap2252 != null) {
			                ((Map)globalMap.get("deleteMap_loop")).put("fkCorpAccountNo", StringUtils.initObject(corpAccountMap2252.get(((Map)globalMap.get("deleteMap_loop")).get("accountNo"))));
			            }
			            
			            List idByServiceMap23 = (List)globalMap.get("idByServiceListMap");
			            if (idByServiceMap23 != null && idByServiceMap23.size() > 0) {
			                for (int cnt23 = 0; cnt23 < idByServiceMap23.size() ; cnt23++) {
			                	Map idByServiceMap23Map = (Map)idByServiceMap23.get(cnt23);
			                    globalMap.put("idByServiceMap_loop", idByServiceMap23Map);
			                    
			                    List idByServiceList2453 = (List)globalMap.get("idByServiceList");
			                    if (idByServiceList2453 == null) {
			                        idByServiceList2453 = new ArrayList();
			                        globalMap.put("idByServiceList", idByServiceList2453);
			                    } 
			                    idByServiceList2453.add(((Map)globalMap.get("idByServiceMap_loop")).get("id"));
			                } 
			                globalMap.remove("idByServiceMap_loop");
			            } 
			            logger.debug("############# idByServiceList for delete #########"  + StringUtils.convertToString(globalMap.get("idByServiceList")));
			            logger.debug("############# fkCorpAccountNo #########"  + StringUtils.convertToString(((Map)globalMap.get("deleteMap_loop")).get("fkCorpAccountNo")));
			            logger.debug("############# fkAccountGroupTnt Deleted #########"+ StringUtils.convertToString(((Map)globalMap.get("deleteMap_loop")).get("fkAccountGroupTnt")));
		           
			            // Each row is deleted in its own call. Any exception skips the remaining
			            // rows and lands in the catch below.
			            this.baseEditAccountGroupDetailDeleteAccountGroupDetail(globalMap);
			            
			            logger.debug("#################### AFTER DELETE ACCOUNT GROUP DETAIL ###############");

			        } 
			        // Clears the last row so the update branch and copyMapToVO do not see it.
			        globalMap.remove("deleteMap_loop");
		        } 
		    } 

		    // Update current Account Group detail by related Service code
		    if (globalMap.get("updateList") != null) {
			    // Re-fetches corpAccountMap for the update rows, replacing the map loaded for
			    // deletes.
			    globalMap.putAll(this.baseEditAccountGroupDetailCallGetCorpAccountList(globalMap));
			    logger.debug("############# corpAccountMap update id corp Account #########"  + StringUtils.convertToString(globalMap.get("corpAccountMap")));
		    	        
			    List updateMap34 = (List)globalMap.get("updateList");
			    if (updateMap34 != null && updateMap34.size() > 0) {
			        for ( int cnt34 = 0; cnt34 < updateMap34.size() ; cnt34++) {
			        	Map updateMap34Map = (Map)updateMap34.get(cnt34);
			        	// As with deletes, the update call reads its row from "updateMap_loop".
			        	globalMap.put("updateMap_loop", updateMap34Map);
			            
			            Map serviceMenuChannelMap3553 = (Map)globalMap.get("serviceMenuChannelMap");
			            if (serviceMenuChannelMap3553 != null) {
			                globalMap.put("idByServiceListMap", (List)serviceMenuChannelMap3553.get(((Map)globalMap.get("updateMap_loop")).get("serviceCode")));
			            } 
			            Map corpAccountMap3654 = (Map)globalMap.get("corpAccountMap");
			            if (corpAccountMap3654 != null) {
			                ((Map)globalMap.get("updateMap_loop")).put("fkCorpAccountNo", StringUtils.initObject(corpAccountMap3654.get(((Map)globalMap.get("updateMap_loop")).get("accountNo"))));
			            } 
			            
			            List idByServiceMap37 = (List)globalMap.get("idByServiceListMap");
			            if (idByServiceMap37 != null && idByServiceMap37.size() > 0) {
			                for (int cnt37 = 0; cnt37 < idByServiceMap37.size() ; cnt37++) {
			                	Map idByServiceMap37Map = (Map)idByServiceMap37.get(cnt37);
			                    globalMap.put("idByServiceMap_loop", idByServiceMap37Map);

			                    List idByServiceList3855 = (List)globalMap.get("idByServiceList");
			                    idByServiceList3855 = new ArrayList();
			                    globalMap.put("idByServiceList", idByServiceList3855);
			                    idByServiceList3855.add(((Map)globalMap.get("idByServiceMap_loop")).get("id"));
			                }
			                
			                globalMap.remove("idByServiceMap_loop");
			            } 
			            logger.debug("############# idByServiceList for Update #########"  + StringUtils.convertToString(globalMap.get("idByServiceListMap")));
			            
			            logger.debug("############# fkCorpAccountNo #########"  + StringUtils.convertToString(((Map)globalMap.get("updateMap_loop")).get("fkCorpAccountNo")));
			            
			            logger.debug("############# idByServiceList #########"  + StringUtils.convertToString(globalMap.get("idByServiceList")));
			            logger.debug("############# fkAccountGroupTntUpdated #########"+ StringUtils.convertToString(globalMap.get("fkAccountGroupTntUpdated")));
			            
			            // Runs once per update row, with that row's fkCorpAccountNo already set.
			            this.baseEditAccountGroupDetailUpdateAccountGroupDetail(globalMap);
			            logger.debug("############# update Detail Success ?#########"+ StringUtils.convertToString(globalMap.get("isSuccessUpdate")));
			        } 
			        globalMap.remove("updateMap_loop");
			    } 
		    }
		    
		    copyMapToVO(globalMap, outputVO);
	        // A step may have set isSuccess itself. Only when none did is the result defaulted to
	        // "Y".
	        if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
	        	outputVO.setIsSuccess("Y");
	        	outputVO.setMessage((String)globalMap.get("message"));
	        }
			
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteAccountGroupTenantAndDetailOutput deleteAccountGroupTenantAndDetail(DeleteAccountGroupTenantAndDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DeleteAccountGroupTenantAndDetailOutput outputVO = new DeleteAccountGroupTenantAndDetailOutput();
		// Same validation gate as the edit method. A result of "N" returns before any delete.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			
			copyVOToMap(inputVO, globalMap);
			logger.debug("#### Delete deleteAGTenantList  ####");
			// Collects the "id" of each tenant row to delete into accountGroupTenantIdList. An
			// empty or absent deleteAGTenantList leaves the key unset.
			List accountGroupTenantMap1 = (List)globalMap.get("deleteAGTenantList");
			if (accountGroupTenantMap1 != null && accountGroupTenantMap1.size() > 0) { 
				for(int cnt1 = 0; cnt1 < accountGroupTenantMap1.size() ; cnt1++) {
					Map accountGroupTenantMap1Map = (Map)accountGroupTenantMap1.get(cnt1);
					globalMap.put("accountGroupTenantMap_loop", accountGroupTenantMap1Map);
					
					List accountGroupTenantIdList255 = (List)globalMap.get("accountGroupTenantIdList");
					if (accountGroupTenantIdList255 == null) {
						accountGroupTenantIdList255 = new ArrayList();
						globalMap.put("accountGroupTenantIdList", accountGroupTenantIdList255);
					} 
					accountGroupTenantIdList255.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("id"));
				} 
				// Removes the last loop row so the delete steps and copyMapToVO do not see it.
				globalMap.remove("accountGroupTenantMap_loop");
			} 
			// The confirm step runs first, and its results are merged into globalMap before either
			// delete reads it.
			globalMap.putAll(this.baseDeleteAccountGroupTenantAndDetailCallDeleteAccountGroupConfirm(globalMap));
			// Detail rows carry fkAccountGroupTnt, a reference to the tenant row, so they are
			// deleted before the tenant rows.
			this.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(globalMap);
			logger.debug("############ After Delete account group Detail data ############"+ StringUtils.convertToString(globalMap.get("isSuccessDeleteAGDetail")));
			// The outcome is read from the isSuccessDeleteAGTenant key in globalMap, not from a
			// return value.
			this.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(globalMap);
			logger.debug("############ After Delete account group tenant data ############"+ StringUtils.convertToString(globalMap.get("isSuccessDeleteAGTenant")));
			
			copyMapToVO(globalMap, outputVO);
	        // The default "Y" applies only when no step set isSuccess.
	        if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
	        	outputVO.setIsSuccess("Y");
	        	outputVO.setMessage((String)globalMap.get("message"));
	        }
	        
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

}
