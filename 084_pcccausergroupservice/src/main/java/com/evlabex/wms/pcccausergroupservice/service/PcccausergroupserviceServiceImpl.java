/*
 * Manages corporate user groups through one shared working map. Each public method validates its
 * config map, copies its input bean into that map (globalMap), runs DAO queries, remote helper
 * calls and map reshaping, then copies the map back onto an output bean whose isSuccess reads Y or
 * N. saveUserGroup, editUserGroup and deleteSingleUserGroup write a group with its channel-tenant,
 * menu, service and limit rows. The read methods build nested channel, tenant, menu, service and
 * limit trees or paged tables. Private base helpers each wrap one DAO call or one remote
 * pagehelperservice or channeltenanthelperservice call, and throw CommonException on an N status,
 * which the public method's catch reports as isSuccess N. Inside loops the current item is
 * published in globalMap under a key ending in _loop, because the helpers read it from there, and
 * the key is removed once the loop ends.
 */
package com.evlabex.wms.pcccausergroupservice.service;
import com.evlabex.wms.pcccausergroupservice.dao.PcccausergroupserviceDao;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccausergroupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SearchUserGroupOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.SaveUserGroupOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteSingleUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetCorporateIdAndNameOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDeleteDetailUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetParentAndDetailJSONOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListAllMenuOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetMenuListByChannelTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenantOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupLimitByMenuAndServiceOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.EditUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupInput;
import com.evlabex.wms.pcccausergroupservice.vo.DeleteExistingChildUserGroupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingInput;
import com.evlabex.wms.pcccausergroupservice.vo.DownloadTransactionAmountUsageListingOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupIdByUserIdOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListLimitByChannelOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetListDefaultMenuServiceOutput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedInput;
import com.evlabex.wms.pcccausergroupservice.vo.CheckUserGroupInUsedOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListForApprovalMatrixOutput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.ConstructMyCompanyProfileReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDataUserGroupReportOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Input;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupDropListBySpecificOrExcludeTenant2Output;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetUserGroupScopeUserGroupDropListByExcludeMenuOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean. callService, used for every remote helper call, comes from
 * BaseConfiguratorService, which this class extends.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService{
  
  	/**
  	 * DAO behind every query and write here. Each private base helper hands the whole globalMap to
  	 * the DAO method of the same name, so the DAO takes its parameters from map keys, including
  	 * the *_loop keys set by the loops.
  	 */
  	@Autowired
	private PcccausergroupserviceDao appDao;

	/**
	 * Input and output beans are written at info level, but only when debug logging is enabled.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);
	
  	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess holds Y or N in both the validation map and globalMap, and message holds the text
	 * returned with it. Only the first three public methods use these constants; the others write
	 * the same literals directly.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	

    /**
     * Turns one search value into a pattern with % at both ends. The search, limit, download and
     * report methods all reach it through their private Call helpers, which pass their own
     * globalMap as the config map.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        // The input bean is dereferenced here, before the try, so a null input throws straight to
        // the caller instead of coming back as isSuccess N.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        // validateServiceImpl checks the config map and yields the working map. An isSuccess of N
        // in it ends the call at once, returning that status and message and skipping all work.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            
            return outputVO;
        }
        
        try
        { 
            // Puts every readable bean property into globalMap under its property name, so
            // searchCriteria and structure become map keys. A property that is null is stored as
            // null.
            copyVOToMap(inputVO,globalMap);
            // wrap the search criteria in "%" wildcards, or use "%" alone when none is given
            if(globalMap.get("searchCriteria") == null){
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            }else{
                // For a criterion abc the stored value is %abc%. A criterion of 10 gives %10%.
                // Only the null case above yields % alone, so a non-null value always gains
                // exactly one % on each side.
                globalMap.put("searchCriteria","%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }
            // Each writable output property is set from the map entry of the same name, so
            // searchCriteria is returned, and isSuccess is also filled from the map if validation
            // left one there.
            copyMapToVO(globalMap,outputVO);
            // A status already copied from the map is kept. Only when none came back is the call
            // marked Y, with whatever message globalMap holds.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            // Any failure inside the try, including a reflection error in either copy, is logged
            // and returned as isSuccess N with the exception message. Nothing is thrown to the
            // caller.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }
  
    /**
     * Searches user groups by code, name and account group name and returns one page as a data
     * table, together with the total page count.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchUserGroupOutput searchUserGroup(SearchUserGroupInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SearchUserGroupOutput outputVO = new SearchUserGroupOutput();
        // Same validation gate as every public method: an N status returns at once with the
        // validation message.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            
            return outputVO;
        }
        
        try
        { 
            // Input properties such as userGroupCode, currentPage and pageSize become globalMap
            // keys, which the wildcard helpers and the DAO queries read.
            copyVOToMap(inputVO,globalMap);
            // Each of the three Call helpers sends one field through
            // appendWildcardToSearchCriteria and returns it in a one-key map. putAll then replaces
            // the raw value, so userGroupCode abc is queried as %abc%. An N from any helper throws
            // and ends the search as N.
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
            // page number becomes the record offset
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // The page index becomes a row offset before the queries run: page 2 with pageSize 10
            // gives 20. pageSize must be present, because unboxing a null Integer here throws and
            // the search ends as N.
            globalMap.put("currentPage" , currentPage * (Integer) globalMap.get("pageSize"));
            // Fetches one page of groups, using the offset now held in currentPage together with
            // pageSize.
            globalMap.put("userGroupList",baseSearchUserGroupGetListUserGroup(globalMap));
            // Fetches the rows used for counting. Their number, not any value inside them, becomes
            // totalRecord below.
            globalMap.put("userGroupCount",baseSearchUserGroupGetTotalRecordList(globalMap));
            // Restores the page index, so the data table step and the output carry the page number
            // (2 in the example), not the offset (20).
            globalMap.put("currentPage", currentPage);
            
            // totalRecord is the size of the count list. With 23 counted rows and pageSize 10,
            // calculateTotalPage later gets 23 and 10.
            globalMap.put("totalRecord" , ((List) globalMap.get("userGroupCount")).size());
            // call base-basic-page-helper-service
            globalMap.putAll(baseSearchUserGroupPagehelperserviceCalculateTotalPage(globalMap));
            // Packs userGroupList with totalRecord, pageSize, totalPage and the restored page
            // index into the data table returned as userGroupMap.
            globalMap.putAll(baseSearchUserGroupPagehelperserviceConvertToDataTable(globalMap));
            // The remote helpers wrote isSuccess and message into globalMap, so the output carries
            // the pagehelperservice status and message.
            copyMapToVO(globalMap,outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            // Failures of the wildcard helpers, DAO queries or remote calls all end here as
            // isSuccess N with the exception message.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }
  
    /**
     * Builds the full detail of one user group: its row, tenants, account group, corporate id and
     * name, and listFeature, a per-channel tree of tenant menus, services and limits in the shape
     * saveUserGroup and editUserGroup read.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailUserGroupOutput getDetailUserGroup(GetDetailUserGroupInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetDetailUserGroupOutput outputVO = new GetDetailUserGroupOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            
            return outputVO;
        }
        
        try
        { 
            // userGroupId and the corporate fields from the input become globalMap keys that the
            // queries below read.
            copyVOToMap(inputVO,globalMap);
            // Loads the group row. The null check below covers the case where no row comes back;
            // the later steps then build a new userGroupDetail map.
            globalMap.put("userGroupDetail",baseGetDetailUserGroupGetDetailUserGroup(globalMap));
            Map detailMap =(Map) globalMap.get("userGroupDetail");
            if(detailMap != null){
                // Account group name and code and the tenant display text move up to top-level
                // keys, where the accountGroup pair and the tenant display split below read them.
                globalMap.put("accountGroupName",StringUtils.initObject(detailMap.get("accountGroupName")));
                globalMap.put("accountGroupCode",StringUtils.initObject(detailMap.get("accountGroupCode")));
                globalMap.put("tenantDisplay",StringUtils.initObject(detailMap.get("tenantDisplay")));
            }
            // Loads the group's channel-tenant rows. The step after the listFeature setup splits
            // them with channelName as key, giving one item per channel that holds its rows under
            // tenantList.
            globalMap.put("channelTenantList",baseGetDetailUserGroupGetUserGroupChannelTenant(globalMap));

            // Trimmed before the split below, so blanks at the very start or end of the display
            // text do not end up in the first or last item.
            globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).trim());

            // Splits the comma-separated display text into tenantDisplayList, returned inside
            // userGroupDetail.
            globalMap.put("tenantDisplayList",StringUtils.split(StringUtils.initObject(globalMap.get("tenantDisplay")),","));
            // Loads the tenant list returned as userGroupDetail.tenant.
            globalMap.put("tenantList",baseGetDetailUserGroupGetTENANT(globalMap));
            // call split-list
            globalMap.put("channelTenantList",ListUtils.splitList((List) globalMap.get("channelTenantList"),"channelName", "tenantList"));
            // call uti-base-init-output-list-structure
            List listFeature  =(List) globalMap.get("listFeature");
            // listFeature collects one featureNew map per channel. It is created here if the input
            // did not supply it, so the channel loop always has a list to add to.
            if(listFeature == null){
                listFeature = new ArrayList();
            }
            globalMap.put("listFeature",listFeature);

            // call list-size
            List channelList  =(List) globalMap.get("channelTenantList");
            // call loop
            if(channelList != null && channelList.size() >0){
                // Walks the channel items built by the split. Each one is read for channelName and
                // for tenantList, which the split filled with that channel's rows.
                for(int channelIndex = 0; channelIndex < channelList.size(); channelIndex++){
                    Map channelMap = (Map) channelList.get(channelIndex);
                    // Published as channel_loop because the nested steps read the current channel
                    // through globalMap rather than through the local variable.
                    globalMap.put("channel_loop",channelMap);
                    // call uti-base-init-output-list-structure
                    List tenantMenuServiceList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantMenuServiceList");
                    // tenantMenuServiceList and tenantLimitList are replaced by new empty lists on
                    // each channel, discarding any value the row carried, so each channel collects
                    // only its own tenants.
                    tenantMenuServiceList = new ArrayList();
                    ((Map) globalMap.get("channel_loop")).put("tenantMenuServiceList", tenantMenuServiceList);
                    // call uti-base-init-output-list-structure
                    List tenantLimitList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantLimitList");
                    tenantLimitList = new ArrayList();
                    ((Map) globalMap.get("channel_loop")).put("tenantLimitList", tenantLimitList);
                    // call split-list
                    ((Map) globalMap.get("channel_loop")).put("tenantList",ListUtils.splitList((List) ((Map) globalMap.get("channel_loop")).get("tenantList"),"tenantName", "userGroupChannelTenantList"));

                    // call list-size
                    List tenantList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantList");
                    // call loop
                    if(tenantList != null && tenantList.size() >0){
                        // Tenant loop within one channel. After the split above, each tenant item
                        // holds tenantName and its rows under userGroupChannelTenantList.
                        for(int tenantIndex = 0; tenantIndex < tenantList.size(); tenantIndex++){
                            Map tenantMap = (Map) tenantList.get(tenantIndex);
                            // Published as tenant_loop, the map that the row loop below fills with
                            // menuMap, serviceMap and limitServiceList.
                            globalMap.put("tenant_loop",tenantMap);
                            // call list-size
                            List userGroupChannelTenantList  =(List) ((Map) globalMap.get("tenant_loop")).get("userGroupChannelTenantList");
                            // call loop
                            if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() >0){
                                // For each channel-tenant row of this tenant, the three custom
                                // queries read the current row through
                                // userGroupChannelTenant_loop.
                                for(int userGroupChannelTenantIndex = 0; userGroupChannelTenantIndex < userGroupChannelTenantList.size(); userGroupChannelTenantIndex++){
                                    Map userGroupChannelTenantMap = (Map) userGroupChannelTenantList.get(userGroupChannelTenantIndex);
                                    // The row is published under userGroupChannelTenant_loop
                                    // before the queries below, which read it from there.
                                    globalMap.put("userGroupChannelTenant_loop",userGroupChannelTenantMap);
                                    // Menu, service and limit lists are stored on the row itself.
                                    // The row is the same object as userGroupChannelTenant_loop,
                                    // so the conversion helpers find them there.
                                    userGroupChannelTenantMap.put("menuList",baseGetDetailUserGroupGetMenuListCustom(globalMap));
                                    userGroupChannelTenantMap.put("serviceList",baseGetDetailUserGroupGetServiceListCustom(globalMap));
                                    userGroupChannelTenantMap.put("limitList",baseGetDetailUserGroupGetLimitListCustom(globalMap));
                                    // call split-list
                                    ((Map) globalMap.get("userGroupChannelTenant_loop")).put("serviceLimitListTemp",ListUtils.splitList((List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitList"),"serviceName", "limitList"));
                                    // call uti-base-init-output-list-structure
                                    List limitServiceList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitServiceList");
                                    // limitServiceList starts empty for each channel-tenant row,
                                    // before the per-service loop fills it with one entry per
                                    // service.
                                    limitServiceList = new ArrayList();
                                    ((Map) globalMap.get("userGroupChannelTenant_loop")).put("limitServiceList", limitServiceList);

                                    // call list-size
                                    List serviceLimitList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("serviceLimitListTemp");
                                    // call loop
                                    if(serviceLimitList != null && serviceLimitList.size() >0){
                                        // Each service group from serviceLimitListTemp holds
                                        // serviceName and that service's rows under limitList. It
                                        // becomes one entry with the data-table form of those
                                        // rows.
                                        for(int serviceLimitIndex = 0; serviceLimitIndex < serviceLimitList.size(); serviceLimitIndex++){
                                            Map limitServiceLoopMap = (Map) serviceLimitList.get(serviceLimitIndex);
                                            // The data-table helper reads
                                            // limitService_loop.limitList, so the group has to be
                                            // published before the call on the next line.
                                            globalMap.put("limitService_loop",limitServiceLoopMap);
                                            // call base-convert-list-format
                                            limitServiceLoopMap.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTable(globalMap));
                                            // call uti-base-init-output-list-structure
                                            Map limitServiceMap  =(Map) ((Map) globalMap.get("limitService_loop")).get("limitServiceMap");
                                            // A fresh map for each service, so the entries added
                                            // to limitServiceList are separate objects.
                                            limitServiceMap = new HashMap();
                                            ((Map) globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMap);

                                            // Each entry keeps only serviceName and limitListMap.
                                            // This is the shape saveUserGroup reads from
                                            // limitServiceList items, taking limitListMap.data as
                                            // the rows to insert.
                                            limitServiceMap.put("serviceName",StringUtils.initObject(((Map) globalMap.get("limitService_loop")).get("serviceName")));

                                            limitServiceMap.put("limitListMap",(Map) ((Map) globalMap.get("limitService_loop")).get("limitListMap"));
                                            List currentLimitServiceList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitServiceList");
                                            if (currentLimitServiceList ==null){
                                                currentLimitServiceList = new ArrayList();
                                                ((Map) globalMap.get("userGroupChannelTenant_loop")).put("limitServiceList", currentLimitServiceList);
                                            }
                                            // Adds the entry to the current channel-tenant row's
                                            // limitServiceList.
                                            currentLimitServiceList.add(((Map) globalMap.get("limitService_loop")).get("limitServiceMap"));
                                        }
                                        // Removed once the services are done, so a later step
                                        // cannot read the last service as current.
                                        globalMap.remove("limitService_loop");
                                    }
                                    // call base-convert-list-format
                                    userGroupChannelTenantMap.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTableMenuList(globalMap));
                                    // call base-convert-list-format
                                    userGroupChannelTenantMap.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTableServiceList(globalMap));
                                    ((Map) globalMap.get("tenant_loop")).put("menuMap",(Map) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("menuMap"));
                                    ((Map) globalMap.get("tenant_loop")).put("serviceMap",(Map) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("serviceMap"));
                                    ((Map) globalMap.get("tenant_loop")).put("limitServiceList",(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitServiceList"));
                                }
                                // After the row loop, tenant_loop holds the menuMap, serviceMap
                                // and limitServiceList of the last row processed, since each row
                                // writes the same three keys.
                                globalMap.remove("userGroupChannelTenant_loop");
                            }
                            // call uti-base-init-output-list-structure
                            Map tenantMenuServiceMap  =(Map) ((Map) globalMap.get("tenant_loop")).get("tenantMenuServiceMap");
                            // Per-tenant summaries are rebuilt each time. tenantMenuServiceMap
                            // carries tenantName with serviceMapDetail and menuMapDetail, and
                            // tenantLimitMap further down carries tenantName with
                            // limitServiceList.
                            tenantMenuServiceMap = new HashMap();
                            ((Map) globalMap.get("tenant_loop")).put("tenantMenuServiceMap", tenantMenuServiceMap);

                            tenantMenuServiceMap.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tenant_loop")).get("tenantName")));

                            // serviceMapDetail and menuMapDetail are the data-table maps. The save
                            // methods read their data arrays as the selected services and menus.
                            tenantMenuServiceMap.put("serviceMapDetail",(Map) ((Map) globalMap.get("tenant_loop")).get("serviceMap"));

                            tenantMenuServiceMap.put("menuMapDetail",(Map) ((Map) globalMap.get("tenant_loop")).get("menuMap"));
                            // call uti-base-init-output-list-structure
                            Map tenantLimitMap  =(Map) ((Map) globalMap.get("tenant_loop")).get("tenantLimitMap");
                            tenantLimitMap = new HashMap();
                            ((Map) globalMap.get("tenant_loop")).put("tenantLimitMap", tenantLimitMap);

                            tenantLimitMap.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tenant_loop")).get("tenantName")));

                            tenantLimitMap.put("limitServiceList",(List) ((Map) globalMap.get("tenant_loop")).get("limitServiceList"));
                            // call list-add
                            List channelMenuServiceList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantMenuServiceList");
                            // The list was set for this channel above. The null branch only
                            // creates it if the key is missing.
                            if (channelMenuServiceList ==null){
                                channelMenuServiceList = new ArrayList();
                                ((Map) globalMap.get("channel_loop")).put("tenantMenuServiceList", channelMenuServiceList);
                            }
                            // Appends this tenant's menu and service summary to the current
                            // channel's tenantMenuServiceList.
                            channelMenuServiceList.add(((Map) globalMap.get("tenant_loop")).get("tenantMenuServiceMap"));
                            // call list-add
                            List channelLimitList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantLimitList");
                            if (channelLimitList ==null){
                                channelLimitList = new ArrayList();
                                ((Map) globalMap.get("channel_loop")).put("tenantLimitList", channelLimitList);
                            }
                            // Appends this tenant's limit summary to the channel's
                            // tenantLimitList.
                            channelLimitList.add(((Map) globalMap.get("tenant_loop")).get("tenantLimitMap"));
                        }
                        // Tenant key removed before the next channel, so no step sees a tenant
                        // from another channel.
                        globalMap.remove("tenant_loop");
                    }
                    // call uti-base-init-output-list-structure
                    Map featureNew  =(Map) ((Map) globalMap.get("channel_loop")).get("featureNew");
                    // featureNew groups channelName with the channel's tenant menu/service and
                    // limit lists. It is the per-channel listFeature item that the save and edit
                    // methods read back by channelName.
                    featureNew = new HashMap();
                    ((Map) globalMap.get("channel_loop")).put("featureNew", featureNew);

                    featureNew.put("channelName",StringUtils.initObject(((Map) globalMap.get("channel_loop")).get("channelName")));

                    featureNew.put("tenantMenuServiceList",(List) ((Map) globalMap.get("channel_loop")).get("tenantMenuServiceList"));

                    featureNew.put("tenantLimitList",(List) ((Map) globalMap.get("channel_loop")).get("tenantLimitList"));
                    // call list-add
                    List featureList  =(List) globalMap.get("listFeature");
                    if (featureList ==null){
                        featureList = new ArrayList();
                        globalMap.put("listFeature", featureList);
                    }
                    // Adds the channel feature to listFeature, in the order the channels came from
                    // the split.
                    featureList.add(((Map) globalMap.get("channel_loop")).get("featureNew"));
                }
                // Channel key removed once all channels are done.
                globalMap.remove("channel_loop");
            }
            // Calls getCorporateIdAndName on this object. It returns corpId and corpName as they
            // came in, and they are copied into userGroupDetail as corporateId and corporateName
            // below.
            globalMap.putAll(baseGetDetailUserGroupCallGetCorporateIdAndName(globalMap));
            // call uti-base-init-output-map-structure
            Map accountGroup  =(Map) globalMap.get("accountGroup");
            // accountGroup is created if absent and holds a text/value pair: the account group
            // name as text and its code as value.
            if(accountGroup == null){
                accountGroup = new HashMap();
                globalMap.put("accountGroup",accountGroup);
            }
            accountGroup.put("text",StringUtils.initObject(globalMap.get("accountGroupName")));
            accountGroup.put("value",StringUtils.initObject(globalMap.get("accountGroupCode")));
            // call uti-base-init-output-map-structure
            Map userGroupDetail  =(Map) globalMap.get("userGroupDetail");
            // userGroupDetail is the row loaded at the start when one was found, so the assembled
            // fields are added to that row. Otherwise a new map is created.
            if(userGroupDetail == null){
                userGroupDetail = new HashMap();
                globalMap.put("userGroupDetail",userGroupDetail);
            }
            // listFeature, corporate id and name, tenant list, accountGroup and tenantDisplayList
            // are all attached to userGroupDetail, the map the delete-detail and report methods
            // read.
            userGroupDetail.put("listFeature",(List) globalMap.get("listFeature"));

            userGroupDetail.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));

            userGroupDetail.put("corporateName",StringUtils.initObject(globalMap.get("corpName")));

            userGroupDetail.put("tenant",(List) globalMap.get("tenantList"));

            userGroupDetail.put("accountGroup",(Map) globalMap.get("accountGroup"));

            userGroupDetail.put("tenantDisplayList",(List) globalMap.get("tenantDisplayList"));
            // Output properties are filled from globalMap. userGroupDetail and the other keys
            // reach the caller only through matching setters on the output bean.
            copyMapToVO(globalMap,outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            // A failed query, conversion or corporate step ends here as isSuccess N with the
            // exception message.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }

    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap ){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        // The pending-task view only regroups values already in the input. It runs no query.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

        try {


    		// The input's detailJSON, data and other properties become globalMap keys.
    		copyVOToMap(inputVO, globalMap);
        		        // detailJSON carries the pending change. Its fields are lifted to
        		        // top-level keys and regrouped under data below.
        		        Map detailJson = (Map) globalMap.get("detailJSON");
        if (detailJson!=null){
            globalMap.put("userGroupCode", StringUtils.initObject(detailJson.get("userGroupCode")));
            globalMap.put("userGroupName", StringUtils.initObject(detailJson.get("userGroupName")));
            // tenant, listFeature and oldUserGroupDetail keep their list or map form. The rest are
            // taken as strings through StringUtils.initObject.
            globalMap.put("tenant", (List) detailJson.get("tenant"));
            globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
            globalMap.put("accountGroupCode", StringUtils.initObject(detailJson.get("accountGroupCode")));
            globalMap.put("accountGroupName", StringUtils.initObject(detailJson.get("accountGroupName")));
            globalMap.put("beneficiaryListScope", StringUtils.initObject(detailJson.get("beneficiaryListScope")));
            globalMap.put("listFeature", (List) detailJson.get("listFeature"));
            globalMap.put("remark", StringUtils.initObject(detailJson.get("remark")));
            globalMap.put("userGroupId", StringUtils.initObject(detailJson.get("userGroupId")));
            globalMap.put("corporateId", StringUtils.initObject(detailJson.get("corporateId")));
            globalMap.put("corporateName", StringUtils.initObject(detailJson.get("corporateName")));
            globalMap.put("oldUserGroupDetail", (Map) detailJson.get("oldUserGroupDetail"));
            globalMap.put("screenState", StringUtils.initObject(detailJson.get("screenState")));
        }
                // data is the map returned for the task. It is created when the input did not
                // supply one, and an input map is filled in place.
                Map data = (Map) globalMap.get("data");
        		if (data == null){
        			data = new HashMap();
                	globalMap.put("data", data);
        		}
        // Without a detailJSON these values come from whatever globalMap already holds under the
        // same keys, for example properties copied from the input bean.
        data.put("userGroupCode", StringUtils.initObject(globalMap.get("userGroupCode")));
        data.put("userGroupName", StringUtils.initObject(globalMap.get("userGroupName")));
        data.put("tenant", (List) globalMap.get("tenant"));
        data.put("tenantDisplay", StringUtils.initObject(globalMap.get("tenantDisplay")));
        data.put("accountGroupCode", StringUtils.initObject(globalMap.get("accountGroupCode")));
        data.put("accountGroupName", StringUtils.initObject(globalMap.get("accountGroupName")));
        data.put("beneficiaryListScope", StringUtils.initObject(globalMap.get("beneficiaryListScope")));
        data.put("listFeature", (List) globalMap.get("listFeature"));
        data.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
        data.put("remark", StringUtils.initObject(globalMap.get("remark")));
        data.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
        data.put("corporateName", StringUtils.initObject(globalMap.get("corporateName")));
        // oldValue is detailJSON.oldUserGroupDetail and newValue the whole detailJSON map, so data
        // carries both versions of the group side by side.
        data.put("oldValue", (Map) globalMap.get("oldUserGroupDetail"));
        data.put("newValue", (Map) globalMap.get("detailJSON"));
        // screenState is passed through from detailJSON into data unchanged apart from the string
        // conversion.
        data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));
        // The output bean receives data and the lifted fields through its setters.
        copyMapToVO(globalMap, outputVO);
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
            outputVO.setIsSuccess("Y");
            outputVO.setMessage((String) globalMap.get("message"));
        }

        } catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }

	
	/**
	 * saveUserGroup
	 * @param inputVO
	 * @param map
	 * @return
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public SaveUserGroupOutput saveUserGroup(SaveUserGroupInput inputVO, @SuppressWarnings("rawtypes") Map map) {
		// Creates a new user group and, for each matching channel tenant, its channel-tenant row,
		// menus, parent menus, services and limits. Everything runs under REQUIRED propagation, so
		// it joins the caller's transaction or opens one.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		// _output is the bean returned on every path, including validation failure and exceptions.
		SaveUserGroupOutput _output = new SaveUserGroupOutput();
		
		// Validation comes first. An N status returns before any write is attempted.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);
		
		if("N".equals(globalMap.get("isSuccess"))){
			_output.setIsSuccess((String) globalMap.get("isSuccess"));
			_output.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(_output.toString());
			}
			return _output;
		}else{
			try {
				
				// Input properties such as parentJSON, detailJSON and structure become globalMap
				// keys.
				copyVOToMap(inputVO, globalMap);
				// Calls getParentAndDetailJSON on this object to flatten parentJSON and detailJSON
				// into fourteen top-level keys (createdBy, userGroupCode, listFeature, tenant and
				// the rest) that the inserts read.
				globalMap.putAll(baseSaveUserGroupCallGetParentAndDetailJSON(globalMap));
				// A fresh id replaces any userGroupId that came from detailJSON, so a save always
				// creates a new group row, and every later insert runs with this id in globalMap.
				globalMap.put("userGroupId", WMSUtils.generateUUID());
				// currentDate is stamped into globalMap once, so every insert of this save sees
				// the same timestamp value.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				// The group row is inserted first. The channel-tenant, menu, service and limit
				// inserts that follow run with the same globalMap and so with the same userGroupId
				// and currentDate.
				baseSaveUserGroupSaveUserGroup(globalMap);
				
				/** NOTE: the channel list is always rebuilt from listFeature */
				List channelList = ((List<Map>) globalMap.get("channelList"));
				channelList = new ArrayList<Map>();
				globalMap.put("channelList", channelList);
				
				List<Map> listFeature = ((List<Map>) globalMap.get("listFeature"));
				if(listFeature != null){
					if(listFeature.size() > 0){
						for(int i = 0; i < listFeature.size(); i++){
							// Each feature contributes its channelName. Two features for channel X
							// and one for Y give [X, X, Y], duplicates kept, and the channel
							// tenant query reads this list.
							Map channel_loop = listFeature.get(i);
							globalMap.put("channel_loop", channel_loop);
							
							channelList = ((List<Map>) globalMap.get("channelList"));
							if(channelList == null){
								channelList = new ArrayList<Map>();
								globalMap.put("channelList", channelList);
							}
							// Adds the channel name, not the whole feature, so channelList holds
							// plain names.
							channelList.add(((Map) globalMap.get("channel_loop")).get("channelName"));
						}
						globalMap.remove("channel_loop");
					}
				}
				
				/** NOTE: check input data in tenant */
				List tenantList = ((List<Map>) globalMap.get("tenantList"));
				// tenantList is rebuilt from the value of each tenant entry. tenant [{value: T1},
				// {value: T2}] gives [T1, T2], the tenant codes matched against each
				// channel-tenant row below.
				tenantList = new ArrayList<Map>();
				globalMap.put("tenantList", tenantList);
				
				List<Map> listTenant = ((List<Map>) globalMap.get("tenant"));
				if(listTenant != null){
					if(listTenant.size() > 0){
						for(int j = 0; j < listTenant.size(); j++){
							Map tenantMap = listTenant.get(j);
							globalMap.put("tenantMap_loop", tenantMap);
							
							tenantList = ((List<Map>) globalMap.get("tenantList"));
							if(tenantList == null){
								tenantList = new ArrayList<Map>();
								globalMap.put("tenantList", tenantList);
							}
							// Only the value field is kept. The tenant entries' other fields are
							// not used by the save.
							tenantList.add(((Map) globalMap.get("tenantMap_loop")).get("value"));
						}
						globalMap.remove("tenantMap_loop");
					}
				}
				
				
				/** NOTE: get the channel tenant list */
				globalMap.put("channelTenantList", baseSaveUserGroupGetChannelTenantList(globalMap));
				// The channel tenant query reads channelList and tenantList. Each returned row is
				// read for channelCode, channelName, tenantCode and tenantName.
				logger.debug("==== channel tenant list : "+ StringUtils.convertToString(globalMap.get("channelTenantList")));
				List<Map> channelTenantList = ((List<Map>) globalMap.get("channelTenantList"));
				if(channelTenantList != null){
					if(channelTenantList.size() > 0){
						// Each channel-tenant row becomes one inserted user group channel tenant,
						// with the menus, services and limits chosen for its channel and tenant.
						for(int k = 0; k < channelTenantList.size(); k++){
							Map channelTenantMap = channelTenantList.get(k);
							// Published as channelTenant_loop, which the account group, package,
							// menu, service and limit steps read for the current channel tenant.
							globalMap.put("channelTenant_loop", channelTenantMap);
							logger.debug("==== channelCode : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("channelCode")));
							logger.debug("==== channelName : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("channelName")));
							logger.debug("==== tenantCode : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("tenantCode")));
							logger.debug("==== tenantName : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("tenantName")));
							
							tenantList = ((List<Map>) globalMap.get("tenantList"));
							if(tenantList != null){
								if(tenantList.size() > 0){
									for(int m = 0; m < tenantList.size(); m++){
										// tenantList holds plain codes, so each is wrapped in a
										// map under tenantCode and published as tenantMap_loop for
										// the account group query.
										String tenant = (String) tenantList.get(m);
										Map tenantCodeMap = new HashMap();
										tenantCodeMap.put("tenantCode", tenant);
										globalMap.put("tenantMap_loop", tenantCodeMap);
										 
										// Only the tenant whose code equals the row's tenantCode
										// triggers the account group lookup. Its
										// accountGroupTenantId is then stored on the
										// channel-tenant row for the insert.
										if(StringUtils.equals(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"), ((Map) globalMap.get("channelTenant_loop")).get("tenantCode"))){
											logger.debug("==== tenantCode from channelTenantList : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("tenantCode")));
											logger.debug("==== tenantCode from tenantList"+ StringUtils.convertToString(((Map) globalMap.get("tenantMap_loop")).get("tenantCode")));
											logger.debug("==== accountGroupCode : "+ StringUtils.convertToString(globalMap.get("accountGroupCode")));
											logger.debug("==== corporateId"+ StringUtils.convertToString(globalMap.get("corporateId")));
											// The account group query reads accountGroupCode,
											// corporateId and tenantMap_loop from globalMap. The
											// result is stored on the wrapper map, which is the
											// same object as tenantMap_loop.
											tenantCodeMap.put("accountGroupDetail", baseSaveUserGroupGetAccountGroup(globalMap));
											
											logger.debug("=== accountGroupDetail : "+ StringUtils.convertToString(((Map) globalMap.get("tenantMap_loop")).get("accountGroupDetail")));
											
											Map accountGroupDetail = (Map) ((Map) globalMap.get("tenantMap_loop")).get("accountGroupDetail");
											// Without an account group match the row has no
											// accountGroupTenantId key for its insert.
											if(accountGroupDetail != null){
												((Map) globalMap.get("channelTenant_loop")).put("accountGroupTenantId", StringUtils.initObject(accountGroupDetail.get("accountGroupTenantId")));
											}
										}
									}
									// Removed once every tenant code has been tried against this
									// row.
									globalMap.remove("tenantMap_loop");
								}
							}
							
							
							logger.debug("=== accountGroupTenantId : "+ StringUtils.convertToString(((Map) globalMap.get("channelTenant_loop")).get("accountGroupTenantId")));
							
							((Map) globalMap.get("channelTenant_loop")).put("userGroupChannelTenantId", WMSUtils.generateUUID());
							
								// Inserts the user group channel tenant with the new
								// userGroupChannelTenantId and, when found, accountGroupTenantId.
								// The menu, service and limit inserts below run while this row is
								// still channelTenant_loop.
								baseSaveUserGroupSaveUserGroupChannelTenant(globalMap);
								
								// listFeature is the per-channel tree sent by the client, in the
								// shape getDetailUserGroup builds.
								List<Map> listFeature_feature = ((List<Map>) globalMap.get("listFeature"));
								if(listFeature_feature != null){
									if(listFeature_feature.size() > 0){
										for(int f = 0; f < listFeature_feature.size(); f++){
											Map featureMap = listFeature_feature.get(f);
											globalMap.put("channelFeatureMap_loop", featureMap);
											 
											// Features are matched to the row by channel name, and
											// below tenant entries by tenant name, so only the
											// selections made for this channel and tenant are
											// saved under it.
											if(StringUtils.equals(featureMap.get("channelName"), ((Map) globalMap.get("channelTenant_loop")).get("channelName"))){
												// The loop keys are set here and the code then reads
												// through them, which keeps the current items
												// visible to the DAO helpers.
												List<Map> tenantMenuServiceList = ((List<Map>) ((Map) globalMap.get("channelFeatureMap_loop")).get("tenantMenuServiceList"));
												if(tenantMenuServiceList != null){
													if(tenantMenuServiceList.size() > 0){
														for(int s = 0; s < tenantMenuServiceList.size(); s++){
															Map tenantMenuServiceMap = tenantMenuServiceList.get(s);
															globalMap.put("tenantMenuService_loop", tenantMenuServiceMap);
															 
															if(StringUtils.equals(tenantMenuServiceMap.get("tenantName"), ((Map) globalMap.get("channelTenant_loop")).get("tenantName"))){
																// Looks up the package of the current channel
																// tenant. Its isSpecialPackage flag decides which
																// service lookup runs further down.
																tenantMenuServiceMap.put("detailPackage", baseSaveUserGroupGetPackage(globalMap));
																
																// With no package row, isSpecialPackage and
																// packageCode are simply not set on the tenant
																// entry.
																Map detailPackage = (Map) ((Map) globalMap.get("tenantMenuService_loop")).get("detailPackage");
																if(detailPackage != null){
																	((Map) globalMap.get("tenantMenuService_loop")).put("isSpecialPackage", BooleanUtils.initObject(detailPackage.get("isSpecialPackage")));
																	((Map) globalMap.get("tenantMenuService_loop")).put("packageCode", StringUtils.initObject(detailPackage.get("packageCode")));
																}
																
																// dataService and dataMenu are the data arrays of
																// the service and menu tables the client sent back,
																// taken from serviceMapDetail.data and
																// menuMapDetail.data.
																Map serviceMapDetail = (Map) ((Map) globalMap.get("tenantMenuService_loop")).get("serviceMapDetail");
																if(serviceMapDetail != null){
																	((Map) globalMap.get("tenantMenuService_loop")).put("dataService", (List<Map>) serviceMapDetail.get("data"));
																}
																
																Map menuMapDetail = (Map) ((Map) globalMap.get("tenantMenuService_loop")).get("menuMapDetail");
																if(menuMapDetail != null){
																	((Map) globalMap.get("tenantMenuService_loop")).put("dataMenu", (List<Map>) menuMapDetail.get("data"));
																}
																
																List<Map> dataMenu = (List<Map>) ((Map) globalMap.get("tenantMenuService_loop")).get("dataMenu");
																if(dataMenu != null){
																	if(dataMenu.size() > 0){
																		// Each selected menu is saved with a new
																		// userGroupMenuId, then its parent menu is saved
																		// under a second new id.
																		for(int d = 0; d < dataMenu.size(); d++){
																			Map dataMenuMap = dataMenu.get(d);
																			globalMap.put("data_loop", dataMenuMap);
																			
																			((Map) globalMap.get("data_loop")).put("userGroupMenuId", WMSUtils.generateUUID());
																			
																			// Menu insert. It reads the current menu from
																			// data_loop and the channel tenant from
																			// channelTenant_loop.
																			baseSaveUserGroupSaveUserGroupMenu(globalMap);
																			
																			// Finds the parent of the current menu. When one is
																			// found, its menuChannelTenantParent is set on the
																			// menu entry for the parent insert.
																			dataMenuMap.put("parentMenuMap", baseSaveUserGroupGetParentMenu(globalMap));
																			
																			Map parentMenuMap = (Map) ((Map) globalMap.get("data_loop")).get("parentMenuMap");
																			if(parentMenuMap != null){
																				((Map) globalMap.get("data_loop")).put("menuChannelTenantParent", StringUtils.initObject(parentMenuMap.get("menuChannelTenantParent")));
																			}
																			((Map) globalMap.get("data_loop")).put("userGroupMenuIdParent", WMSUtils.generateUUID());
																			
																			// The parent insert runs for every menu, with a new
																			// userGroupMenuIdParent each time.
																			baseSaveUserGroupSaveUserGroupParentMenu(globalMap);
																			
																			// Reads the menu's menuTypeCode, which decides below
																			// whether a service row is saved for this menu
																			// itself or for the tenant's selected services.
																			dataMenuMap.put("menuDetail", baseSaveUserGroupGetPCCCUMenuChannelTenant(globalMap));
																			
																			Map menuDetail = (Map) ((Map) globalMap.get("data_loop")).get("menuDetail");
																			if(menuDetail != null){
																				((Map) globalMap.get("data_loop")).put("menuTypeCode", StringUtils.initObject(menuDetail.get("menuTypeCode")));
																			}
																			
																			logger.debug("===== menuTypeCode : "+ StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("menuTypeCode")));
																			
																			// A menu of type MT gets one service row tied to its
																			// own service menu channel tenant, when that id can
																			// be found.
																			if(StringUtils.equals(dataMenuMap.get("menuTypeCode"), "MT")){
																				logger.debug("==== menuChannelTenant : "+ StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("menuChannelTenant")));
																				
																				// The lookup reads data_loop, so it finds the
																				// service menu channel tenant of the current menu.
																				dataMenuMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenantId(globalMap));
																				
																				Map serviceMenuChannelTenantMap = (Map) ((Map) globalMap.get("data_loop")).get("serviceMenuChannelTenantMap");
																				if(serviceMenuChannelTenantMap != null){
																					((Map) globalMap.get("data_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenantMap.get("serviceMenuChannelTenantId")));
																				}
																				
																				logger.debug("===== serviceMenuChannelTenantId : "+ StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
																				
																				// If no service menu channel tenant map came back,
																				// the id key is never set on the menu entry and no
																				// service row is written for this menu.
																				if(dataMenuMap.get("serviceMenuChannelTenantId") != null){
																					logger.debug("===== serviceMenuChannelTenantId NOT NULL : "+ StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
																					
																					((Map) globalMap.get("data_loop")).put("userGroupServiceId", WMSUtils.generateUUID());
																					
																					// Inserts the service row with a new
																					// userGroupServiceId.
																					baseSaveUserGroupSaveUserGroupService2(globalMap);
																				}
																			}
																			
																			// Here the menu type is tested with contains against
																			// TRX, while editUserGroup checks for TRX and
																			// BULK_TRX by equality. Each selected service of the
																			// tenant is then tried against this menu.
																			if(StringUtils.contains(dataMenuMap.get("menuTypeCode"), "TRX")){
																				// dataService is the tenant's list of selected
																				// services, set on the tenant entry above.
																				List<Map> dataServiceList = (List<Map>) ((Map) globalMap.get("tenantMenuService_loop")).get("dataService");
																				if(dataServiceList != null){
																					if(dataServiceList.size() > 0){
																						for(int n = 0; n < dataServiceList.size(); n++){
																							Map dataServiceMap = dataServiceList.get(n);
																							globalMap.put("dataServiceMap_loop", dataServiceMap);
																							((Map) globalMap.get("dataServiceMap_loop")).put("isSpecialPackage", BooleanUtils.initObject(((Map) globalMap.get("tenantMenuService_loop")).get("isSpecialPackage")));
																							
																							// The package flag copied onto the service picks the
																							// lookup: the plain query when isSpecialPackage is
																							// false, the special-package query otherwise.
																							if(BooleanUtils.equals(dataServiceMap.get("isSpecialPackage"), Boolean.valueOf(false))){
																								dataServiceMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenant(globalMap));
																							}else{
																								dataServiceMap.put("serviceMenuChannelTenantMap", baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap));
																							}
																							
																							// The lookup has to return a map. An empty map skips
																							// the service, and a null one raises an exception
																							// that ends the save with isSuccess N.
																							if(!((Map) dataServiceMap.get("serviceMenuChannelTenantMap")).isEmpty()){
																								// The same map as the one just tested, read again
																								// through dataServiceMap_loop.
																								Map serviceMenuChannelTenant = (Map) ((Map) globalMap.get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap");
																								if(serviceMenuChannelTenant != null){
																									((Map) globalMap.get("dataServiceMap_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenant.get("serviceMenuChannelTenantId")));
																									((Map) globalMap.get("dataServiceMap_loop")).put("startTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("startTime")));
																									((Map) globalMap.get("dataServiceMap_loop")).put("endTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("endTime")));
																									((Map) globalMap.get("dataServiceMap_loop")).put("supportHolidayFix", BooleanUtils.initObject(serviceMenuChannelTenant.get("supportHoliday")));
																								}
																								 
																								logger.debug("==== serviceMenuChannelTenantMap : "+ StringUtils.convertToString(((Map) globalMap.get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap")));
																										
																								((Map) globalMap.get("dataServiceMap_loop")).put("userGroupServiceId", WMSUtils.generateUUID());
																								// Inserts the service row with a new
																								// userGroupServiceId, linking the current menu and
																								// channel tenant to this service.
																								baseSaveUserGroupSaveUserGroupService1(globalMap);
																							}
																						}
																						// Removed after the services are done, before the
																						// next menu.
																						globalMap.remove("dataServiceMap_loop");
																					}
																				}																				
																			}
																		}
																		// data_loop is removed here. The limit loop below
																		// reuses the same key for limit entries.
																		globalMap.remove("data_loop");
																	}
																}
																
															}
														}
														// Menus and services for this channel tenant are
														// finished before the limits start.
														globalMap.remove("tenantMenuService_loop");
													}
												}
												
												// Limits are matched the same way, by tenant name
												// within the channel feature already matched on
												// channel name.
												List<Map> tenantLimitList = ((List<Map>) ((Map) globalMap.get("channelFeatureMap_loop")).get("tenantLimitList"));
												if(tenantLimitList != null){
													if(tenantLimitList.size() > 0){
														for(int l = 0; l < tenantLimitList.size(); l++){
															Map tenantLimitMap = tenantLimitList.get(l);
															globalMap.put("tenantLimitMap_loop", tenantLimitMap);
															
															// Only the limit summary whose tenantName equals the
															// row's tenantName is saved.
															if(StringUtils.equals(tenantLimitMap.get("tenantName"), ((Map) globalMap.get("channelTenant_loop")).get("tenantName"))){
																List<Map> limitServiceList = ((List<Map>) ((Map) globalMap.get("tenantLimitMap_loop")).get("limitServiceList"));
																if(limitServiceList != null){
																	if(limitServiceList.size() > 0){
																		for(int q = 0; q < limitServiceList.size(); q++){
																			Map limitServiceMap = limitServiceList.get(q);
																			globalMap.put("limitServiceMap_loop", limitServiceMap);
																			
																			Map limitListMap = (Map) ((Map) globalMap.get("limitServiceMap_loop")).get("limitListMap");
																			// limitListMap is the data-table form sent by the
																			// client. Its data array holds the limit rows to
																			// insert.
																			if(limitListMap != null){
																				((Map) globalMap.get("limitServiceMap_loop")).put("dataLimit", (List<Map>) limitListMap.get("data"));
																			}
																			
																			// Each item of dataLimit becomes one limit row.
																			List<Map> dataLimit = (List<Map>) ((Map) globalMap.get("limitServiceMap_loop")).get("dataLimit");
																			if(dataLimit != null){
																				if(dataLimit.size() > 0){
																					for(int r = 0; r < dataLimit.size(); r++){
																						Map dataLimitMap = dataLimit.get(r);
																						// Reuses the data_loop key that the menu loop has
																						// removed. The limit insert reads the current limit
																						// entry from it.
																						globalMap.put("data_loop", dataLimitMap);
																						
																						logger.debug("=== insert limit from data_loop : "+ StringUtils.convertToString(globalMap.get("data_loop")));
																						
																						((Map) globalMap.get("data_loop")).put("userGroupLimitId", WMSUtils.generateUUID());
																						
																						// Inserts the limit with a new userGroupLimitId. The
																						// entry's fields are saved as sent.
																						baseSaveUserGroupSaveUserGroupLimit(globalMap);
																					}
																					globalMap.remove("data_loop");
																				}
																			}
																			
																		}
																		
																		globalMap.remove("limitServiceMap_loop");
																	}
																}
																
															}
														}
														globalMap.remove("tenantLimitMap_loop");
													}
												}
												
											}
										}
										globalMap.remove("channelFeatureMap_loop");
									}
								}
							
						}
						// Removed once every channel tenant has been saved.
						globalMap.remove("channelTenant_loop");
					}
				}
				
				// baseSaveUserGroupSaveUserGroup already put isSuccess Y and Data has been saved.
				// into globalMap, so these reach the output bean here.
				copyMapToVO(globalMap, _output);

				if(_output.getIsSuccess() == null || "".equals(_output.getIsSuccess())){
					_output.setIsSuccess("Y");
					_output.setMessage((String) globalMap.get("message"));}
				
				} catch (Exception e) {
				// Any failed query, insert or conversion ends as isSuccess N with the exception
				// message.
				logger.error("Error", e);
				_output.setIsSuccess("N");
				_output.setMessage(e.getMessage());
				}
		}
		if (logger.isDebugEnabled()) {
			logger.info(_output.toString());
		}
		return _output;
	}

	/**
	 * Deletes a user group together with its limits, services, PCC entries
	 * and channel tenants.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return DeleteSingleUserGroupOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = java.lang.Exception.class)
	public DeleteSingleUserGroupOutput deleteSingleUserGroup(
			DeleteSingleUserGroupInput inputVO,
			Map inputMap) {

		// Deletes one group: for each channel tenant its limits, services and PCC rows, then the
		// channel tenants and the group itself.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteSingleUserGroupOutput outputVO = new DeleteSingleUserGroupOutput();
		// Validation must pass before any delete runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// parentJSON and detailJSON from the input become globalMap keys.
			copyVOToMap(inputVO, globalMap);
			// Flattens parentJSON and detailJSON through getParentAndDetailJSON, which supplies
			// userGroupId and the other group keys used by the deletes.
			globalMap.putAll(baseDeleteSingleUserGroupCallGetParentAndDetailJSON(globalMap));
			// Loads the group's channel-tenant rows. Each one is published in turn for the child
			// deletes.
			globalMap.put("channelTenantList",baseDeleteSingleUserGroupGetUserGroupChannelTenant(globalMap));
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size() > 0) {
				for(int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenant = (Map) channelTenantList.get(i);
					// The delete helpers read the current channel tenant from channelTenant_loop.
					globalMap.put("channelTenant_loop", channelTenant);

					// Children go first for each channel tenant: limits, then services, then the
					// PCC rows, before any parent row is removed.
					baseDeleteSingleUserGroupDeleteLimit(globalMap);
					baseDeleteSingleUserGroupDeleteService(globalMap);
					baseDeleteSingleUserGroupDeletePCC(globalMap);
				}
				// Removed after the loop, before the parent deletes, which do not read it.
				globalMap.remove("channelTenant_loop");
			}
			// After the loop the group's channel-tenant rows and then the group row are deleted,
			// so parent rows go after their children.
			baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
			baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
			// The last delete helper set isSuccess Y and Data has been deleted., and these reach
			// the output.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) { 
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message")); 
			}
		} catch (Exception e) {
			// A failed delete ends as isSuccess N with the exception message.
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
	 * Copies the fields of the parent and detail JSON maps into the output.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetParentAndDetailJSONOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetParentAndDetailJSONOutput getParentAndDetailJSON(
			GetParentAndDetailJSONInput inputVO,
			Map inputMap) {

		// Flattens parentJSON and detailJSON into top-level fields. Save, edit and delete use it
		// through their Call helpers.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetParentAndDetailJSONOutput outputVO = new GetParentAndDetailJSONOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// parentJSON and detailJSON arrive as map properties of the input bean.
			copyVOToMap(inputVO, globalMap);
// createdBy comes from parentJSON and the group fields from detailJSON. A missing map leaves those
// keys as globalMap already had them.
Map parentJSON = (Map)globalMap.get("parentJSON");
if(parentJSON != null){
	globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
}

Map detailJSON = (Map)globalMap.get("detailJSON");
if(detailJSON != null){
	globalMap.put("userGroupCode", StringUtils.initObject(detailJSON.get("userGroupCode")));
	globalMap.put("userGroupName", StringUtils.initObject(detailJSON.get("userGroupName")));
	// tenant and listFeature keep their list form and so their nested structure, which save and
	// edit walk.
	globalMap.put("tenant", (List)detailJSON.get("tenant"));
	globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
	globalMap.put("accountGroupCode", StringUtils.initObject(detailJSON.get("accountGroupCode")));
	globalMap.put("accountGroupName", StringUtils.initObject(detailJSON.get("accountGroupName")));
	globalMap.put("beneficiaryListScope", StringUtils.initObject(detailJSON.get("beneficiaryListScope")));
	globalMap.put("listFeature", (List)detailJSON.get("listFeature"));
	globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
	globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
	globalMap.put("corporateId", StringUtils.initObject(detailJSON.get("corporateId")));
	globalMap.put("corporateName", StringUtils.initObject(detailJSON.get("corporateName")));
	// screenState is lifted too, though the Call helpers in this class do not read it back.
	globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));
}
			// The output's getters are what the Call helpers copy into their caller's globalMap.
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
	 * Loads the details of a user group that is about to be deleted.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetDeleteDetailUserGroupOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetDeleteDetailUserGroupOutput getDeleteDetailUserGroup(
			GetDeleteDetailUserGroupInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDeleteDetailUserGroupOutput outputVO = new GetDeleteDetailUserGroupOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// userGroupId from the input becomes a globalMap key for the detail call.
			copyVOToMap(inputVO, globalMap);
			// Loads the full detail through getDetailUserGroup for userGroupId. An N from it
			// throws and ends this call as N.
			globalMap.putAll(baseGetDeleteDetailUserGroupCallGetDetailUserGroup(globalMap));
// Fields are lifted from userGroupDetail to top-level keys, for the output bean's setters.
Map userGroupDetail = (Map)globalMap.get("userGroupDetail");
if(userGroupDetail != null){
	globalMap.put("userGroupId", StringUtils.initObject(userGroupDetail.get("userGroupId")));
	globalMap.put("userGroupCode", StringUtils.initObject(userGroupDetail.get("userGroupCode")));
	globalMap.put("userGroupName", StringUtils.initObject(userGroupDetail.get("userGroupName")));
	globalMap.put("beneficiaryListScope", StringUtils.initObject(userGroupDetail.get("beneficiaryListScope")));
	globalMap.put("tenantDisplay", StringUtils.initObject(userGroupDetail.get("tenantDisplay")));
	globalMap.put("corporateId", StringUtils.initObject(userGroupDetail.get("corporateId")));
	globalMap.put("corporateName", StringUtils.initObject(userGroupDetail.get("corporateName")));
	globalMap.put("accountGroupName", StringUtils.initObject(userGroupDetail.get("accountGroupName")));
	globalMap.put("accountGroupCode", StringUtils.initObject(userGroupDetail.get("accountGroupCode")));
	// tenant and listFeature are passed on as lists, keeping the nested detail for the delete
	// screen.
	globalMap.put("tenant", (List)userGroupDetail.get("tenant"));
	globalMap.put("listFeature", (List)userGroupDetail.get("listFeature"));
}
			// The output receives the lifted fields; userGroupDetail itself is also in globalMap.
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
	 * Returns the corporate id and name taken from the input.
	 * 
	 * @param inputVO
	 *            the request values.
	 * @param inputMap
	 *            an input configuration Map.
	 * @return GetCorporateIdAndNameOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = java.lang.Exception.class)
	public GetCorporateIdAndNameOutput getCorporateIdAndName(
			GetCorporateIdAndNameInput inputVO,
			Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCorporateIdAndNameOutput outputVO = new GetCorporateIdAndNameOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// corpId and corpName from the input become globalMap keys.
			copyVOToMap(inputVO, globalMap);
// Debug trace of the values passed through.
logger.debug("=== corp id : " + StringUtils.convertToString(globalMap.get("corpId")));
logger.debug("=== corp name : " + StringUtils.convertToString(globalMap.get("corpName")));
// Returns corpId and corpName as they came in, after StringUtils.initObject. getDetailUserGroup
// uses this step to fill corporateId and corporateName.
globalMap.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
globalMap.put("corpName", StringUtils.initObject(globalMap.get("corpName")));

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
	 * ( Menu, Service & Limit ) Read all menu
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListAllMenuOutput getListAllMenu(GetListAllMenuInput inputVO, Map inputMap) {
		// Builds, for each package, its channel name with per-tenant menu/service tables and
		// per-tenant limit tables grouped by service.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		// vo is the output bean returned on every path.
		GetListAllMenuOutput vo = new GetListAllMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			vo.setIsSuccess((String) globalMap.get("isSuccess"));
			vo.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(vo.toString());
			}
			return vo;
		}
		try {
			// Input properties become globalMap keys, read by the package query and the
			// per-package queries.
			copyVOToMap(inputVO, globalMap);

			/** get list package **/
			globalMap.put("packageList", baseGetListAllMenuGetListPackage(globalMap));
			// packageListNew collects one map per package with channelName, tenantLimitList and
			// tenantMenuServiceList. A list already supplied in the input is kept and appended to.
			List packageListNew = (List) globalMap.get("packageListNew");
			if (packageListNew == null) {
				packageListNew = new ArrayList();
			}
			globalMap.put("packageListNew", packageListNew);
			List packageList = (List) globalMap.get("packageList");
			if (packageList != null && packageList.size() > 0) {
				// Each package row is processed in turn. The menu, service and limit queries read
				// the current package from package_loop.
				for (int iPackage = 0; iPackage < packageList.size(); iPackage++) {
					Map package_loop = (Map) packageList.get(iPackage);
					globalMap.put("package_loop", package_loop);

					/**
					 * check special package
					 **/
					if (BooleanUtils.equals(((Map) globalMap.get("package_loop")).get("packageIsSpecial"), true)) {
						/** get tenant menu list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantMenuList", baseGetListAllMenuGetMenuListSpecialPackage(globalMap));

						/** get tenant service list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantServiceList", baseGetListAllMenuGetServiceListSpecialPackage(globalMap));

						/** get tenant limit list - special package **/
						((Map) globalMap.get("package_loop")).put("tenantLimitList", baseGetListAllMenuGetLimitListSpecialPackage(globalMap));

					} else {
						/** get tenant menu list **/
						((Map) globalMap.get("package_loop")).put("tenantMenuList", baseGetListAllMenuGetMenuList(globalMap));

						/** get tenant service list **/
						((Map) globalMap.get("package_loop")).put("tenantServiceList", baseGetListAllMenuGetServiceList(globalMap));

						/** get tenant limit list **/
						((Map) globalMap.get("package_loop")).put("tenantLimitList", baseGetListAllMenuGetLimitList(globalMap));

					}
					/** split tenant menu list **/
					((Map) globalMap.get("package_loop")).put("tenantMenuList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantMenuList"), "tenantName", "menuList"));

					/** split tenant service list **/
					((Map) globalMap.get("package_loop")).put("tenantServiceList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantServiceList"), "tenantName", "serviceList"));

					/** split tenant limit list **/
					((Map) globalMap.get("package_loop")).put("tenantLimitList", ListUtils.splitList((List) ((Map) globalMap.get("package_loop")).get("tenantLimitList"), "tenantName", "limitServiceList"));

					/** init tenant list **/
					List tenantList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");

					// tenantList is rebuilt for each package as the distinct tenant names seen in
					// its menu groups and then its service groups, in order of first appearance.
					tenantList = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantList", tenantList);
					/** init tenant menu list new **/
					List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
					// tenantMenuListNew restarts empty for each package.
					tenantMenuListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantMenuListNew", tenantMenuListNew);
					/** init convert datatable tenant menu **/
					List tenantMenuList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuList");
					if (tenantMenuList != null && tenantMenuList.size() > 0) {
						// Each tenant menu group is converted to a data table (menuMap) and
						// reduced to a tenantName and menuMap pair in tenantMenuListNew.
						for (int iTenantMenu = 0; iTenantMenu < tenantMenuList.size(); iTenantMenu++) {
							Map tenantMenuMap_loop = (Map) tenantMenuList.get(iTenantMenu);
							globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);
							/** convert datatable - tenant menu **/
							((Map) globalMap.get("tenantMenuMap_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTableMenuList(globalMap));

							/** set tenant list to tenant menu map **/
							((Map) globalMap.get("tenantMenuMap_loop")).put("tenantList", (List) ((Map) globalMap.get("package_loop")).get("tenantList"));
							/** tenant name **/
							if (!((List) ((Map) globalMap.get("tenantMenuMap_loop")).get("tenantList")).contains(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"))) {
								// A tenant name is added only if not listed yet. Menu groups A, B
								// and service groups B, C give the tenant list A, B, C.
								List list = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
								if (list == null) {
									list = new ArrayList();
									((Map) globalMap.get("package_loop")).put("tenantList", list);
								}
								list.add(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"));
							}

							/** init tenant menu map new **/
							Map tenantMenuMapNew = (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("tenantMenuMapNew");
							// A fresh pair map per tenant group, so the list entries are separate
							// objects.
							tenantMenuMapNew = new HashMap();
							((Map) globalMap.get("tenantMenuMap_loop")).put("tenantMenuMapNew", tenantMenuMapNew);
							/** tenantName **/
							tenantMenuMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName")));
							/** menuMap **/
							tenantMenuMapNew.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuMap"));

							/** add new tenant menu map to tenant menu list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantMenuListNew", list);
							}
							// Adds the tenantName and menuMap pair to the package's
							// tenantMenuListNew.
							list.add(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantMenuMapNew"));

						}
						globalMap.remove("tenantMenuMap_loop");
					}

					/** init tenant service list new**/
					List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
					// tenantServiceListNew restarts empty for each package.
					tenantServiceListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantServiceListNew", tenantServiceListNew);

					/** init convert datatable tenant service **/
					List tenantServiceList = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceList");
					if (tenantServiceList != null && tenantServiceList.size() > 0) {
						// Service groups go through the same steps, producing tenantName and
						// serviceMap pairs in tenantServiceListNew and adding tenant names not
						// seen yet.
						for (int iTenantService = 0; iTenantService < tenantServiceList.size(); iTenantService++) {
							Map tenantService_loop = (Map) tenantServiceList.get(iTenantService);
							globalMap.put("tenantService_loop", tenantService_loop);
							/** convert datatable - tenant service **/
							((Map) globalMap.get("tenantService_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTableServiceList(globalMap));
							/** set tenant list to tenant service map **/
							((Map) globalMap.get("tenantService_loop")).put("tenantList", (List) ((Map) globalMap.get("package_loop")).get("tenantList"));
							/** tenant name **/
							if (!((List) ((Map) globalMap.get("tenantService_loop")).get("tenantList")).contains(((Map) globalMap.get("tenantService_loop")).get("tenantName"))) {
								// Same rule as for menus: a tenant is added only once per package.
								List list = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
								if (list == null) {
									list = new ArrayList();
									((Map) globalMap.get("package_loop")).put("tenantList", list);
								}
								list.add(((Map) globalMap.get("tenantService_loop")).get("tenantName"));
							}

							/** init tenant service map new **/
							Map tenantServiceMapNew = (Map) ((Map) globalMap.get("tenantService_loop")).get("tenantServiceMap");
							// A fresh pair map per service group.
							tenantServiceMapNew = new HashMap();
							((Map) globalMap.get("tenantService_loop")).put("tenantServiceMap", tenantServiceMapNew);
							/** tenantName **/
							tenantServiceMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantService_loop")).get("tenantName")));
							/** serviceMap **/
							tenantServiceMapNew.put("serviceMap", (Map) ((Map) globalMap.get("tenantService_loop")).get("serviceMap"));

							/** add new tenant service map to tenant service list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantServiceListNew", list);
							}
							list.add(((Map) globalMap.get("tenantService_loop")).get("tenantServiceMap"));

						}

						globalMap.remove("tenantService_loop");
					}

					/** init tenant limit list new **/
					List tenantLimitListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew");
					// tenantLimitListNew restarts empty for each package.
					tenantLimitListNew = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantLimitListNew", tenantLimitListNew);
					/** init convert datatable tenant limit **/
					List tenantLimitList = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitList");
					if (tenantLimitList != null && tenantLimitList.size() > 0) {
						// Each tenant limit group is split again with serviceName as key. Each
						// service's limits become a data table under limitListMap, collected in
						// limitServiceListFinal for that tenant.
						for (int iTenantLimit = 0; iTenantLimit < tenantLimitList.size(); iTenantLimit++) {
							Map limitMap_loop = (Map) tenantLimitList.get(iTenantLimit);
							globalMap.put("limitMap_loop", limitMap_loop);

							/** split sub limit list to new list sub limit list **/
							((Map) globalMap.get("limitMap_loop")).put("limitServiceListNew", ListUtils.splitList((List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceList"), "serviceName", "limitList"));

							/** init limit service list final **/
							List limitServiceListFinal = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal");
							// limitServiceListFinal restarts empty for each tenant, so services of
							// different tenants do not mix.
							limitServiceListFinal = new ArrayList();
							((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal", limitServiceListFinal);

							/** init convert datatable **/
							List limitServiceListNew = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListNew");
							if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
								// Each item of the split has serviceName and its rows under
								// limitList, which the conversion reads through limitService_loop.
								for (int iLimitService = 0; iLimitService < limitServiceListNew.size(); iLimitService++) {
									Map limitService_loop = (Map) limitServiceListNew.get(iLimitService);
									globalMap.put("limitService_loop", limitService_loop);
									/** convert datatable **/
									((Map) globalMap.get("limitService_loop")).putAll(baseGetListAllMenuPagehelperserviceConvertToDataTable(globalMap));

									/** init limit service map **/
									Map limitServiceMapNew = (Map) ((Map) globalMap.get("limitService_loop")).get("limitServiceMap");
									// A fresh map per service holding serviceName and
									// limitListMap, the shape the save methods read.
									limitServiceMapNew = new HashMap();
									((Map) globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMapNew);
									/** serviceName **/
									limitServiceMapNew.put("serviceName", StringUtils.initObject(((Map) globalMap.get("limitService_loop")).get("serviceName")));
									/** limitListMap **/
									limitServiceMapNew.put("limitListMap", (Map) ((Map) globalMap.get("limitService_loop")).get("limitListMap"));

									/** add limit service map to limit service list final **/
									List list = (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal");
									if (list == null) {
										list = new ArrayList();
										((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal", list);
									}
									// Adds the service entry to the tenant's final list.
									list.add(((Map) globalMap.get("limitService_loop")).get("limitServiceMap"));
								}

								globalMap.remove("limitService_loop");
							}

							/** init tenant limit map new **/
							Map tenantLimitMapNew = (Map) ((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap");
							// The tenant limit summary pairs tenantName with limitServiceList.
							tenantLimitMapNew = new HashMap();
							((Map) globalMap.get("limitMap_loop")).put("tenantLimitMap", tenantLimitMapNew);
							/** tenantName **/
							tenantLimitMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("limitMap_loop")).get("tenantName")));
							/** limitServiceList **/
							tenantLimitMapNew.put("limitServiceList", (List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal"));
							/** add new tenant limit map to tenant limit list new **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantLimitListNew", list);
							}
							// Adds the tenant limit summary to the package's tenantLimitListNew.
							list.add(((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap"));
						}
						globalMap.remove("limitMap_loop");
					}

					/** init tenant menu service list **/
					List tenantMenuServiceList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList");
					// tenantMenuServiceList pairs each tenant name with its menuMap and
					// serviceMap, joined by tenant name across the two lists built above.
					tenantMenuServiceList = new ArrayList();
					((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", tenantMenuServiceList);
					/** loop tenant **/
					List tenantNameList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
					if (tenantNameList != null && tenantNameList.size() > 0) {
						for (int iTenantName = 0; iTenantName < tenantNameList.size(); iTenantName++) {
							String tenantName = (String) tenantNameList.get(iTenantName);
							// Tenant names are plain strings, so each is wrapped in a map and
							// published as tenantMap_loop.
							Map tenantMap = new HashMap();
							tenantMap.put("tenantName", tenantName);
							globalMap.put("tenantMap_loop", tenantMap);

							/** init tenant map new **/
							Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
							// tenantMapNew starts with only tenantName. menuMap and serviceMap are
							// added when a matching group exists, so a tenant with menus but no
							// services has no serviceMap key.
							tenantMapNew = new HashMap();
							((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNew);
							/** tenantName **/
							tenantMapNew.put("tenantName", StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("tenantName")));

							/** loop menu **/
							List menuListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuListNew");
							if (menuListNew != null && menuListNew.size() > 0) {
								for (int iMenu = 0; iMenu < menuListNew.size(); iMenu++) {
									Map tenantMenuMap_loop = (Map) menuListNew.get(iMenu);
									globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);

									/** same tenant name - add menuMap to tenantMap **/
									if (StringUtils.equals(((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"), ((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
										/** menuMap **/
										Map tenantMapNewMenu = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
										// The map was just created, so the null branch only covers
										// a missing key.
										if (tenantMapNewMenu == null) {
											tenantMapNewMenu = new HashMap();
											((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNewMenu);
										}
										// If two menu groups share a tenant name, the later one's
										// menuMap replaces the earlier one.
										tenantMapNewMenu.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuMap"));
									}

								}

								globalMap.remove("tenantMenuMap_loop");
							}

							/** loop service **/
							List serviceListNew = (List) ((Map) globalMap.get("package_loop")).get("tenantServiceListNew");
							if (serviceListNew != null && serviceListNew.size() > 0) {
								for (int iService = 0; iService < serviceListNew.size(); iService++) {
									Map tenantServiceMap_loop = (Map) serviceListNew.get(iService);
									globalMap.put("tenantServiceMap_loop", tenantServiceMap_loop);

									/** same tenant name - add serviceMap to tenantMap **/
									if (StringUtils.equals(((Map) globalMap.get("tenantServiceMap_loop")).get("tenantName"), ((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
										/** serviceMap **/
										Map tenantMapNewService = (Map) ((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew");
										if (tenantMapNewService == null) {
											tenantMapNewService = new HashMap();
											((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNewService);
										}
										// Same rule for services: the last matching serviceMap
										// wins.
										tenantMapNewService.put("serviceMap", (Map) ((Map) globalMap.get("tenantServiceMap_loop")).get("serviceMap"));
									}

								}

								globalMap.remove("tenantServiceMap_loop");
							}

							/** add tenant map to tenant menu service list **/
							List list = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList");
							if (list == null) {
								list = new ArrayList();
								((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", list);
							}
							// Adds the joined tenant map to the package's tenantMenuServiceList.
							list.add(((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew"));

						}

						globalMap.remove("tenantMap_loop");
					}

					// Debug traces of the per-package results.
					logger.debug("==== tenantMenuList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuListNew")));
					logger.debug("==== tenantServiceList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantServiceList")));
					logger.debug("==== tenantLimitList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantLimitListNew")));
					logger.debug("==== tenantMenuServiceList : " + StringUtils.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuServiceList")));

					/** add package data to list final **/
					Map packageChannelTenant = (Map) globalMap.get("packageChannelTenant");
					// A fresh map per package, so the entries in packageListNew are separate
					// objects.
					packageChannelTenant = new HashMap();
					globalMap.put("packageChannelTenant", packageChannelTenant);
					/** channelName **/
					packageChannelTenant.put("channelName", StringUtils.initObject(((Map) globalMap.get("package_loop")).get("channelName")));
					/** tenantLimitList **/
					packageChannelTenant.put("tenantLimitList", (List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew"));
					/** tenantMenuServiceList **/
					packageChannelTenant.put("tenantMenuServiceList", (List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList"));

					/** add package details to packageListNew **/
					List list = (List) globalMap.get("packageListNew");
					if (list == null) {
						list = new ArrayList();
						globalMap.put("packageListNew", list);
					}
					// Appends this package's channelName, tenantLimitList and
					// tenantMenuServiceList.
					list.add(globalMap.get("packageChannelTenant"));
				}

				globalMap.remove("package_loop");
			}

			// packageListNew and the other keys reach the output through its setters.
			copyMapToVO(globalMap, vo);
			if (vo.getIsSuccess() == null || "".equals(vo.getIsSuccess())) {
				vo.setIsSuccess("Y");
				vo.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			vo.setIsSuccess("N");
			vo.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		return vo;
	}
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetMenuListByChannelTenantOutput getMenuListByChannelTenant(GetMenuListByChannelTenantInput getMenuListByChannelTenantInput, Map apiConfigParam) {
        // Returns the menu list of one channel tenant, choosing the special-package or plain query
        // from the package detail.
        if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantInput.toString());
        GetMenuListByChannelTenantOutput getMenuListByChannelTenantOutput = new GetMenuListByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getMenuListByChannelTenantOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getMenuListByChannelTenantOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantOutput.toString());
            return getMenuListByChannelTenantOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getMenuListByChannelTenantInput, globalMap);

            // MASUKKAN KE DALAM VAR INI DETAIL PACKAGENYA
            globalMap.put("packageDetail", baseGetMenuListByChannelTenantGetDetailPackage(globalMap));
            
            
            // REDISTRIBUTION
            Map packageDetail_loop = (Map)globalMap.get("packageDetail");
            
            // packageCode and packageIsSpecial come from the package detail. Without a package row
            // they keep whatever the input supplied.
            if (packageDetail_loop != null){
                globalMap.put("packageCode", StringUtils.initObject(packageDetail_loop.get("packageCode")));
                globalMap.put("packageIsSpecial", BooleanUtils.initObject(packageDetail_loop.get("packageIsSpecial")));
            }
    
            
            // CEK APAKAH PACKAGE SPECIAL ATAU TIDAK
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), Boolean.valueOf(true))){
            
                // PAKE FUNC SPECIAL 1
                globalMap.put("tenantMenuList", baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(globalMap));
            
            } else{

                // Whenever packageIsSpecial does not equal true, the plain menu query runs, using
                // the packageCode in globalMap.
                globalMap.put("tenantMenuList", baseGetMenuListByChannelTenantGetMenuList(globalMap));
                
            }
             
            
            
            
            // Set Output
            copyMapToVO(globalMap, getMenuListByChannelTenantOutput);
            // The output's tenantMenuList comes from the query that ran.
            if (getMenuListByChannelTenantOutput.getIsSuccess() == null || "".equals(getMenuListByChannelTenantOutput.getIsSuccess())) {
                getMenuListByChannelTenantOutput.setIsSuccess("Y");
                getMenuListByChannelTenantOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getMenuListByChannelTenantOutput.setIsSuccess("N");
            getMenuListByChannelTenantOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getMenuListByChannelTenantOutput.toString());
        return getMenuListByChannelTenantOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserGroupDropListBySpecificOrExcludeTenantOutput getUserGroupDropListBySpecificOrExcludeTenant(GetUserGroupDropListBySpecificOrExcludeTenantInput getUserGroupDropListBySpecificOrExcludeTenantInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantInput.toString());
        GetUserGroupDropListBySpecificOrExcludeTenantOutput getUserGroupDropListBySpecificOrExcludeTenantOutput = new GetUserGroupDropListBySpecificOrExcludeTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantOutput.toString());
            return getUserGroupDropListBySpecificOrExcludeTenantOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getUserGroupDropListBySpecificOrExcludeTenantInput, globalMap);

            // NGURUS EXCLUDE
            if (globalMap.get("tenantCodeExclude")!=null){
                // With a tenant code to exclude, the helper service turns it into channel tenant
                // ids, stored as channelTenantIdExclude for the final query.
                globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeExclude(globalMap));
            }
            
            
            // NGURUS INCLUDE
            if (globalMap.get("tenantCodeInput") != null){
                // With a tenant code to include, the returned ids replace channelTenantIdList
                // through putAll, so the final query sees only that tenant's ids.
                globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeInput(globalMap));
            }
            
            
            // GET OUTPUT DATANYA
            globalMap.put("data", baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(globalMap));
            
            
            

            // Set Output
            copyMapToVO(globalMap, getUserGroupDropListBySpecificOrExcludeTenantOutput);
            // data holds the user group rows from the final query.
            if (getUserGroupDropListBySpecificOrExcludeTenantOutput.getIsSuccess() == null || "".equals(getUserGroupDropListBySpecificOrExcludeTenantOutput.getIsSuccess())) {
                getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess("Y");
                getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setIsSuccess("N");
            getUserGroupDropListBySpecificOrExcludeTenantOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getUserGroupDropListBySpecificOrExcludeTenantOutput.toString());
        return getUserGroupDropListBySpecificOrExcludeTenantOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserGroupLimitByMenuAndServiceOutput getUserGroupLimitByMenuAndService(GetUserGroupLimitByMenuAndServiceInput getUserGroupLimitByMenuAndServiceInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceInput.toString());
        GetUserGroupLimitByMenuAndServiceOutput getUserGroupLimitByMenuAndServiceOutput = new GetUserGroupLimitByMenuAndServiceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getUserGroupLimitByMenuAndServiceOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getUserGroupLimitByMenuAndServiceOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceOutput.toString());
            return getUserGroupLimitByMenuAndServiceOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getUserGroupLimitByMenuAndServiceInput, globalMap);

            // APPEND WILDCARD TO DATA INPUT
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceAppendWildcardToServiceCode(globalMap));
            // Service and menu codes become % patterns, so menuCode 01 is searched as %01%. An N
            // from either wildcard call throws and ends this call.
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceAppendWildcardToMenuCode(globalMap));
            
            
            // MASUKKAN PAGINASI
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // Page index to row offset: page 3 with pageSize 20 gives 60. A null pageSize cannot
            // be unboxed here and ends the call as N.
            globalMap.put("currentPage", currentPage * ((Integer)globalMap.get("pageSize")).intValue());
            
            
            // AMBIL DATA
            globalMap.put("limitList", baseGetUserGroupLimitByMenuAndServiceGetData(globalMap));
            
            
            // TRANSFORM TRX AMOUNT UTILIZED
            List limitList_loop = (List)globalMap.get("limitList");
            // Each limit row gets trxAmountUtilized added on the row itself.
            if (limitList_loop != null && limitList_loop.size() > 0){
                // The row is published as limitMap_loop and the result goes through the globalMap
                // key trxAmountUtilized before it is copied onto the row.
                for (int i=0; i<limitList_loop.size(); i++){
                    globalMap.put("limitMap_loop",(Map)limitList_loop.get(i));
                    // trxAmountUtilized is trxAmountMax minus trxAmountUsage: a maximum of 1000
                    // and usage of 250 give 750.
                    globalMap.put("trxAmountUtilized", BigDecimalUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("trxAmountMax")).subtract(BigDecimalUtils.initObject(((Map)globalMap.get("limitMap_loop")).get("trxAmountUsage"))));
                    ((Map)globalMap.get("limitMap_loop")).put("trxAmountUtilized",BigDecimalUtils.initObject(globalMap.get("trxAmountUtilized")));
                }
                // HAPUS KEY NYA
                globalMap.remove("limitMap_loop");
            }
            
            
            // HITUNG TOTAL DATA NYA
            
            //**GET DATA TOTAL RECORD
            globalMap.put("totalRecordMap", baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(globalMap));
            // The page index is restored after the data and count queries, for the page and table
            // steps.
            globalMap.put("currentPage", currentPage);
            Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
            if (totalRecordMap != null){
                // totalRecord is the totalRecord column of the count query. Without a count row it
                // keeps any input value.
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            
            //**HITUNG TOTAL PAGE
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceCalculateTotalPage(globalMap));
            
            
            // CONVERT DATA ARRAY TO DATATABLE
            globalMap.putAll(baseGetUserGroupLimitByMenuAndServiceConvertToDataTable(globalMap));

            // Set Output
            copyMapToVO(globalMap, getUserGroupLimitByMenuAndServiceOutput);
            if (getUserGroupLimitByMenuAndServiceOutput.getIsSuccess() == null || "".equals(getUserGroupLimitByMenuAndServiceOutput.getIsSuccess())) {
                getUserGroupLimitByMenuAndServiceOutput.setIsSuccess("Y");
                getUserGroupLimitByMenuAndServiceOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getUserGroupLimitByMenuAndServiceOutput.setIsSuccess("N");
            getUserGroupLimitByMenuAndServiceOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getUserGroupLimitByMenuAndServiceOutput.toString());
        return getUserGroupLimitByMenuAndServiceOutput;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckUniqueDataOutput checkUniqueData(CheckUniqueDataInput checkUniqueDataInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(checkUniqueDataInput.toString());
        CheckUniqueDataOutput checkUniqueDataOutput = new CheckUniqueDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            checkUniqueDataOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            checkUniqueDataOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(checkUniqueDataOutput.toString());
            return checkUniqueDataOutput;
        }
        try {
            // Init VO param
            copyVOToMap(checkUniqueDataInput, globalMap);

            // INI UNTUK CEK DATA UNIQUE
            globalMap.put("userGroupList", baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(globalMap));
            // Looks up groups matching the corporate id and user group in the input.
            List userGroupList = (List)globalMap.get("userGroupList");
            // The list is used without a null check, so the DAO result has to be a list. Any row
            // at all means the data is not unique.
            if (userGroupList.size() != 0){
                // The CommonException is caught inside this method, so the caller sees isSuccess N
                // with the message key lang.message.data.already.exist.
                throw new CommonException("lang.message.data.already.exist");
            }
            

            // Set Output
            copyMapToVO(globalMap, checkUniqueDataOutput);
            if (checkUniqueDataOutput.getIsSuccess() == null || "".equals(checkUniqueDataOutput.getIsSuccess())) {
                checkUniqueDataOutput.setIsSuccess("Y");
                checkUniqueDataOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            checkUniqueDataOutput.setIsSuccess("N");
            checkUniqueDataOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(checkUniqueDataOutput.toString());
        return checkUniqueDataOutput;
    }

    /**
     * Returns the service names for the user group channel tenant and menu code in the input, as
     * serviceNameList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput getServiceNameListByUserGroupChTenantIdAndMenuCode(GetServiceNameListByUserGroupChTenantIdAndMenuCodeInput getServiceNameListByUserGroupChTenantIdAndMenuCodeInput, Map apiConfigParam) {
        if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeInput.toString());
        GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput = new GetServiceNameListByUserGroupChTenantIdAndMenuCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(apiConfigParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess((String) globalMap.get("isSuccess"));
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.toString());
            return getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
        }
        try {
            // Init VO param
            copyVOToMap(getServiceNameListByUserGroupChTenantIdAndMenuCodeInput, globalMap);

            // GET SERVICE NAME LIST
            globalMap.put("serviceNameList", baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(globalMap));
            

            // Set Output
            copyMapToVO(globalMap, getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput);
            if (getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.getIsSuccess() == null || "".equals(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.getIsSuccess())) {
                getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess("Y");
                getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setIsSuccess("N");
            getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput.toString());
        return getServiceNameListByUserGroupChTenantIdAndMenuCodeOutput;
    }


	
	
	/**
	 * Edits a user group: updates the group row, clears its menu, service and limit children, then
	 * re-saves channel tenants and children from the new detail, reusing the ids of channel
	 * tenants that already exist.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public EditUserGroupOutput editUserGroup(EditUserGroupInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// outputVO is the bean returned on every path.
		EditUserGroupOutput outputVO = new EditUserGroupOutput();
		
		
		/*
		* Validate service input	
		*/
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Validation must pass before any update or delete runs.
		if ("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		
		
		// Any exception from here on is caught by the catch below and reported as isSuccess "N". The
		// method never throws it to the caller.
		try{
			
			/*
			* Assign VO to Map	
			*/
			copyVOToMap(inputVO,globalMap);
			
			
			/*
			* Get parent and detail	
			*/
			globalMap.putAll(baseEditUserGroupCallGetParentAndDetailJSON(globalMap));
			
			
			/*
			* currentDate = getCurrentTimestamp()	
			*/
			globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			
			/*
			* Update User Group	
			*/
			baseEditUserGroupUpdateUserGroup(globalMap);
			
			
			/*
			* SELECT USER_GROUP_CHANNEL_TENANT	
			*/
			globalMap.put("userGroupChannelTenantList",baseEditUserGroupGetUserGroupChannelTenant(globalMap));
			
			
			/*
			* CALL DELETE EXISTING CHILD USER_GROUP	
			*/
			globalMap.putAll(baseEditUserGroupCallDeleteExistingChildUserGroup(globalMap));
			
			
			/*
			* channelList = new empty list
			*/
			List channelList = (List)globalMap.get("channelList");
			// The list is always rebuilt from listFeature, so any channelList already in globalMap
			// is dropped. It holds one channelName per feature, in order, and duplicates are kept.
			// It must be in globalMap before the channel tenant lookup below, which receives globalMap.
			channelList = new ArrayList();
			// Stored before the feature loop, which appends to the list under this key.
			globalMap.put("channelList", channelList);
			
			/*
			* For LOOP ; channelLoop = listFeature	
			*/
			List listFeature = (List)globalMap.get("listFeature");
			// Each feature adds its channelName. A listFeature of three features over two channels
			// gives three entries.
			if(listFeature != null && listFeature.size() > 0){
				for(int iListFeature=0; iListFeature<listFeature.size(); iListFeature++){
					Map channelLoop = (Map)listFeature.get(iListFeature);
					globalMap.put("channel_loop",channelLoop);
				
					
					/*
					* channelList.add(channel_loop.channelName)	
					*/
					List channelList1 = (List)globalMap.get("channelList");
					if(channelList1==null){
						channelList1= new ArrayList();
						globalMap.put("channelList", channelList1);
					}
					// Adds only the channel name, so the channel tenant query gets plain names.
					channelList1.add(((Map)globalMap.get("channel_loop")).get("channelName"));
				
				}
				globalMap.remove("channel_loop");
			}
			
			
			/*
			* tenantList = new empty list
			*/
			List tenantList = (List)globalMap.get("tenantList");
			// Same as channelList: rebuilt from the "value" of each tenant entry, in order, with
			// duplicates kept. It must be complete before the channel tenant lookup and
			// before the tenant match below.
			tenantList = new ArrayList();
			globalMap.put("tenantList", tenantList);
			
			/*
			* For LOOP ; tenantMap = tenant	
			*/
			List tenant = (List)globalMap.get("tenant");
			// Each tenant entry contributes its value field, the tenant code.
			if(tenant != null && tenant.size() > 0){
				for(int iTenant=0; iTenant<tenant.size(); iTenant++){
					Map tenantMap = (Map)tenant.get(iTenant);
					globalMap.put("tenantMap_loop",tenantMap);
				
					
					/*
					* tenantList.add(tenantMap.value)	
					*/
					List tenantList1 = (List)globalMap.get("tenantList");
					if(tenantList1==null){
						tenantList1= new ArrayList();
						globalMap.put("tenantList", tenantList1);
					}
					// Tenant codes end up in tenantList in the order of the tenant entries.
					tenantList1.add(((Map)globalMap.get("tenantMap_loop")).get("value"));
				
				}
				globalMap.remove("tenantMap_loop");
			}
			
			
			/*
			* =========== SAVE USER_GROUP_CHANNEL_TENANT ============	
			*/
			globalMap.put("channelTenantList",baseEditUserGroupGetChannelTenantList(globalMap));
			
			
			/*
			* For LOOP ; channelTenantMap = channelTenantList	
			*/
			List channelTenantList = (List)globalMap.get("channelTenantList");
			// Merge step: every new channel-tenant row is matched against the rows already stored
			// for this user group. This must finish before the save loop below, which
			// decides between insert and update by the copied id.
			if(channelTenantList != null && channelTenantList.size() > 0){
				// For each new channel-tenant row, a stored row with the same channelTenantId
				// lends its userGroupChannelTenantId. New row CT1 against stored rows {CT1, UG9}
				// and {CT2, UG8} gets UG9.
				for(int iChannelTenantList=0; iChannelTenantList<channelTenantList.size(); iChannelTenantList++){
					Map channelTenantMap = (Map)channelTenantList.get(iChannelTenantList);
					globalMap.put("channelTenantMap_loop",channelTenantMap);
				
					
					/*
					* For LOOP ; userGroupChannelTenant = userGroupChannelTenantList	
					*/
					List userGroupChannelTenantList = (List)globalMap.get("userGroupChannelTenantList");
					if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() > 0){
						// channelTenantIdTemp is written onto the stored row as a scratch value,
						// so the comparison below reads both ids through that row.
						for(int iUserGroupChannelTenantList=0; iUserGroupChannelTenantList<userGroupChannelTenantList.size(); iUserGroupChannelTenantList++){
							Map userGroupChannelTenant = (Map)userGroupChannelTenantList.get(iUserGroupChannelTenantList);
							globalMap.put("userGroupChannelTenant_loop",userGroupChannelTenant);
						
							
							/*
							* userGroupChannelTenantLoop.channelTenantIdTemp = channelTenantMapLoop.channelTenantId	
							*/
							((Map)globalMap.get("userGroupChannelTenant_loop")).put("channelTenantIdTemp",StringUtils.initObject(((Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
							
							
							// Debug trace of the two ids being compared.
							logger.debug("==== START");
							logger.debug("====== channelTenantID : "+ StringUtils.convertToString(((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantId")));
							logger.debug("====== channelTenantIDTemp : "+ StringUtils.convertToString(((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantIdTemp")));
							
							
							/*
							* IF userGroupChannelTenantLoop.channelTenantIdTemp = userGroupChannelTenant.channelTenantId	
							*/
							if(StringUtils.equals(userGroupChannelTenant.get("channelTenantId"),((Map)globalMap.get("userGroupChannelTenant_loop")).get("channelTenantIdTemp")) ){
								
								
								/*
								* channelTenantMapLoop.userGroupChannelTenantId = userGroupChannelTenantLoop.userGroupChannelTenantId	
								*/
								((Map)globalMap.get("channelTenantMap_loop")).put("userGroupChannelTenantId",StringUtils.initObject(((Map)globalMap.get("userGroupChannelTenant_loop")).get("userGroupChannelTenantId")));
								
							}
							
						
						}
						// Removed after each new row has been compared with all stored rows.
						globalMap.remove("userGroupChannelTenant_loop");
					}
					
				
				}
				globalMap.remove("channelTenantMap_loop");
			}
			
			
			// Traces the list after the merge: matched rows now carry userGroupChannelTenantId.
			logger.debug("==== channelTenantList after merge : " +StringUtils.convertToString(globalMap.get("channelTenantList")));
			
			
			/*
			* For LOOP ; channelTenant = channelTenantList	
			*/
			List channelTenantList1 = (List)globalMap.get("channelTenantList");
			if(channelTenantList1 != null && channelTenantList1.size() > 0){
				// Second pass: each row gets its accountGroupTenantId, is inserted or updated,
				// then has its menus, services and limits saved.
				for(int iChannelTenantList1=0; iChannelTenantList1<channelTenantList1.size(); iChannelTenantList1++){
					Map channelTenant = (Map)channelTenantList1.get(iChannelTenantList1);
					globalMap.put("channelTenant_loop",channelTenant);
				
					
					// Debug traces of the current channel tenant.
					logger.debug("==== channelCode : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("channelCode")));
					logger.debug("==== channelName : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("channelName")));
					logger.debug("==== tenantCode : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantCode")));
					logger.debug("==== tenantName : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantName")));
					
					
					/*
					* For LOOP ; tenantMap = tenantList	
					*/
					List tenantList2 = (List)globalMap.get("tenantList");
					if(tenantList2 != null && tenantList2.size() > 0){
						for(int iTenantList2=0; iTenantList2<tenantList2.size(); iTenantList2++){
							// tenantList holds plain codes, so each is wrapped in a map under
							// tenantCode.
							String tenantCode = (String)tenantList2.get(iTenantList2);
							Map tenantCodeMap = new HashMap();
							tenantCodeMap.put("tenantCode",tenantCode);
							globalMap.put("tenantMap_loop",tenantCodeMap);
						
							
							/*
							* IF tenantMapTemp.tenantCode = channelTenantLoop.tenantCode	
							*/
							if(StringUtils.equals(tenantCodeMap.get("tenantCode"),((Map)globalMap.get("channelTenant_loop")).get("tenantCode")) ){
								
								
								logger.debug("==== tenantCode from channelTenantList : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("tenantCode")));
								logger.debug("==== tenantCode from tenantList"+StringUtils.convertToString(((Map)globalMap.get("tenantMap_loop")).get("tenantCode")));
								logger.debug("==== accountGroupCode : "+StringUtils.convertToString(globalMap.get("accountGroupCode")));
								logger.debug("==== corporateId"+StringUtils.convertToString(globalMap.get("corporateId")));
								
								
								// baseEditUserGroupGetAccountGroup finds the tenant through
								// "tenantMap_loop", which is rebuilt here from the plain tenant
								// code. The same key name was used and removed by the tenant loop
								// above.
								tenantCodeMap.put("accountGroupDetail",baseEditUserGroupGetAccountGroup(globalMap));
								
								logger.debug("=== accountGroupDetail : "+StringUtils.convertToString(((Map)globalMap.get("tenantMap_loop")).get("accountGroupDetail")));
								
								
								Map accountGroupDetail = (Map)((Map) globalMap.get("tenantMap_loop")).get("accountGroupDetail");
								// Without an account group match the row keeps any
								// accountGroupTenantId it already had.
								if(accountGroupDetail != null){
									((Map) globalMap.get("channelTenant_loop")).put("accountGroupTenantId", StringUtils.initObject(accountGroupDetail.get("accountGroupTenantId")));
								}
								
							}
							
						
						}
						globalMap.remove("tenantMap_loop");
					}
					
					
					// Traces the account group tenant id that the insert or update uses.
					logger.debug("=== accountGroupTenantId : "+StringUtils.convertToString(((Map)globalMap.get("channelTenant_loop")).get("accountGroupTenantId")));
					
					
					/*
					* IF channelTenantLoop.userGroupChannelTenantId IS NULL	
					*/
					if(channelTenant.get("userGroupChannelTenantId") == null ){
						
						
						/*
						* channelTenantLoop.userGroupChannelTenantId = generateUUID()	
						*/
						((Map)globalMap.get("channelTenant_loop")).put("userGroupChannelTenantId",WMSUtils.generateUUID());
						
						
						// A row with no match in the merge gets a new id and is inserted.
						baseEditUserGroupSaveUserGroupChannelTenant(globalMap);
						
					}else{
					
						
						// A matched row keeps its stored id and the existing channel-tenant record
						// is updated instead, so its id stays the same across edits.
						baseEditUserGroupUpdatePCCUserGroupChannelTenant(globalMap);
						
					
					}
					
					
					/*
					* For LOOP ; channelFeatureMap = listFeature	
					*/
					List listFeature1 = (List)globalMap.get("listFeature");
					if(listFeature1 != null && listFeature1.size() > 0){
						for(int iListFeature1=0; iListFeature1<listFeature1.size(); iListFeature1++){
							Map channelFeatureMap = (Map)listFeature1.get(iListFeature1);
							// Features are matched to the row by channel name, as in
							// saveUserGroup. The menus, services and limits that
							// deleteExistingChildUserGroup removed are written anew below.
							globalMap.put("channelFeatureMap_loop",channelFeatureMap);
						
							
							/*
							* IF channelFeatureMapLoop.channelName = channelTenantLoop.channelName	
							*/
							if(StringUtils.equals(channelFeatureMap.get("channelName"),((Map)globalMap.get("channelTenant_loop")).get("channelName")) ){
								
								
								/*
								* For LOOP ; tenantMenuServiceMap = channelFeatureMapLoop.tenantMenuServiceList	
								*/
								List tenantMenuServiceList = (List)(((Map)globalMap.get("channelFeatureMap_loop"))).get("tenantMenuServiceList");
								if(tenantMenuServiceList != null && tenantMenuServiceList.size() > 0){
									for(int iTenantMenuServiceList=0; iTenantMenuServiceList<tenantMenuServiceList.size(); iTenantMenuServiceList++){
										Map tenantMenuServiceMap = (Map)tenantMenuServiceList.get(iTenantMenuServiceList);
										// Only the tenant entry whose tenantName equals the row's
										// tenantName is saved here.
										globalMap.put("tenantMenuService_loop",tenantMenuServiceMap);
									
										
										/*
										* IF tenantMenuServiceMapLoop.tenantName = channelTenantLoop.tenantName	
										*/
										if(StringUtils.equals(tenantMenuServiceMap.get("tenantName"),((Map)globalMap.get("channelTenant_loop")).get("tenantName")) ){
											
											
											/*
											* detailPackage	
											*/
											tenantMenuServiceMap.put("detailPackage",baseEditUserGroupGetPackage(globalMap));
											
											
											// The package lookup result sets isSpecialPackage and
											// packageCode on the tenant entry. Without a package
											// row both stay unset.
											Map detailPackage = (Map)(((Map)globalMap.get("tenantMenuService_loop"))).get("detailPackage");
											if(detailPackage != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("isSpecialPackage", BooleanUtils.initObject(detailPackage.get("isSpecialPackage")));
												((Map) globalMap.get("tenantMenuService_loop")).put("packageCode", StringUtils.initObject(detailPackage.get("packageCode")));
											}
											// dataService and dataMenu are the data arrays of the
											// service and menu tables sent by the client.
											Map serviceMapDetail = (Map)(((Map)globalMap.get("tenantMenuService_loop"))).get("serviceMapDetail");
											if(serviceMapDetail != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("dataService", (List)serviceMapDetail.get("data"));
											}
											Map menuMapDetail = (Map)(((Map)globalMap.get("tenantMenuService_loop"))).get("menuMapDetail");
											if(menuMapDetail != null){
												((Map) globalMap.get("tenantMenuService_loop")).put("dataMenu", (List)menuMapDetail.get("data"));
											}
											
											
											/*
											* For LOOP ; dataMenu = dataMenu	
											*/
											List dataMenu = (List)(((Map)globalMap.get("tenantMenuService_loop"))).get("dataMenu");
											if(dataMenu != null && dataMenu.size() > 0){
												// Each selected menu is inserted with a new
												// userGroupMenuId, followed by its parent menu under
												// another new id.
												for(int iDataMenu=0; iDataMenu<dataMenu.size(); iDataMenu++){
													Map dataMenu1 = (Map)dataMenu.get(iDataMenu);
													globalMap.put("data_loop",dataMenu1);
												
													
													/*
													* =========== SAVE USER_GROUP_MENU ==========
													*/
													((Map)globalMap.get("data_loop")).put("userGroupMenuId",WMSUtils.generateUUID());
													
													
													// Menu insert. It reads the menu from data_loop and
													// the channel tenant from channelTenant_loop.
													baseEditUserGroupSaveUserGroupMenu(globalMap);
													
													
													/*
													* setting parent menu	
													*/
													dataMenu1.put("parentMenuMap",baseEditUserGroupGetParentMenu(globalMap));
													
													
													// When a parent is found, menuChannelTenantParent is
													// stored on the menu entry for the parent insert.
													Map parentMenuMap = (Map)(((Map)globalMap.get("data_loop"))).get("parentMenuMap");
													if(parentMenuMap != null){
														((Map) globalMap.get("data_loop")).put("menuChannelTenantParent", StringUtils.initObject(parentMenuMap.get("menuChannelTenantParent")));
													}
													
													
													/*
													* =========== SAVE PARENT USER_GROUP_MENU ==========	
													*/
													((Map)globalMap.get("data_loop")).put("userGroupMenuIdParent",WMSUtils.generateUUID());
													
													
													// The parent insert runs for every menu, with its
													// own new id.
													baseEditUserGroupSaveUserGroupParentMenu(globalMap);
													
													
													/*
													* setting menu type code	
													*/
													dataMenu1.put("menuDetail",baseEditUserGroupGetPCCCUMenuChannelTenant(globalMap));
													
													
													// menuTypeCode decides below whether a service row
													// is written for the menu itself (MT) or for the
													// tenant's services (TRX or BULK_TRX).
													Map menuDetail = (Map)(((Map)globalMap.get("data_loop"))).get("menuDetail");
													if(menuDetail != null){
														((Map) globalMap.get("data_loop")).put("menuTypeCode", StringUtils.initObject(menuDetail.get("menuTypeCode")));
													}
													
													
													// Debug trace of the menu type.
													logger.debug("===== menuTypeCode : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("menuTypeCode")));
													
													
													/*
													* IF dataMenuLoop.menuTypeCode = MT	
													*/
													if(StringUtils.equals(dataMenu1.get("menuTypeCode"),"MT") ){
														
														
														/*
														* SERVICE_MENU_CHANNEL_TENANT_ID	
														*/
														
														
														logger.debug("==== menuChannelTenant : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("menuChannelTenant")));
														
														
														/*
														* serviceMenuChannelTenantId	
														*/
														dataMenu1.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenantId(globalMap));
														
														
														// For an MT menu the service menu channel tenant id
														// is stored on the menu entry when a map came back.
														Map serviceMenuChannelTenantMap = (Map)(((Map)globalMap.get("data_loop"))).get("serviceMenuChannelTenantMap");
														if(serviceMenuChannelTenantMap != null){
															((Map) globalMap.get("data_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenantMap.get("serviceMenuChannelTenantId")));
														}
														
														
														// Debug trace of that id.
														logger.debug("===== serviceMenuChannelTenantId : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
														
														
														/*
														* IF dataMenuLoop.serviceMenuChannelTenantId IS NOT NULL	
														*/
														if(dataMenu1.get("serviceMenuChannelTenantId") != null ){
															
															
															logger.debug("===== serviceMenuChannelTenantId NOT NULL : "+StringUtils.convertToString(((Map)globalMap.get("data_loop")).get("serviceMenuChannelTenantId")));
															
															
															/*
															* =========== SAVE USER_GROUP_SERVICE ===========
															*/
															((Map)globalMap.get("data_loop")).put("userGroupServiceId",WMSUtils.generateUUID());
															
															
															// Inserts the MT menu's service row with a new
															// userGroupServiceId.
															baseEditUserGroupSaveUserGroupService2(globalMap);
															
														
														}
														
													
													}
													
													
													/*
													* IF dataMenuLoop.menuTypeCode = TRX OR dataMenuLoop.menuTypeCode = BULK_TRX	
													*/
													if(StringUtils.equals(dataMenu1.get("menuTypeCode"),"TRX") || StringUtils.equals(dataMenu1.get("menuTypeCode"),"BULK_TRX") ){
														
														
														/*
														* For LOOP ; dataServiceMap = dataService	
														*/
														List dataService = (List)(((Map)globalMap.get("tenantMenuService_loop"))).get("dataService");
														// For TRX and BULK_TRX menus each selected service
														// of the tenant is looked up and, if found, saved.
														if(dataService != null && dataService.size() > 0){
															for(int iDataService=0; iDataService<dataService.size(); iDataService++){
																Map dataServiceMap = (Map)dataService.get(iDataService);
																globalMap.put("dataServiceMap_loop",dataServiceMap);
															
																
																// The package flag found by the package lookup above is copied onto
																// each service entry. It picks the plain or the
																// special-package lookup below.
																dataServiceMap.put("isSpecialPackage",BooleanUtils.initObject((((Map)globalMap.get("tenantMenuService_loop"))).get("isSpecialPackage")));
																
																
																/*
																* IF dataServiceMapLoop.isSpecialPackage = false	
																*/
																if(BooleanUtils.equals(dataServiceMap.get("isSpecialPackage"), false) ){
																	
																	
																	/*
																	* serviceMenuChannelTenantId	
																	*/
																	dataServiceMap.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenant1(globalMap));
																	
																	
																}else{
																	
																	
																	/*
																	* serviceMenuChannelTenantMap for a special package	
																	*/
																	dataServiceMap.put("serviceMenuChannelTenantMap",baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap));
																	
																
																}
																
																
																/*
																* IF dataServiceMapLoop.serviceMenuChannelTenantMap IS NOT EMPTY	
																*/
																if(!((Map) dataServiceMap.get("serviceMenuChannelTenantMap")).isEmpty() ){
																	
																	
																	// startTime and endTime become longs and
																	// supportHoliday a boolean, stored as the *Fix
																	// values inserted with the service.
																	Map serviceMenuChannelTenant = (Map)(((Map)globalMap.get("dataServiceMap_loop"))).get("serviceMenuChannelTenantMap");
																	if(serviceMenuChannelTenant != null){
																		((Map) globalMap.get("dataServiceMap_loop")).put("serviceMenuChannelTenantId", StringUtils.initObject(serviceMenuChannelTenant.get("serviceMenuChannelTenantId")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("startTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("startTime")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("endTimeFix", DateUtils.convertToLong(serviceMenuChannelTenant.get("endTime")));
																		((Map) globalMap.get("dataServiceMap_loop")).put("supportHolidayFix", BooleanUtils.initObject(serviceMenuChannelTenant.get("supportHoliday")));
																	}
																	
																	
																	// Debug trace of the matched service menu channel
																	// tenant.
																	logger.debug("==== serviceMenuChannelTenantMap : "+StringUtils.convertToString(((Map)globalMap.get("dataServiceMap_loop")).get("serviceMenuChannelTenantMap")));
																	
																	
																	/*
																	* =========== SAVE USER_GROUP_SERVICE ===========
																	*/
																	((Map)globalMap.get("dataServiceMap_loop")).put("userGroupServiceId",WMSUtils.generateUUID());
																	
																	
																	// Inserts the service row with a new
																	// userGroupServiceId through the Service3 insert.
																	baseEditUserGroupSaveUserGroupService3(globalMap);
																	
																
																}
																
															
															}
															// Removed after all services for this menu.
															globalMap.remove("dataServiceMap_loop");
														}
														
													
													}
													
												
												}
												// data_loop is removed here and reused further down
												// for limit entries.
												globalMap.remove("data_loop");
											}
											
										
										}
										
									
									}
									// Menus and services for this channel tenant are done.
									globalMap.remove("tenantMenuService_loop");
								}
								
								
								/*
								* For LOOP ; tenantLimitMap = channelFeatureMapLoop.tenantLimitList	
								*/
								List tenantLimitList = (List)(((Map)globalMap.get("channelFeatureMap_loop"))).get("tenantLimitList");
								// Limits are matched by tenant name within the matching channel
								// feature, as in saveUserGroup.
								if(tenantLimitList != null && tenantLimitList.size() > 0){
									for(int iTenantLimitList=0; iTenantLimitList<tenantLimitList.size(); iTenantLimitList++){
										Map tenantLimitMap = (Map)tenantLimitList.get(iTenantLimitList);
										globalMap.put("tenantLimitMap_loop",tenantLimitMap);
									
										
										/*
										* IF tenantLimitMapLoop.tenantName = channelTenantLoop.tenantName	
										*/
										if(StringUtils.equals(tenantLimitMap.get("tenantName"),((Map)globalMap.get("channelTenant_loop")).get("tenantName")) ){
											
											
											/*
											* For LOOP ; limitList = tenantLimitMapLoop.limitServiceList	
											*/
											List limitServiceList = (List)(((Map)globalMap.get("tenantLimitMap_loop"))).get("limitServiceList");
											if(limitServiceList != null && limitServiceList.size() > 0){
												for(int iLimitServiceList=0; iLimitServiceList<limitServiceList.size(); iLimitServiceList++){
													Map limitList = (Map)limitServiceList.get(iLimitServiceList);
													globalMap.put("limitServiceMap_loop",limitList);
												
													
													// limitListMap.data holds the limit rows sent for
													// this service.
													Map limitListMap = (Map)(((Map)globalMap.get("limitServiceMap_loop"))).get("limitListMap");
													if(limitListMap != null){
														((Map) globalMap.get("limitServiceMap_loop")).put("dataLimit", (List)limitListMap.get("data"));
													}
													
													
													/*
													* For LOOP ; userLimitLoop = limitServiceMapLoop.dataLimit	
													*/
													List dataLimit = (List)(((Map)globalMap.get("limitServiceMap_loop"))).get("dataLimit");
													// Each limit row of the service is inserted with a
													// new userGroupLimitId.
													if(dataLimit != null && dataLimit.size() > 0){
														for(int iDataLimit=0; iDataLimit<dataLimit.size(); iDataLimit++){
															Map userLimitLoop = (Map)dataLimit.get(iDataLimit);
															// This reuses the "data_loop" key from the menu
															// loop. That is only sound because the menu loop removed
															// it first, and baseEditUserGroupSaveUserGroupLimit
															// reads the current limit entry from it.
															globalMap.put("data_loop",userLimitLoop);
														
															
															/*
															* =========== SAVE USER_GROUP_LIMIT ===========
															*/
															((Map)globalMap.get("data_loop")).put("userGroupLimitId",WMSUtils.generateUUID());
															((Map)globalMap.get("data_loop")).put("maxTrxDayArray",StringUtils.split(StringUtils.initObject(((Map)globalMap.get("data_loop")).get("maxTrxDay")),"\\."));
															((Map)globalMap.get("data_loop")).put("maxTrxDay",ListUtils.getObject((List)((Map)globalMap.get("data_loop")).get("maxTrxDayArray"),0));
															
															
															// Before this insert, maxTrxDay is replaced by item
															// 0 of its text split with the pattern \\., so only
															// its leading part is saved.
															baseEditUserGroupSaveUserGroupLimit(globalMap);
															
														
														}
														// Removed after the limits of this service.
														globalMap.remove("data_loop");
													}
													
												
												}
												globalMap.remove("limitServiceMap_loop");
											}
											
										
										}
										
									
									}
									globalMap.remove("tenantLimitMap_loop");
								}
								
							
							}
							
						
						}
						globalMap.remove("channelFeatureMap_loop");
					}
					
				
				}
				// Removed once every channel tenant has been processed.
				globalMap.remove("channelTenant_loop");
			}
			
			
			/*
			* assign Map to VO	
			*/
			copyMapToVO(globalMap,outputVO);
			
			
			/*
			* setting output	
			*/
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				// The status comes from globalMap, where the last helper run set isSuccess Y with
				// its message, normally Data has been saved.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
			
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		
		if (logger.isDebugEnabled()) {			
			logger.info(outputVO.toString());
		}
		
		
		return outputVO;
	}

	@Override
	@Transactional(propagation= Propagation.REQUIRED, rollbackFor=Exception.class)
	public DeleteExistingChildUserGroupOutput deleteExistingChildUserGroup(
		DeleteExistingChildUserGroupInput inputVO, 
		Map inputMap
	) {
		// Input is logged only at debug level. The method runs under REQUIRED propagation.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DeleteExistingChildUserGroupOutput outputVO = new DeleteExistingChildUserGroupOutput();
		// Validation gate. editUserGroup reaches this method through its Call helper, with its own
		// globalMap as the config map.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			// userGroupId from the input becomes a globalMap key for the queries.
			copyVOToMap(inputVO, globalMap);
			// Loads the channel-tenant rows of userGroupId.
			globalMap.put("channelTenantList", this.baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(globalMap));
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size() > 0) {
				for(int i=0; i<channelTenantList.size(); i++) {
					Map channelTenant = (Map) channelTenantList.get(i);
					globalMap.put("channelTenant_loop", channelTenant);
					// For each channel tenant, limits, services and user group menus are deleted.
					// The channel-tenant rows stay, so editUserGroup can update them in place and
					// keep their ids.
					this.baseDeleteExistingChildUserGroupDeleteLimit(globalMap);
					this.baseDeleteExistingChildUserGroupDeleteService(globalMap);
					this.baseDeleteExistingChildUserGroupDeleteUserGroupMenu(globalMap);
				}
				globalMap.remove("channelTenant_loop");
			}
			// The last delete helper set isSuccess Y and Data has been deleted. in globalMap.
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
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetUserGroupIdByUserIdOutput getUserGroupIdByUserId(
		GetUserGroupIdByUserIdInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetUserGroupIdByUserIdOutput outputVO = new GetUserGroupIdByUserIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			// Looks up the user's group row and returns its userGroupId.
			globalMap.put("userGroup", this.baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(globalMap));
			Map userGroup = (Map) globalMap.get("userGroup");
			// With no row, the userGroupId key keeps whatever globalMap already held.
			if(userGroup != null) globalMap.put("userGroupId", StringUtils.initObject(userGroup.get("userGroupId")));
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
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput getServiceMenuAccountMapByCorpIdAndChTenantIdList(
		GetServiceMenuAccountMapByCorpIdAndChTenantIdListInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput outputVO = new GetServiceMenuAccountMapByCorpIdAndChTenantIdListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			// Loads the service-menu-account rows for the corporate id and channel tenant id list
			// in the input.
			globalMap.put("serviceMenuAccountList", this.baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(globalMap));
			Map groupMap141 = (Map) globalMap.get("groupMap");
			// groupMap starts empty on every call. It ends as the nested lookup
			// userGroupChTenantId, then serviceMenuCode, then corporateAccountNo, then the account
			// flags.
			groupMap141 = new HashMap();
			globalMap.put("groupMap", groupMap141);
			List serviceMenuAccountList = (List) globalMap.get("serviceMenuAccountList");
			if(serviceMenuAccountList != null && serviceMenuAccountList.size() > 0) {
				for(int i=0; i<serviceMenuAccountList.size(); i++) {
					// The row map is the same object stored as detailMap_loop, so detailMap
					// sees every key written below. Each row gets serviceMenuCode as serviceCode
					// followed by menuCode, so "SVC" and "01" give "SVC01". It also gets a
					// reference to the shared groupMap, so puts into the nested maps change the
					// shared tree in place.
					Map detailMap = (Map) serviceMenuAccountList.get(i);
					globalMap.put("detailMap_loop", detailMap);
					((Map) globalMap.get("detailMap_loop")).put("serviceMenuCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("menuCode"))));
					((Map) globalMap.get("detailMap_loop")).put("groupMap", (Map) globalMap.get("groupMap"));
					// Three cases: the group is unknown, the group is known but the service menu
					// is new, or both are known and only the account is added to the existing map.
					if(detailMap.get("groupMap") != null && ((Map) detailMap.get("groupMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"))) {
						Map groupMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
						if(groupMap != null) ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", (Map) groupMap.get(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId")));
						// Known group and service menu: the existing account map under that code
						// is taken, so the new account lands in the shared tree.
						if(detailMap.get("serviceMenuMap") != null && ((Map) detailMap.get("serviceMenuMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"))) {
							Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
							if(serviceMenuMap != null) ((Map) globalMap.get("detailMap_loop")).put("accountMap", (Map) serviceMenuMap.get(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")));
							Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
							if(detailAccountMap == null) {
								detailAccountMap = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
							}
							// detailAccountMap holds accountGroupDetailId and the isDebit,
							// isCredit and isInquiry flags of the row's account.
							detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
							detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
							detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
							detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
							Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
							if(accountMap == null) {
								accountMap = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
							}
							// Adds the account to the existing account map. Rows (UGT1, SVC01, A)
							// and (UGT1, SVC01, B) leave SVC01 holding A and B.
							accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
						} else {
							// Known group, new service menu: a new account map is built and
							// registered under serviceMenuCode in the group's existing service
							// menu map.
							Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
							if(detailAccountMap == null) {
								detailAccountMap = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
							}
							detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
							detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
							detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
							detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
							Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
							if(accountMap == null) {
								accountMap = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
							}
							accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
							Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
							if(serviceMenuMap == null) {
								serviceMenuMap = new HashMap();
								((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
							}
							// The row's serviceMenuMap is the group's existing map taken above, so
							// this put changes the shared tree.
							serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
						}
					} else {
						// Unknown group: new detail, account and service menu maps are built and
						// the group is registered in groupMap.
						Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap");
						if(detailAccountMap == null) {
							detailAccountMap = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
						}
						detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
						detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
						detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
						detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
						Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap");
						if(accountMap == null) {
							accountMap = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
						}
						accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
						Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap");
						if(serviceMenuMap == null) {
							serviceMenuMap = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
						}
						serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
						Map groupMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
						if(groupMap == null) {
							groupMap = new HashMap();
							((Map) globalMap.get("detailMap_loop")).put("groupMap", groupMap);
						}
						// Registers the group. A row (UGT1, SVC, 01, A) on an empty groupMap gives
						// {UGT1: {SVC01: {A: flags}}}.
						groupMap.put(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"), (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"));
					}
					// Merges the row's groupMap into globalMap.groupMap with MapUtils.putAll, and
					// the merged map is handed to the next row.
					globalMap.put("groupMap", MapUtils.putAll((Map) globalMap.get("groupMap"), (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap")));
				}
				globalMap.remove("detailMap_loop");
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
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

	
	
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DownloadTransactionAmountUsageListingOutput downloadTransactionAmountUsageListing(
		DownloadTransactionAmountUsageListingInput inputVO, 
		Map inputMap
	) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		DownloadTransactionAmountUsageListingOutput outputVO = new DownloadTransactionAmountUsageListingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;		
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			// Service and menu codes become % patterns before the download query, as in the paged
			// limit view.
			globalMap.putAll(this.baseDownloadTransactionAmountUsageListingAppendWildcardToServiceCode(globalMap));
			globalMap.putAll(this.baseDownloadTransactionAmountUsageListingAppendWildcardToMenuCode(globalMap));
			// Fetches every matching limit row for the download. No paging is applied here.
			globalMap.put("limitDownload", this.baseDownloadTransactionAmountUsageListingGetData(globalMap));
			// additionalMap from the input supplies six column titles. Without it the title keys
			// keep whatever globalMap already held.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
			}
			List limitDownload = (List) globalMap.get("limitDownload");
			if(limitDownload != null && limitDownload.size() > 0) {
				// Every row gets the same six title values, title1 to title6.
				for(int i=0; i<limitDownload.size(); i++) {
					Map limitMap = (Map) limitDownload.get(i);
					globalMap.put("limitMap_loop", limitMap);
					((Map) globalMap.get("limitMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("limitMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("limitMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("limitMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("limitMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("limitMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
				}
				// The rows were changed in place, so limitDownload already holds the titles.
				globalMap.remove("limitMap_loop");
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
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;		
	}

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {
            Exception.class
    })
    public GetListLimitByChannelOutput getListLimitByChannel(GetListLimitByChannelInput inputVO,
                                                             Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetListLimitByChannelOutput outputVO = new GetListLimitByChannelOutput();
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
            // Looks up the channel and the tenant from the input.
            globalMap.put("channel", baseGetListLimitByChannelGetCHANNEL(globalMap));
            globalMap.put("tenantDetail", baseGetListLimitByChannelGetTENANT(globalMap));
            Map channel = (Map) globalMap.get("channel");
            if (channel != null) {
                // channelCode and tenantCode are set before the package lookup, which reads them.
                globalMap.put("channelCode", StringUtils.initObject(channel.get("channelCode")));
            }
            Map tenantDetail = (Map) globalMap.get("tenantDetail");
            if (tenantDetail != null) {
                globalMap.put("tenantCode", StringUtils.initObject(tenantDetail.get("tenantCode")));
            }
            logger.debug("==== channelCode : " + StringUtils.convertToString(globalMap.get("channelCode")));
            logger.debug("==== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")));
            logger.debug("==== serviceList : " + StringUtils.convertToString(globalMap.get("serviceList")));
            logger.debug("==== tenantCode : " + StringUtils.convertToString(globalMap.get("tenantCode")));
            // The package detail query runs with the channelCode and tenantCode just set.
            globalMap.put("packageMap", baseGetListLimitByChannelGetDetailPackage(globalMap));
            Map packageMap = (Map) globalMap.get("packageMap");
            if (packageMap != null) {
                globalMap.put("packageIsSpecial", BooleanUtils.initObject(packageMap.get("packageIsSpecial")));
                globalMap.put("packageCode", StringUtils.initObject(packageMap.get("packageCode")));
            }

            logger.debug("==== packageCode : " + StringUtils.convertToString(globalMap.get("packageCode")));
            logger.debug("==== packageIsSpecial  : " + StringUtils.convertToString(globalMap.get("packageIsSpecial")));
            // When packageIsSpecial equals neither true nor false, neither query runs and
            // limitServiceList keeps whatever the input supplied.
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), true)) {
                globalMap.put("limitServiceList", baseGetListLimitByChannelGetLimitListSpecialPackage1(globalMap));
            }
            if (BooleanUtils.equals(globalMap.get("packageIsSpecial"), false)) {
                globalMap.put("limitServiceList", baseGetListLimitByChannelGetLimitList(globalMap));
            }

            logger.debug("===== limitServiceList : " + StringUtils.convertToString(globalMap.get("limitServiceList")));

            // limitServiceListTemp gathers the limit rows whose menu service code matches a menu
            // in menuList.
            List limitServiceListTemp = (List)globalMap.get("limitServiceListTemp");
            if (limitServiceListTemp == null) {
                limitServiceListTemp = new ArrayList();
            }
            // Stored back even when freshly created, so the size check below never sees a missing
            // list.
            globalMap.put("limitServiceListTemp", limitServiceListTemp);
            // Keep the limit services whose menu service code matches one of the menus
            List menuList = (List) globalMap.get("menuList");
            if (menuList != null && menuList.size() > 0) {
                for (int li = 0; li < menuList.size(); li++) {
                    String menuCode = (String) menuList.get(li);
                    // Menu codes are plain strings, so each is wrapped in a map and published as
                    // menuMap_loop.
                    Map menuMap = new HashMap();
                    menuMap.put("menuCode", menuCode);
                    globalMap.put("menuMap_loop", menuMap);

                    List limitServiceList = (List)globalMap.get("limitServiceList");
                    if (limitServiceList != null && limitServiceList.size() > 0) {
                        for (int li2 = 0; li2 < limitServiceList.size(); li2++) {
                            Map limitServiceItem = (Map) limitServiceList.get(li2);
                            globalMap.put("limitServiceMap_loop", limitServiceItem);

                            Map limitServiceMapLoop = (Map) globalMap.get("limitServiceMap_loop");
                            // The current menu code is written onto the limit row itself,
                            // replacing any menuCode it had. The test below then compares that
                            // code with the row's menuServiceCode.
                            limitServiceMapLoop.put("menuCode", StringUtils.initObject(((Map)globalMap.get("menuMap_loop")).get("menuCode")));

                            // With menus [M1, M2], a row whose menuServiceCode is M2 is added when
                            // M2 is the current menu.
                            if (StringUtils.equals(limitServiceItem.get("menuCode"), limitServiceMapLoop.get("menuServiceCode"))) {
                                List limitServiceListTempNew = (List)globalMap.get("limitServiceListTemp");
                                if (limitServiceListTempNew == null) {
                                    limitServiceListTempNew = new ArrayList();
                                    globalMap.put("limitServiceListTemp", limitServiceListTempNew);
                                }
                                // Adds the row itself, not a copy, to limitServiceListTemp.
                                limitServiceListTempNew.add(globalMap.get("limitServiceMap_loop"));

                            }
                        }
                        globalMap.remove("limitServiceMap_loop");
                    }
                }
                globalMap.remove("menuMap_loop");
            }
            // Non-empty means at least one limit row matched a menu. Only then is the
            // selected-service detail built.
            if (((List)globalMap.get("limitServiceListTemp")).size() != 0) {
                List dataServiceMapDetail = (List)globalMap.get("dataServiceMapDetail");
                // dataServiceMapDetail and serviceDetailList restart empty here.
                dataServiceMapDetail = new ArrayList();
                globalMap.put("dataServiceMapDetail", dataServiceMapDetail);

                List serviceDetailList = (List)globalMap.get("serviceDetailList");
                serviceDetailList = new ArrayList();
                globalMap.put("serviceDetailList", serviceDetailList);

                // Collect the selected services that have a limit, each service code only once
                List serviceSelectedList = (List) globalMap.get("serviceSelectedList");
                if (serviceSelectedList != null && serviceSelectedList.size() > 0) {
                    for (int li = 0; li < serviceSelectedList.size(); li++) {
                        // Each selected service from the input is compared with every matched
                        // limit row.
                        Map serviceSelectedItem = (Map) serviceSelectedList.get(li);
                        globalMap.put("serviceSelectedMap_loop", serviceSelectedItem);

                        List limitServiceTempList = (List) globalMap.get("limitServiceListTemp");
                        if (limitServiceTempList != null && limitServiceTempList.size() > 0) {
                            for (int li2 = 0; li2 < limitServiceTempList.size(); li2++) {
                                Map limitServiceTempItem = (Map) limitServiceTempList.get(li2);
                                globalMap.put("limitServiceMapTemp_loop", limitServiceTempItem);

                                ((Map)globalMap.get("limitServiceMapTemp_loop")).put("serviceDetailList", (List)globalMap.get("serviceDetailList"));
                                ((Map)globalMap.get("limitServiceMapTemp_loop")).put("serviceCodeLimit", StringUtils.initObject(((Map) globalMap.get("serviceSelectedMap_loop")).get("serviceCode")));

                                logger.debug("===== serviceDetailList : " + StringUtils.convertToString(((Map) globalMap.get("limitServiceMapTemp_loop")).get("serviceDetailList")));
                                // A selected service is added when a limit row has its serviceCode
                                // and that code is not yet in serviceDetailList. Limit rows S1,
                                // S1, S2 with selected S1 add S1 once.
                                if (StringUtils.equals(limitServiceTempItem.get("serviceCode"), ((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCodeLimit")) &&
                                        !((List) limitServiceTempItem.get("serviceDetailList")).contains(((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCode"))){
                                    List dataServiceMapDetailNew = (List)globalMap.get("dataServiceMapDetail");
                                    if (dataServiceMapDetailNew == null) {
                                        dataServiceMapDetailNew = new ArrayList();
                                        globalMap.put("dataServiceMapDetail", dataServiceMapDetailNew);
                                    }
                                    // Adds the selected service map itself to
                                    // dataServiceMapDetail.
                                    dataServiceMapDetailNew.add(globalMap.get("serviceSelectedMap_loop"));

                                    List serviceDetailListNew = (List)globalMap.get("serviceDetailList");
                                    if (serviceDetailListNew == null) {
                                        serviceDetailListNew = new ArrayList();
                                        globalMap.put("serviceDetailList", serviceDetailListNew);
                                    }
                                    // Records the code, so later rows with the same code are
                                    // skipped.
                                    serviceDetailListNew.add(((Map)globalMap.get("limitServiceMapTemp_loop")).get("serviceCode"));
                                }
                            }
                            globalMap.remove("limitServiceMapTemp_loop");
                        }
                    }
                    globalMap.remove("serviceSelectedMap_loop");
                }
                Map serviceMapDetail = (Map) globalMap.get("serviceMapDetail");
                if (serviceMapDetail == null) {
                    serviceMapDetail = new HashMap();
                    globalMap.put("serviceMapDetail", serviceMapDetail);
                }
                // serviceMapDetail.data lists the selected services that have a limit.
                serviceMapDetail.put("data", (List)globalMap.get("dataServiceMapDetail"));
            }

            // Splits the matched limit rows with serviceName as key. Each resulting item is read
            // for serviceName and limitList below.
            globalMap.put("limitServiceListNew", ListUtils.splitList((List)globalMap.get("limitServiceListTemp"), "serviceName", "limitList"));

            // limitServiceListFinal restarts empty on each call.
            List limitServiceListFinal = (List)globalMap.get("limitServiceListFinal");
            limitServiceListFinal = new ArrayList();
            globalMap.put("limitServiceListFinal", limitServiceListFinal);

            List limitServiceListNew = (List)globalMap.get("limitServiceListNew");

            if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
                // Each service item is converted to a data table of its limits, as one fixed page.
                for (int li = 0; li < limitServiceListNew.size(); li++) {
                    Map limitServiceNewItem = (Map)limitServiceListNew.get(li);
                    globalMap.put("limitService_loop", limitServiceNewItem);

                    limitServiceNewItem.putAll(baseGetListLimitByChannelPagehelperserviceConvertToDataTable1(globalMap));

                    Map limitServiceMap = (Map)((Map)globalMap.get("limitService_loop")).get("limitServiceMap");
                    // A fresh map per service holding serviceName and limitListMap.
                    limitServiceMap = new HashMap();
                    ((Map)globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMap);

                    limitServiceMap.put("serviceName", StringUtils.initObject(((Map)globalMap.get("limitService_loop")).get("serviceName")));
                    limitServiceMap.put("limitListMap", (Map)((Map)globalMap.get("limitService_loop")).get("limitListMap"));

                    List limitServiceListFinalNew = (List)globalMap.get("limitServiceListFinal");
                    if (limitServiceListFinalNew == null) {
                        limitServiceListFinalNew = new ArrayList();
                        globalMap.put("limitServiceListFinal", limitServiceListFinalNew);
                    }
                    // Adds the service entry to limitServiceListFinal.
                    limitServiceListFinalNew.add(((Map)globalMap.get("limitService_loop")).get("limitServiceMap"));
                }
                globalMap.remove("limitService_loop");
            }

            /* result response */
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
	public GetListDefaultMenuServiceOutput getListDefaultMenuService(GetListDefaultMenuServiceInput inputVO,
			Map inputMap) {
		// Builds the default menu, service and limit tree per package, in the same steps and
		// shapes as getListAllMenu but with the default-menu queries.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetListDefaultMenuServiceOutput outputVO = new GetListDefaultMenuServiceOutput();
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
			// Input properties become globalMap keys for the package and per-package queries.
			copyVOToMap(inputVO, globalMap);

			// Get list of package
			{
				globalMap.put("packageList", baseGetListDefaultMenuServiceGetListPackage(globalMap));

				// packageListNew collects one map per package. A list supplied in the input is
				// kept and appended to.
				List packageListNew = (List) globalMap.get("packageListNew");
				if (packageListNew == null) {
					packageListNew = new ArrayList();
				}
				globalMap.put("packageListNew", packageListNew);
				List packageList = (List) globalMap.get("packageList");
				if (packageList != null && packageList.size() > 0) {
					// Each package is published as package_loop, which the menu, service and limit
					// queries read.
					for (int packageList_i = 0; packageList_i < packageList.size(); packageList_i++) {
						Map package_loop = (Map) packageList.get(packageList_i);
						globalMap.put("package_loop", package_loop);

						// Get menu, service and limit
						{
							// Special packages use the special-package queries. Any other value of
							// packageIsSpecial takes the plain queries.
							if (BooleanUtils.equals(package_loop.get("packageIsSpecial"), true)) {
								// Kiem tra xem goi nay la goi DAC BIET hay khong
								// Get Menu list of special package
								{
									package_loop.put("tenantMenuList",
											baseGetListDefaultMenuServiceGetMenuListSpecialPackage(globalMap));
								}

								// Get Service list of special package
								{
									package_loop.put("tenantServiceList",
											baseGetListDefaultMenuServiceGetServiceListSpecialPackage(globalMap));
								}

								// Get Limit list of special package
								{
									package_loop.put("tenantLimitList",
											baseGetListDefaultMenuServiceGetLimitListSpecialPackage(globalMap));
								}

							} else {

								// Get Menu list
								{
									package_loop.put("tenantMenuList",
											baseGetListDefaultMenuServiceGetMenuList(globalMap));
								}

								// Get Service list
								{
									package_loop.put("tenantServiceList",
											baseGetListDefaultMenuServiceGetServiceList(globalMap));
								}

								// Get Limit list
								{
									package_loop.put("tenantLimitList",
											baseGetListDefaultMenuServiceGetLimitList(globalMap));
								}
							}
						}

						// Split Menu list by key
						((Map) globalMap.get("package_loop")).put("tenantMenuList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantMenuList"),
										"tenantName", "menuList"));
						// Split Service list by key
						((Map) globalMap.get("package_loop")).put("tenantServiceList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantServiceList"),
										"tenantName", "serviceList"));
						// Split Limit list by key
						((Map) globalMap.get("package_loop")).put("tenantLimitList",
								ListUtils.splitList(
										(List) ((Map) globalMap.get("package_loop")).get("tenantLimitList"),
										"tenantName", "limitServiceList"));

						// Init list of tenant in package
						{
							List tenantList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");

							// tenantList restarts empty for each package and gathers the distinct
							// tenant names from menu groups, then service groups.
							tenantList = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantList", tenantList);
						}

						// Group menu list of tenant in package
						{
							List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantMenuListNew");

							// tenantMenuListNew restarts empty for each package.
							tenantMenuListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantMenuListNew", tenantMenuListNew);
							List tenantMenuList = (List) ((Map) globalMap.get("package_loop")).get("tenantMenuList");
							if (tenantMenuList != null && tenantMenuList.size() > 0) {
								for (int tenantMenuList_i = 0; tenantMenuList_i < tenantMenuList
										.size(); tenantMenuList_i++) {
									Map tenantMenuMap_loop = (Map) tenantMenuList.get(tenantMenuList_i);
									globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);
									// Converts the tenant's menuList into a data table and merges
									// menuMap into the group.
									tenantMenuMap_loop.putAll(
											baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableMenuList(
													globalMap));
									((Map) globalMap.get("tenantMenuMap_loop")).put("tenantList",
											(List) ((Map) globalMap.get("package_loop")).get("tenantList"));

									// Condition
									if (!((List) tenantMenuMap_loop.get("tenantList")).contains(
											((Map) globalMap.get("tenantMenuMap_loop")).get("tenantName"))) {
										{
											// A tenant name is added only once. Menu groups A, B
											// and service groups B, C give A, B, C.
											List tenantList = (List) ((Map) globalMap.get("package_loop"))
													.get("tenantList");
											if (tenantList == null) {
												tenantList = new ArrayList();
												((Map) globalMap.get("package_loop")).put("tenantList",
														tenantList);
											}
											tenantList.add(((Map) globalMap.get("tenantMenuMap_loop"))
													.get("tenantName"));
										}

									}

									// Assign tenantMenuMapNew
									{

										Map tenantMenuMapNew = (Map) ((Map) globalMap.get("tenantMenuMap_loop"))
												.get("tenantMenuMapNew");

										// A fresh pair map per menu group, holding tenantName and
										// menuMap.
										tenantMenuMapNew = new HashMap();
										((Map) globalMap.get("tenantMenuMap_loop")).put("tenantMenuMapNew",
												tenantMenuMapNew);
										tenantMenuMapNew.put("tenantName",
												StringUtils.initObject(((Map) globalMap.get("tenantMenuMap_loop"))
														.get("tenantName")));
										tenantMenuMapNew.put("menuMap", (Map) ((Map) globalMap.get("tenantMenuMap_loop"))
												.get("menuMap"));
									}

									// Add to tenantMenuListNew
									{
										List packageTenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantMenuListNew");
										if (packageTenantMenuListNew == null) {
											packageTenantMenuListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantMenuListNew",
													packageTenantMenuListNew);
										}
										// Adds the pair to the package's tenantMenuListNew.
										packageTenantMenuListNew.add(((Map) globalMap.get("tenantMenuMap_loop"))
												.get("tenantMenuMapNew"));
									}

								}
								globalMap.remove("tenantMenuMap_loop");
							}
						}

						// Group service list of tenant in package
						{
							List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantServiceListNew");

							// tenantServiceListNew restarts empty for each package.
							tenantServiceListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantServiceListNew", tenantServiceListNew);
							List tenantServiceList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantServiceList");
							if (tenantServiceList != null && tenantServiceList.size() > 0) {
								for (int tenantServiceList_i = 0; tenantServiceList_i < tenantServiceList
										.size(); tenantServiceList_i++) {
									Map tenantService_loop = (Map) tenantServiceList.get(tenantServiceList_i);
									globalMap.put("tenantService_loop", tenantService_loop);
									// Converts the tenant's serviceList into a data table and
									// merges serviceMap into the group.
									tenantService_loop.putAll(
											baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableServiceList(
													globalMap));
									((Map) globalMap.get("tenantService_loop")).put("tenantList",
											(List) ((Map) globalMap.get("package_loop")).get("tenantList"));

									// Condition
									if (!((List) tenantService_loop.get("tenantList")).contains(
											((Map) globalMap.get("tenantService_loop")).get("tenantName"))) {
										{
											List tenantList = (List) ((Map) globalMap.get("package_loop"))
													.get("tenantList");
											if (tenantList == null) {
												tenantList = new ArrayList();
												((Map) globalMap.get("package_loop")).put("tenantList",
														tenantList);
											}
											tenantList.add(((Map) globalMap.get("tenantService_loop"))
													.get("tenantName"));
										}

									}

									// Assign tenantServiceMap
									{

										Map tenantServiceMap = (Map) ((Map) globalMap.get("tenantService_loop"))
												.get("tenantServiceMap");

										// A fresh pair map per service group, holding tenantName
										// and serviceMap.
										tenantServiceMap = new HashMap();
										((Map) globalMap.get("tenantService_loop")).put("tenantServiceMap",
												tenantServiceMap);

										tenantServiceMap.put("tenantName", StringUtils
												.initObject(((Map) globalMap.get("tenantService_loop")).get("tenantName")));
										tenantServiceMap.put("serviceMap", (Map) ((Map) globalMap.get("tenantService_loop"))
												.get("serviceMap"));
									}

									// Add to tenantServiceListNew
									{
										List packageTenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantServiceListNew");
										if (packageTenantServiceListNew == null) {
											packageTenantServiceListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantServiceListNew",
													packageTenantServiceListNew);
										}
										packageTenantServiceListNew.add(((Map) globalMap.get("tenantService_loop"))
												.get("tenantServiceMap"));
									}

								}
								globalMap.remove("tenantService_loop");
							}
						}

						// Group limit list of tenant in package
						{
							List tenantLimitListNew = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantLimitListNew");

							// tenantLimitListNew restarts empty for each package.
							tenantLimitListNew = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantLimitListNew", tenantLimitListNew);
							List tenantLimitList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantLimitList");
							if (tenantLimitList != null && tenantLimitList.size() > 0) {
								for (int tenantLimitList_i = 0; tenantLimitList_i < tenantLimitList
										.size(); tenantLimitList_i++) {
									// Each tenant limit group is split again with serviceName as
									// key.
									Map limitMap_loop = (Map) tenantLimitList.get(tenantLimitList_i);
									globalMap.put("limitMap_loop", limitMap_loop);

									// Split list limit by service name
									((Map) globalMap.get("limitMap_loop")).put("limitServiceListNew",
											ListUtils.splitList(
													(List) ((Map) globalMap.get("limitMap_loop"))
															.get("limitServiceList"),
													"serviceName", "limitList"));

									// Group limit list of service in tenant
									{
										List limitServiceListFinal = (List) ((Map) globalMap.get("limitMap_loop"))
												.get("limitServiceListFinal");

										// limitServiceListFinal restarts empty for each tenant.
										limitServiceListFinal = new ArrayList();
										((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal",
												limitServiceListFinal);
										List limitServiceListNew = (List) ((Map) globalMap.get("limitMap_loop"))
												.get("limitServiceListNew");
										if (limitServiceListNew != null && limitServiceListNew.size() > 0) {
											for (int limitServiceListNew_i = 0; limitServiceListNew_i < limitServiceListNew
													.size(); limitServiceListNew_i++) {
												Map limitService_loop = (Map) limitServiceListNew
														.get(limitServiceListNew_i);
												globalMap.put("limitService_loop", limitService_loop);
												// Converts one service's limitList into
												// limitListMap, as one fixed page.
												limitService_loop.putAll(
														baseGetListDefaultMenuServicePagehelperserviceConvertToDataTable(
																globalMap));

												// Assign limitServiceMap
												{

													Map limitServiceMap = (Map) ((Map) globalMap
															.get("limitService_loop")).get("limitServiceMap");

													// A fresh map per service holding serviceName and
													// limitListMap.
													limitServiceMap = new HashMap();
													((Map) globalMap.get("limitService_loop")).put("limitServiceMap",
															limitServiceMap);
													limitServiceMap.put("serviceName",
															StringUtils.initObject(((Map) globalMap.get("limitService_loop"))
																	.get("serviceName")));
													limitServiceMap.put("limitListMap",
															(Map) ((Map) globalMap.get("limitService_loop"))
																	.get("limitListMap"));
												}

												// Add to limitServiceListFinal
												{
													List tenantLimitServiceListFinal = (List) ((Map) globalMap
															.get("limitMap_loop")).get("limitServiceListFinal");
													if (tenantLimitServiceListFinal == null) {
														tenantLimitServiceListFinal = new ArrayList();
														((Map) globalMap.get("limitMap_loop")).put("limitServiceListFinal",
																tenantLimitServiceListFinal);
													}
													tenantLimitServiceListFinal.add(((Map) globalMap.get("limitService_loop"))
															.get("limitServiceMap"));
												}

											}
											globalMap.remove("limitService_loop");
										}
									}

									// Assign tenantLimitMap
									{

										Map tenantLimitMap = (Map) ((Map) globalMap.get("limitMap_loop"))
												.get("tenantLimitMap");

										// The tenant limit summary pairs tenantName with its
										// limitServiceList.
										tenantLimitMap = new HashMap();
										((Map) globalMap.get("limitMap_loop")).put("tenantLimitMap", tenantLimitMap);

										tenantLimitMap.put("tenantName",
												StringUtils.initObject(((Map) globalMap.get("limitMap_loop")).get("tenantName")));
										tenantLimitMap.put("limitServiceList",
												(List) ((Map) globalMap.get("limitMap_loop")).get("limitServiceListFinal"));
									}

									// Add to tenantLimitListNew
									{
										List packageTenantLimitListNew = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantLimitListNew");
										if (packageTenantLimitListNew == null) {
											packageTenantLimitListNew = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantLimitListNew",
													packageTenantLimitListNew);
										}
										packageTenantLimitListNew
												.add(((Map) globalMap.get("limitMap_loop")).get("tenantLimitMap"));
									}

								}
								globalMap.remove("limitMap_loop");
							}
						}

						// Group menu service of tenant in package
						{
							List tenantMenuServiceList = (List) ((Map) globalMap.get("package_loop"))
									.get("tenantMenuServiceList");

							// tenantMenuServiceList joins each tenant's menuMap and serviceMap by
							// tenant name.
							tenantMenuServiceList = new ArrayList();
							((Map) globalMap.get("package_loop")).put("tenantMenuServiceList", tenantMenuServiceList);

							List tenantNameList = (List) ((Map) globalMap.get("package_loop")).get("tenantList");
							if (tenantNameList != null && tenantNameList.size() > 0) {
								for (int tenantNameList_i = 0; tenantNameList_i < tenantNameList
										.size(); tenantNameList_i++) {
									String tenantName = (String) tenantNameList.get(tenantNameList_i);
									// Tenant names are strings, so each is wrapped in a map and
									// published as tenantMap_loop.
									Map tenantMap_loop = new HashMap();
									tenantMap_loop.put("tenantName", tenantName);
									globalMap.put("tenantMap_loop", tenantMap_loop);

									// Assign tenantMapNew
									{

										Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
												.get("tenantMapNew");

										// tenantMapNew starts with only tenantName. menuMap and
										// serviceMap are added only when a group with that tenant
										// exists.
										tenantMapNew = new HashMap();
										((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew", tenantMapNew);
										tenantMapNew.put("tenantName", StringUtils.initObject(
												((Map) globalMap.get("tenantMap_loop")).get("tenantName")));
									}
									List tenantMenuListNew = (List) ((Map) globalMap.get("package_loop"))
											.get("tenantMenuListNew");
									if (tenantMenuListNew != null && tenantMenuListNew.size() > 0) {
										for (int tenantMenuListNew_i = 0; tenantMenuListNew_i < tenantMenuListNew
												.size(); tenantMenuListNew_i++) {
											Map tenantMenuMap_loop = (Map) tenantMenuListNew.get(tenantMenuListNew_i);
											globalMap.put("tenantMenuMap_loop", tenantMenuMap_loop);

											// Condition
											if (StringUtils.equals(tenantMenuMap_loop.get("tenantName"),
													((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
												{
													Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
															.get("tenantMapNew");
													if (tenantMapNew == null) {
														tenantMapNew = new HashMap();
														((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew",
																tenantMapNew);
													}
													// If several menu groups share the tenant name, the
													// last menuMap wins.
													tenantMapNew.put("menuMap",
															(Map) ((Map) globalMap.get("tenantMenuMap_loop"))
																	.get("menuMap"));
												}

											}

										}
										globalMap.remove("tenantMenuMap_loop");
									}
									List tenantServiceListNew = (List) ((Map) globalMap.get("package_loop"))
											.get("tenantServiceListNew");
									if (tenantServiceListNew != null && tenantServiceListNew.size() > 0) {
										for (int tenantServiceListNew_i = 0; tenantServiceListNew_i < tenantServiceListNew
												.size(); tenantServiceListNew_i++) {
											Map tenantServiceMap_loop = (Map) tenantServiceListNew
													.get(tenantServiceListNew_i);
											globalMap.put("tenantServiceMap_loop", tenantServiceMap_loop);

											// Condition
											if (StringUtils.equals(tenantServiceMap_loop.get("tenantName"),
													((Map) globalMap.get("tenantMap_loop")).get("tenantName"))) {
												{
													Map tenantMapNew = (Map) ((Map) globalMap.get("tenantMap_loop"))
															.get("tenantMapNew");
													if (tenantMapNew == null) {
														tenantMapNew = new HashMap();
														((Map) globalMap.get("tenantMap_loop")).put("tenantMapNew",
																tenantMapNew);
													}
													tenantMapNew.put("serviceMap",
															(Map) ((Map) globalMap.get("tenantServiceMap_loop"))
																	.get("serviceMap"));
												}

											}

										}
										globalMap.remove("tenantServiceMap_loop");
									}

									// Add to tenantMenuServiceList
									{
										List packageTenantMenuServiceList = (List) ((Map) globalMap.get("package_loop"))
												.get("tenantMenuServiceList");
										if (packageTenantMenuServiceList == null) {
											packageTenantMenuServiceList = new ArrayList();
											((Map) globalMap.get("package_loop")).put("tenantMenuServiceList",
													packageTenantMenuServiceList);
										}
										packageTenantMenuServiceList
												.add(((Map) globalMap.get("tenantMap_loop")).get("tenantMapNew"));
									}

								}
								globalMap.remove("tenantMap_loop");
							}
						}
						// Debug traces of the package results.
						logger.debug("==== tenantMenuList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuListNew")));
						logger.debug("==== tenantServiceList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantServiceList")));
						logger.debug("==== tenantLimitList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantLimitListNew")));
						logger.debug("==== tenantMenuServiceList : " + StringUtils
								.convertToString(((Map) globalMap.get("package_loop")).get("tenantMenuServiceList")));

						// Assign packageChannelTenant
						{

							Map packageChannelTenant = (Map) globalMap.get("packageChannelTenant");

							// A fresh map per package, so the entries in packageListNew are
							// separate objects.
							packageChannelTenant = new HashMap();
							globalMap.put("packageChannelTenant", packageChannelTenant);
							packageChannelTenant.put("channelName",
									StringUtils.initObject(((Map) globalMap.get("package_loop")).get("channelName")));
							packageChannelTenant.put("tenantLimitList",
									(List) ((Map) globalMap.get("package_loop")).get("tenantLimitListNew"));
							packageChannelTenant.put("tenantMenuServiceList",
									(List) ((Map) globalMap.get("package_loop")).get("tenantMenuServiceList"));
						}

						// Add to packageListNew

						{
							List currentPackageListNew = (List) globalMap.get("packageListNew");
							if (currentPackageListNew == null) {
								currentPackageListNew = new ArrayList();
								globalMap.put("packageListNew", currentPackageListNew);
							}
							// Appends this package's channelName, tenantLimitList and
							// tenantMenuServiceList.
							currentPackageListNew.add(globalMap.get("packageChannelTenant"));
						}

					}
					globalMap.remove("package_loop");
				}
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception ex) {
			logger.error("Error", ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetServiceMenuAccountMapByUserGroupChTenantIdOutput getServiceMenuAccountMapByUserGroupChTenantId(final GetServiceMenuAccountMapByUserGroupChTenantIdInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final GetServiceMenuAccountMapByUserGroupChTenantIdOutput outputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdOutput();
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

            // Loads the service-menu-account rows of the user group channel tenant in the input.
            globalMap.put("serviceMenuAccountList", baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(globalMap));

            // groupMap starts empty. It ends as userGroupChTenantId, then serviceMenuCode, then
            // either an account map or the value held under globalMap key empty.
            globalMap.put("groupMap", new HashMap());

            List serviceMenuAccountList = (List) globalMap.get("serviceMenuAccountList");
            if (
                (null != serviceMenuAccountList) && serviceMenuAccountList.size() > 0
            ) {
                for (int i=0; i < serviceMenuAccountList.size(); i++) {
                    Map serviceMenuAccount = (Map) serviceMenuAccountList.get(i);
                    globalMap.put("detailMap_loop", serviceMenuAccount);

                    // Rows where serviceCode or menuCode is null or reported empty by
                    // StringUtils.emptyString are skipped and never enter groupMap.
                    if (
                        (null != serviceMenuAccount.get("serviceCode") && !StringUtils.emptyString(serviceMenuAccount.get("serviceCode"))) &&
                        (null != serviceMenuAccount.get("menuCode") && !StringUtils.emptyString(serviceMenuAccount.get("menuCode")))
                    ) {
                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuCode", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("menuCode"))));
                        ((Map) globalMap.get("detailMap_loop")).put("groupMap", (Map) globalMap.get("groupMap"));
                        // The row is given the shared groupMap first, so this test asks whether an
                        // earlier row already registered this group.
                        if ((serviceMenuAccount.get("groupMap") != null) && ((Map) serviceMenuAccount.get("groupMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"))) {
                            Map userGroupServiceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap");
                            if (null != userGroupServiceMenuMap) {
                                ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", (Map) userGroupServiceMenuMap.get(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId")));
                            }

                            // An existing account map is extended only when the service menu is
                            // already known and the service type is TrxFinancial. Every other row
                            // goes to the else branch.
                            if ((serviceMenuAccount.get("serviceMenuMap") != null) && ((Map) serviceMenuAccount.get("serviceMenuMap")).containsKey(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")) && (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial"))) {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null != serviceMenuMap) {
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", (Map) serviceMenuMap.get(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode")));
                                }

                                Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                                if (null == detailAccountMap) {
                                    detailAccountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                                }

                                detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                                detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                                detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                                detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                                Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                                if (null == accountMap) {
                                    accountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                                }

                                // Adds the account to the shared account map of that TrxFinancial
                                // service menu.
                                accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
                            } else {
                                // Known group, but the service menu is new or not TrxFinancial: a
                                // new account map is built for this row.
                                Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                                if (null == detailAccountMap) {
                                    detailAccountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                                }

                                detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                                detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                                detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                                detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                                Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                                if (null == accountMap) {
                                    accountMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                                }

                                accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));

                                // A TrxFinancial service menu is registered with this row's
                                // account map.
                                if (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial")) {
                                    Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                    if (null == serviceMenuMap) {
                                        serviceMenuMap = new HashMap();
                                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                    }

                                    serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
                                } else {
                                    Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                    if (null == serviceMenuMap) {
                                        serviceMenuMap = new HashMap();
                                        ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                    }

                                    // Other service types are registered with the value held under
                                    // globalMap key empty, so their account details are not kept
                                    // under the code.
                                    serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) globalMap.get("empty"));
                                }
                            }
                        } else {
                            // Unknown group: detail, account and service menu maps are built, and
                            // the group is registered in groupMap.
                            Map detailAccountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"); 
                            if (null == detailAccountMap) {
                                detailAccountMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
                            }

                            detailAccountMap.put("accountGroupDetailId", StringUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
                            detailAccountMap.put("isDebit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isDebit")));
                            detailAccountMap.put("isCredit", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isCredit")));
                            detailAccountMap.put("isInquiry", BooleanUtils.initObject(((Map) globalMap.get("detailMap_loop")).get("isInquiry")));
                            Map accountMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"); 
                            if (null == accountMap) {
                                accountMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("accountMap", accountMap);
                            }

                            accountMap.put(((Map) globalMap.get("detailMap_loop")).get("corporateAccountNo"), (Map) ((Map) globalMap.get("detailMap_loop")).get("detailAccountMap"));
                            // Same TrxFinancial rule as above: only these map to the row's
                            // accounts.
                            if (null != serviceMenuAccount.get("serviceType") && StringUtils.equals(serviceMenuAccount.get("serviceType"), "TrxFinancial")) {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null == serviceMenuMap) {
                                    serviceMenuMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                }

                                serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) ((Map) globalMap.get("detailMap_loop")).get("accountMap"));
                            } else {
                                Map serviceMenuMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"); 
                                if (null == serviceMenuMap) {
                                    serviceMenuMap = new HashMap();
                                    ((Map) globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
                                }

                                serviceMenuMap.put(((Map) globalMap.get("detailMap_loop")).get("serviceMenuCode"), (Map) globalMap.get("empty"));
                            }

                            Map userGroupMap = (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap"); 
                            if (null == userGroupMap) {
                                userGroupMap = new HashMap();
                                ((Map) globalMap.get("detailMap_loop")).put("groupMap", userGroupMap);
                            }

                            // Registers the group. A TrxFinancial row (UGT1, SVC, 01, A) gives
                            // {UGT1: {SVC01: {A: flags}}}.
                            userGroupMap.put(((Map) globalMap.get("detailMap_loop")).get("userGroupChTenantId"), (Map) ((Map) globalMap.get("detailMap_loop")).get("serviceMenuMap"));
                        } 


                        // Merges the row's groupMap into globalMap.groupMap with MapUtils.putAll.
                        globalMap.put("groupMap", MapUtils.putAll((Map) globalMap.get("groupMap"), (Map) ((Map) globalMap.get("detailMap_loop")).get("groupMap")));
                        
                    }

                }
                globalMap.remove("detailMap_loop");
            }



            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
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
    public CheckUserGroupInUsedOutput checkUserGroupInUsed(final CheckUserGroupInUsedInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final CheckUserGroupInUsedOutput outputVO = new CheckUserGroupInUsedOutput();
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

            // Loads the channel-tenant rows of the group to test.
            globalMap.put("userGroupListChannelTenant", baseCheckUserGroupInUsedGetListUserGroupChannelTenant(globalMap));

            List userGroupListChannelTenant = (List) globalMap.get("userGroupListChannelTenant");
            if (
                (null != userGroupListChannelTenant) && userGroupListChannelTenant.size() > 0
            ) {
                for (int i=0; i < userGroupListChannelTenant.size(); i++) {
                    Map userGroupChannelTenant = (Map) userGroupListChannelTenant.get(i);
                    globalMap.put("userGroupChannelTenantMap_loop", userGroupChannelTenant);

                    // A group is in use if any channel tenant has users, approval matrix master
                    // rows or approval matrix user group rows. The first one found throws.
                    userGroupChannelTenant.put("userList", baseCheckUserGroupInUsedGetUserByChannelTenant(globalMap));
                    // The query results are used without null checks, so each has to be a list.
                    if (((List) userGroupChannelTenant.get("userList")).size() != 0) {
                        throw new CommonException("lang.user.group.still.used");
                    }

                    // The approval matrix master check runs only when the channel tenant has no
                    // users.
                    userGroupChannelTenant.put("approvalMatrixMasterUGList", baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(globalMap));
                    if (((List) userGroupChannelTenant.get("approvalMatrixMasterUGList")).size() != 0) {
                        throw new CommonException("lang.user.group.still.used");
                    }

                    // The approval matrix user group check comes last. All three failures give the
                    // same message key, lang.user.group.still.used, returned as N.
                    userGroupChannelTenant.put("approvalMatrixUGList", baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(globalMap));
                    if (((List) userGroupChannelTenant.get("approvalMatrixUGList")).size() != 0) {
                        throw new CommonException("lang.user.group.still.used");
                    }

                }
                globalMap.remove("userGroupChannelTenantMap_loop");
            }



            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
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
    public GetUserGroupDropListForApprovalMatrixOutput getUserGroupDropListForApprovalMatrix(final GetUserGroupDropListForApprovalMatrixInput inputVO, final Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        final GetUserGroupDropListForApprovalMatrixOutput outputVO = new GetUserGroupDropListForApprovalMatrixOutput();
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

            // With a tenant code to exclude, its channel tenant ids are stored as
            // channelTenantIdExclude.
            if(!StringUtils.emptyString(globalMap.get("tenantCodeExclude"))){
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeExclude(globalMap));
                }
            // tenantCodeInput takes precedence. tenantCodeList is read only when no input code is
            // given, and must then be a list, since size() is called on it.
            if(!StringUtils.emptyString(globalMap.get("tenantCodeInput"))){
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeInput(globalMap));
                }else if(((List) globalMap.get("tenantCodeList")).size() != 0){
                // A non-empty tenantCodeList is resolved through
                // getUserChannelTenantByChannelAndTenantList into channelTenantIdListSearch.
                globalMap.putAll(baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeList(globalMap));
                }
            // With neither an input code nor a non-empty code list, the search uses the input's
            // channelTenantIdList unchanged.
            if(StringUtils.emptyString(globalMap.get("tenantCodeInput")) && ((List) globalMap.get("tenantCodeList")).size() == 0){
                globalMap.put("channelTenantIdListSearch", ((List) globalMap.get("channelTenantIdList")));
                }

            // The group query reads channelTenantIdListSearch and channelTenantIdExclude from
            // globalMap.
            globalMap.put("data", baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
            }
        } catch (final Exception e) {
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
	public GetDataUserGroupReportOutput getDataUserGroupReport(GetDataUserGroupReportInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDataUserGroupReportOutput outputVO = new GetDataUserGroupReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			
			// Code, name and account group name become % patterns before the report query.
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteria(globalMap));
			
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
			
			globalMap.putAll(baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
			
			// The matching groups are returned as packageDownloadList.
			globalMap.put("packageDownloadList",baseGetDataUserGroupReportGetListUserGroup(globalMap));
			
			// Debug trace of the report rows.
			logger.debug("packageDownloadList------>"+StringUtils.convertToString(globalMap.get("packageDownloadList")));
			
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
	public GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput getServiceCodeListByUserGroupChTenantIdAndMenuCode(GetServiceCodeListByUserGroupChTenantIdAndMenuCodeInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput outputVO = new GetServiceCodeListByUserGroupChTenantIdAndMenuCodeOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			

			// Returns the service codes for the user group channel tenant and menu code in the
			// input, as serviceCodeList.
			globalMap.put("serviceCodeList",baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(globalMap));
			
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

	// Builds one report row per user group and attaches the rows to every download entry.
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructMyCompanyProfileReportOutput constructMyCompanyProfileReport(ConstructMyCompanyProfileReportInput inputVO, Map input) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructMyCompanyProfileReportOutput outputVO = new ConstructMyCompanyProfileReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(input);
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
			// generatedDate is stamped once and copied onto every header row below.
			globalMap.put("generatedDate",WMSUtils.getCurrentTimestamp());
			// userId and userName come from the input's userInfo and also go onto every header
			// row.
			Map userInfo = (Map) globalMap.get("userInfo");
			if (userInfo != null) {		
						globalMap.put("userId",StringUtils.initObject(userInfo.get("userId")));
						globalMap.put("userName",StringUtils.initObject(userInfo.get("userName")));
			}
			
			// Code, name and account group name become % patterns before the group query.
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
			
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
			
			globalMap.putAll(baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
			
			// Loads the groups for the report.
			globalMap.put("userGroupList",baseConstructMyCompanyProfileReportGetListUserGroup(globalMap));
			
			logger.info("==============userGroupList=============="+StringUtils.convertToString(globalMap.get("userGroupList")));
			List result782 = (List) globalMap.get("result");
			// result restarts empty and gets one row per group.
			result782 = new ArrayList();
			globalMap.put("result",result782);
			List userGroupList = (List) globalMap.get("userGroupList");
			if (userGroupList != null && userGroupList.size() > 0) {
				for (int i = 0; i < userGroupList.size(); i++) {
					Map ugMap = (Map) userGroupList.get(i);
					// The group row is published as ugMap_loop, which the detail helper reads for
					// userGroupId.
					globalMap.put("ugMap_loop",ugMap);
					Map resultMap982 = (Map) globalMap.get("resultMap");
					// resultMap, listFeature2 and listFeature3 are reset once per user group.
					resultMap982 = new HashMap();
					globalMap.put("resultMap",resultMap982);
					List listFeature21083 = (List) globalMap.get("listFeature2");
					listFeature21083 = new ArrayList();
					globalMap.put("listFeature2",listFeature21083);
					List listFeature31183 = (List) globalMap.get("listFeature3");
					listFeature31183 = new ArrayList();
					globalMap.put("listFeature3",listFeature31183);
					// Loads the full detail of this group through getDetailUserGroup and merges it
					// into the loop row as userGroupDetail.
					ugMap.putAll(baseConstructMyCompanyProfileReportCallGetDetailUserGroup(globalMap));
					Map userGroupDetail = (Map) ((Map) globalMap.get("ugMap_loop")).get("userGroupDetail");
					if (userGroupDetail != null) {		
								// The group's fields overwrite the top-level keys, so resultMap
								// below is filled from this group.
								globalMap.put("listFeature",(List) userGroupDetail.get("listFeature"));
								globalMap.put("corporateName",StringUtils.initObject(userGroupDetail.get("corporateName")));
								globalMap.put("corporateId",StringUtils.initObject(userGroupDetail.get("corporateId")));
								globalMap.put("userGroupCode",StringUtils.initObject(userGroupDetail.get("userGroupCode")));
								globalMap.put("userGroupName",StringUtils.initObject(userGroupDetail.get("userGroupName")));
								globalMap.put("tenantDisplay",StringUtils.initObject(userGroupDetail.get("tenantDisplay")));
								globalMap.put("accountGroupName",StringUtils.initObject(userGroupDetail.get("accountGroupName")));
								globalMap.put("beneficiaryListScope",StringUtils.initObject(userGroupDetail.get("beneficiaryListScope")));
								globalMap.put("channelName",StringUtils.initObject(userGroupDetail.get("channelName")));
					}
					List newListFeature1484 = (List) globalMap.get("newListFeature");
					// newListFeature restarts empty for each group and gets one entry per channel
					// feature.
					newListFeature1484 = new ArrayList();
					globalMap.put("newListFeature",newListFeature1484);
					List listFeature = (List) globalMap.get("listFeature");
					if (listFeature != null && listFeature.size() > 0) {
						for (int j = 0; j < listFeature.size(); j++) {
							Map lfMap = (Map) listFeature.get(j);
							globalMap.put("lfMap_loop",lfMap);
							Map tempLFMap1684 = (Map) globalMap.get("tempLFMap");
							// tempLFMap is the channel entry for this feature.
							tempLFMap1684 = new HashMap();
							globalMap.put("tempLFMap",tempLFMap1684);
							// Each tenant limit summary becomes a tenant entry whose limit rows
							// pair serviceName with the limit data array.
							List tenantLimitList = (List) ((Map) globalMap.get("lfMap_loop")).get("tenantLimitList");
							if (tenantLimitList != null && tenantLimitList.size() > 0) {
								for (int k = 0; k < tenantLimitList.size(); k++) {
									Map tllMap = (Map) tenantLimitList.get(k);
									globalMap.put("tllMap_loop",tllMap);
									Map tempListFeatureMap1885 = (Map) globalMap.get("tempListFeatureMap");
									// tempListFeatureMap and tempTenantLimitList restart for each
									// tenant.
									tempListFeatureMap1885 = new HashMap();
									globalMap.put("tempListFeatureMap",tempListFeatureMap1885);
									List tempTenantLimitList1986 = (List) globalMap.get("tempTenantLimitList");
									tempTenantLimitList1986 = new ArrayList();
									globalMap.put("tempTenantLimitList",tempTenantLimitList1986);
									List limitServiceList = (List) ((Map) globalMap.get("tllMap_loop")).get("limitServiceList");
									if (limitServiceList != null && limitServiceList.size() > 0) {
										for (int l = 0; l < limitServiceList.size(); l++) {
											Map lslMap = (Map) limitServiceList.get(l);
											globalMap.put("lslMap_loop",lslMap);
											Map limitListMap = (Map) ((Map) globalMap.get("lslMap_loop")).get("limitListMap");
											if (limitListMap != null) {		
														// limitListMapData is the data array of the
														// service's limit table.
														globalMap.put("limitListMapData",(List) limitListMap.get("data"));
											}
													Map serviceRow = (Map) globalMap.get("temp");
													// A new row map per service, so the rows in the
													// list never share one map.
													serviceRow = new HashMap();
													// The row is stored under globalMap key temp before
													// it is appended.
													globalMap.put("temp",serviceRow);
													// Each row pairs the limit data array, stored under
													// limitListMap, with serviceName.
													serviceRow.put("limitListMap",(List) globalMap.get("limitListMapData"));
													serviceRow.put("serviceName",StringUtils.initObject(((Map) globalMap.get("lslMap_loop")).get("serviceName")));
													List tempTenantLimitList = (List) globalMap.get("tempTenantLimitList");
													if (tempTenantLimitList == null) {
														tempTenantLimitList = new ArrayList();
														globalMap.put("tempTenantLimitList",tempTenantLimitList);
													}
													tempTenantLimitList.add(globalMap.get("temp"));
										}
										globalMap.remove("lslMap_loop");
									}
											Map tempListFeatureMap = (Map) globalMap.get("tempListFeatureMap");
											if (tempListFeatureMap == null) {
												tempListFeatureMap = new HashMap();
												globalMap.put("tempListFeatureMap",tempListFeatureMap);
											}
											// The tenant entry pairs tenantName with its rows.
											tempListFeatureMap.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tllMap_loop")).get("tenantName")));
											tempListFeatureMap.put("tenantLimitList",(List) globalMap.get("tempTenantLimitList"));
											List listFeature2 = (List) globalMap.get("listFeature2");
											if (listFeature2 == null) {
												listFeature2 = new ArrayList();
												globalMap.put("listFeature2",listFeature2);
											}
											// Adds the tenant entry to listFeature2.
											listFeature2.add(globalMap.get("tempListFeatureMap"));
								}
								globalMap.remove("tllMap_loop");
							}
							// Each tenant menu/service summary becomes an lf3Map with tenantName,
							// serviceMapDetail and menuMapDetail, each holding a data array.
							List tenantMenuServiceList = (List) ((Map) globalMap.get("lfMap_loop")).get("tenantMenuServiceList");
							if (tenantMenuServiceList != null && tenantMenuServiceList.size() > 0) {
								for (int k = 0; k < tenantMenuServiceList.size(); k++) {
									Map tmsMap = (Map) tenantMenuServiceList.get(k);
									globalMap.put("tmsMap_loop",tmsMap);
									Map lf3Map2989 = (Map) globalMap.get("lf3Map");
									// lf3Map restarts for each tenant.
									lf3Map2989 = new HashMap();
									globalMap.put("lf3Map",lf3Map2989);
									Map menuMapDetail = (Map) ((Map) globalMap.get("tmsMap_loop")).get("menuMapDetail");
									if (menuMapDetail != null) {		
												globalMap.put("menuMapDetailData",(List) menuMapDetail.get("data"));
									}
											Map serviceMapDetail = (Map) ((Map) globalMap.get("tmsMap_loop")).get("serviceMapDetail");
											if (serviceMapDetail != null) {		
														globalMap.put("serviceMapDetailData",(List) serviceMapDetail.get("data"));
											}
													Map lf3Map = (Map) globalMap.get("lf3Map");
													if (lf3Map == null) {
														lf3Map = new HashMap();
														globalMap.put("lf3Map",lf3Map);
													}
													lf3Map.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tmsMap_loop")).get("tenantName")));
													lf3Map.put("serviceMapDetail",(List) globalMap.get("serviceMapDetailData"));
													lf3Map.put("menuMapDetail",(List) globalMap.get("menuMapDetailData"));
													List listFeature3 = (List) globalMap.get("listFeature3");
													if (listFeature3 == null) {
														listFeature3 = new ArrayList();
														globalMap.put("listFeature3",listFeature3);
													}
													// Adds the tenant's menu/service entry to
													// listFeature3.
													listFeature3.add(globalMap.get("lf3Map"));
								}
								globalMap.remove("tmsMap_loop");
							}
									Map tempLFMap = (Map) globalMap.get("tempLFMap");
									if (tempLFMap == null) {
										tempLFMap = new HashMap();
										globalMap.put("tempLFMap",tempLFMap);
									}
									// The channel entry pairs channelName with listFeature2
									// (limits) and listFeature3 (menus and services).
									tempLFMap.put("channelName",StringUtils.initObject(((Map) globalMap.get("lfMap_loop")).get("channelName")));
									tempLFMap.put("listFeature2",(List) globalMap.get("listFeature2"));
									tempLFMap.put("listFeature3",(List) globalMap.get("listFeature3"));
									List newListFeature = (List) globalMap.get("newListFeature");
									if (newListFeature == null) {
										newListFeature = new ArrayList();
										globalMap.put("newListFeature",newListFeature);
									}
									// Adds the channel entry to newListFeature.
									newListFeature.add(globalMap.get("tempLFMap"));
						}
						globalMap.remove("lfMap_loop");
					}
							Map resultMap = (Map) globalMap.get("resultMap");
							if (resultMap == null) {
								resultMap = new HashMap();
								globalMap.put("resultMap",resultMap);
							}
							// resultMap carries the group's fields and its channel list.
							resultMap.put("listFeature",(List) globalMap.get("newListFeature"));
							resultMap.put("beneficiaryListScope",StringUtils.initObject(globalMap.get("beneficiaryListScope")));
							resultMap.put("accountGroupName",StringUtils.initObject(globalMap.get("accountGroupName")));
							// userGroup holds the message key lang.user.group as a label value.
							resultMap.put("userGroup",StringUtils.initObject("lang.user.group"));
							resultMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")));
							resultMap.put("userGroupName",StringUtils.initObject(globalMap.get("userGroupName")));
							resultMap.put("userGroupCode",StringUtils.initObject(globalMap.get("userGroupCode")));
							resultMap.put("corporateId",StringUtils.initObject(globalMap.get("corporateId")));
							resultMap.put("corporateName",StringUtils.initObject(globalMap.get("corporateName")));
							List result = (List) globalMap.get("result");
							if (result == null) {
								result = new ArrayList();
								globalMap.put("result",result);
							}
							// Appends this group's row to result.
							result.add(globalMap.get("resultMap"));
				}
				globalMap.remove("ugMap_loop");
			}
					List dataDownload = (List) globalMap.get("dataDownload");
					if (dataDownload != null && dataDownload.size() > 0) {
						// Each download entry from the input is filled in place.
						for (int i = 0; i < dataDownload.size(); i++) {
							Map dataDownloadMap = (Map) dataDownload.get(i);
							globalMap.put("dataDownloadMap_loop",dataDownloadMap);
							List header = (List) ((Map) globalMap.get("dataDownloadMap_loop")).get("header");
							if (header != null && header.size() > 0) {
								// Each header row gets generatedDate, userId and userName.
								for (int j = 0; j < header.size(); j++) {
									Map headerMap = (Map) header.get(j);
									globalMap.put("headerMap_loop",headerMap);
									((Map) globalMap.get("headerMap_loop")).put("generatedDate",StringUtils.initObject(globalMap.get("generatedDate")));
									((Map) globalMap.get("headerMap_loop")).put("userId",StringUtils.initObject(globalMap.get("userId")));
									((Map) globalMap.get("headerMap_loop")).put("userName",StringUtils.initObject(globalMap.get("userName")));
								}
								globalMap.remove("headerMap_loop");
							}
									((Map) globalMap.get("dataDownloadMap_loop")).put("detail",(List) globalMap.get("result"));
						}
						// Every download entry gets the whole result list as its detail.
						globalMap.remove("dataDownloadMap_loop");
					}
			// Puts the same list back under its own key, so dataDownload reaches the output.
			globalMap.put("dataDownload",(List) globalMap.get("dataDownload"));
			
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
	 * Get User Group Scope User Group
	 * Service Name:getUserGroupScopeUserGroupDropListByExcludeMenu
	 */
	@Override
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetUserGroupScopeUserGroupDropListByExcludeMenuOutput getUserGroupScopeUserGroupDropListByExcludeMenu(GetUserGroupScopeUserGroupDropListByExcludeMenuInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserGroupScopeUserGroupDropListByExcludeMenuOutput outputVO = new GetUserGroupScopeUserGroupDropListByExcludeMenuOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);
		
		//Step-2 Get User Group With Menu
		globalMap.put("userGroupMenuAccess",baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(globalMap));
		
		//Step-3 For Each LOOP
		
			//Variable Set
		{
			Map dataMap = (Map) globalMap.get("dataMap");
			// dataMap restarts empty on each call.
			dataMap = new HashMap();
			globalMap.put("dataMap", dataMap);
		}
			//Variable Set
		{
			// userGroupExclude keeps a list supplied in the input, or starts empty.
			List userGroupExclude = (List) globalMap.get("userGroupExclude");
			
			if(userGroupExclude==null){
				userGroupExclude = new ArrayList();
			}
			globalMap.put("userGroupExclude", userGroupExclude);
		}
	List userGroupMenuAccess = (List) globalMap.get("userGroupMenuAccess");
	if(userGroupMenuAccess!=null){
		if(userGroupMenuAccess.size()>0){
		for(int i=0;i<userGroupMenuAccess.size();i++){
			Map loopMap = (Map)userGroupMenuAccess.get(i);
		globalMap.put("loopMap_loop", loopMap);

				//Step-3-1 If Layer
		{
			//Step-3-1-1 If:GOTO:
			{
				
				// A row for menu MNU_BENEFICIARY_LIST puts its group id in userGroupExclude, and
				// any other menu puts it in userGroupAll. One group can land in both through
				// different rows.
				if(StringUtils.equals(((Map)globalMap.get("loopMap_loop")).get("menuCode"), "MNU_BENEFICIARY_LIST"))
				{
					//Step-3-1-1-1 Insert User Group Exclude
		{
			//Variable Set
		{
			List userGroupExclude = (List) globalMap.get("userGroupExclude");
			
			if(userGroupExclude==null){
				userGroupExclude = new ArrayList();
				globalMap.put("userGroupExclude", userGroupExclude);
			}
		}
		
			List<Object> userGroupExclude = (List<Object>) globalMap.get("userGroupExclude");
			// Adds the excluded group id.
			userGroupExclude.add(((Map)globalMap.get("loopMap_loop")).get("id"));

		}
				}
				else
				{
					//Step-3-1-2 Insert All User Group
		{
			//Variable Set
		{
			List userGroupAll = (List) globalMap.get("userGroupAll");
			
			if(userGroupAll==null){
				userGroupAll = new ArrayList();
				globalMap.put("userGroupAll", userGroupAll);
			}
		}
		
			List<Object> userGroupAll = (List<Object>) globalMap.get("userGroupAll");
			// Adds the group id to userGroupAll. Duplicates are kept.
			userGroupAll.add(((Map)globalMap.get("loopMap_loop")).get("id"));

		}
				}
			}
		}
			//END For Each LOOP
		}
		globalMap.remove("loopMap_loop");
		} }//END For Each LOOP
		
		//Step-4 For Each LOOP
		
	List userGroupAll = (List) globalMap.get("userGroupAll");
	if(userGroupAll!=null){
		if(userGroupAll.size()>0){
		for(int i=0;i<userGroupAll.size();i++){
			// Ids are cast to String, so the query has to return string ids.
			String id = (String)userGroupAll.get(i);
			Map userGroupMap = new HashMap();userGroupMap.put("id",id);
		globalMap.put("userGroupMap_loop", userGroupMap);

				//Step-4-1 If A doesn't contain in B
		{
			//Step-4-1-1 If:GOTO:
			{
				
				// userGroupFilter keeps the ids in userGroupAll that are not in userGroupExclude.
				// All [G1, G1, G2] with exclude [G2] gives [G1, G1].
				if(StringUtils.notContains(((Map)globalMap.get("userGroupMap_loop")).get("id"), globalMap.get("userGroupExclude")))
				{
					//Step-4-1-1-1 Insert User Group Filter
		{
			//Variable Set
		{
			List userGroupFilter = (List) globalMap.get("userGroupFilter");
			
			if(userGroupFilter==null){
				userGroupFilter = new ArrayList();
				globalMap.put("userGroupFilter", userGroupFilter);
			}
		}
		
			List<Object> userGroupFilter = (List<Object>) globalMap.get("userGroupFilter");
			// Adds the kept id to userGroupFilter.
			userGroupFilter.add(((Map)globalMap.get("userGroupMap_loop")).get("id"));

		}
				}
			}
		}
			//END For Each LOOP
		}
		// Removed after filtering. If no id survived, userGroupFilter is absent unless the input
		// supplied it.
		globalMap.remove("userGroupMap_loop");
		} }//END For Each LOOP
		//Step-5 GOTO:
		globalMap.put("userGroupDroplist",baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(globalMap));
		
		//Step-6 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		// The drop list comes from the detail query, which runs with userGroupFilter in globalMap.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}	
		return outputVO;
	}
	@Override
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput getServiceMenuAccountMapByUserGroupChTenantIdBackup(GetServiceMenuAccountMapByUserGroupChTenantIdBackupInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput outputVO = new GetServiceMenuAccountMapByUserGroupChTenantIdBackupOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);
		
		//Step-2 Get Service Menu Account List
		globalMap.put("serviceMenuAccountList",baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(globalMap));
		
		//Step-3 For Each LOOP
		
			//Variable Set
		{
			Map groupMap = (Map) globalMap.get("groupMap");
			// groupMap starts empty and is built the same way as in the CorpId variant, without
			// the service type rule.
			groupMap = new HashMap();
			globalMap.put("groupMap", groupMap);
		}
	List serviceMenuAccountList = (List) globalMap.get("serviceMenuAccountList");
	if(serviceMenuAccountList!=null){
		if(serviceMenuAccountList.size()>0){
		for(int i=0;i<serviceMenuAccountList.size();i++){
			Map detailMap = (Map)serviceMenuAccountList.get(i);
		// The row is published as detailMap_loop and is the same object as detailMap.
		globalMap.put("detailMap_loop", detailMap);

			{
				//Step-3-1 Append Text
		((Map)globalMap.get("detailMap_loop")).put("serviceMenuCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("serviceCode")).concat(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("menuCode"))));

			}
			{
				//Step-3-2 Assign
		((Map)globalMap.get("detailMap_loop")).put("groupMap",(Map)globalMap.get("groupMap"));

			}

				//Step-3-3 If Layer
		{
			//Step-3-3-1 If:GOTO:
			{
				
				// detailMap is the same object as detailMap_loop, so values put on the row
				// just above are visible here.
				if(detailMap.get("groupMap") != null && ((Map) detailMap.get("groupMap")).containsKey(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId")))
				{
					//Step-3-3-1-1 Assign
		{
			// Known group: its service menu map is taken from the shared groupMap.
			Map groupMap= (Map)((Map)globalMap.get("detailMap_loop")).get("groupMap");
			if(groupMap!=null){((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap",(Map)groupMap.get(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId")));}
		}

						//Step-3-3-1-1-1 If Layer
		{
			//Step-3-3-1-1-1-1 If:GOTO:
			{
				
				// Known group and service menu: the account is added to that menu's existing
				// account map.
				if(detailMap.get("serviceMenuMap") != null && ((Map) detailMap.get("serviceMenuMap")).containsKey(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode")))
				{
					//Step-3-3-1-1-1-1-1 Assign
		{
			Map serviceMenuMap= (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			if(serviceMenuMap!=null){((Map)globalMap.get("detailMap_loop")).put("accountMap",(Map)serviceMenuMap.get(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode")));}
		}

									//Step-3-3-1-1-1-1-1-1 Variable Set
			Map detailAccountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			if(detailAccountMap==null){
				detailAccountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
			}
									//Step-3-3-1-1-1-1-1-2 Assign
		detailAccountMap.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
									//Step-3-3-1-1-1-1-1-3 Assign
		detailAccountMap.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
									//Step-3-3-1-1-1-1-1-4 Assign
		detailAccountMap.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
									//Step-3-3-1-1-1-1-1-5 Assign
		detailAccountMap.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-1-1-1-1-1-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap==null){
				accountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap);
			}
		}
		
		Map detailAccountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		// Puts the account under corporateAccountNo in the shared account map.
		accountMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync);
		}

								}else{//Step-3-3-1-1-1-2 ELSE:GOTO:
			{
									//Step-3-3-1-1-1-2-1 Variable Set
			Map detailAccountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			// Known group, new service menu: a new account map is built and registered under
			// serviceMenuCode.
			if(detailAccountMap==null){
				detailAccountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
			}
									//Step-3-3-1-1-1-2-2 Assign
		detailAccountMap.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
									//Step-3-3-1-1-1-2-3 Assign
		detailAccountMap.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
									//Step-3-3-1-1-1-2-4 Assign
		detailAccountMap.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
									//Step-3-3-1-1-1-2-5 Assign
		detailAccountMap.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-1-1-1-2-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap==null){
				accountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap);
			}
		}
		
		Map detailAccountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		accountMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync);
		}
									//Step-3-3-1-1-1-2-7 Insert Service Menu per user group
		{
			//Variable Set
		{
			Map serviceMenuMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			
			if(serviceMenuMap==null){
				serviceMenuMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
			}
		}
		
		Map accountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		Map serviceMenuMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		// Registers the service menu code in the group's existing service menu map.
		serviceMenuMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode"),accountMapNeedSync);
		}
		}
								}
							}
			}
					//END If Layer
				}else{//Step-3-3-2 ELSE:GOTO:
			{
					//Step-3-3-2-1 Variable Set
			Map detailAccountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
			
			// Unknown group: new detail, account and service menu maps, then the group is
			// registered.
			if(detailAccountMap==null){
				detailAccountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("detailAccountMap", detailAccountMap);
			}
					//Step-3-3-2-2 Assign
		detailAccountMap.put("accountGroupDetailId",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("accountGroupDetailId")));
					//Step-3-3-2-3 Assign
		detailAccountMap.put("isDebit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isDebit")));
					//Step-3-3-2-4 Assign
		detailAccountMap.put("isCredit",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isCredit")));
					//Step-3-3-2-5 Assign
		detailAccountMap.put("isInquiry",BooleanUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("isInquiry")));
		//Step-3-3-2-6 Insert Account Per User Group
		{
			//Variable Set
		{
			Map accountMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("accountMap");
			
			if(accountMap==null){
				accountMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("accountMap", accountMap);
			}
		}
		
		Map detailAccountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("detailAccountMap");
		Map accountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		accountMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("corporateAccountNo"),detailAccountMapNeedSync);
		}
					//Step-3-3-2-7 Insert Service Menu per user group
		{
			//Variable Set
		{
			Map serviceMenuMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
			
			if(serviceMenuMap==null){
				serviceMenuMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("serviceMenuMap", serviceMenuMap);
			}
		}
		
		Map accountMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("accountMap");
		Map serviceMenuMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		serviceMenuMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("serviceMenuCode"),accountMapNeedSync);
		}
				{
					//Step-3-3-2-8 Insert User Group Per Tenant Id
		{
			//Variable Set
		{
			Map groupMap = (Map) ((Map)globalMap.get("detailMap_loop")).get("groupMap");
			
			if(groupMap==null){
				groupMap = new HashMap();
				((Map)globalMap.get("detailMap_loop")).put("groupMap", groupMap);
			}
		}
		
		Map serviceMenuMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("serviceMenuMap");
		Map groupMapNeedSync = (Map)((Map)globalMap.get("detailMap_loop")).get("groupMap");
		// Registers the group in the shared groupMap.
		groupMapNeedSync.put(((Map)globalMap.get("detailMap_loop")).get("userGroupChTenantId"),serviceMenuMapNeedSync);
		}

				}
			}
			}
			}
		}
			//END If Layer
			{
				//Step-3-4 Assign
		globalMap.put("groupMap",MapUtils.putAll((Map)globalMap.get("groupMap"),(Map)((Map)globalMap.get("detailMap_loop")).get("groupMap")));

			}
			//END For Each LOOP
		}
		// Removed after every row has been merged.
		globalMap.remove("detailMap_loop");
		} }//END For Each LOOP
		
		//Step-4 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}	
		return outputVO;
	}
	@Override
	@Transactional(
			propagation=Propagation.SUPPORTS,
			rollbackFor=Exception.class)
	public GetUserGroupDropListBySpecificOrExcludeTenant2Output getUserGroupDropListBySpecificOrExcludeTenant2(GetUserGroupDropListBySpecificOrExcludeTenant2Input inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetUserGroupDropListBySpecificOrExcludeTenant2Output outputVO = new GetUserGroupDropListBySpecificOrExcludeTenant2Output();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
		//Step-1 Map input para to Global Map
		copyVOToMap(inputVO, globalMap);

			{
				//Step-2 If Statement
		if(globalMap.get("tenantCodeExclude")!=null){
			// With a tenant code to exclude, its channel tenant ids are stored as
			// channelTenantIdExclude.
			globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeExclude(globalMap));
		}

				//Step-3 If Statement
		if(globalMap.get("tenantCodeInput")!=null){
			// With a tenant code to include, the returned ids replace channelTenantIdList.
			globalMap.putAll(baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeInput(globalMap));
		}

				//Step-4 GOTO:
		globalMap.put("data",baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(globalMap));

			}
		//Step-5 Map global map to output para
		copyMapToVO(globalMap, outputVO);
		
		// data holds the user group rows of the final query.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}	
		return outputVO;
	}

	/**
	 * Wraps userGroupCode in % by calling appendWildcardToSearchCriteria on this object with
	 * globalMap as its config map. Returns a one-key map for putAll, or throws CommonException
	 * with the message on N.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		// A call on this object, so it does not pass through the Spring proxy and runs in the
		// current transaction context.
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO , globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("userGroupCode",outputVO.getSearchCriteria());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same as the code helper, for userGroupName.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("userGroupName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Same as the code helper, for accountGroupName.
	 */
	private Map baseSearchUserGroupCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("accountGroupName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	
	
	/**
	 * Forwards globalMap to the page query, which reads the wildcard fields, currentPage as an
	 * offset, and pageSize.
	 */
	private List baseSearchUserGroupGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSearchUserGroupGetListUserGroup(globalMap);

		return result;
	}

	private List baseSearchUserGroupGetTotalRecordList(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSearchUserGroupGetTotalRecordList(globalMap);

		return result;
	}

	/**
	 * Sends totalRecord and pageSize to pagehelperservice.calculateTotalPage and returns structure
	 * and totalPage. The remote status and message are copied into globalMap.
	 */
	private Map baseSearchUserGroupPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		// _startTime_, _timeout_ and ancestorList are forwarded from globalMap with the remote
		// call.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The input map is passed as both arguments of the remote call.
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Sends userGroupList and the paging numbers to convertToDataTable and returns the table as
	 * userGroupMap.
	 */
	private Map baseSearchUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("userGroupList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("userGroupMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Returns the group row for userGroupId, as the DAO gives it.
	 */
	private Map baseGetDetailUserGroupGetDetailUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseGetDetailUserGroupGetDetailUserGroup(globalMap);

		return result;
	}

	/**
	 * Returns the channel-tenant rows of the group.
	 */
	private List baseGetDetailUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetUserGroupChannelTenant(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetTENANT(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetTENANT(globalMap);

		return result;
	}

	/**
	 * Menu, service and limit queries for the channel-tenant row in userGroupChannelTenant_loop.
	 */
	private List baseGetDetailUserGroupGetMenuListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetMenuListCustom(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetServiceListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetServiceListCustom(globalMap);

		return result;
	}

	private List baseGetDetailUserGroupGetLimitListCustom(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseGetDetailUserGroupGetLimitListCustom(globalMap);

		return result;
	}

	/**
	 * Converts limitService_loop.limitList into a data table as one fixed page: totalRecord and
	 * pageSize 1000, totalPage 1, currentPage 0.
	 */
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("limitListMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Same fixed-page conversion for the current row's menuList, returned as menuMap.
	 */
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTableMenuList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("menuList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("menuMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Same fixed-page conversion for the current row's serviceList, returned as serviceMap.
	 */
	private Map baseGetDetailUserGroupPagehelperserviceConvertToDataTableServiceList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("serviceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("serviceMap", mapOutput.get("returnMap"));
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Passes corpId and corpName through getCorporateIdAndName and returns them with structure.
	 */
	private Map baseGetDetailUserGroupCallGetCorporateIdAndName(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetCorporateIdAndNameInput inputVO = new GetCorporateIdAndNameInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setCorpName(StringUtils.initObject(globalMap.get("corpName")));
		
		GetCorporateIdAndNameOutput outputVO = getCorporateIdAndName(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("corpId", outputVO.getCorpId());
			result.put("corpName", outputVO.getCorpName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	
	
	/**
	 * Flattens parentJSON and detailJSON through getParentAndDetailJSON and returns the fourteen
	 * group keys. screenState is not among them.
	 */
	private Map baseSaveUserGroupCallGetParentAndDetailJSON(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("userGroupCode", outputVO.getUserGroupCode());
			result.put("userGroupName", outputVO.getUserGroupName());
			result.put("accountGroupCode", outputVO.getAccountGroupCode());
			result.put("accountGroupName", outputVO.getAccountGroupName());
			result.put("beneficiaryListScope", outputVO.getBeneficiaryListScope());
			result.put("listFeature", outputVO.getListFeature());
			result.put("tenant", outputVO.getTenant());
			result.put("tenantDisplay", outputVO.getTenantDisplay());
			result.put("remark", outputVO.getRemark());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("corporateName", outputVO.getCorporateName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Inserts the group row, then marks globalMap isSuccess Y with Data has been saved. The other
	 * insert helpers do the same after their own insert.
	 */
	private void baseSaveUserGroupSaveUserGroup(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Returns the channel-tenant rows for channelList and tenantList.
	 */
	private List baseSaveUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseSaveUserGroupGetChannelTenantList(globalMap);

		return result;
	}
	
	/**
	 * Returns the account group of the tenant in tenantMap_loop.
	 */
	private Map baseSaveUserGroupGetAccountGroup(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetAccountGroup(globalMap);

		return result;
	}	

	private void baseSaveUserGroupSaveUserGroupChannelTenant(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	/**
	 * Returns the package of the current channel tenant.
	 */
	private Map baseSaveUserGroupGetPackage(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetPackage(globalMap);

		return result;
	}	

	private void baseSaveUserGroupSaveUserGroupMenu(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}

	/**
	 * Returns the parent of the menu in data_loop.
	 */
	private Map baseSaveUserGroupGetParentMenu(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetParentMenu(globalMap);

		return result;
	}	

	private void baseSaveUserGroupSaveUserGroupParentMenu(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	private Map baseSaveUserGroupGetPCCCUMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetPCCCUMenuChannelTenant(globalMap);

		return result;
	}	

	/**
	 * Returns the service menu channel tenant of an MT menu.
	 */
	private Map baseSaveUserGroupGetServiceMenuChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenantId(globalMap);

		return result;
	}	

	private void baseSaveUserGroupSaveUserGroupService2(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupService2(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	/**
	 * Service lookups for a plain package and for a special package.
	 */
	private Map baseSaveUserGroupGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenant(globalMap);

		return result;
	}	

	private Map baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap);

		return result;
	}	

	private void baseSaveUserGroupSaveUserGroupService1(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupService1(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}	

	private void baseSaveUserGroupSaveUserGroupLimit(Map globalMap) throws Exception {

		appDao.baseSaveUserGroupSaveUserGroupLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}
	
	/**
	 * Same flattening for the delete, returning the same fourteen keys.
	 */
	private Map baseDeleteSingleUserGroupCallGetParentAndDetailJSON(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("createdBy", outputVO.getCreatedBy());
			result.put("userGroupCode", outputVO.getUserGroupCode());
			result.put("userGroupName", outputVO.getUserGroupName());
			result.put("accountGroupCode", outputVO.getAccountGroupCode());
			result.put("accountGroupName", outputVO.getAccountGroupName());
			result.put("beneficiaryListScope", outputVO.getBeneficiaryListScope());
			result.put("listFeature", outputVO.getListFeature());
			result.put("tenant", outputVO.getTenant());
			result.put("tenantDisplay", outputVO.getTenantDisplay());
			result.put("remark", outputVO.getRemark());
			result.put("userGroupId", outputVO.getUserGroupId());
			result.put("corporateId", outputVO.getCorporateId());
			result.put("corporateName", outputVO.getCorporateName());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}	

	private List baseDeleteSingleUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();

		result = appDao.baseDeleteSingleUserGroupGetUserGroupChannelTenant(globalMap);

		return result;
	}	

	/**
	 * Each delete helper runs one DAO delete and marks globalMap Y with Data has been deleted.
	 */
	private void baseDeleteSingleUserGroupDeleteLimit(Map globalMap) throws Exception {

		appDao.baseDeleteSingleUserGroupDeleteLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");	
	}	

	private void baseDeleteSingleUserGroupDeleteService(Map globalMap) throws Exception {

		appDao.baseDeleteSingleUserGroupDeleteService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");	
	}
	
	private void baseDeleteSingleUserGroupDeletePCC(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeletePCC(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteSingleUserGroupDeleteUserGroup(Map globalMap)throws Exception
	{
		appDao.baseDeleteSingleUserGroupDeleteUserGroup(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Runs getDetailUserGroup for userGroupId and returns structure and userGroupDetail. N is
	 * tested first and throws; otherwise the status and message are copied into globalMap.
	 */
	private Map baseGetDeleteDetailUserGroupCallGetDetailUserGroup(Map globalMap)throws Exception
	{
		Map<String, Object> result = new HashMap<String, Object>();
		
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		GetDetailUserGroupOutput outputVO = getDetailUserGroup(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("structure", outputVO.getStructure());
		result.put("userGroupDetail", outputVO.getUserGroupDetail());

		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		
		return result;
	}
	
	/**
	 * List-all-menu queries: the package list, then per package the menu, service and limit lists
	 * in special-package or plain form.
	 */
	private List baseGetListAllMenuGetListPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetListPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetMenuListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetMenuListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetServiceListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetServiceListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetLimitListSpecialPackage(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetLimitListSpecialPackage(globalMap);
		return result;
	}

	private List baseGetListAllMenuGetMenuList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetMenuList(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetServiceList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetServiceList(globalMap);
		return result;
	}
	
	private List baseGetListAllMenuGetLimitList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetListAllMenuGetLimitList(globalMap);
		return result;
	}
	
	/**
	 * Fixed-page conversion of tenantMenuMap_loop.menuList into menuMap.
	 */
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTableMenuList(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map)globalMap.get("tenantMenuMap_loop")).get("menuList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("menuMap", mapOutput.get("returnMap"));
		return result;
	}
	
	/**
	 * Fixed-page conversion of tenantService_loop.serviceList into serviceMap.
	 */
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTableServiceList(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map)globalMap.get("tenantService_loop")).get("serviceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
						
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("serviceMap", mapOutput.get("returnMap"));
		return result;
		
	}
	
	/**
	 * Fixed-page conversion of limitService_loop.limitList into limitListMap.
	 */
	private Map baseGetListAllMenuPagehelperserviceConvertToDataTable(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map)globalMap.get("limitService_loop")).get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("limitListMap", mapOutput.get("returnMap"));
		return result;
	}
	
	/**
	 * Package detail and menu queries for one channel tenant.
	 */
	private Map baseGetMenuListByChannelTenantGetDetailPackage(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		result = appDao.baseGetMenuListByChannelTenantGetDetailPackage(globalMap);
		return result;
	}
	
	private List baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(globalMap);
		return result;
	}
	
	private List baseGetMenuListByChannelTenantGetMenuList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetMenuListByChannelTenantGetMenuList(globalMap);
		return result;
	}
	
	/**
	 * Asks channeltenanthelperservice.getChannelTenantFromChannelListAndTenantInput for the ids of
	 * tenantCodeExclude, sent as tenantCodeInput, and returns them as channelTenantIdExclude.
	 */
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeExclude(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	/**
	 * Same remote call for tenantCodeInput. The ids come back as channelTenantIdList, replacing
	 * the caller's list through putAll.
	 */
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenantGetChannelTenantIdListFromTenantCodeInput(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List) globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List) globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
				
		Map mapOutput = (Map) callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	private List baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(globalMap);
		return result;
	}
	
	/**
	 * Wildcard helpers for serviceCode and menuCode, throwing on N.
	 */
	private Map baseGetUserGroupLimitByMenuAndServiceAppendWildcardToServiceCode(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("serviceCode", outputVO.getSearchCriteria());
		return result;
	}
	
	private Map baseGetUserGroupLimitByMenuAndServiceAppendWildcardToMenuCode(Map globalMap)throws Exception
	{

		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("menuCode", outputVO.getSearchCriteria());
		return result;

	}
	
	private List baseGetUserGroupLimitByMenuAndServiceGetData(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupLimitByMenuAndServiceGetData(globalMap);
		return result;
	}
	
	/**
	 * Returns the count row whose totalRecord is read by the caller.
	 */
	private Map baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		result = appDao.baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(globalMap);
		return result;
	}
	
	/**
	 * Turns totalRecord and pageSize into totalPage through pagehelperservice.
	 */
	private Map baseGetUserGroupLimitByMenuAndServiceCalculateTotalPage(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("totalPage", mapOutput.get("totalPage"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
		
	}
	
	/**
	 * Packs limitList with the paging numbers into the table returned as limitResult.
	 */
	private Map baseGetUserGroupLimitByMenuAndServiceConvertToDataTable(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
						
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String) mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("limitResult", mapOutput.get("returnMap"));
		
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	private List baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(globalMap);
		return result;
	}
	
	private List baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(globalMap);
		return result;
	}
	
	/**
	 * Flattening for the edit. N is tested first; the same fourteen keys are returned.
	 */
	private Map baseEditUserGroupCallGetParentAndDetailJSON(Map globalMap)throws Exception
	{
		Map result = new HashMap();
		
		GetParentAndDetailJSONInput inputVO = new GetParentAndDetailJSONInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		GetParentAndDetailJSONOutput outputVO = getParentAndDetailJSON(inputVO, globalMap);
		
		
		String status = outputVO.getIsSuccess();
		
		if("N".equals(status)) throw new CommonException(outputVO.getMessage());
		
		result.put("structure", outputVO.getStructure());
		result.put("createdBy", outputVO.getCreatedBy());
		result.put("userGroupCode", outputVO.getUserGroupCode());
		result.put("userGroupName", outputVO.getUserGroupName());
		result.put("accountGroupCode", outputVO.getAccountGroupCode());
		result.put("accountGroupName", outputVO.getAccountGroupName());
		result.put("beneficiaryListScope", outputVO.getBeneficiaryListScope());
		result.put("listFeature", outputVO.getListFeature());
		result.put("tenant", outputVO.getTenant());
		result.put("tenantDisplay", outputVO.getTenantDisplay());
		result.put("remark", outputVO.getRemark());
		result.put("userGroupId", outputVO.getUserGroupId());
		result.put("corporateId", outputVO.getCorporateId());
		result.put("corporateName", outputVO.getCorporateName());
		return result;
	}
	
	private void baseEditUserGroupUpdateUserGroup(Map globalMap)throws Exception
	{
		appDao.baseEditUserGroupUpdateUserGroup(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private List baseEditUserGroupGetUserGroupChannelTenant(Map globalMap)throws Exception
	{
		List result = new ArrayList();
		result = appDao.baseEditUserGroupGetUserGroupChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Runs deleteExistingChildUserGroup for userGroupId on this object and copies its status and
	 * message into globalMap.
	 */
	private Map baseEditUserGroupCallDeleteExistingChildUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		DeleteExistingChildUserGroupInput inputVO = new DeleteExistingChildUserGroupInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
		DeleteExistingChildUserGroupOutput outputVO = deleteExistingChildUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	/**
	 * Returns the channel-tenant rows for the rebuilt channelList and tenantList.
	 */
	private List baseEditUserGroupGetChannelTenantList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseEditUserGroupGetChannelTenantList(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetAccountGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetAccountGroup(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Updates the existing channel-tenant row matched in the merge step.
	 */
	private void baseEditUserGroupUpdatePCCUserGroupChannelTenant(Map globalMap) throws Exception {
		appDao.baseEditUserGroupUpdatePCCUserGroupChannelTenant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetPackage(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupMenu(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetParentMenu(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetParentMenu(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupParentMenu(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupParentMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetPCCCUMenuChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetPCCCUMenuChannelTenant(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenantId(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupService2(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupService2(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenant1(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenant1(globalMap);
		return result;
	}
	
	private Map baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(globalMap);
		return result;
	}
	
	private void baseEditUserGroupSaveUserGroupService3(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupService3(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Inserts the limit in data_loop and marks globalMap Y.
	 */
	private void baseEditUserGroupSaveUserGroupLimit(Map globalMap) throws Exception {
		appDao.baseEditUserGroupSaveUserGroupLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Channel-tenant rows and child deletes for deleteExistingChildUserGroup.
	 */
	private List baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(globalMap);
		return result;
	}
	
	private void baseDeleteExistingChildUserGroupDeleteLimit(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteLimit(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteExistingChildUserGroupDeleteService(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteService(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private void baseDeleteExistingChildUserGroupDeleteUserGroupMenu(Map globalMap) throws Exception {
		appDao.baseDeleteExistingChildUserGroupDeleteUserGroupMenu(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private Map baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(globalMap);
		return result;
	}
	
	/**
	 * Returns the service-menu-account rows for the corporate id and channel tenant id list.
	 */
	private List baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(globalMap);
		return result;
	}
	
	/**
	 * Wildcard helpers for the download, throwing on N.
	 */
	private Map baseDownloadTransactionAmountUsageListingAppendWildcardToServiceCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("serviceCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("serviceCode", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	private Map baseDownloadTransactionAmountUsageListingAppendWildcardToMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("menuCode", outputVO.getSearchCriteria());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}
	
	private List baseDownloadTransactionAmountUsageListingGetData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDownloadTransactionAmountUsageListingGetData(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetCHANNEL(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetCHANNEL(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetTENANT(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetTENANT(globalMap);
		return result;
	}
	
	private Map baseGetListLimitByChannelGetDetailPackage(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetListLimitByChannelGetDetailPackage(globalMap);
		return result;
	}
	
	private List baseGetListLimitByChannelGetLimitListSpecialPackage1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListLimitByChannelGetLimitListSpecialPackage1(globalMap);
		return result;
	}
	
	private List baseGetListLimitByChannelGetLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListLimitByChannelGetLimitList(globalMap);
		return result;
	}
	
	/**
	 * Fixed-page conversion of limitService_loop.limitList for the limit-by-channel view.
	 */
	private Map baseGetListLimitByChannelPagehelperserviceConvertToDataTable1(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("limitListMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private List baseGetListDefaultMenuServiceGetListPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetListPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetMenuListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetMenuListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetServiceListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetServiceListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetLimitListSpecialPackage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetLimitListSpecialPackage(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetMenuList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetMenuList(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetServiceList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetServiceList(globalMap);
		return result;
	}
	
	private List baseGetListDefaultMenuServiceGetLimitList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetListDefaultMenuServiceGetLimitList(globalMap);
		return result;
	}
	
	/**
	 * Fixed-page conversions for the default-menu view: menu list, service list and limit list.
	 */
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableMenuList(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("tenantMenuMap_loop")).get("menuList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("menuMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTableServiceList(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("tenantService_loop")).get("serviceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("serviceMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private Map baseGetListDefaultMenuServicePagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map resultMap = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) ((Map) globalMap.get("limitService_loop")).get("limitList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000));
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			resultMap.put("limitListMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return resultMap;
	}
	
	private List baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetListUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetListUserGroupChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetUserByChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetUserByChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(globalMap);
		return result;
	}
	
	private List baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(globalMap);
		return result;
	}

	/**
	 * Channel tenant ids for tenantCodeExclude, returned as channelTenantIdExclude.
	 */
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeExclude(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * Channel tenant ids for tenantCodeInput, returned as channelTenantIdListSearch.
	 */
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeInput(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListSearch", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * Resolves tenantCodeList with channelTenantMap through
	 * getUserChannelTenantByChannelAndTenantList, returned as channelTenantIdListSearch.
	 */
	private Map baseGetUserGroupDropListForApprovalMatrixGetChannelTenantIdListFromTenantCodeList(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap", (Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeList", (List)globalMap.get("tenantCodeList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getUserChannelTenantByChannelAndTenantList", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdListSearch", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	private List baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(globalMap);
		return result;
	}

	/**
	 * Wildcard helpers for the report's code, name and account group name.
	 */
	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupCode", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseGetDataUserGroupReportCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("accountGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private List baseGetDataUserGroupReportGetListUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetDataUserGroupReportGetListUserGroup(globalMap);
		return result;
	}

	private List baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(globalMap);
		return result;
	}

	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupCode(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupCode", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForUserGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseConstructMyCompanyProfileReportCallAppendWildcardToSearchCriteriaForAccountGroupName(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountGroupName")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("accountGroupName", outputVO.getSearchCriteria());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private List baseConstructMyCompanyProfileReportGetListUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseConstructMyCompanyProfileReportGetListUserGroup(globalMap);
		return result;
	}

	/**
	 * Passes corporateId as corpId and the corpName key to getDetailUserGroup. The user group id
	 * comes from the current ugMap_loop row.
	 */
	private Map baseConstructMyCompanyProfileReportCallGetDetailUserGroup(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		GetDetailUserGroupInput inputVO = new GetDetailUserGroupInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setUserGroupId(StringUtils.initObject(((Map)globalMap.get("ugMap_loop")).get("userGroupId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setCorpName(StringUtils.initObject(globalMap.get("corpName")));
		
		GetDetailUserGroupOutput outputVO = this.getDetailUserGroup(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status)) 
		{
			result.put("userGroupDetail", outputVO.getUserGroupDetail());
		} 
		else 
		{
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Queries for the beneficiary-scope drop list: group menu rows, then group details.
	 */
	private List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(globalMap);
		return result;
	}

	private List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(globalMap);
		return result;
	}

	private List baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(globalMap);
		return result;
	}

	/**
	 * Exclude and include id lookups for the second drop-list variant, same as the first.
	 */
	private Map baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeExclude(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeExclude")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdExclude", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	private Map baseGetUserGroupDropListBySpecificOrExcludeTenant2GetChannelTenantIdListFromTenantCodeInput(Map globalMap) throws Exception 
	{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList", (List)globalMap.get("channelTenantList"));
		mapInput.put("tenantCodeInput", StringUtils.initObject(globalMap.get("tenantCodeInput")));
		mapInput.put("channelTenantIdList", (List)globalMap.get("channelTenantIdList"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)this.callService("channeltenanthelperservice", "getChannelTenantFromChannelListAndTenantInput", new Object[]{mapInput, mapInput});
		String status = (String)mapOutput.get("isSuccess");
		
		if(!"N".equals(status)) 
		{
			result.put("structure", mapOutput.get("structure"));
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} 
		else 
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	private List baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(Map globalMap) throws Exception 
	{
		List result = new ArrayList();
		result = appDao.baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(globalMap);
		return result;
	}

	/**
	 * Reflection copy of every readable property. Introspector includes getClass, so the map also
	 * gets a class entry. Null properties are stored as null and replace existing values.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) 
		{
			Method reader = pd.getReadMethod();
			
			if(reader != null) 
			{
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Writes every settable property from the map. A missing key passes null, which fails for a
	 * primitive setter, and a type mismatch raises IllegalArgumentException; either ends the call
	 * as N.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) 
		{
			Method writer = pd.getWriteMethod();
			
			if(writer != null) 
			{
				// BigInteger values are narrowed to int before being set on the bean
				if(map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger)) 
				{
					// BigInteger 42 is set as 42. intValue keeps the low 32 bits, so values
					// outside the int range wrap.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} 
				else 
				{
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
  

}
