package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertLimitListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapInput;
import com.evlabex.wms.boservicepackageservice.vo.ConvertServiceHourListToMapOutput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdInput;
import com.evlabex.wms.boservicepackageservice.vo.CreateListOfMenuChnTntIdOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuInput;
import com.evlabex.wms.boservicepackageservice.vo.GetEditPackageMenuOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataInput;
import com.evlabex.wms.boservicepackageservice.vo.GetPackageDetailDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose public methods share one pattern: validate commonMap, copy the input VO
 * into the returned globalMap, work on that map, then copy the map back into the output VO. Every
 * method reports failure through isSuccess "N" and a message instead of throwing.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);


	/**
	 * Indexes limitList entries by their srvcMenuCurrMtrx value into convertedLimitDataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertLimitListToMapOutput convertLimitListToMap(
			ConvertLimitListToMapInput inputVO, Map commonMap) {

		// Input and output are written only when debug logging is enabled, even though they are
		// logged at info level.
		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ConvertLimitListToMapOutput outputVO = new ConvertLimitListToMapOutput();
		// A failed validation returns right away with its isSuccess and message, so the input is
		// never copied or processed.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            // Every key read below comes from globalMap after this copy. A convertedLimitDataMap
            // already present in the input is extended rather than replaced.
            copyVOToMap(inputVO, globalMap);

            List limitList = (List) globalMap.get("limitList");

            if (limitList != null && limitList.size() > 0) {
                for (int limitMap_Index = 0; limitMap_Index < limitList.size(); limitMap_Index++) {

                    Map limitMap = (Map) limitList.get(limitMap_Index);
                    globalMap.put("limitMap_loop", limitMap);

                    Map convertedLimitDataMap = (Map) globalMap.get("convertedLimitDataMap");
                    // Created on the first entry only. A null or empty limitList leaves no
                    // convertedLimitDataMap unless the input already carried one.
                    if (convertedLimitDataMap == null) {
                        convertedLimitDataMap = new HashMap();
                        globalMap.put("convertedLimitDataMap", convertedLimitDataMap);
                    }

                    // A later entry with the same key replaces an earlier one. For example, two
                    // entries with srvcMenuCurrMtrx "A" leave one key "A" holding the second
                    // entry. A missing key is stored under null.
                    convertedLimitDataMap.put(((Map)globalMap.get("limitMap_loop")).get("srvcMenuCurrMtrx"), (Map)globalMap.get("limitMap_loop"));

                }

                // The per-item scratch entry is removed so it does not stay in globalMap when
                // globalMap is copied into the output.
                globalMap.remove("limitMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			// Only a blank status becomes "Y". A status already copied from globalMap, such as
			// "N", is kept.
			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			// Any exception, including a ClassCastException from a list element that is not a Map,
			// ends the call with "N" and the exception message.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Same pattern as convertLimitListToMap, but keyed by serviceMenuId into
	 * convertedServiceHourDataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertServiceHourListToMapOutput convertServiceHourListToMap(
			ConvertServiceHourListToMapInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ConvertServiceHourListToMapOutput outputVO = new ConvertServiceHourListToMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            List serviceHourList = (List) globalMap.get("serviceHourList");

            if (serviceHourList != null && serviceHourList.size() > 0) {
                for (int serviceHourMap_Index = 0; serviceHourMap_Index < serviceHourList.size(); serviceHourMap_Index++) {

                    Map serviceHourMap = (Map) serviceHourList.get(serviceHourMap_Index);
                    globalMap.put("serviceHourMap_loop", serviceHourMap);

                    Map convertedServiceHourDataMap = (Map) globalMap.get("convertedServiceHourDataMap");
                    if (convertedServiceHourDataMap == null) {
                        convertedServiceHourDataMap = new HashMap();
                        globalMap.put("convertedServiceHourDataMap", convertedServiceHourDataMap);
                    }

                    // Duplicate serviceMenuId values keep only the last entry.
                    convertedServiceHourDataMap.put(((Map)globalMap.get("serviceHourMap_loop")).get("serviceMenuId"), (Map)globalMap.get("serviceHourMap_loop"));

                }

                globalMap.remove("serviceHourMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Flattens menusList[].menuList.data[].menuChnTntId into one list, in input order.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateListOfMenuChnTntIdOutput createListOfMenuChnTntId(
			CreateListOfMenuChnTntIdInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		CreateListOfMenuChnTntIdOutput outputVO = new CreateListOfMenuChnTntIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            List menusList = (List) globalMap.get("menusList");

            if (menusList != null && menusList.size() > 0) {
                for (int menusMap_Index = 0; menusMap_Index < menusList.size(); menusMap_Index++) {

                    Map menusMap = (Map) menusList.get(menusMap_Index);
                    globalMap.put("menusMap_loop", menusMap);

                    // Writes dataList back into the input element. If menuList is absent, a
                    // dataList already on the element is used as is.
                    Map menuList = (Map) ((Map) globalMap.get("menusMap_loop")).get("menuList");
                    if (menuList != null) {
                        ((Map) globalMap.get("menusMap_loop")).put("dataList", (List) menuList.get("data"));
                    }

                    List dataList = (List) ((Map) globalMap.get("menusMap_loop")).get("dataList");

                    if (dataList != null && dataList.size() > 0) {
                        for (int dataMap_Index = 0; dataMap_Index < dataList.size(); dataMap_Index++) {

                            Map dataMap = (Map) dataList.get(dataMap_Index);
                            globalMap.put("dataMap_loop", dataMap);

                            List menuChnTntIdList = (List) globalMap.get("menuChnTntIdList");
                            if (menuChnTntIdList == null) {
                                menuChnTntIdList = new ArrayList();
                                globalMap.put("menuChnTntIdList", menuChnTntIdList);
                            }

                            // Duplicates and nulls are kept. For example, two groups with data ids
                            // [1, 2] and [3] give [1, 2, 3].
                            menuChnTntIdList.add(((Map)globalMap.get("dataMap_loop")).get("menuChnTntId"));

                        }

                        globalMap.remove("dataMap_loop");

                    }
                }

                globalMap.remove("menusMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Builds one row per child menu, marked checked when its menuChnTntId is in the input
	 * menuChnTntIdList, and then regroups the rows by tenantName into menusList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditPackageMenuOutput getEditPackageMenu(
			GetEditPackageMenuInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetEditPackageMenuOutput outputVO = new GetEditPackageMenuOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("serviceList", baseGetEditPackageMenuGetPackageMenu(globalMap));

            List menuList = (List) globalMap.get("serviceList");

            if (menuList != null && menuList.size() > 0) {
                for (int menu_Index = 0; menu_Index < menuList.size(); menu_Index++) {

                    Map menu = (Map) menuList.get(menu_Index);
                    globalMap.put("menu_loop", menu);

                    ((Map) globalMap.get("menu_loop")).put("menuChnTntIdList", (List) globalMap.get("menuChnTntIdList"));

                    // Relies on order. A menu without parentMenuCode sets the parent name and id
                    // used by the children that follow it, and it produces no row itself. A child
                    // that comes before any parent uses whatever parentCodeTemp and
                    // parentMenuChnTntId hold at that point.
                    if (menu.get("parentMenuCode") == null) {

                        globalMap.put("parentCodeTemp", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));

                        globalMap.put("parentMenuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));

                    } else {

                        // If the input has no menuChnTntIdList, the first child menu throws here
                        // and the call returns "N".
                        if (((List) menu.get("menuChnTntIdList")).contains(((Map) globalMap.get("menu_loop")).get("menuChnTntId"))) {

                            Map menuTenantMap = (Map) globalMap.get("menuTenantList");
                            // A new map per row is needed. Reusing one map would make every
                            // element of packageMenuList the same object.
                            menuTenantMap = new HashMap();
                            globalMap.put("menuTenantList", menuTenantMap);
                            menuTenantMap.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
                            menuTenantMap.put("childName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
                            menuTenantMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));
                            menuTenantMap.put("menuCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
                            menuTenantMap.put("isChecked", BooleanUtils.initObject("true"));
                            menuTenantMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
                            menuTenantMap.put("menuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
                            menuTenantMap.put("parentMenuChnTntId", StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
                            menuTenantMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));

                            List packageMenuList = (List) globalMap.get("packageMenuList");
                            if (packageMenuList == null) {
                                packageMenuList = new ArrayList();
                                globalMap.put("packageMenuList", packageMenuList);
                            }

                            packageMenuList.add(globalMap.get("menuTenantList"));

                        } else {

                            // Same fields as the checked branch, with isChecked false.
                            Map menuTenantMap = (Map) globalMap.get("menuTenantList");
                            menuTenantMap = new HashMap();
                            globalMap.put("menuTenantList", menuTenantMap);
                            menuTenantMap.put("isChecked", BooleanUtils.initObject("false"));
                            menuTenantMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantCode")));
                            menuTenantMap.put("childName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuName")));
                            menuTenantMap.put("parentName", StringUtils.initObject(globalMap.get("parentCodeTemp")));
                            menuTenantMap.put("menuCode", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuCode")));
                            menuTenantMap.put("parentMenuChnTntId", StringUtils.initObject(globalMap.get("parentMenuChnTntId")));
                            menuTenantMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("channelTenantId")));
                            menuTenantMap.put("menuChnTntId", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("menuChnTntId")));
                            menuTenantMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menu_loop")).get("tenantName")));

                            List packageMenuList = (List) globalMap.get("packageMenuList");
                            if (packageMenuList == null) {
                                packageMenuList = new ArrayList();
                                globalMap.put("packageMenuList", packageMenuList);
                            }

                            packageMenuList.add(globalMap.get("menuTenantList"));

                        }

                    }
                }

                globalMap.remove("menu_loop");

            }            globalMap.put("menusGroup", ListUtils.splitList((List) globalMap.get("packageMenuList"), "tenantName", "menuData"));

            // Each group must carry its rows under menuData and its tenantName. Both are read
            // below.
            List menusGroupList = (List) globalMap.get("menusGroup");

            if (menusGroupList != null && menusGroupList.size() > 0) {
                for (int menusGroupMap_Index = 0; menusGroupMap_Index < menusGroupList.size(); menusGroupMap_Index++) {

                    Map menusGroupMap = (Map) menusGroupList.get(menusGroupMap_Index);
                    globalMap.put("menusGroupMap_loop", menusGroupMap);

                    List menuDataList = (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData");

                    if (menuDataList != null && menuDataList.size() > 0) {
                        // only the first menu entry of the group supplies the tenant data
                        int menuDataMap_Index = 0;
                        if (menuDataMap_Index < menuDataList.size()) {

                            Map menuDataMap = (Map) menuDataList.get(menuDataMap_Index);
                            globalMap.put("menuDataMap_loop", menuDataMap);

                            ((Map) globalMap.get("menusGroupMap_loop")).put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menuDataMap_loop")).get("channelTenantId")));

                            ((Map) globalMap.get("menusGroupMap_loop")).put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menuDataMap_loop")).get("tenantCode")));

                        }

                        // The channelTenantId and tenantCode of the first row stand for the whole
                        // tenant group.
                        globalMap.remove("menuDataMap_loop");

                    }

                    Map menuListMap = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList");
                    if (menuListMap == null) {
                        menuListMap = new HashMap();
                        ((Map) globalMap.get("menusGroupMap_loop")).put("menuList", menuListMap);
                    }

                    // The paging values are fixed and do not reflect the row count. A group with 3
                    // rows still reports page 0 of 1 with totalRecord 1000 and pageSize 1000.
                    menuListMap.put("page", IntegerUtils.initObject(0));

                    menuListMap.put("pages", IntegerUtils.initObject(1));

                    menuListMap.put("totalRecord", IntegerUtils.initObject(1000));

                    menuListMap.put("pageSize", IntegerUtils.initObject(1000));

                    // data and menuData are the same list instance.
                    menuListMap.put("data", (List) ((Map) globalMap.get("menusGroupMap_loop")).get("menuData"));

                    Map convertDataMap = (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("convertData");
                    if (convertDataMap == null) {
                        convertDataMap = new HashMap();
                        ((Map) globalMap.get("menusGroupMap_loop")).put("convertData", convertDataMap);
                    }

                    convertDataMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("channelTenantId")));

                    convertDataMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantName")));

                    convertDataMap.put("menuList", (Map) ((Map) globalMap.get("menusGroupMap_loop")).get("menuList"));

                    convertDataMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("menusGroupMap_loop")).get("tenantCode")));

                    // The resulting shape, menusList[].menuList.data[] with menuChnTntId on each
                    // row, is the shape createListOfMenuChnTntId reads. A menusList carried in the
                    // input is appended to.
                    List menusList = (List) globalMap.get("menusList");
                    if (menusList == null) {
                        menusList = new ArrayList();
                        globalMap.put("menusList", menusList);
                    }

                    menusList.add(((Map) globalMap.get("menusGroupMap_loop")).get("convertData"));

                }

                globalMap.remove("menusGroupMap_loop");

            }            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}


	/**
	 * Unlike the other methods, which use SUPPORTS, REQUIRED starts a transaction when the caller
	 * has none.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetPackageDetailDataOutput getPackageDetailData(
			GetPackageDetailDataInput inputVO, Map commonMap) {

		if (logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetPackageDetailDataOutput outputVO = new GetPackageDetailDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(commonMap);

		if ("N".equals(globalMap.get("isSuccess"))){

			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			
			return outputVO;
		}

		try {

            copyVOToMap(inputVO, globalMap);

            // The lookup receives the whole globalMap, so every input field copied above is
            // available to it.
            globalMap.put("packageData", baseGetPackageDetailDataGetpackageDetail(globalMap));

            copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null ||
				"".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
			
		} catch (Exception e){

			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			
		}

		if (logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		
		return outputVO;
		
	}

}
