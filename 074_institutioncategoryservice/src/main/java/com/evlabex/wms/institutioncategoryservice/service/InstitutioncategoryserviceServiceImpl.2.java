package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListInput;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueInput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueOutput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateInput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Every method follows the same order: validate the raw input map, copy the input VO into the
 * returned map, run its steps on that shared map, copy the map into the output VO, then default
 * the success flag.
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService {

	private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

	/**
	 * Because every exception is caught in the method body and turned into isSuccess "N", none
	 * leaves the method, so rollbackFor never fires from here. The date in the output replaces the
	 * input value as a string with a numeric month, a 24-hour time and two trailing spaces that
	 * callers receive as they are.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public FormatDateOutput formatDate(FormatDateInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		FormatDateOutput outputVO = new FormatDateOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only "N" stops the call. On this early return the input VO is never copied, so the
		// output carries just isSuccess and message.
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

			// Format date with a fixed pattern in the given timezone
			globalMap.put("date",
					DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("date")),
							"MM dd, yyyy 'at' HH:mm  ", (String) globalMap.get("timezone")));

			copyMapToVO(globalMap, outputVO);

			// A helper that already put isSuccess into the map keeps its value. Only an empty or
			// missing flag becomes "Y".
			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public CheckUniqueOutput checkUnique(CheckUniqueInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckUniqueOutput outputVO = new CheckUniqueOutput();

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

			globalMap.put("instCategory", baseCheckUniqueGetINSTITUTION(globalMap));

			// An existing institution category means the data is not unique
			if (globalMap.get("instCategory") != null) {
				// The catch below turns this into isSuccess "N" with the exception's message, so
				// callers see a failed output instead of an exception.
				throw new CommonException("lang.error.data.already.exist");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetAllChannelOutput getAllChannel(GetAllChannelInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllChannelOutput outputVO = new GetAllChannelOutput();

		@SuppressWarnings("rawtypes")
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

			globalMap.put("channelList", baseGetAllChannelGetCHANNEL(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetAllTenantOutput getAllTenant(GetAllTenantInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllTenantOutput outputVO = new GetAllTenantOutput();

		@SuppressWarnings("rawtypes")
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

			globalMap.put("tenantList", baseGetAllTenantGetTENANT(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetAllChannelTenantByUserIdOutput getAllChannelTenantByUserId(GetAllChannelTenantByUserIdInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllChannelTenantByUserIdOutput outputVO = new GetAllChannelTenantByUserIdOutput();

		@SuppressWarnings("rawtypes")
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

			globalMap.put("channelTenantList", baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(globalMap));

			// totalRecord is the full list size before paging, and it is set before the paging
			// helpers run on the same map. A null list throws here and ends as isSuccess "N".
			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantList")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetAllChannelTenantByUserIdPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetAllChannelTenantByUserIdPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public AddIDDataTableForListOutput addIDDataTableForList(AddIDDataTableForListInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddIDDataTableForListOutput outputVO = new AddIDDataTableForListOutput();

		@SuppressWarnings("rawtypes")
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

			// Start with an empty return list
			List returnList = (List) globalMap.get("returnList");
			// Any returnList that came in with the input is dropped, so the output holds only this
			// call's rows. An empty or missing dataList still yields an empty list, not null.
			returnList = new ArrayList();
			globalMap.put("returnList", returnList);

			List dataList = (List) globalMap.get("dataList");
			if (dataList != null && dataList.size() > 0) {
				for (int i0 = 0; i0 < dataList.size(); i0++) {
					// _id is written into the same map taken from dataList, and that map object is
					// what goes into returnList.
					Map dataMap = (Map) dataList.get(i0);
					globalMap.put("loopMap_loop", dataMap);

					// The channel tenant id serves as the row id of the data table
					((Map) globalMap.get("loopMap_loop")).put("_id",
							StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("channelTenantId")));

					List loopReturnList = (List) globalMap.get("returnList");
					if (loopReturnList == null) {
						loopReturnList = new ArrayList();
						globalMap.put("returnList", loopReturnList);
					}
					loopReturnList.add(globalMap.get("loopMap_loop"));
				}
				// Removing the loop key keeps it out of copyMapToVO. It is only present when
				// dataList had entries.
				globalMap.remove("loopMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetArrayAttributeValueFromListOutput getArrayAttributeValueFromList(GetArrayAttributeValueFromListInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetArrayAttributeValueFromListOutput outputVO = new GetArrayAttributeValueFromListOutput();

		@SuppressWarnings("rawtypes")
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

			// Collect the channel tenant id of every entry
			List dataList = (List) globalMap.get("dataList");
			if (dataList != null && dataList.size() > 0) {
				for (int i0 = 0; i0 < dataList.size(); i0++) {
					Map dataMap = (Map) dataList.get(i0);
					globalMap.put("loopMap_loop", dataMap);

					// An incoming valueList is appended to rather than replaced. With an empty or
					// missing dataList it stays as it came in, possibly null.
					List valueList = (List) globalMap.get("valueList");
					if (valueList == null) {
						valueList = new ArrayList();
						globalMap.put("valueList", valueList);
					}
					// Null and duplicate channelTenantId values are added as they are, in list
					// order.
					valueList.add(((Map) globalMap.get("loopMap_loop")).get("channelTenantId"));
				}
				globalMap.remove("loopMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetSelectionDataTableOutput getSelectionDataTable(GetSelectionDataTableInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetSelectionDataTableOutput outputVO = new GetSelectionDataTableOutput();

		@SuppressWarnings("rawtypes")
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

			globalMap.putAll(baseGetSelectionDataTableCallAddIDDataTableForListAll(globalMap));

			globalMap.putAll(baseGetSelectionDataTableCallAddIDDataTableForListSelected(globalMap));

			// Build the selection from the selected channel tenant ids
			List selectedList = (List) globalMap.get("channelTableListSelected");
			if (selectedList != null && selectedList.size() > 0) {
				for (int i1 = 0; i1 < selectedList.size(); i1++) {
					// A non-String id throws ClassCastException, which the catch below turns into
					// isSuccess "N".
					String selectedId = (String) selectedList.get(i1);
					Map selectedMap = new HashMap();
					selectedMap.put("channelTenantId", selectedId);
					globalMap.put("selectedMap_loop", selectedMap);

					List selection = (List) globalMap.get("selection");
					if (selection == null) {
						selection = new ArrayList();
						globalMap.put("selection", selection);
					}
					selection.add(((Map) globalMap.get("selectedMap_loop")).get("channelTenantId"));
				}
				// If no ids were selected, selection stays as it came in, possibly null, and that
				// value is what goes into tmpMap.
				globalMap.remove("selectedMap_loop");
			}

			// A tmpMap supplied with the input is reused, so its other keys also reach returnMap.
			Map tmpMap = (Map) globalMap.get("tmpMap");
			if (tmpMap == null) {
				tmpMap = new HashMap();
				globalMap.put("tmpMap", tmpMap);
			}
			tmpMap.put("selection", ((List) globalMap.get("selection")));
			tmpMap.put("selectionData", StringUtils.initObject(globalMap.get("channelTenantSelected")));

			// totalRecord counts all channel tenants, not only the selected ones. A missing
			// channelTenantAll throws NullPointerException, which ends as isSuccess "N".
			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantAll")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetSelectionDataTablePagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetSelectionDataTablePagehelperserviceConvertToDataTable(globalMap));

			// Merge the selection data into the return map
			globalMap.put("returnMap", MapUtils.putAll((Map) globalMap.get("returnMap"), ((Map) globalMap.get("tmpMap"))));

			// This runs at info level whatever the debug setting, and writes the whole return map
			// to the log.
			logger.info("Value Return Map ====> " + StringUtils.convertToString(globalMap.get("returnMap")));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
	public GetDataTableChannelTenantOutput getDataTableChannelTenant(GetDataTableChannelTenantInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDataTableChannelTenantOutput outputVO = new GetDataTableChannelTenantOutput();

		@SuppressWarnings("rawtypes")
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

			globalMap.putAll(baseGetDataTableChannelTenantCallAddIDDataTableForList(globalMap));

			// channelTenantList is read from what the helper call above merged into the map. A
			// null list throws here and ends as isSuccess "N".
			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantList")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetDataTableChannelTenantPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetDataTableChannelTenantPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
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
