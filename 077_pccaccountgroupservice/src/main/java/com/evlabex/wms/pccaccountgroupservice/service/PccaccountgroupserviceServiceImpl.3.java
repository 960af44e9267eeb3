package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.AddAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistInput;
import com.evlabex.wms.pccaccountgroupservice.vo.CheckAccountGroupExistOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsDetailPTOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupsExecuteWFOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Every method follows the same pattern: validate inputMap, copy the input VO into the returned
 * globalMap, run the steps, then copy globalMap back into the output VO. Errors are not rethrown;
 * they come back as isSuccess "N" with the exception message.
 */
@Service
public class PccaccountgroupserviceServiceImpl  extends BaseConfiguratorService implements PccaccountgroupserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PccaccountgroupserviceServiceImpl.class);
            

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAccountGroupTenantByAccountGroupCodeOutput getAccountGroupTenantByAccountGroupCode(GetAccountGroupTenantByAccountGroupCodeInput inputVO, Map inputMap)
    {
        // The input is written at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAccountGroupTenantByAccountGroupCodeOutput outputVO = new GetAccountGroupTenantByAccountGroupCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A failed validation returns its own message straight away. The input VO is then never
        // copied and no step runs.
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                // The lookup result is stored under accountGroupTenantList so that copyMapToVO can
                // pass it on to the output.
                globalMap.put("accountGroupTenantList", baseGetAccountGroupTenantByAccountGroupCodeGetAccountGroupById(globalMap));
                copyMapToVO(globalMap, outputVO);                
                // Success is assumed only when nothing copied from globalMap set isSuccess. A
                // value already placed there by a step is kept as it is.
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupConfirmOutput deleteAccountGroupConfirm(DeleteAccountGroupConfirmInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupConfirmOutput outputVO = new DeleteAccountGroupConfirmOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                globalMap.put("userGroupLIst", baseDeleteAccountGroupConfirmGetExistInUserGroup(globalMap));
                // Deleting is refused while any user group still refers to this account group. A
                // null list would throw here and be reported as a failure as well.
                if(((List)globalMap.get("userGroupLIst")).size() != 0)throw new CommonException("lang.account.group.still.used");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupsDetailPTOutput deleteAccountGroupsDetailPT(DeleteAccountGroupsDetailPTInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupsDetailPTOutput outputVO = new DeleteAccountGroupsDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	// Values from detailJSON overwrite the same keys copied from the input VO.
                	// accountGroupList is taken as-is and may be null.
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("outputMap", (Map)detailJSON.get("outputMap"));
                	}
                }
                // A null accountGroupList (no detailJSON, or no list in it) throws here and is
                // reported as a failure. Only an empty list falls back to the list inside
                // outputMap.
                if(((List)globalMap.get("accountGroupList")).size()==0) {
                {
                	// If detailJSON was present, outputMap is the one taken from it above.
                	// Otherwise it is whatever copyVOToMap put in globalMap.
                	Map outputMap = (Map)globalMap.get("outputMap");
                	if(outputMap!=null){
                		globalMap.put("accountGroupList", (List)outputMap.get("accountGroupList"));
                	}
                }
                } 
                logger.debug("############ DETAIL JSON accountGroupList############" + StringUtils.convertToString(globalMap.get("accountGroupList")));
                
                {
                	// An existing data map is reused and extended, so keys put there earlier
                	// survive. It is filled only after the outputMap fallback has run.
                	Map tmpObj = (Map)globalMap.get("data");
                	if(tmpObj==null){
                		tmpObj = new HashMap<>();
                		globalMap.put("data", tmpObj);
                	}
                	tmpObj.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                	tmpObj.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	tmpObj.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	// accountGroupId is not read from detailJSON in this method, so it is the
                	// value already in globalMap after copyVOToMap.
                	tmpObj.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                	tmpObj.put("outputMap", (Map)globalMap.get("outputMap"));
                }
                
                logger.debug("##### data ###" + StringUtils.convertToString(globalMap.get("data")));
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteAccountGroupsExecuteWFOutput deleteAccountGroupsExecuteWF(DeleteAccountGroupsExecuteWFInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        DeleteAccountGroupsExecuteWFOutput outputVO = new DeleteAccountGroupsExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	Map parentJSON = (Map)globalMap.get("parentJSON");
                	if(parentJSON!=null){
                		// The createdBy of the parent request is recorded as updatedBy for the
                		// delete steps below.
                		globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
                	}
                }
                {
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                	}
                }
                
                globalMap.put("accountGroupMap", baseDeleteAccountGroupsExecuteWFGetaccountGroupList(globalMap));
                
                logger.debug("############ accountGroupMap ############" + StringUtils.convertToString(globalMap.get("accountGroupMap")));
                // An empty accountGroupMap means the group was not found, and no delete step runs.
                // A null result throws on isEmpty() and is reported as a failure by the catch
                // below.
                if(((Map)globalMap.get("accountGroupMap")).isEmpty()) throw new CommonException("lang.message.data.not.found");
                
                globalMap.put("accountGroupTenantList", baseDeleteAccountGroupsExecuteWFGetAccountGroupTenantList(globalMap));
                
                logger.debug("############ accountGroupTenantList ############" + StringUtils.convertToString(globalMap.get("accountGroupTenantList")));
                // accountGroupTenantMap_loop mirrors the current row in globalMap and is removed
                // after the loop, so it is not carried into the output copy.
                List accountGroupTenantMapList = (List)globalMap.get("accountGroupTenantList");
                if(accountGroupTenantMapList!=null && accountGroupTenantMapList.size()>0){
                for(int loopIdx=0;loopIdx<accountGroupTenantMapList.size();loopIdx++){
                	Map accountGroupTenantMap = (Map)accountGroupTenantMapList.get(loopIdx);
                	globalMap.put("accountGroupTenantMap_loop",accountGroupTenantMap);
                	{
                		List accountGroupTenantIdList = (List)globalMap.get("accountGroupTenantIdList");
                		if(accountGroupTenantIdList==null){
                			accountGroupTenantIdList = new ArrayList<>();
                			globalMap.put("accountGroupTenantIdList", accountGroupTenantIdList);
                		}
                		// Every tenant row's "id" is appended in query order, null ids included.
                		// If globalMap already held an accountGroupTenantIdList, it is extended
                		// rather than replaced. With no tenant rows the list is never created
                		// here.
                		accountGroupTenantIdList.add(((Map)globalMap.get("accountGroupTenantMap_loop")).get("id"));
                	}
                }
                globalMap.remove("accountGroupTenantMap_loop");
                }
                // The tenant id list is built above, before any delete runs, while the tenant rows
                // can still be read. The deletes then go detail, tenant, and the group row last.
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroupDetail(globalMap);
                
                logger.debug("############ After Delete account group Detail data ############");
                
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroupTenant(globalMap);
                
                logger.debug("############ After Delete account group tenant data ############");
                
                baseDeleteAccountGroupsExecuteWFDeleteAccountGroup(globalMap);
                
                logger.debug("############ After Delete account group data ############");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetProductListOutput getProductList(GetProductListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetProductListOutput outputVO = new GetProductListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                
                // inputServiceType arrives as a JSON string and is parsed into a list before the
                // lookups that follow.
                globalMap.put("finInquiryList",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("inputServiceType"))));
                logger.trace("######## finInquiryList #########" + StringUtils.convertToString(globalMap.get("finInquiryList")));
                
                // Both merges overwrite any globalMap keys with the same names. The branch below
                // reads corpIsSpecial only after these merges.
                globalMap.putAll(baseGetProductListAppendTennantIdList(globalMap));
                
                globalMap.putAll(baseGetProductListCallGetCorpAndPackageInfo(globalMap));
                
                // When corpIsSpecial matches true, products come from the corporate's custom
                // package. Otherwise they come from the service package list.
                if(BooleanUtils.equals(globalMap.get("corpIsSpecial"),Boolean.valueOf(true))) {
                	globalMap.put("customPackageMap", baseGetProductListGetCustomPackage(globalMap));
                	
                	{
                		Map customPackage = (Map)globalMap.get("customPackageMap");
                		// If no custom package map came back, customPackageId is left as it was in
                		// globalMap. The next lookup then runs with that earlier value.
                		if(customPackage!=null){
                			globalMap.put("customPackageId", StringUtils.initObject(customPackage.get("customPackageId")));
                		}
                	}	
                	globalMap.put("productLists", baseGetProductListGetServiceFromCustomPackage(globalMap));
                }else {
                	globalMap.put("productLists", baseGetProductListGetProductListServicePackage(globalMap));
                }
                List productList = (List)globalMap.get("productLists");
                
                if(productList!=null && productList.size()>0){
                for(int loopIdx=0;loopIdx<productList.size();loopIdx++){
                	Map productMap = (Map)productList.get(loopIdx);
                	globalMap.put("productMap_loop",productMap);
                	((Map)globalMap.get("productMap_loop")).put("_id", WMSUtils.generateUUID());
                	{
                		List selectionList = (List)globalMap.get("selectionList");
                		if(selectionList==null){
                			selectionList = new ArrayList<>();
                			globalMap.put("selectionList", selectionList);
                		}
                		selectionList.add(((Map)globalMap.get("productMap_loop")).get("_id"));
                	}
                	{
                		List productListNew = (List)globalMap.get("productListNew");
                		if(productListNew==null){
                			productListNew = new ArrayList<>();
                			globalMap.put("productListNew", productListNew);
                		}
                		productListNew.add((globalMap.get("productMap_loop")));
                	}
                }
                globalMap.remove("productMap_loop");
                }
                {
                	Map tmpObj = (Map)globalMap.get("productList");
                	if(tmpObj==null){
                		tmpObj = new HashMap<>();
                		globalMap.put("productList", tmpObj);
                	}
                	// selection lists every product's "_id", so every returned product is
                	// selected. If no products were found, selectionList and productListNew are
                	// never created here, and these keys get whatever globalMap already held,
                	// possibly null.
                	tmpObj.put("selection", (List)globalMap.get("selectionList"));
                	// data and selectionData get the same list instance, so a change made through
                	// one key shows through the other.
                	tmpObj.put("data", (List)globalMap.get("productListNew"));
                	tmpObj.put("selectionData", (List)globalMap.get("productListNew"));
                }
                
                logger.debug("########### Product list #########" + StringUtils.convertToString(globalMap.get("productList")));
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public AddAccountGroupsDetailPTOutput addAccountGroupsDetailPT(AddAccountGroupsDetailPTInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        AddAccountGroupsDetailPTOutput outputVO = new AddAccountGroupsDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                {
                	Map detailJSON = (Map)globalMap.get("detailJSON");
                	if(detailJSON!=null){
                		globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
                		globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
                		globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
                		globalMap.put("accountGroupList", (List)detailJSON.get("accountGroupList"));
                	}
                }
                {
                	Map tmpObj = (Map)globalMap.get("data");
                	if(tmpObj==null){
                		tmpObj = new HashMap<>();
                		globalMap.put("data", tmpObj);
                	}
                	tmpObj.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	tmpObj.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                	tmpObj.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	tmpObj.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                }
                
                // oldValue is taken unchanged from the caller's oldOutputMap. newValue is built
                // from the detail values, so data carries the state both before and after the
                // change.
                globalMap.put("oldValue", (Map)globalMap.get("oldOutputMap"));
                {
                	Map tmpObj = (Map)globalMap.get("newValue");
                	if(tmpObj==null){
                		tmpObj = new HashMap<>();
                		globalMap.put("newValue", tmpObj);
                	}
                	tmpObj.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
                	tmpObj.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
                	tmpObj.put("accountGroupList", (List)globalMap.get("accountGroupList"));
                	tmpObj.put("accountGroupId", StringUtils.initObject(globalMap.get("accountGroupId")));
                }
                {
                	// This reuses the data map filled above, adding oldValue and newValue next to
                	// the account group fields.
                	Map tmpObj = (Map)globalMap.get("data");
                	if(tmpObj==null){
                		tmpObj = new HashMap<>();
                		globalMap.put("data", tmpObj);
                	}
                	tmpObj.put("oldValue", (Map)globalMap.get("oldValue"));
                	tmpObj.put("newValue", (Map)globalMap.get("newValue"));
                }
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public CheckAccountGroupExistOutput checkAccountGroupExist(CheckAccountGroupExistInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CheckAccountGroupExistOutput outputVO = new CheckAccountGroupExistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        } else {
            try {
                copyVOToMap(inputVO, globalMap);
                // The code is upper-cased before the lookup. The upper-cased value replaces the
                // input value in globalMap for every later step.
                globalMap.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")).toUpperCase());
                
                globalMap.putAll(baseCheckAccountGroupExistCallGetAccountGroupTenantByAccountGroupCode(globalMap));
                // Any tenant row found for the code means the code is already taken. The merge
                // above must supply accountGroupTenantList, or size() throws and the call fails.
                if(((List)globalMap.get("accountGroupTenantList")).size() != 0)throw new CommonException("lang.account.group.already.exist");
                
                copyMapToVO(globalMap, outputVO);                
                if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get("message"));
                }
            } catch (Exception e) {
                logger.error("Error", e);
                outputVO.setIsSuccess("N");
                outputVO.setMessage(e.getMessage());
            }
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
