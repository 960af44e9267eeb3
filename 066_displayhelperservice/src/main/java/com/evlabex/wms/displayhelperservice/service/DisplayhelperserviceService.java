/*
 * Declares the operations that Displayhelperservice invokes after copying the request into a typed
 * input bean and passing validation. Each takes that bean plus the same inputMap, which by then
 * holds the resolved structure and Long start time and timeout values.
 */
package com.evlabex.wms.displayhelperservice.service;

import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameInput;
import com.evlabex.wms.displayhelperservice.vo.AppendChannelTenantNameOutput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.ConvertDatetoStringDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListInput;
import com.evlabex.wms.displayhelperservice.vo.EmailLanguageConvertToListOutput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetChannelDisplayOutput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.displayhelperservice.vo.GetTenantDisplayOutput;

import java.util.Map;

public interface DisplayhelperserviceService{
	
     /**
      * The caller reads each result back through its getters only, so every getter-exposed
      * property of the output bean ends up in the response map.
      */
     public AppendChannelTenantNameOutput appendChannelTenantName(AppendChannelTenantNameInput input,Map inputMap);
     
     public GetTenantDisplayOutput getTenantDisplay(GetTenantDisplayInput input,Map inputMap);
     
     public GetChannelDisplayOutput getChannelDisplay(GetChannelDisplayInput input,Map inputMap);
     
     public ConvertDatetoStringDisplayOutput convertDatetoStringDisplay(ConvertDatetoStringDisplayInput input,Map inputMap);
     
     public EmailLanguageConvertToListOutput emailLanguageConvertToList(EmailLanguageConvertToListInput input,Map inputMap);

}
