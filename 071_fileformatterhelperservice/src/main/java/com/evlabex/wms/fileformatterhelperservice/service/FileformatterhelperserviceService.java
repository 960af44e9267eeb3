/*
 * Contract for looking up a file formatter id from an input VO and a shared context map, returning
 * a success flag, a message and the id.
 */
package com.evlabex.wms.fileformatterhelperservice.service;

import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListInput;
import com.evlabex.wms.fileformatterhelperservice.vo.GetFileFormatterIdFromListOutput;

import java.util.Map;

public interface FileformatterhelperserviceService {
	public GetFileFormatterIdFromListOutput getFileFormatterIdFromList(GetFileFormatterIdFromListInput inputVO,Map inputMap);
}
