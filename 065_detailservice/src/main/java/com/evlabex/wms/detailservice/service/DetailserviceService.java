/*
 * Declares the typed operations behind Detailservice. Each takes an input bean filled from the
 * request and the shared context map, which by then holds the resolved structure and Long start
 * time and timeout. Each returns an output bean whose readable properties become the response map.
 */
package com.evlabex.wms.detailservice.service;

import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailListByDetailIdOutput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdInput;
import com.evlabex.wms.detailservice.vo.GetDetailSizeByDetailIdOutput;

import java.util.Map;

public interface DetailserviceService 
{ 
 
 
	 public GetDetailByDetailIdOutput getDetailByDetailId(GetDetailByDetailIdInput inputVO,Map inputMap);
	 
	 public GetDetailSizeByDetailIdOutput getDetailSizeByDetailId(GetDetailSizeByDetailIdInput inputVO,Map inputMap);
	 
	 public GetDetailListByDetailIdOutput getDetailListByDetailId(GetDetailListByDetailIdInput inputVO,Map inputMap);
	 
}
