package com.evlabex.wms.pcccausermaintenance.service;

import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetTokenSerialNoOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

	@Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
	@Override
	public GetTokenSerialNoOutput getTokenSerialNo(GetTokenSerialNoInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetTokenSerialNoOutput outputVO = new GetTokenSerialNoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with its flag and message, before any input is
		// copied or devices are read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			// Later steps read the input fields from globalMap by key, so this copy must come
			// first.
			copyVOToMap(inputVO, globalMap);

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#GetSerialNoList");
globalMap.put("authDeviceList", baseGetTokenSerialNoGetSerialNoList(globalMap));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#loopData");
List authDeviceList = (List)globalMap.get("authDeviceList");
if (authDeviceList != null && authDeviceList.size() > 0) {
for (int i=0; i<authDeviceList.size(); i++) {
Map authDeviceMap = (Map)authDeviceList.get(i);
globalMap.put("authDeviceMap_loop", authDeviceMap);

// Both the label and the value of each option are the device's serial number.
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setTextAndValue");
((Map)globalMap.get("authDeviceMap_loop")).put("text", StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("serialNo")));
((Map)globalMap.get("authDeviceMap_loop")).put("value", StringUtils.initObject(((Map)globalMap.get("authDeviceMap_loop")).get("serialNo")));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setData");
// The list is created only on the first device, so it stays null when no device is found, and
// splitList then receives null.
List serialNoLists = (List)globalMap.get("serialNoLists");
if (serialNoLists == null) {
serialNoLists = new ArrayList();
globalMap.put("serialNoLists", serialNoLists);
}
// The device map itself is added, so the text and value set above go along with it.
serialNoLists.add(globalMap.get("authDeviceMap_loop"));
}

// Loop keys are removed so they are not carried into the output by copyMapToVO.
globalMap.remove("authDeviceMap_loop");
}

// group the collected devices by token type
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#groupTokenSerialNo");
globalMap.put("serialNoList", ListUtils.splitList((List)globalMap.get("serialNoLists"), "tokenType", "authDeviceSerialNoList"));

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#loopSerialNoList");
List serialNoList = (List)globalMap.get("serialNoList");
if (serialNoList != null && serialNoList.size() > 0) {
for (int i=0; i<serialNoList.size(); i++) {
Map serialNoMap = (Map)serialNoList.get(i);
globalMap.put("serialNoMap_loop", serialNoMap);

// Only hard and soft token groups are kept; other token types are dropped. If two groups share a
// type, the later one wins.
if (StringUtils.equals(serialNoMap.get("tokenType"), "lang.hard.token")) {
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#hardTokenList");
globalMap.put("hardTokenList", (List)((Map)globalMap.get("serialNoMap_loop")).get("authDeviceSerialNoList"));
}
if (StringUtils.equals(serialNoMap.get("tokenType"), "lang.soft.token")) {
DebuggerUtils.addDebuggerFlag("getTokenSerialNo#setSoftTokenList");
globalMap.put("softTokenList", (List)((Map)globalMap.get("serialNoMap_loop")).get("authDeviceSerialNoList"));
}
}

globalMap.remove("serialNoMap_loop");
}

DebuggerUtils.addDebuggerFlag("getTokenSerialNo#Logdata");
logger.debug("########### serialNoLists########"+StringUtils.convertToString(globalMap.get("serialNoLists")));
logger.debug("############## softTokenList #############"+StringUtils.convertToString(globalMap.get("softTokenList")));
logger.debug("############## hardTokenList ###############"+StringUtils.convertToString(globalMap.get("hardTokenList")));
logger.debug("#### loopSerialNoList ####"+StringUtils.convertToString(globalMap.get("serialNoList")));
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when nothing earlier set a status.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error",e);
			// Any failure yields "N" with the exception's message.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
