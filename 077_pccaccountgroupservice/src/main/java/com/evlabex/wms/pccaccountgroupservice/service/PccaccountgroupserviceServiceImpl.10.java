package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.dao.PccaccountgroupserviceDao;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructMyCompanyProfileAccountGroupReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantIdMapOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetDataForConsolidationReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetInsertDeleteUpdateListAccountGroupTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each service copies its input VO into one shared globalMap and works on it. The current loop
 * item is kept in globalMap under a *_loop key, so the base calls given globalMap can read it, and
 * the key is removed once the loop ends.
 */
@Service
public class PccaccountgroupserviceServiceImpl  extends BaseConfiguratorService implements PccaccountgroupserviceService{

	@Autowired 
	private PccaccountgroupserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);

	/**
	 * constructMyCompanyProfileAccountGroupReport builds the account group report rows
	 * and fills the download headers and details.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileAccountGroupReportOutput constructMyCompanyProfileAccountGroupReport(ConstructMyCompanyProfileAccountGroupReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		ConstructMyCompanyProfileAccountGroupReportOutput outputVO = new ConstructMyCompanyProfileAccountGroupReportOutput();
						
		// A result marked N stops the call before any work, and the output carries that status and
		// message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);
				
				// The timestamp is taken once, so all header rows of one report show the same
				// generatedDate.
				globalMap.put("generatedDate",WMSUtils.getCurrentTimestamp());
							
			Map userInfo = (Map)globalMap.get("userInfo");
			// userId and userName are set only when userInfo is present. The header loop below
			// reads them from globalMap either way.
			if(userInfo!=null){
				globalMap.put("userId",StringUtils.initObject(userInfo.get("userId")));
				globalMap.put("userName",StringUtils.initObject(userInfo.get("userName")));
			}

		// result and dataDownload are read from globalMap after this merge, so the search report
		// must put its rows under those keys.
		globalMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallConstructSearchReport(globalMap));
		List newResult = (List)globalMap.get("newResult");				
		// newResult always starts as an empty list on each call, whatever the search call put
		// under that key. The loop below fills it with detail rows in the order of result and then
		// accountDetail.
		newResult = new ArrayList();
		globalMap.put("newResult",newResult);
		List resultList = (List) globalMap.get("result");
		if(resultList!=null && resultList.size()>0){			
			for(int i=0;i<resultList.size();i++){		
				Map resultMap = (Map) resultList.get(i);
				globalMap.put("resultMap_loop",resultMap);
				resultMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallDetailAccountGroup(globalMap));
				// resultMap_loop is the same map as resultMap, so outputMap here is whatever the
				// detail call merged into the row just above.
				Map outputMap = (Map) ((Map)globalMap.get("resultMap_loop")).get("outputMap");
				if(outputMap!=null){					
					globalMap.put("accountGroupName",StringUtils.initObject(outputMap.get("accountGroupName")));
					globalMap.put("accountGroupCode",StringUtils.initObject(outputMap.get("accountGroupCode")));
					globalMap.put("accountGroupList",(List) outputMap.get("accountGroupList"));
				}
					
					List accountGroupList = (List)globalMap.get("accountGroupList");
					if(accountGroupList!=null && accountGroupList.size()>0){
						for(int j=0;j<accountGroupList.size();j++){		
							Map agMap = (Map) accountGroupList.get(j);
							globalMap.put("agMap_loop",agMap);
							// accountList.data is copied up onto the group map as data, so the
							// detail result call at the end of this row sees the account rows on
							// each group.
							Map accountList = (Map) ((Map)globalMap.get("agMap_loop")).get("accountList");
							if(accountList!=null){
								((Map)globalMap.get("agMap_loop")).put("data",(List)accountList.get("data"));
							}						
						}
						globalMap.remove("agMap_loop");
					}

					// This call reads the current row and accountGroupList from globalMap, and its
					// result is merged into the row. accountDetail is read from the row after this
					// merge.
					resultMap.putAll(baseConstructMyCompanyProfileAccountGroupReportCallConstructDetailResultReport(globalMap));
					List accountDetailList = (List) ((Map)globalMap.get("resultMap_loop")).get("accountDetail");
					if(accountDetailList!=null && accountDetailList.size()>0){
						for(int k=0;k<accountDetailList.size();k++){
							Map adMap = (Map) accountDetailList.get(k);
							globalMap.put("adMap_loop",adMap);	
							newResult = (List)globalMap.get("newResult");
							if(newResult==null){
								newResult = new ArrayList();
								globalMap.put("newResult",newResult);
							}
							// The row map itself is added, not a copy, so later changes to a
							// detail map also show in newResult and in every download detail.
							newResult.add(globalMap.get("adMap_loop"));
						}
						globalMap.remove("adMap_loop");
					}
					// The whole list gathered so far is logged at info level after every result
					// row.
					logger.info("=============="+"newResult"+"=============="+StringUtils.convertToString(globalMap.get("newResult")));
				}	
				globalMap.remove("resultMap_loop");
			}
			//==================================================== download function ====================================================
			
			List dataDownloadList = (List)globalMap.get("dataDownload");
			// Every header map gets the same generatedDate, userId and userName. Every download
			// entry gets the same newResult list object as its detail.
			if(dataDownloadList!=null && dataDownloadList.size()>0){
				for(int i=0;i<dataDownloadList.size();i++){		
					Map dataDownloadMap = (Map) dataDownloadList.get(i);
					globalMap.put("dataDownloadMap_loop",dataDownloadMap);
					List headerList = (List) ((Map)globalMap.get("dataDownloadMap_loop")).get("header");
					if(headerList!=null && headerList.size()>0){
						for(int j=0;j<headerList.size();j++){
							Map headerMap = (Map) headerList.get(j);
							globalMap.put("headerMap_loop",headerMap);									
							((Map)globalMap.get("headerMap_loop")).put("generatedDate", StringUtils.initObject(globalMap.get("generatedDate")));
							((Map)globalMap.get("headerMap_loop")).put("userId", StringUtils.initObject(globalMap.get("userId")));
							((Map)globalMap.get("headerMap_loop")).put("userName", StringUtils.initObject(globalMap.get("userName")));
						}
						globalMap.remove("headerMap_loop");
					}
					
					((Map)globalMap.get("dataDownloadMap_loop")).put("detail",(List) globalMap.get("newResult"));				
				}
				globalMap.remove("dataDownloadMap_loop");
			}	
			globalMap.put("dataDownload",(List)globalMap.get("dataDownload"));				
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			// A status already copied from globalMap is kept as it is. Only a null or empty status
			// becomes Y, and the message comes from globalMap.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service constructMyCompanyProfileAccountGroupReport

	/**
	 * getDataForConsolidationReport loads the account groups and splits them
	 * by group code and then by service.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDataForConsolidationReportOutput getDataForConsolidationReport(GetDataForConsolidationReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetDataForConsolidationReportOutput outputVO = new GetDataForConsolidationReportOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);
			
			logger.debug("----- Start get consolidation data -----");
			
			List accountGroupList = baseGetDataForConsolidationReportGetAccountGroup(globalMap);			
			globalMap.put("accountGroupList",accountGroupList);
			// The account groups are split on groupCode, and each resulting item holds its rows
			// under accountGroupList, as the loop below reads them.
			globalMap.put("accountGroupListByGroupCode",ListUtils.splitList((List)globalMap.get("accountGroupList"),"groupCode","accountGroupList"));
			List groupAccountList = (List) globalMap.get("accountGroupListByGroupCode");
			if(groupAccountList!=null && groupAccountList.size()>0){
				for(int i=0;i<groupAccountList.size();i++){		
					Map groupAccountMapItem = (Map) groupAccountList.get(i);
					globalMap.put("groupAccountMapItem_loop",groupAccountMapItem);				
					// Each pass replaces groupAccountByServices, so after the loop it holds the
					// split for the last group code only.
					globalMap.put("groupAccountByServices",ListUtils.splitList((List)((Map)globalMap.get("groupAccountMapItem_loop")).get("accountGroupList"),"service","groupAccountDetailList"));
				}
				globalMap.remove("groupAccountMapItem_loop");
			}
							
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getDataForConsolidationReport

	/**
	 * getInsertDeleteUpdateListAccountGroupTenant compares the selected tenants with the
	 * stored ones and fills the insert, update and delete lists.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInsertDeleteUpdateListAccountGroupTenantOutput getInsertDeleteUpdateListAccountGroupTenant(GetInsertDeleteUpdateListAccountGroupTenantInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetInsertDeleteUpdateListAccountGroupTenantOutput outputVO = new GetInsertDeleteUpdateListAccountGroupTenantOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);

			// This pass builds dbMap as a lookup set, tenantCode to tenantCode, over the stored
			// rows. A repeated tenant code keeps one key. With dbList [A, B] and selectedList [B,
			// C], the passes below give insertList [C], updateList [B] and deleteList [A].
			List dbList = (List) globalMap.get("dbList");
			if(dbList!=null && dbList.size()>0){
				for(int i=0;i<dbList.size();i++){		
					Map dbMap = (Map) dbList.get(i);
					globalMap.put("dbMap_loop",dbMap);
					// dbMap is created only on the first stored row. When dbList is null or empty
					// it stays absent, the lookup in the next loop is skipped, and selected rows
					// are judged only on the updatedTenant they already carry.
					Map corpAccountGroupDetailList = (Map) globalMap.get("dbMap");
					if(corpAccountGroupDetailList==null){
						corpAccountGroupDetailList = new HashMap();
						globalMap.put("dbMap", corpAccountGroupDetailList);
					}
					corpAccountGroupDetailList.put(((Map)globalMap.get("dbMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("dbMap_loop")).get("tenantCode")));
				}
				globalMap.remove("dbMap_loop");
			}
			logger.debug("#### new corpAccountGroupDetailList ####" + StringUtils.convertToString(globalMap.get("dbMap")));

			List selectedList = (List) globalMap.get("selectedList");
			if(selectedList!=null && selectedList.size()>0){
				for(int i=0;i<selectedList.size();i++){		
					Map selectedDataMap = (Map) selectedList.get(i);
					globalMap.put("selectedDataMap_loop",selectedDataMap);
					Map corpAccountGroupDetailList = (Map) globalMap.get("dbMap");				
					if(corpAccountGroupDetailList!=null){
						((Map)globalMap.get("selectedDataMap_loop")).put("updatedTenant", StringUtils.initObject(corpAccountGroupDetailList.get(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode"))));
					}
					logger.debug("#### KEY MAP will updated ####" + StringUtils.convertToString(((Map)globalMap.get("selectedDataMap_loop")).get("updatedTenant")));
					// selectedDataMap is the same object as selectedDataMap_loop, so this sees the
					// updatedTenant just written. A null value sends the row to insert, and
					// anything else sends it to update.
					if(selectedDataMap.get("updatedTenant")==null) {
						List insertList = (List) globalMap.get("insertList");
						if(insertList==null){
							insertList = new ArrayList();
							globalMap.put("insertList", insertList);
						}
						insertList.add(globalMap.get("selectedDataMap_loop"));
					}else{
						List updateList = (List) globalMap.get("updateList");
						if(updateList==null){
							updateList = new ArrayList();
							globalMap.put("updateList", updateList);
						}
						updateList.add(globalMap.get("selectedDataMap_loop"));
						// Each updated row overwrites this key, so after the loop it holds the
						// criteria of the last row sent to update.
						globalMap.put("fkAccountGroupTntUpdated",StringUtils.initObject(((Map)globalMap.get("selectedDataMap_loop")).get("criteria")));
					}
					// selectedMap is keyed by tenantCode of every selected row, whether it went to
					// insert or update. The delete pass uses it to tell which stored rows are
					// still selected.
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if(selectedMap==null){
						selectedMap = new HashMap();
						globalMap.put("selectedMap", selectedMap);
					}
					selectedMap.put(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("selectedDataMap_loop")).get("tenantCode")));
				}							
				globalMap.remove("selectedDataMap_loop");
			}
			logger.debug("#### Selected Map ####" + StringUtils.convertToString(globalMap.get("selectedMap")));
			logger.debug("############# insertList ###########" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("############# updateList #########" + StringUtils.convertToString(globalMap.get("updateList")));

			// The delete pass must run after the selection pass, since it reads the selectedMap
			// built there. Each stored row gets updatedTenant written onto it, so the caller's
			// dbList maps are changed in place.
			List dbListForDelete = (List) globalMap.get("dbList");	
			if(dbListForDelete!=null && dbListForDelete.size()>0){
				for(int i=0;i<dbListForDelete.size();i++){		
					Map updatedTenantMap = (Map) dbListForDelete.get(i);
					globalMap.put("dbMap_loop",updatedTenantMap);
					Map selectedMap = (Map) globalMap.get("selectedMap");
					if(selectedMap!=null){
						((Map)globalMap.get("dbMap_loop")).put("updatedTenant", StringUtils.initObject(selectedMap.get(((Map)globalMap.get("dbMap_loop")).get("tenantCode"))));
					}
					logger.debug("#### updatedTenantMap ####" + StringUtils.convertToString(((Map)globalMap.get("dbMap_loop")).get("updatedTenant")));
					if(updatedTenantMap.get("updatedTenant")==null) {
						List deleteList = (List) globalMap.get("deleteList");
						if(deleteList==null){
							deleteList = new ArrayList();
							globalMap.put("deleteList", deleteList);
						}
						deleteList.add(globalMap.get("dbMap_loop"));
						// Like fkAccountGroupTntUpdated, this keeps only the criteria of the last
						// row added to deleteList.
						globalMap.put("fkAccountGroupTntDeleted",StringUtils.initObject(((Map)globalMap.get("dbMap_loop")).get("criteria")));
					}
				}
				globalMap.remove("dbMap_loop");
		}
			logger.debug("#### Insert List DETAIL ####" + StringUtils.convertToString(globalMap.get("insertList")));
			logger.debug("#### update List  DETAIL ####" + StringUtils.convertToString(globalMap.get("updateList")));
			logger.debug("#### delete List DETAIL ####" + StringUtils.convertToString(globalMap.get("deleteList")));
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getInsertDeleteUpdateListAccountGroupTenant

	/**
	 * getAccountGroupTenantIdMap maps each tenant code of aGTenantList to its
	 * fkAccountGroupTnt, skipping entries without one.
	 */
	@SuppressWarnings("unchecked")
				
		@Override
		@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAccountGroupTenantIdMapOutput getAccountGroupTenantIdMap(GetAccountGroupTenantIdMapInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
				
		}
		GetAccountGroupTenantIdMapOutput outputVO = new GetAccountGroupTenantIdMapOutput();
						
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		//Validation Internal Call
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
				
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
					
			}
			return outputVO;
		}				
		
		try{			
				
			copyVOToMap(inputVO,globalMap);

			List aGTenantList = (List) globalMap.get("aGTenantList");
			if(aGTenantList!=null && aGTenantList.size()>0){
				for(int i=0;i<aGTenantList.size();i++){		
					Map aGTenantMap = (Map) aGTenantList.get(i);
					globalMap.put("aGTenantMap_loop",aGTenantMap);

					// Rows without fkAccountGroupTnt are left out. A repeated tenantCode keeps the
					// id of the last such row.
					if(aGTenantMap.get("fkAccountGroupTnt")!=null) {
						Map accounGroupTenantIdMap = (Map) globalMap.get("accounGroupTenantIdMap");
						// The map is created on the first qualifying row, so it stays absent when
						// no row has fkAccountGroupTnt.
						if(accounGroupTenantIdMap==null){
							accounGroupTenantIdMap = new HashMap();
							globalMap.put("accounGroupTenantIdMap", accounGroupTenantIdMap);
						}
						accounGroupTenantIdMap.put(((Map)globalMap.get("aGTenantMap_loop")).get("tenantCode"),StringUtils.initObject(((Map)globalMap.get("aGTenantMap_loop")).get("fkAccountGroupTnt")));
					}
				}
				globalMap.remove("aGTenantMap_loop");
			}
			logger.debug("############# accounGroupTenantIdMap #########" + StringUtils.convertToString(globalMap.get("accounGroupTenantIdMap")));
								
			//Start Exit Outputfields service================			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
			//End Exit Outputfields service================		

		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}								
			
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
				
		}
		return outputVO;
	}// End Service getAccountGroupTenantIdMap
	//Start Helper Service====================================

	/**
	 * Calls the account setup service to append data to the tenant list;
	 * throws when the call reports a failure.
	 */
	@SuppressWarnings("unchecked")
	private Map baseGetAccountGroupByCorpIdAppendDataToTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantIdList",(List)globalMap.get("tenantIdList"));
		mapInput.put("tenant",(List)globalMap.get("tenant"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("pcccaaccountsetupservice","appendDataToTenantList",new Object[]{mapInput,mapInput});			
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){			
			result.put("structure",mapOutput.get("structure"));
			result.put("tenant",mapOutput.get("tenant"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			
			return result;
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	
	
	@SuppressWarnings("unchecked")
	private List baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(Map globalMap) throws Exception {
		List result = new ArrayList();		
		
		result = appDao.baseGetAccountGroupByCorpIdGetAccountGroupBYCorpIdAndTenant(globalMap);
		
		return result;
	}
}
