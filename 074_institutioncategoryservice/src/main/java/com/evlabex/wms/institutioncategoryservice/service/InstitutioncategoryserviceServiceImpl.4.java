package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapOutput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Institution category service. Every operation follows the same pattern: validate the input map,
 * copy the input VO into a shared working map, run the steps against that map, then copy the map
 * back into the output VO. Failures are reported through isSuccess "N" and a message rather than
 * thrown to the caller.
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService {

	private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ParseJSONStringToMapOutput parseJSONStringToMap(ParseJSONStringToMapInput inputVO, Map inputMap) {
		// Output is written at info level, but only when debug is enabled for this logger.
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		ParseJSONStringToMapOutput outputVO = new ParseJSONStringToMapOutput();
		// The working map comes back from validation. A value of "N" under isSuccess means the
		// input was rejected, and the operation returns before any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// The parsed jsonString is stored under "map", which copyMapToVO then carries into the
			// output.
			globalMap.put("map", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("jsonString"))));

			copyMapToVO(globalMap, outputVO);

			// If copyMapToVO already set isSuccess, that value is kept. "Y" is only a default for
			// when nothing set it.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateInstitutionCategoryOutput updateInstitutionCategory(UpdateInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		UpdateInstitutionCategoryOutput outputVO = new UpdateInstitutionCategoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("updateddBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("code", StringUtils.initObject(detailJson.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJson.get("name")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJson.get("languagesJSON")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJson.get("channelTenantTableJSON")));
				globalMap.put("channelDisplay", StringUtils.initObject(detailJson.get("channelDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
			}

			// The category is fetched before anything is written. An empty result aborts the
			// update at the not-found check, before any row is changed.
			globalMap.put("instCategory", baseUpdateInstitutionCategoryGetINSTITUTION(globalMap));

			globalMap.put("channelTenantTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("channelTenantTableJSON"))));

			Map channelTenantTable = (Map) globalMap.get("channelTenantTable");
			// If channelTenantTableJSON is absent, channelTenantList stays unset. The CT rows are
			// still deleted and none are inserted.
			if (channelTenantTable != null) {
				globalMap.put("channelTenantList", (List) channelTenantTable.get("data"));
			}

			if (((Map) globalMap.get("instCategory")).isEmpty()) {
				throw new CommonException("lang.message.data.not.found");
			}

			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

			baseUpdateInstitutionCategoryUpdateINSTITUTION(globalMap);

			// Runs before the insert loop, so re-submitting the same channel tenants does not
			// leave duplicates. Reordering these steps would keep the old rows next to the new
			// ones.
			baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);

			/** Looping ChannelTenantList */
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);

					// Each inserted CT row gets its own uuid. The key is overwritten on every
					// pass, so after the loop it holds only the last one.
					globalMap.put("uuid", WMSUtils.generateUUID());

					globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
					baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
				}
				// Drops the loop entry so it is not copied into the output VO.
				globalMap.remove("channelTenantMap_loop");
			}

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

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteSingleInstitutionCategoryOutput deleteSingleInstitutionCategory(DeleteSingleInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		DeleteSingleInstitutionCategoryOutput outputVO = new DeleteSingleInstitutionCategoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("code", StringUtils.initObject(detailJson.get("code")));
			}

			/** Delete CT by Institution Category */
			baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);

			/** Delete Institution Category */
			baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(globalMap);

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

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelDisplayFromChannelTenantListOutput getChannelDisplayFromChannelTenantList(GetChannelDisplayFromChannelTenantListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetChannelDisplayFromChannelTenantListOutput outputVO = new GetChannelDisplayFromChannelTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			List langList = (List) globalMap.get("channelTenantList");
			if (langList != null && langList.size() > 0) {
				for (int i = 0; i < langList.size(); i++) {
					Map langMap = (Map) langList.get(i);
					globalMap.put("langMap_loop", langMap);
					((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(globalMap.get("concatString")));

					// Adds ", " only when the name is not already in the text. For example, "A"
					// followed by "B" gives "A, " and then "A, B". A repeated "A" leaves "A, B"
					// unchanged.
					if (langMap.get("concatString") != null) {
						if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("channelName"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}

					// The name is appended only if it is missing. A duplicate channel adds neither
					// a separator nor a second copy.
					if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("channelName"))) {
						((Map) globalMap.get("langMap_loop"))
								.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("channelName"))));
					}

					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				globalMap.remove("langMap_loop");
			}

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

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayFromLanguagesOutput getTenantDisplayFromLanguages(GetTenantDisplayFromLanguagesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetTenantDisplayFromLanguagesOutput outputVO = new GetTenantDisplayFromLanguagesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			List langList = (List) globalMap.get("languages");
			if (langList != null && langList.size() > 0) {
				for (int i = 0; i < langList.size(); i++) {
					Map langMap = (Map) langList.get(i);
					globalMap.put("langMap_loop", langMap);

					// An entry without concatString starts from an empty string, so its result is
					// just its key.
					if (langMap.get("concatString") != null) {
						if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("key"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString",
									StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}

					((Map) globalMap.get("langMap_loop"))
							.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("key"))));

					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				globalMap.remove("langMap_loop");
			}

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

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDroplistInstitutionCategoryOutput getDroplistInstitutionCategory(GetDroplistInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetDroplistInstitutionCategoryOutput outputVO = new GetDroplistInstitutionCategoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			globalMap.put("resultList", baseGetDroplistInstitutionCategoryGetINSTITUTION(globalMap));

			List resultList = (List) globalMap.get("resultList");
			if (resultList != null && resultList.size() > 0) {
				for (int i = 0; i < resultList.size(); i++) {
					Map resultMap = (Map) resultList.get(i);
					globalMap.put("loopMap_loop", resultMap);
					((Map) globalMap.get("loopMap_loop")).put("code", StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("value")));
					((Map) globalMap.get("loopMap_loop")).put("id", StringUtils.initObject(globalMap.get("code")));

					// The list is created on first use. An empty query result therefore leaves
					// "data" unset instead of an empty list, and rows are appended to any "data"
					// list already in the working map.
					List dataList = (List) globalMap.get("data");
					if (dataList == null) {
						dataList = new ArrayList();
						globalMap.put("data", dataList);
					}
					dataList.add(globalMap.get("loopMap_loop"));
				}
				// Drops the loop entry so it is not copied into the output VO.
				globalMap.remove("loopMap_loop");
			}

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

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

}
