/*
 * Declares three lookups keyed by a detail id from an input map: one row with no index, a count of
 * rows, and a page of indexed rows.
 */
package com.evlabex.wms.detailservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface DetailserviceDao 
{ 
 
 
	 public Map baseGetDetailByDetailIdGetDetail(Map inputMap) throws CommonException;
	 
	 public Map baseGetDetailSizeByDetailIdGetDetailSize(Map inputMap) throws CommonException;
	 
	 public List baseGetDetailListByDetailIdGetDetail(Map inputMap) throws CommonException;
	 
}
