/*
 * Declares the two calendar lookups that the implementation below runs as native SQL: the
 * weekend-day map and the irregular-event list.
 */
package com.evlabex.wms.calendarengineservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Data access interface of BaseCalendarService
 * 
 */
public interface CalendarengineserviceDao {

	Map baseCheckHolidayGetBusinessCalendarRegualEventData(Map input) throws CommonException;


	List baseCheckIrregularEventGetBusinessCalendarIregualEventData(Map input) throws CommonException;

}
