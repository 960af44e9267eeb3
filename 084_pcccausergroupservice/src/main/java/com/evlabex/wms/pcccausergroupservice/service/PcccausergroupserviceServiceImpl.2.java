package com.evlabex.wms.pcccausergroupservice.service;

import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pcccausergroupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccausergroupserviceServiceImpl extends BaseConfiguratorService implements PcccausergroupserviceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceServiceImpl.class);

    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap ){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A validation failure returns only isSuccess and message, before any input is copied.
        if("N".equals(globalMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }

        try {


    		// This runs before detailJSON and data are read below, so any values it puts into
    		// globalMap are visible to those lookups.
    		copyVOToMap(inputVO, globalMap);
        		        Map detailJson = (Map) globalMap.get("detailJSON");
        // When detailJSON is absent, no keys are overwritten, and data is filled from whatever
        // globalMap already holds.
        if (detailJson!=null){
            globalMap.put("userGroupCode", StringUtils.initObject(detailJson.get("userGroupCode")));
            globalMap.put("userGroupName", StringUtils.initObject(detailJson.get("userGroupName")));
            // Lists and maps are cast rather than passed through initObject. A value of another
            // type throws ClassCastException, and the catch turns it into isSuccess "N".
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
                // An existing data map is reused, so its other entries stay. A new map is stored
                // back into globalMap so that copyMapToVO can see it.
                Map data = (Map) globalMap.get("data");
        		if (data == null){
        			data = new HashMap();
                	globalMap.put("data", data);
        		}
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
        // The old and new detail maps go out under the keys oldValue and newValue.
        data.put("oldValue", (Map) globalMap.get("oldUserGroupDetail"));
        data.put("newValue", (Map) globalMap.get("detailJSON"));
        data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));
        copyMapToVO(globalMap, outputVO);
        // Defaults to "Y" only when copyMapToVO left isSuccess null or empty. A value it set is
        // kept, along with its message.
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
            outputVO.setIsSuccess("Y");
            outputVO.setMessage((String) globalMap.get("message"));
        }

        } catch (Exception e) {
            // The exception is caught here, so it never reaches the transaction boundary and
            // rollbackFor does not apply.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
}
