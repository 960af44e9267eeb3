package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetUpdateAndAddDataForLimitOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);

	/**
	 * Sorts each incoming limit row into an add list or an update list by matching its
	 * srvcMenuCurrMtrx against convertedLimitDataMap. Results and lists travel through globalMap.
	 * With SUPPORTS, this joins the caller's transaction if there is one and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetUpdateAndAddDataForLimitOutput getUpdateAndAddDataForLimit(GetUpdateAndAddDataForLimitInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetUpdateAndAddDataForLimitOutput outputVO = new GetUpdateAndAddDataForLimitOutput();

		@SuppressWarnings("unchecked")
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before copyVOToMap. The output then carries only the
		// validator's isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
			{
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> packageLimitList = (List<Map<String, Object>>) globalMap.get("packageLimitList");
				// A null or empty packageLimitList skips all sorting, and none of the result lists
				// are created.
				if(packageLimitList != null && packageLimitList.size() > 0){
					for (int plm_i = 0; plm_i < packageLimitList.size(); plm_i++){
						// The current package is kept in globalMap under a loop key so the per-row
						// steps can reach it. It is removed only after all packages are done.
						globalMap.put("packageLimitMap_loop", packageLimitList.get(plm_i));
						
						{
							// Exposes the package's limitList data as tableDataList on the package
							// map. Without a limitList, any tableDataList already on the map is
							// used as it stands.
							Map<String, Object> limitList = (Map<String, Object>) ((Map<String, Object>) globalMap.get("packageLimitMap_loop")).get("limitList");
							if (limitList != null)
								((Map<String, Object>) globalMap.get("packageLimitMap_loop")).put("tableDataList", (List<Map<String, Object>>) limitList.get("data"));
						}
						
						@SuppressWarnings("unchecked")
						List<Map<String, Object>> tableDataList = (List<Map<String, Object>>) ((Map<String, Object>) globalMap.get("packageLimitMap_loop")).get("tableDataList");
						if(tableDataList != null && tableDataList.size() > 0){
							for (int tdl_i = 0; tdl_i < tableDataList.size(); tdl_i++){
								globalMap.put("tableDataMap_loop", tableDataList.get(tdl_i));
								
								{
									// tempLimitData is written onto the input row itself. Line 86
									// then reads it back from the row, so this step must stay
									// ahead of that check.
									Map<String, Object> convertedLimitDataMap = (Map<String, Object>) globalMap.get("convertedLimitDataMap");
									if (convertedLimitDataMap != null)
										((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("tempLimitData", (Map<String, Object>) convertedLimitDataMap.get(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
								}
								
								{
									@SuppressWarnings("unchecked")
									Map<Object, Object> limitInputMap = (Map<Object, Object>) globalMap.get("limitInputMap");
									// Result collections are created only on first use. When
									// nothing lands in one, its key stays absent from globalMap.
									if(limitInputMap == null) {
										limitInputMap = new HashMap<>();
										globalMap.put("limitInputMap", limitInputMap);
									}
									
									// Indexes every row of every package by srvcMenuCurrMtrx. A
									// later row with the same key replaces the earlier entry.
									limitInputMap.put(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx"), (Map<String, Object>) globalMap.get("tableDataMap_loop"));
								}
						
								// A null here means no stored limit matched this row, or
								// convertedLimitDataMap was absent. The row map itself, not a copy
								// of it, is queued for adding.
								if (tableDataList.get(tdl_i).get("tempLimitData") == null){
									{
										@SuppressWarnings("unchecked")
										List<Map<String, Object>> addLimitList = (List<Map<String, Object>>) globalMap.get("addLimitList");
										if(addLimitList == null) {
											addLimitList = new ArrayList<>();
											globalMap.put("addLimitList", addLimitList);
										}
										
										addLimitList.add((Map<String, Object>) globalMap.get("tableDataMap_loop"));
									}
								}
								else{
									Map<String, Object> tempLimitData = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tempLimitData");
									if (tempLimitData != null) {
										// These stored values sit in globalMap and are overwritten
										// for each matched row. The comparisons below set the
										// row's raw fields against these converted values.
										globalMap.put("tempMinAmountTrx", BigDecimalUtils.initObject(tempLimitData.get("minAmountTrx")));
										globalMap.put("tempMaxTrxAmountDay", BigDecimalUtils.initObject(tempLimitData.get("maxTrxAmountDay")));
										globalMap.put("tempMaxAmountTrx", BigDecimalUtils.initObject(tempLimitData.get("maxAmountTrx")));
										globalMap.put("tempMaxTrxDay", IntegerUtils.initObject(tempLimitData.get("maxTrxDay")));
										globalMap.put("tempCurrencyId", StringUtils.initObject(tempLimitData.get("currencyId")));
										globalMap.put("tempUnlimitedMaxAmountFlag", BooleanUtils.initObject(tempLimitData.get("unlimitedMaxAmountFlag")));
										globalMap.put("tempUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(tempLimitData.get("unlimitedMaxAmountDayFlag")));
									}
									
									{
										// The row's currencyId is replaced by the currency value
										// before line 176 compares it. The comparison and the
										// update values therefore use this value, not the row's
										// original currencyId.
										Map<String, Object> currency = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currency");
										if(currency != null)
											((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("currencyId", StringUtils.initObject(currency.get("value"))); 
									}
									
									// Each differing field adds its own update* entry plus
									// srvcMenuCurrMtrx, channelTenantId and tenantCode. Repeating
									// the key fields in every block lets any single difference
									// produce a complete key set.
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("minAmountTrx"), globalMap.get("tempMinAmountTrx"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMinAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("minAmountTrx")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("maxTrxAmountDay"), globalMap.get("tempMaxTrxAmountDay"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxTrxAmountDay", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxAmountDay")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!BigDecimalUtils.equals(tableDataList.get(tdl_i).get("maxAmountTrx"), globalMap.get("tempMaxAmountTrx"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxAmountTrx")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									// notEquals is used directly, unlike the negated equals checks
									// around it.
									if (IntegerUtils.notEquals(tableDataList.get(tdl_i).get("maxTrxDay"), globalMap.get("tempMaxTrxDay"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("updateMaxTrxDay", IntegerUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxDay")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
										}
									}
									if (!StringUtils.equals(tableDataList.get(tdl_i).get("currencyId"), globalMap.get("tempCurrencyId"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateCurrencyId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currencyId")));
										}
									}
									if (!BooleanUtils.equals(tableDataList.get(tdl_i).get("unlimitedMaxAmountDayFlag"), globalMap.get("tempUnlimitedMaxAmountDayFlag"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateUnlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountDayFlag")));
										}
									}
									if (!BooleanUtils.equals(tableDataList.get(tdl_i).get("unlimitedMaxAmountFlag"), globalMap.get("tempUnlimitedMaxAmountFlag"))){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("channelTenantId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("channelTenantId")));
											updateDataMap.put("tenantCode", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("tenantCode")));
											updateDataMap.put("srvcMenuCurrMtrx", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("srvcMenuCurrMtrx")));
											updateDataMap.put("updateUnlimitedMaxAmountFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountFlag")));
										}
									}
									// updateDataMap exists only if at least one field check above
									// found a difference, or if the row already carried one. It is
									// then completed with every current value and queued. A
									// matched row with no differences goes to neither list.
									// Example: stored maxTrxDay 3 and row maxTrxDay 5 gives
									// updateMaxTrxDay 5, the three key fields, and all seven plain
									// values.
									if (tableDataList.get(tdl_i).get("updateDataMap") != null){
										{
											@SuppressWarnings("unchecked")
											Map<String, Object> updateDataMap = (Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap");
											if(updateDataMap == null) {
												updateDataMap = new HashMap<>();
												((Map<String, Object>) globalMap.get("tableDataMap_loop")).put("updateDataMap", updateDataMap);
											}
											
											updateDataMap.put("minAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("minAmountTrx")));
											updateDataMap.put("maxTrxDay", IntegerUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxDay")));
											updateDataMap.put("maxTrxAmountDay", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxTrxAmountDay")));
											updateDataMap.put("currencyId", StringUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("currencyId")));
											updateDataMap.put("maxAmountTrx", BigDecimalUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("maxAmountTrx")));
											updateDataMap.put("unlimitedMaxAmountDayFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountDayFlag")));
											updateDataMap.put("unlimitedMaxAmountFlag", BooleanUtils.initObject(((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("unlimitedMaxAmountFlag")));
											
											
											@SuppressWarnings("unchecked")
											List<Map<String, Object>> updateLimitList = (List<Map<String, Object>>) globalMap.get("updateLimitList");
											if(updateLimitList == null) {
												updateLimitList = new ArrayList<>();
												globalMap.put("updateLimitList", updateLimitList);
											}
											
											// Queues the same map object that is stored on the
											// row, so later changes to one show in the other.
											updateLimitList.add((Map<String, Object>) ((Map<String, Object>) globalMap.get("tableDataMap_loop")).get("updateDataMap"));
										}
									}
								}
							}
							
							// Drops the last row key after each package's rows. Line 256 drops the
							// package key after the whole loop.
							globalMap.remove("tableDataMap_loop");
						}
					}
					
					globalMap.remove("packageLimitMap_loop");
				}
			}
			// Success defaults to Y only when copyMapToVO left isSuccess null or empty. A value
			// already placed in globalMap takes precedence.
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

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}


}
