package com.evlabex.wms.calendarengineservice.service;

import com.evlabex.wms.calendarengineservice.vo.CheckHolidayInput;
import com.evlabex.wms.calendarengineservice.vo.CheckHolidayOutput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventInput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventOutput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantInput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantOutput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayInput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayOutput;

import java.util.Map;

/**
 * Interface of BaseCalendarService
 * 
 */
public interface CalendarengineserviceService {

	/**
	 * Check holiday
	 * 
	 * @param input
	 * @return CheckHolidayOutput
	 */
	CheckHolidayOutput checkHoliday(CheckHolidayInput input, Map ctx) ;

	/**
	 * Get calendar constant
	 * 
	 * @param input
	 * @return GetCalendarConstantOutput
	 */
	GetCalendarConstantOutput getCalendarConstant(GetCalendarConstantInput input, Map ctx) ;

	/**
	 * Check irregular event
	 * 
	 * @param input
	 * @return CheckIrregularEventOutput
	 */
	CheckIrregularEventOutput checkIrregularEvent(CheckIrregularEventInput input, Map ctx) ;

	/**
	 * Get next or previous working day
	 * 
	 * @param input
	 * @return GetNextOrPreviousWorkingDayOutput
	 */
	GetNextOrPreviousWorkingDayOutput getNextOrPreviousWorkingDay(GetNextOrPreviousWorkingDayInput input, Map ctx) ;

}
