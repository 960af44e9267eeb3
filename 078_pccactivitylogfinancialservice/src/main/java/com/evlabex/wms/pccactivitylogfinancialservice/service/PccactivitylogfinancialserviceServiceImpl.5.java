package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service methods that read the activity log financial service menus, account lists,
 * source account pick lists, transaction status drop lists and history logs by
 * reference number.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService
{
    private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);

    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inputVO, Map inputMap)
    {
        // Input and output are written at info level but only when debug is enabled, so they stay
        // silent under a plain info configuration.
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetActivityLogFinancialServiceMenuDropDownListOutput outputVO = new GetActivityLogFinancialServiceMenuDropDownListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // When validation fails, the method returns its isSuccess "N" and message at once. The
        // request VO is never copied and no lookup runs.
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log1");
logger.debug("wwn_version => 1");
		// Menu codes are collected only when userGroupChTenantId is present. Otherwise GetMenu
		// runs with whatever menuCodeListSearch already holds, possibly nothing.
		if( globalMap.get("userGroupChTenantId") != null  )
{
	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#GetPCC");
	 globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap", baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(globalMap));

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log2");
logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap=>"+StringUtils.convertToString(globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap")));

	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#loop1");
	List<Map> pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4= (List<Map>) globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap");
	if(pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4 != null && pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4.size()>0)
	{
		for (int cnt4= 0; cnt4<pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4.size(); cnt4++ )
		{
			Map pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4Map = (Map)pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4.get(cnt4);
			globalMap.put("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop",pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar4Map);

			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log3");
logger.debug("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar=>"+StringUtils.convertToString(((Map)globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")));

			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#addtoList");
 // The list is created on first use and then appended to. If the request already put a list under
 // menuCodeListSearch, the codes are added after its entries instead of replacing them.
 if(  globalMap.get("menuCodeListSearch")  == null ) globalMap.put("menuCodeListSearch",new ArrayList<Object>());
((List)globalMap.get("menuCodeListSearch")).add(((Map)globalMap.get("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop")).get("pcc_cuFK_PCC_CU_MENU")) ;
			DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log4");
logger.debug("menuCodeListSearch=>"+StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
		}
		// This drops the last row's loop entry so later steps don't see it in globalMap. It runs
		// only when the list had at least one row.
		globalMap.remove("pcc_cuFK_PCC_CU_MENU_ListOfMap_loopvar_loop");
	}
}


	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#Log5");
logger.debug("menuCodeListSearch=>"+StringUtils.convertToString(globalMap.get("menuCodeListSearch")));
	DebuggerUtils.addDebuggerFlag("getActivityLogFinancialServiceMenuDropDownList#GetMenu");
// The menu lookup reads menuCodeListSearch as built above, or as it was left when the tenant
// branch was skipped.
globalMap.put("data", baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(globalMap));

            copyMapToVO(globalMap,outputVO);
            // "Y" is filled in only when no step left a non-empty isSuccess for copyMapToVO. A
            // value set by a lookup is returned as it stands.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            // Every exception ends here and becomes isSuccess "N" with the exception's message. It
            // does not leave the method, so callers always get an output object.
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetAllAccountListOutput outputVO = new GetAllAccountListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getAllAccountList#GetAccountList");
 // totalRecordList keeps every account returned. listAccountNew receives only the rows that pass
 // the type check.
 globalMap.put("totalRecordList", baseGetAllAccountListGetAccountList(globalMap));
	DebuggerUtils.addDebuggerFlag("getAllAccountList#InitiateListAccountNew");
 // The filtered list always starts as a new empty list, replacing any value carried in from the
 // request. It stays empty when totalRecordList is null or has no rows.
 globalMap.put("listAccountNew", new ArrayList<Object>());
	DebuggerUtils.addDebuggerFlag("getAllAccountList#LoopingListAccount");
	List<Map> account2= (List<Map>) globalMap.get("totalRecordList");
	if(account2 != null && account2.size()>0)
	{
		for (int cnt2= 0; cnt2<account2.size(); cnt2++ )
		{
			Map account2Map = (Map)account2.get(cnt2);
			globalMap.put("account_loop",account2Map);

			DebuggerUtils.addDebuggerFlag("getAllAccountList#setAccountTypeGlobal");
((Map)globalMap.get("account_loop")).put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
			DebuggerUtils.addDebuggerFlag("getAllAccountList#setID");
((Map)globalMap.get("account_loop")).put("_id", StringUtils.initObject( ((Map)globalMap.get("account_loop")).get("accountNo")));

 // account2Map and the map under "account_loop" are the same object, so this reads the
 // accountTypeGlobal value written just above. When it is non-null, only rows whose accountType
 // equals the request's accountType are kept. Otherwise every row is kept.
 if ((account2Map.get("accountTypeGlobal")) != null )  {
 if (StringUtils.equals((account2Map.get("accountType")) , (globalMap.get("accountType")) )) {
				DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToNewList");
 if(  globalMap.get("listAccountNew")  == null ) globalMap.put("listAccountNew",new ArrayList<Object>());
((List)globalMap.get("listAccountNew")).add(globalMap.get("account_loop")) ;
}
} else {
				DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToList");
 if(  globalMap.get("listAccountNew")  == null ) globalMap.put("listAccountNew",new ArrayList<Object>());
((List)globalMap.get("listAccountNew")).add(globalMap.get("account_loop")) ;}

		}
		// This drops the last account row's loop entry once the loop ends. When there were no rows
		// the key is never set.
		globalMap.remove("account_loop");
	}

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetSourceAccountPickListByCorporateIdOutput outputVO = new GetSourceAccountPickListByCorporateIdOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getSourceAccountPickListByCorporateId#GetCORP");
 // The corporate lookup result is stored under "result" and reaches the output only through
 // copyMapToVO.
 globalMap.put("result", baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap));

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    @Override
    @Transactional(propagation = Propagation.SUPPORTS,rollbackFor = Exception.class)
    public GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetTransactionStatusDropListOutput outputVO = new GetTransactionStatusDropListOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);

	DebuggerUtils.addDebuggerFlag("getTransactionStatusDropList#convertJSONToList");
 // The JSON is taken from the request field transactionStatusJSON. A conversion error is caught
 // below and reported as isSuccess "N".
 globalMap.put("data",StringUtils.convertJsonToList(StringUtils.initObject((globalMap.get("transactionStatusJSON")))));

            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * REQUIRED starts a transaction when none is active. The other methods use SUPPORTS and only
     * join an existing one.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    public GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info(inputVO.toString());
        }
        GetHistroyLogByRefNoOutput outputVO = new GetHistroyLogByRefNoOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess")))
        {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try
        {
            copyVOToMap(inputVO,globalMap);
 // The default applies only when sortColumn is null. An empty string from the request is passed on
 // unchanged.
 if (globalMap.get("sortColumn") == null) {
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setSortColumn");
 globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
}
 
 // Results default to descending order when no sortType is given. As with sortColumn, only null
 // triggers the default.
 if (globalMap.get("sortType") ==null) {
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setSortType");
 globalMap.put("sortType",StringUtils.initObject( "DESC"));

}

// The channel tenant lookup runs only when the map and both lists are all present and non-empty.
// If any one is missing or empty, the lookup is skipped and nothing is merged. putAll overwrites
// keys that are already in globalMap.
if( globalMap.get("channelTenantMap") != null 
&& !((Map)globalMap.get("channelTenantMap")).isEmpty() 
&& globalMap.get("channelTenantList") != null 
&& ((List)globalMap.get("channelTenantList")).size()!=0 
&& globalMap.get("channelTenantIdList") != null 
&& ((List)globalMap.get("channelTenantIdList")).size()!=0 ) 
{

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#PCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList");
globalMap.putAll(baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(globalMap));
}
// Only the exact value "BBO" selects the BO cache timezone lookup. Any other type, including null,
// uses the PCC cache lookup.
if (StringUtils.equals ( globalMap.get("type") , "BBO")) 
{
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#bocachedataserviceGetTimezoneByUserId");
globalMap.putAll(baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(globalMap));
} 
else 
{
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#PCCCacheDataServiceGetTimezoneByUserId");
globalMap.putAll(baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(globalMap));

}

// now and the two months before it; their suffixes select the activity tables below
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateFirstDate");
 globalMap.put("firstDate",WMSUtils.getCurrentTimestamp());
	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateSecondDate");
 // Each date is derived from the one stored just before it, so firstDate must be set before
 // secondDate, and secondDate before thirdDate.
 globalMap.put("secondDate",DateUtils.addMonth( DateUtils.convertToLong(globalMap.get("firstDate")),-1));

	DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#generateThirdDate");
 globalMap.put("thirdDate",DateUtils.addMonth( DateUtils.convertToLong(globalMap.get("secondDate")),-1));

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfFirstDate");
// These three calls must run after all three dates are stored and before the table names are
// built. The names read suffixFirstDate, suffixSecondDate and suffixThirdDate from the merged
// results.
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(globalMap));


DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfSecondDate");
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(globalMap));


DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#callGetDayMonthYearOfThirdDate");
globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(globalMap));

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentFirstTabelName");
 // Each of the three months gets a parent activity table and a channel tenant table. Both are
 // named by appending that month's suffix to a fixed prefix, e.g. suffix S gives
 // tbl_base_pcc_actv_fin_parent_v_1_0_S.
 globalMap.put("actvTableNameFirst","tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixFirstDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantTableFirstRefNo");
 globalMap.put("chTenantTableNameFirst", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixFirstDate")))) );

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentSecondTabelName");
 globalMap.put("actvTableNameSecond", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixSecondDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantSecondTableName");
 globalMap.put("chTenantTableNameSecond", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixSecondDate")))) );

			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setParentTabelThreeRefNo");
 globalMap.put("actvTableNameThree", "tbl_base_pcc_actv_fin_parent_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixThirdDate")))) );
			DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#setChannelTenantTableThreeRefNo");
 globalMap.put("chTenantTableNameThree", "tbl_base_pcc_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject((globalMap.get("suffixThirdDate")))) );


		DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#logInputThreeMonth");
logger.debug("parentTable = " + StringUtils.convertToString(globalMap.get("parentTable")));
logger.debug("channelTenantTable =" + StringUtils.convertToString(globalMap.get("channelTenantTable")));
logger.debug("channelTenantIdListReturn ="+ StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
logger.debug("actvTableNameThree =" + StringUtils.convertToString(globalMap.get("actvTableNameThree")));
logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));

DebuggerUtils.addDebuggerFlag("getHistroyLogByRefNo#GetActivityLogByRefNo");
 // The query reads the sort settings, the timezone and the six table names assembled above from
 // globalMap. All of them must be set before this call.
 globalMap.put("actvList", baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap));
            copyMapToVO(globalMap,outputVO);
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }
        catch(Exception e)
        {
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled())
        {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
