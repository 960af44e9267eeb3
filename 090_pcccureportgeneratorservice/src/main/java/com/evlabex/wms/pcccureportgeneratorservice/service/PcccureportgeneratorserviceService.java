/*
 * Declares one operation for each of the four request handlers in Pcccureportgeneratorservice.
 * Each operation receives the populated input bean and the context map, whose structure, start
 * time and timeout entries have already been replaced, and returns an output bean. The handler
 * copies that bean back into a map.
 */
package com.evlabex.wms.pcccureportgeneratorservice.service;

import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.CreateReportGeneratorOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuEveryByOnOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMenuListOutput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostInput;
import com.evlabex.wms.pcccureportgeneratorservice.vo.GetMonthlyDroplostOutput;

import java.util.Map;

public interface PcccureportgeneratorserviceService {

    /**
     * A method is called only after every check in its handler has passed and the structure has
     * resolved to "BASE".
     */
    GetMenuListOutput getMenuList(GetMenuListInput input, Map inputMap);
    
    GetMenuEveryByOnOutput getMenuEveryByOn(GetMenuEveryByOnInput input, Map inputMap);
    
    CreateReportGeneratorOutput createReportGenerator(CreateReportGeneratorInput input, Map inputMap);
    
    GetMonthlyDroplostOutput getMonthlyDroplost(GetMonthlyDroplostInput input, Map inputMap);


}
