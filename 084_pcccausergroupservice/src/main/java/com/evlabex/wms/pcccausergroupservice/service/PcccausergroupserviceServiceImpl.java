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

/**
 * Spring service whose three operations share one flow: validate the raw input map, return early
 * on "N", copy the input VO into the map, run the steps on that map, then copy the map back into
 * the output VO. Exceptions are caught and reported as isSuccess "N"; they are never thrown to the
 * caller.
 */
@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService{
  
  	@Autowired
	private PcccausergroupserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);
	
  	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // A validation result of "N" returns at once, so the input VO is never copied and no step
        // runs.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            
            return outputVO;
        }
        
        try
        { 
            copyVOToMap(inputVO,globalMap);
            // wrap the search criteria in "%" wildcards, or use "%" alone when none is given
            if(globalMap.get("searchCriteria") == null){
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            }else{
                globalMap.put("searchCriteria","%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }
            copyMapToVO(globalMap,outputVO);
            // copyMapToVO may already have set isSuccess from the map. "Y" is only the default
            // when nothing set it.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            // The message can be null for exceptions created without one.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }
  
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchUserGroupOutput searchUserGroup(SearchUserGroupInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());
        SearchUserGroupOutput outputVO = new SearchUserGroupOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) logger.info(outputVO.toString());
            
            return outputVO;
        }
        
        try
        { 
            copyVOToMap(inputVO,globalMap);
            // These three calls merge their results into globalMap before the list and count
            // queries, which read from the same map.
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupCode(globalMap));
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForUserGroupName(globalMap));
            globalMap.putAll(baseSearchUserGroupCallAppendWildcardToSearchCriteriaForAccountGroupName(globalMap));
            // page number becomes the record offset
            globalMap.put("currentPage" , IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
            globalMap.put("userGroupList",baseSearchUserGroupGetListUserGroup(globalMap));
            globalMap.put("userGroupCount",baseSearchUserGroupGetTotalRecordList(globalMap));
            
            // totalRecord is the size of the list the count call returns, so that call must return
            // every matching row, not a single count value.
            globalMap.put("totalRecord" , ((List) globalMap.get("userGroupCount")).size());
            // call base-basic-page-helper-service
            globalMap.putAll(baseSearchUserGroupPagehelperserviceCalculateTotalPage(globalMap));
            globalMap.putAll(baseSearchUserGroupPagehelperserviceConvertToDataTable(globalMap));
            copyMapToVO(globalMap,outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }
  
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
            copyVOToMap(inputVO,globalMap);
            globalMap.put("userGroupDetail",baseGetDetailUserGroupGetDetailUserGroup(globalMap));
            Map detailMap =(Map) globalMap.get("userGroupDetail");
            // With no detail row, the account group and tenantDisplay keys are not filled from the
            // query. Later steps still build accountGroup and userGroupDetail from whatever is in
            // the map.
            if(detailMap != null){
                globalMap.put("accountGroupName",StringUtils.initObject(detailMap.get("accountGroupName")));
                globalMap.put("accountGroupCode",StringUtils.initObject(detailMap.get("accountGroupCode")));
                globalMap.put("tenantDisplay",StringUtils.initObject(detailMap.get("tenantDisplay")));
            }
            globalMap.put("channelTenantList",baseGetDetailUserGroupGetUserGroupChannelTenant(globalMap));

            // trim only removes whitespace at the ends of the whole string, not around each comma.
            // " A,B " splits into "A" and "B", but "A , B" keeps the spaces.
            globalMap.put("tenantDisplay",StringUtils.initObject(globalMap.get("tenantDisplay")).trim());

            globalMap.put("tenantDisplayList",StringUtils.split(StringUtils.initObject(globalMap.get("tenantDisplay")),","));
            globalMap.put("tenantList",baseGetDetailUserGroupGetTENANT(globalMap));
            // call split-list
            globalMap.put("channelTenantList",ListUtils.splitList((List) globalMap.get("channelTenantList"),"channelName", "tenantList"));
            // call uti-base-init-output-list-structure
            List listFeature  =(List) globalMap.get("listFeature");
            // Guarantees listFeature is a list, so one entry per channel can be added and
            // userGroupDetail gets an empty list when there are no channels.
            if(listFeature == null){
                listFeature = new ArrayList();
            }
            globalMap.put("listFeature",listFeature);

            // call list-size
            List channelList  =(List) globalMap.get("channelTenantList");
            // call loop
            if(channelList != null && channelList.size() >0){
                // Each level puts its current item into globalMap under a "_loop" key because the
                // helper calls receive only globalMap. Each key is removed after its loop so it
                // does not reach later steps or copyMapToVO.
                for(int channelIndex = 0; channelIndex < channelList.size(); channelIndex++){
                    Map channelMap = (Map) channelList.get(channelIndex);
                    globalMap.put("channel_loop",channelMap);
                    // call uti-base-init-output-list-structure
                    List tenantMenuServiceList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantMenuServiceList");
                    // Always replaced with a new list, so anything the query put under this key is
                    // dropped for every channel. The same applies to tenantLimitList.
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
                        for(int tenantIndex = 0; tenantIndex < tenantList.size(); tenantIndex++){
                            Map tenantMap = (Map) tenantList.get(tenantIndex);
                            globalMap.put("tenant_loop",tenantMap);
                            // call list-size
                            List userGroupChannelTenantList  =(List) ((Map) globalMap.get("tenant_loop")).get("userGroupChannelTenantList");
                            // call loop
                            if(userGroupChannelTenantList != null && userGroupChannelTenantList.size() >0){
                                for(int userGroupChannelTenantIndex = 0; userGroupChannelTenantIndex < userGroupChannelTenantList.size(); userGroupChannelTenantIndex++){
                                    Map userGroupChannelTenantMap = (Map) userGroupChannelTenantList.get(userGroupChannelTenantIndex);
                                    globalMap.put("userGroupChannelTenant_loop",userGroupChannelTenantMap);
                                    // Results are stored on the row map itself. That map is the
                                    // same object published as userGroupChannelTenant_loop, so
                                    // later lookups through the key see them.
                                    userGroupChannelTenantMap.put("menuList",baseGetDetailUserGroupGetMenuListCustom(globalMap));
                                    userGroupChannelTenantMap.put("serviceList",baseGetDetailUserGroupGetServiceListCustom(globalMap));
                                    userGroupChannelTenantMap.put("limitList",baseGetDetailUserGroupGetLimitListCustom(globalMap));
                                    // call split-list
                                    ((Map) globalMap.get("userGroupChannelTenant_loop")).put("serviceLimitListTemp",ListUtils.splitList((List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitList"),"serviceName", "limitList"));
                                    // call uti-base-init-output-list-structure
                                    List limitServiceList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitServiceList");
                                    limitServiceList = new ArrayList();
                                    ((Map) globalMap.get("userGroupChannelTenant_loop")).put("limitServiceList", limitServiceList);

                                    // call list-size
                                    List serviceLimitList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("serviceLimitListTemp");
                                    // call loop
                                    if(serviceLimitList != null && serviceLimitList.size() >0){
                                        for(int serviceLimitIndex = 0; serviceLimitIndex < serviceLimitList.size(); serviceLimitIndex++){
                                            Map limitServiceLoopMap = (Map) serviceLimitList.get(serviceLimitIndex);
                                            globalMap.put("limitService_loop",limitServiceLoopMap);
                                            // call base-convert-list-format
                                            limitServiceLoopMap.putAll(baseGetDetailUserGroupPagehelperserviceConvertToDataTable(globalMap));
                                            // call uti-base-init-output-list-structure
                                            Map limitServiceMap  =(Map) ((Map) globalMap.get("limitService_loop")).get("limitServiceMap");
                                            // A new map per service group, so entries never share
                                            // state between groups.
                                            limitServiceMap = new HashMap();
                                            ((Map) globalMap.get("limitService_loop")).put("limitServiceMap", limitServiceMap);

                                            limitServiceMap.put("serviceName",StringUtils.initObject(((Map) globalMap.get("limitService_loop")).get("serviceName")));

                                            limitServiceMap.put("limitListMap",(Map) ((Map) globalMap.get("limitService_loop")).get("limitListMap"));
                                            List currentLimitServiceList  =(List) ((Map) globalMap.get("userGroupChannelTenant_loop")).get("limitServiceList");
                                            if (currentLimitServiceList ==null){
                                                currentLimitServiceList = new ArrayList();
                                                ((Map) globalMap.get("userGroupChannelTenant_loop")).put("limitServiceList", currentLimitServiceList);
                                            }
                                            currentLimitServiceList.add(((Map) globalMap.get("limitService_loop")).get("limitServiceMap"));
                                        }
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
                                globalMap.remove("userGroupChannelTenant_loop");
                            }
                            // call uti-base-init-output-list-structure
                            Map tenantMenuServiceMap  =(Map) ((Map) globalMap.get("tenant_loop")).get("tenantMenuServiceMap");
                            // Built per tenant from values the row loop copied onto tenant_loop,
                            // so it must come after that loop.
                            tenantMenuServiceMap = new HashMap();
                            ((Map) globalMap.get("tenant_loop")).put("tenantMenuServiceMap", tenantMenuServiceMap);

                            tenantMenuServiceMap.put("tenantName",StringUtils.initObject(((Map) globalMap.get("tenant_loop")).get("tenantName")));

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
                            if (channelMenuServiceList ==null){
                                channelMenuServiceList = new ArrayList();
                                ((Map) globalMap.get("channel_loop")).put("tenantMenuServiceList", channelMenuServiceList);
                            }
                            // Entries are appended in tenant order, one per tenant, in both the
                            // menu/service list and the limit list.
                            channelMenuServiceList.add(((Map) globalMap.get("tenant_loop")).get("tenantMenuServiceMap"));
                            // call list-add
                            List channelLimitList  =(List) ((Map) globalMap.get("channel_loop")).get("tenantLimitList");
                            if (channelLimitList ==null){
                                channelLimitList = new ArrayList();
                                ((Map) globalMap.get("channel_loop")).put("tenantLimitList", channelLimitList);
                            }
                            channelLimitList.add(((Map) globalMap.get("tenant_loop")).get("tenantLimitMap"));
                        }
                        globalMap.remove("tenant_loop");
                    }
                    // call uti-base-init-output-list-structure
                    Map featureNew  =(Map) ((Map) globalMap.get("channel_loop")).get("featureNew");
                    // One featureNew per channel, built after its tenant loop has filled both
                    // lists.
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
                    // listFeature ends with one entry per channel, in channel order.
                    featureList.add(((Map) globalMap.get("channel_loop")).get("featureNew"));
                }
                globalMap.remove("channel_loop");
            }
            // Supplies corpId and corpName, which are read into userGroupDetail below.
            globalMap.putAll(baseGetDetailUserGroupCallGetCorporateIdAndName(globalMap));
            // call uti-base-init-output-map-structure
            Map accountGroup  =(Map) globalMap.get("accountGroup");
            // accountGroup may already be in the map from the input VO. If so it is updated in
            // place rather than replaced.
            if(accountGroup == null){
                accountGroup = new HashMap();
                globalMap.put("accountGroup",accountGroup);
            }
            accountGroup.put("text",StringUtils.initObject(globalMap.get("accountGroupName")));
            accountGroup.put("value",StringUtils.initObject(globalMap.get("accountGroupCode")));
            // call uti-base-init-output-map-structure
            Map userGroupDetail  =(Map) globalMap.get("userGroupDetail");
            if(userGroupDetail == null){
                userGroupDetail = new HashMap();
                globalMap.put("userGroupDetail",userGroupDetail);
            }
            userGroupDetail.put("listFeature",(List) globalMap.get("listFeature"));

            userGroupDetail.put("corporateId",StringUtils.initObject(globalMap.get("corpId")));

            userGroupDetail.put("corporateName",StringUtils.initObject(globalMap.get("corpName")));

            userGroupDetail.put("tenant",(List) globalMap.get("tenantList"));

            userGroupDetail.put("accountGroup",(Map) globalMap.get("accountGroup"));

            userGroupDetail.put("tenantDisplayList",(List) globalMap.get("tenantDisplayList"));
            // userGroupDetail now holds the assembled tree, and copyMapToVO moves it and the other
            // map keys into the output VO.
            copyMapToVO(globalMap,outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }

        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
        
        return outputVO;
    }
  

}
