package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GenerateDocumentNumberOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
    private final static Logger logger=LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);

    /**
     * Service API to get Detail Pending Task
     * @param inputVO GetDetailPendingTaskInput
     * @param inputMap Map
     * @return GetDetailPendingTaskOutput
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap){
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GetDetailPendingTaskOutput outputVO=new GetDetailPendingTaskOutput();
        Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // When validation reports "N", the response carries only its status and message, and the
        // input VO is never copied.
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;  
        }
        try{
      
            copyVOToMap(inputVO,globalMap);// Set Input VO to globalMap
      
      
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#InitData");
  
            Map globalMapData = (Map)globalMap.get("data");
            if (globalMapData == null){
              globalMapData = new HashMap();
            }
            // The null check guarantees that "data" holds a map before the two merges below read
            // it back from globalMap.
            globalMap.put("data", globalMapData);
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllParentJSONToData");
            globalMap.put("data", com.evlabex.wms.utils.MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("parentJSON")));
            DebuggerUtils.addDebuggerFlag("getDetailPendingTask#PutAllDetailJSONToData");
            // detailJSON is merged after parentJSON, so swapping these two merges changes which
            // source is applied last on keys they share.
            globalMap.put("data", com.evlabex.wms.utils.MapUtils.putAll((Map)globalMap.get("data"), (Map)globalMap.get("detailJSON")));

            copyMapToVO(globalMap,outputVO); // Set globalMap to OutpuVO
            // "Y" is filled in only when the copy left isSuccess null or empty, so an explicit
            // status already in globalMap is kept.
            if(outputVO.getIsSuccess() ==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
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
     * Service API to generate Document Number
     * @param inputVO GenerateDocumentNumberInput
     * @param inputMap Map
     * @return GenerateDocumentNumberOutput
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GenerateDocumentNumberOutput generateDocumentNumber(GenerateDocumentNumberInput inputVO,Map inputMap){
        if(logger.isDebugEnabled()){
            logger.info(inputVO.toString());
        }
        GenerateDocumentNumberOutput outputVO=new GenerateDocumentNumberOutput();
        Map globalMap= ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if(logger.isDebugEnabled()){
                logger.info(outputVO.toString());
            }
            return outputVO;  
        }
        try{
      
            copyVOToMap(inputVO,globalMap);// Set Input VO to globalMap
      
            DebuggerUtils.addDebuggerFlag("generateDocumentNumber#generateDocumentNumber");
            // The number must be put into globalMap before copyMapToVO, because the output VO
            // receives it only through that copy.
            globalMap.put("documentNumber", WMSUtils.generateTransactionNo());
    
            copyMapToVO(globalMap,outputVO); // Set globalMap to OutpuVO
            // "Y" is filled in only when the copy left isSuccess null or empty, so an explicit
            // status already in globalMap is kept.
            if(outputVO.getIsSuccess() ==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        }catch(Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
      
        if(logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
    
}
