/*
 * Contract behind the facade's appService field, with one method per operation: each takes a
 * request VO already filled from the input map and validated, plus the shared inputMap holding the
 * resolved structure and the Long start time and timeout, and returns an output VO whose readable
 * properties become the response map.
 */
package com.evlabex.wms.pccinstructionmodeservice.service;

import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailOutput;

import java.util.Map;

/**
 * The facade calls these methods only for the "BASE" structure, and any exception an
 * implementation throws is caught there and returned as an error map with isSuccess "N".
 */
public interface PccinstructionmodeserviceService {

	/**
	 * A null return makes copyVOToMap fail on vo.getClass(), which the facade also reports as an
	 * error map.
	 */
	GetSessionDropListOutput getSessionDropList(GetSessionDropListInput inputVO, Map inputMap);

	GenerateInstructionDateOutput generateInstructionDate(GenerateInstructionDateInput inputVO, Map inputMap);

	GenerateNextRecurringDateOutput generateNextRecurringDate(GenerateNextRecurringDateInput inputVO, Map inputMap);

	CheckWorkingDayOutput checkWorkingDay(CheckWorkingDayInput inputVO, Map inputMap);

	GenerateFirstRecurringDateOutput generateFirstRecurringDate(GenerateFirstRecurringDateInput inputVO, Map inputMap);

	GetValidRecurringDateOutput getValidRecurringDate(GetValidRecurringDateInput inputVO, Map inputMap);

	GetWorkingDayDetailOutput getWorkingDayDetail(GetWorkingDayDetailInput inputVO, Map inputMap);

}
