package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boaccountmaintenanceservice.dao.BoaccountmaintenanceserviceDao;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Service that wraps the DAO queries and remote service calls used for corporate account
 * maintenance. Each helper reads its inputs from a request map and returns a new result map or
 * list. A remote result with isSuccess "N" becomes a CommonException carrying the remote message.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {

    @Autowired
    private BoaccountmaintenanceserviceDao appDao;

    /**
     * Fetches the channels available to the corporate and returns "structure" and "channelList".
     * On success the isSuccess flag is written back into the caller's request map, not the result
     * map.
     */
    private Map baseGetCorporateDetailByCorpIDCallGetAvailableChannelForCorporate(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        GetAvailableChannelForCorporateInput inputVO = new GetAvailableChannelForCorporateInput();
        inputVO.setStructure(StringUtils.initObject(_requestMap_.get("structure")));
        inputVO.setChannelCategoryCTB(StringUtils.initObject(_requestMap_.get("channelCategoryCTB")));
        GetAvailableChannelForCorporateOutput outputVO = getAvailableChannelForCorporate(inputVO,_requestMap_);
        String isSuccess = outputVO.getIsSuccess();
        // Only the exact string "N" counts as failure; null or any other value is treated as
        // success.
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("structure", outputVO.getStructure());
            _resultMap_.put("channelList", outputVO.getChannelList());
            _requestMap_.put("isSuccess", outputVO.getIsSuccess());
            return _resultMap_;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private Map baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        // The DAO result is returned as is, so a null from the DAO reaches the caller unchanged.
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(_requestMap_);
        return _resultMap_;
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(_requestMap_);
        return _resultMap_;
    }

    /**
     * Converts the top table rows into data-table form via pagehelperservice. A non-List value
     * under the input key throws ClassCastException; a null value is passed on.
     */
    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataTopList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map invocation0_inputMap = new HashMap();
        invocation0_inputMap.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        // The list is read from "tableDataTopList1" but the converted table is returned under
        // "tableDataTopList", so callers must supply the suffixed key and read the unsuffixed one.
        invocation0_inputMap.put("tableData", (List) _requestMap_.get("tableDataTopList1"));
        // Paging fields are constants rather than derived from the list: the table is always
        // described as one page of 1000 rows at page 0, whatever the size of tableData.
        invocation0_inputMap.put("totalRecord", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("pageSize", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("totalPage", IntegerUtils.initObject(1));
        invocation0_inputMap.put("currentPage", IntegerUtils.initObject(0));
        invocation0_inputMap.put("structure", _requestMap_.get("structure"));
        invocation0_inputMap.put("_startTime_", _requestMap_.get("_startTime_"));
        invocation0_inputMap.put("_timeout_", _requestMap_.get("_timeout_"));
        invocation0_inputMap.put("ancestorList", _requestMap_.get("ancestorList"));
        Map invocation0_outputMap = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{invocation0_inputMap, invocation0_inputMap});
        String isSuccess = (String) invocation0_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("tableDataTopList", invocation0_outputMap.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation0_outputMap.get("message"));
        }
    }

    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataBottomList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map invocation0_inputMap = new HashMap();
        invocation0_inputMap.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        invocation0_inputMap.put("tableData", (List) _requestMap_.get("tableDataBottomList1"));
        invocation0_inputMap.put("totalRecord", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("pageSize", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("totalPage", IntegerUtils.initObject(1));
        invocation0_inputMap.put("currentPage", IntegerUtils.initObject(0));
        invocation0_inputMap.put("structure", _requestMap_.get("structure"));
        invocation0_inputMap.put("_startTime_", _requestMap_.get("_startTime_"));
        invocation0_inputMap.put("_timeout_", _requestMap_.get("_timeout_"));
        invocation0_inputMap.put("ancestorList", _requestMap_.get("ancestorList"));
        Map invocation0_outputMap = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{invocation0_inputMap, invocation0_inputMap});
        String isSuccess = (String) invocation0_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("tableDataBottomList", invocation0_outputMap.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation0_outputMap.get("message"));
        }
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateAdminList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateAdminList(_requestMap_);
        return _resultMap_;
    }

    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorpAdmin(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map invocation0_inputMap = new HashMap();
        invocation0_inputMap.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        invocation0_inputMap.put("tableData", (List) _requestMap_.get("corporateAdminList"));
        invocation0_inputMap.put("totalRecord", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("pageSize", IntegerUtils.initObject(1000));
        invocation0_inputMap.put("totalPage", IntegerUtils.initObject(1));
        invocation0_inputMap.put("currentPage", IntegerUtils.initObject(0));
        invocation0_inputMap.put("structure", _requestMap_.get("structure"));
        invocation0_inputMap.put("_startTime_", _requestMap_.get("_startTime_"));
        invocation0_inputMap.put("_timeout_", _requestMap_.get("_timeout_"));
        invocation0_inputMap.put("ancestorList", _requestMap_.get("ancestorList"));
        Map invocation0_outputMap = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{invocation0_inputMap, invocation0_inputMap});
        String isSuccess = (String) invocation0_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("corporateAdminList", invocation0_outputMap.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation0_outputMap.get("message"));
        }
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateConctactList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateConctactList(_requestMap_);
        return _resultMap_;
    }

    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorporateContactList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map invocation1_inputMap = new HashMap();
        invocation1_inputMap.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        invocation1_inputMap.put("tableData", (List) _requestMap_.get("corporateContactList"));
        invocation1_inputMap.put("totalRecord", IntegerUtils.initObject(1000));
        invocation1_inputMap.put("pageSize", IntegerUtils.initObject(1000));
        invocation1_inputMap.put("totalPage", IntegerUtils.initObject(1));
        invocation1_inputMap.put("currentPage", IntegerUtils.initObject(0));
        invocation1_inputMap.put("structure", _requestMap_.get("structure"));
        invocation1_inputMap.put("_startTime_", _requestMap_.get("_startTime_"));
        invocation1_inputMap.put("_timeout_", _requestMap_.get("_timeout_"));
        invocation1_inputMap.put("ancestorList", _requestMap_.get("ancestorList"));
        Map invocation1_outputMap = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{invocation1_inputMap, invocation1_inputMap});
        String isSuccess = (String) invocation1_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            // The result key is "contactPersonList", not the "corporateContactList" key the rows
            // were read from; callers must read this name.
            _resultMap_.put("contactPersonList", invocation1_outputMap.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation1_outputMap.get("message"));
        }
    }

    private List baseGetAvailableChannelForCorporateGetAvailableChannel(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetAvailableChannelForCorporateGetAvailableChannel(_requestMap_);
        return _resultMap_;
    }

    private List baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(_requestMap_);
        return _resultMap_;
    }

    private List baseValidateListAccountNoGetCorporateAccountList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseValidateListAccountNoGetCorporateAccountList(_requestMap_);
        return _resultMap_;
    }

    /**
     * Looks up the user's timezone through bocachedataservice with a POST request. Only "timezone"
     * is copied from the response.
     */
    private Map basePrepareDataForSynchronizeAccountActivityLogBocachedataserviceGetTimezoneByUserId(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map _inputMap_ = new HashMap();
        _inputMap_.put("structure", _requestMap_.get("structure"));
        _inputMap_.put("userId", _requestMap_.get("userId"));
        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(_inputMap_);
        Map _requestHeaderMap_ = new HashMap();
        // String.valueOf turns a missing request value into the text "null", so the header is
        // still sent rather than omitted.
        _requestHeaderMap_.put("_startTime_", String.valueOf(_requestMap_.get("_startTime_")));
        _requestHeaderMap_.put("ancestorList", String.valueOf(_requestMap_.get("ancestorList")));
        _requestHeaderMap_.put("_timeout_", String.valueOf(_requestMap_.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(checksum(_requestHeaderMap_));
        ResponseEntity<Map> responseEntity = callService(metaTopic, serviceParameter);
        // A response without a body leaves this map null, and the isSuccess read below then throws
        // NullPointerException.
        Map invocation0_outputMap = responseEntity.getBody();
        String isSuccess = (String) invocation0_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("timezone", invocation0_outputMap.get("timezone"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation0_outputMap.get("message"));
        }
    }

    private void copyVOToMap(Object obj, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        // Introspection uses the runtime class, so subclass properties are included; a null obj
        // throws NullPointerException here.
        BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
        PropertyDescriptor[] descriptors = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor descriptor : descriptors) {
            Method read = descriptor.getReadMethod();
            if (read != null) {
                // Every readable property is copied, null values included, and existing map
                // entries with the same name are overwritten. The "class" property from getClass
                // is copied too.
                map.put(descriptor.getName(), read.invoke(obj));
            }
        }
    }

    /**
     * Fills a value object from a map by matching property names to map keys. Map keys without a
     * matching setter are ignored.
     */
    private void copyMapToVO(Map map, Object obj) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
        PropertyDescriptor[] descriptors = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor descriptor : descriptors) {
            Method write = descriptor.getWriteMethod();
            if (write != null) {
                // BigInteger values are narrowed to int before being set
                if (map.get(descriptor.getName()) != null && map.get(descriptor.getName()) instanceof BigInteger) {
                    // intValue keeps only the low 32 bits, so 4294967301 (2^32 + 5) is set as 5
                    // and 2147483648 is set as -2147483648; no error is raised.
                    write.invoke(obj, ((BigInteger) map.get(descriptor.getName())).intValue());
                } else {
                    // Every property with a setter is written, so a property absent from the map
                    // is set to null. Null for a primitive parameter, or a value type the setter
                    // cannot take, makes invoke throw IllegalArgumentException.
                    write.invoke(obj, map.get(descriptor.getName()));
                }
            }
        }
    }

}
