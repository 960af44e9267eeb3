package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketGroupingDetailWithPagingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTotalRecordAndPageSizeGroupingDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Payroll service whose operations all follow one pattern: validate the request map, copy the
 * input VO into it, run named steps that write into that map, then copy the map into the output
 * VO. isSuccess "Y" or "N" and a message report the result.
 */
@SuppressWarnings("rawtypes")
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService  {


private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetTotalRecordAndPageSizeGroupingDetailOutput getTotalRecordAndPageSizeGroupingDetail(GetTotalRecordAndPageSizeGroupingDetailInput inputVO, Map inputMap){
	// Logs at info level, but only when debug is enabled.
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetTotalRecordAndPageSizeGroupingDetailOutput outputVO = new GetTotalRecordAndPageSizeGroupingDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     // A failed validation returns its own status and message before any step runs or the input is
     // copied.
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		// Marks the current step name for debugging.
		DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#GetAllGroupingBulkUpload");
		globalMap.put("totalRecordList", baseGetTotalRecordAndPageSizeGroupingDetailGetAllGroupingBulkUpload(globalMap));

		DebuggerUtils.addDebuggerFlag("getTotalRecordAndPageSizeGroupingDetail#getTotalRecord");
		// The total is the size of the full fetched list, so an empty result gives 0. A null list
		// throws and is reported as "N".
		globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
		copyMapToVO(globalMap, outputVO);

		// A status already copied from the map is kept. "Y" is filled in only when none was set.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetBucketGroupingDetailWithPagingOutput getBucketGroupingDetailWithPaging(GetBucketGroupingDetailWithPagingInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetBucketGroupingDetailWithPagingOutput outputVO = new GetBucketGroupingDetailWithPagingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetCurrentPage");
		// Turns the page index into a row offset and overwrites "currentPage" with it. For
		// example, page 2 with pageSize 10 becomes 20, so the list query gets an offset rather
		// than a page number. If pageSize is missing, unboxing throws, and the caller gets "N".
		globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer)globalMap.get("pageSize"))));

		DebuggerUtils.addDebuggerFlag("getBucketGroupingDetailWithPaging#GetListBucketGroupingDetail");
		globalMap.put("bucketDetailList", baseGetBucketGroupingDetailWithPagingGetListBucketGroupingDetail(globalMap));
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#InitData");
			// Makes "data" a map before the merges below, which take it as their target.
			Map dataMap = (Map)globalMap.get("data");

			if(dataMap == null){
				dataMap = new HashMap();
			}
			globalMap.put("data", dataMap);

		// parentJSON is merged into data before detailJSON. Swapping the two steps changes which
		// source is applied last for keys they share.
		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllParentJSONToData");
		globalMap.put("data", MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("parentJSON")));

		DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllDetailJSONToData");
		globalMap.put("data", MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("detailJSON")));
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

@SuppressWarnings("unchecked")
@Override
@Transactional(  propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
public GenerateDocumentNumberOutput generateDocumentNumber(GenerateDocumentNumberInput inputVO, Map inputMap){
	if(logger.isDebugEnabled()){
		logger.info(inputVO.toString());
	}
	GenerateDocumentNumberOutput outputVO = new GenerateDocumentNumberOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
     if("N".equals(globalMap.get("isSuccess"))){	    	
     	outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
     	outputVO.setMessage((String)globalMap.get("message"));
	    	if(logger.isDebugEnabled()){
	           logger.info(outputVO.toString());
		    }
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);
		DebuggerUtils.addDebuggerFlag("generateDocumentNumber#generateDocumentNumber");
		// The number comes only from the generator. No input field affects it.
		globalMap.put("documentNumber", WMSUtils.generateTransactionNo());
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
     }catch(Exception e){
     		logger.error("Error", e);
     		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());
     }
     if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
     }
     return outputVO;
}

}
