/*
 * Exposes channel maintenance operations as untyped Map-in, Map-out calls, each turning the
 * request map into a typed input VO by JavaBean reflection, checking the request context,
 * delegating to the injected application service and turning the returned VO back into a map.
 * Every public operation runs the same fixed order: map-to-VO copy, structure resolution from
 * inputMap's structure and comma-separated ancestor list, null validation, start time and timeout
 * conversion and check, then dispatch only when the resolved structure is "BASE". The second
 * argument, inputMap, is shared context that each operation mutates (resolved structure, Long
 * start time and timeout) before handing it to the application service. A per-call handlingMap
 * records which reflection copy is running and which property it is on, so a failed copy can be
 * reported by property name. No exception leaves these methods: any failure is logged and returned
 * as a map with isSuccess "N" and a message.
 */
package com.evlabex.wms.BOChannelMaintenanceService.service;

import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean under the explicit name "BOChannelMaintenanceService". The class
 * keeps no per-request fields; all request state lives in each call's local maps and in the
 * caller's inputMap.
 */
@Service("BOChannelMaintenanceService")
public class BOChannelMaintenanceService {
	private static final Logger logger = LoggerFactory.getLogger(BOChannelMaintenanceService.class);

	/**
	 * Injected by Spring. Each public method calls exactly one of its methods, and only when the
	 * structure resolves to "BASE".
	 */
	@Autowired
	private BOChannelMaintenanceServiceService appService;

	/**
	 * Key in inputMap whose value must be a comma-separated String. If it is absent, the split
	 * below throws NullPointerException, which the catch turns into an isSuccess "N" reply.
	 */
	private static final String ANCESTOR_LIST = "ancestorList";

	/**
	 * Key for the request start time in inputMap. It must be present, and its value is replaced in
	 * place by the Long that DateUtils.convertToLong returns.
	 */
	private static final String START_TIME = "_startTime_";
	/**
	 * Key for the timeout in inputMap. Unlike the start time, it is not null-checked before
	 * conversion, and its converted Long is written back under the same key.
	 */
	private static final String TIME_OUT = "_timeout_";

	/**
	 * Key holding the requested structure. After validation it is overwritten with the structure
	 * that validateStructure resolves, so everything that reads inputMap afterwards sees the
	 * resolved value.
	 */
	private static final String STRUCTURE = "structure";

	/**
	 * Messages for the two time checks. They reach the caller unprefixed, because mtv is already
	 * "Y" when they are thrown.
	 */
	private static final String START_TIMEOUT_VALIDATION = "Start time and timeout are mandatory";
	private static final String TIMEOUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * IS_SUCCESS and MESSAGE are the keys of the failure reply. VAR_NAME and VAR_CLASS are keys
	 * inside handlingMap naming the bean property being copied and the class of its incoming
	 * value.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String VAR_NAME = "varName";
	private static final String VAR_CLASS = "varClass";

	/**
	 * Searches channels: builds a SearchChannelInput from input, validates the context in inputMap
	 * and, for structure "BASE", returns the properties of appService.searchChannel's result as
	 * map entries. The other public methods repeat this pipeline with their own VO pair and
	 * service method.
	 */
	public Map searchChannel( Map input, Map inputMap ) {
		// Per-call scratch map, read only by the catch block. Its mtv and vtm flags tell whether
		// the failure happened inside one of the reflection copies.
		Map handlingMap = new HashMap();
		try {
			SearchChannelInput inputVO = new SearchChannelInput();
			// mtv stays "N" if copyMapToVO throws. That is what makes the catch prefix the message
			// with the property name and the value's class.
			handlingMap.put( "mtv", "N" );
			// Fills inputVO by matching each writable bean property name to a map key. Map keys
			// with no matching property are ignored, and properties with no key receive null.
			copyMapToVO( input, inputVO, handlingMap );
			// Reached only after every property has been set. From here on, a failure is reported
			// with the bare exception message.
			handlingMap.put( "mtv", "Y" );

			// A non-String value here throws ClassCastException, which is reported through the
			// catch like any other failure.
			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			// Example: "BASE,PARENT" becomes ["BASE", "PARENT"]. String.split drops trailing empty
			// strings, so "BASE," becomes ["BASE"]. The String::valueOf step returns each element
			// unchanged.
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			// Resolves the requested structure against the allowed list ["BASE"] and the
			// ancestors. The returned value alone decides whether the service is called below.
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// Written back before the service call, so appService sees the resolved structure in
			// inputMap rather than the requested one.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			// The Longs must be in inputMap before validateTimeout runs, because it receives the
			// map rather than these locals; swapping the order would have it read the raw values.
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			// A false result is turned into TIMEOUT_VIOLATION, so the caller cannot tell it apart
			// from other failures except by the message text.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			// Any resolved structure other than "BASE" skips the service call and returns the
			// empty output map, with neither an isSuccess nor a message entry.
			if( "BASE".equals( newStructure ) ) {
				SearchChannelOutput outputVO = appService.searchChannel( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				// Copies every readable property of outputVO into output, including the "class"
				// entry that comes from getClass.
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			// On success only the VO's properties are returned; this method adds no isSuccess key
			// of its own.
			return output;
		}
		// J--
		catch( Exception e ) {
			// The stack trace goes only to the log; the caller receives just the message text.
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			// Example: if the setter for "channelId" rejects a java.lang.Long, the message becomes
			// "channelId - java.lang.Long -- argument type mismatch". On the output side the fresh
			// handlingMap has no varClass entry, so that slot prints as "null".
			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with GetChannelDetailInput and GetChannelDetailOutput, delegating to
	 * appService.getChannelDetail.
	 */
	public Map getChannelDetail( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			GetChannelDetailInput inputVO = new GetChannelDetailInput();
			handlingMap.put( "mtv", "N" );
			// Any BigInteger among the input values reaches the VO as an int, through
			// copyMapToVO's conversion.
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			// A missing ancestor list fails here with NullPointerException. Because mtv is already
			// "Y", the reply carries that exception's message without a property prefix.
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			// Both conversions run before the timeout check, so a conversion failure is reported
			// with its own message rather than TIMEOUT_VIOLATION.
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			// As in searchChannel, only "BASE" reaches the service; any other resolved structure
			// yields an empty map.
			if( "BASE".equals( newStructure ) ) {
				GetChannelDetailOutput outputVO = appService.getChannelDetail( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			// Output-copy failures and service failures share this handler; the vtm flag is what
			// separates them in the message.
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with AppendWildcardToSearchCriteriaInput and
	 * AppendWildcardToSearchCriteriaOutput. The reply holds whatever readable properties the
	 * output VO exposes.
	 */
	public Map appendWildcardToSearchCriteria( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			handlingMap.put( "mtv", "N" );
			// Each property name found in the request is looked up once per property. A value
			// whose type does not fit its setter fails here, and the property name is added to the
			// message.
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			// Splitting happens on every call, with no caching, so inputMap must carry the
			// ancestor list on each request.
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// The resolved structure stays in the caller's inputMap after this method returns,
			// whether it succeeds or fails later.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			// The service receives both the typed VO and the mutated inputMap, which now holds
			// Long time values and the resolved structure.
			if( "BASE".equals( newStructure ) ) {
				AppendWildcardToSearchCriteriaOutput outputVO = appService.appendWildcardToSearchCriteria( inputVO,
						inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			// Both flags are checked: mtv is "N" only during the input copy, and vtm is "N" only
			// during the output copy.
			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with ExecuteWFInput and ExecuteWFOutput, delegating to appService.executeWF.
	 */
	public Map executeWF( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			ExecuteWFInput inputVO = new ExecuteWFInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// Changes made to inputMap before a failure remain visible to the caller, because the
			// catch does not restore them.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			// Once these puts run, the caller's START_TIME and TIME_OUT entries hold Longs even if
			// the timeout check then fails.
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			// No service call happens for a non-"BASE" structure, so such a request returns an
			// empty map rather than an error.
			if( "BASE".equals( newStructure ) ) {
				ExecuteWFOutput outputVO = appService.executeWF( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			// Starts with the bare message; the next step replaces it only when a reflection copy
			// was interrupted.
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with GetChannelDetailPendingTaskInput and GetChannelDetailPendingTaskOutput,
	 * delegating to appService.getChannelDetailPendingTask.
	 */
	public Map getChannelDetailPendingTask( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			GetChannelDetailPendingTaskInput inputVO = new GetChannelDetailPendingTaskInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// The service reads the resolved structure from inputMap, so this write must come
			// before the dispatch below.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// Service exceptions propagate to the catch with mtv "Y" and no vtm key, so their
				// message is returned unprefixed.
				GetChannelDetailPendingTaskOutput outputVO = appService.getChannelDetailPendingTask( inputVO,
						inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with GetChannelTenanListByChannelInput and GetChannelTenanListByChannelOutput,
	 * delegating to appService.getChannelTenanListByChannel.
	 */
	public Map getChannelTenanListByChannel( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			GetChannelTenanListByChannelInput inputVO = new GetChannelTenanListByChannelInput();
			handlingMap.put( "mtv", "N" );
			// A missing request key leaves the matching property null, or fails when its setter
			// takes a primitive, because Method.invoke rejects null for primitive parameters.
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// Reached only after structure, null and timeout validation have all passed.
				GetChannelTenanListByChannelOutput outputVO = appService.getChannelTenanListByChannel( inputVO,
						inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with GetChannelListInput and GetChannelListOutput, delegating to
	 * appService.getChannelList.
	 */
	public Map getChannelList( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			GetChannelListInput inputVO = new GetChannelListInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// Structure resolution happens before the start-time check, so a bad structure is
			// reported even when the time fields are also missing.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// The output VO's properties become the reply's top-level keys one-to-one.
				GetChannelListOutput outputVO = appService.getChannelList( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with ConstructEditReportDataInput and ConstructEditReportDataOutput,
	 * delegating to appService.constructEditReportData.
	 */
	public Map constructEditReportData( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			ConstructEditReportDataInput inputVO = new ConstructEditReportDataInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			// validateTimeout sees the Long values written just above, not the caller's original
			// objects.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				ConstructEditReportDataOutput outputVO = appService.constructEditReportData( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				// If a getter throws, the failure surfaces as InvocationTargetException, whose own
				// message is null, so the reply text ends in "null".
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with ConstructDetailReportDataInput and ConstructDetailReportDataOutput,
	 * delegating to appService.constructDetailReportData.
	 */
	public Map constructDetailReportData( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			ConstructDetailReportDataInput inputVO = new ConstructDetailReportDataInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// Called only for the "BASE" structure, after all validation has succeeded.
				ConstructDetailReportDataOutput outputVO = appService.constructDetailReportData( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with SearchChannelMaintenanceReportCSVInput and
	 * SearchChannelMaintenanceReportCSVOutput, delegating to
	 * appService.searchChannelMaintenanceReportCSV.
	 */
	public Map searchChannelMaintenanceReportCSV( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			SearchChannelMaintenanceReportCSVInput inputVO = new SearchChannelMaintenanceReportCSVInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			// Overwrites the caller's entries in place; a later call with the same inputMap
			// converts these Longs again.
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// Whatever the output VO holds is copied verbatim into the reply, with no
				// conversion on the way out.
				SearchChannelMaintenanceReportCSVOutput outputVO = appService.searchChannelMaintenanceReportCSV(
						inputVO,
						inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with CreatePendingTaskReportInput and CreatePendingTaskReportOutput,
	 * delegating to appService.createPendingTaskReport.
	 */
	public Map createPendingTaskReport( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			CreatePendingTaskReportInput inputVO = new CreatePendingTaskReportInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			// Same write-back of the resolved structure; keep it before the timeout block and the
			// service call.
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// Service failures reach the caller only as isSuccess "N" plus the exception
				// message; the stack trace is only in the log.
				CreatePendingTaskReportOutput outputVO = appService.createPendingTaskReport( inputVO, inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Same pipeline with MergeCMDataWithIconForReportResultInput and
	 * MergeCMDataWithIconForReportResultOutput, delegating to
	 * appService.mergeCMDataWithIconForReportResult.
	 */
	public Map mergeCMDataWithIconForReportResult( Map input, Map inputMap ) {
		Map handlingMap = new HashMap();
		try {
			MergeCMDataWithIconForReportResultInput inputVO = new MergeCMDataWithIconForReportResultInput();
			handlingMap.put( "mtv", "N" );
			copyMapToVO( input, inputVO, handlingMap );
			handlingMap.put( "mtv", "Y" );

			String structure = (String) inputMap.get( STRUCTURE );
			// #begin - Validate structure
			List allowedStructure = Arrays.asList( new String[] { "BASE" } );
			List ancestorList = Stream.of( ( (String) inputMap.get( ANCESTOR_LIST ) ).split( "," ) )
					.map( String::valueOf )
					.collect( Collectors.toList() );
			String newStructure = ValidationUtils.getInstance().validateStructure( structure, allowedStructure,
					ancestorList );
			// #end - Validate structure
			ValidationUtils.getInstance().validateForNulls( inputVO, newStructure );
			inputMap.put( STRUCTURE, newStructure );
			// #begin - Validate start time & time out
			if( inputMap.get( START_TIME ) == null ) {
				throw new CommonException( START_TIMEOUT_VALIDATION );
			}
			Long startTime = DateUtils.convertToLong( inputMap.get( START_TIME ) );
			Long timeOut = DateUtils.convertToLong( inputMap.get( TIME_OUT ) );
			inputMap.put( START_TIME, startTime );
			inputMap.put( TIME_OUT, timeOut );
			// Read after the write-back above, so the check works on Long values.
			boolean isValidTime = ValidationUtils.getInstance().validateTimeout( inputMap );
			if( !isValidTime ) {
				throw new CommonException( TIMEOUT_VIOLATION );
			}
			// #end - Validate start time & time out

			// #initialize output
			Map output = new HashMap();

			if( "BASE".equals( newStructure ) ) {
				// The final delegation in this class; like the others it runs only for the "BASE"
				// structure.
				MergeCMDataWithIconForReportResultOutput outputVO = appService.mergeCMDataWithIconForReportResult(
						inputVO,
						inputMap );
				// #copy to map
				handlingMap = new HashMap();
				handlingMap.put( "vtm", "N" );
				copyVOToMap( outputVO, output, handlingMap );
				handlingMap.put( "vtm", "Y" );
			}

			return output;
		}
		// J--
		catch( Exception e ) {
			logger.error( ERROR, e );
			Map output = new HashMap();
			output.put( IS_SUCCESS, "N" );
			output.put( MESSAGE, e.getMessage() );

			// With no flag at "N", the catch keeps the plain exception message set just above.
			if( "N".equals( handlingMap.get( "vtm" ) ) || "N".equals( handlingMap.get( "mtv" ) ) ) {
				output
						.put(
								MESSAGE,
								handlingMap.get( VAR_NAME ) + " - " + handlingMap.get( VAR_CLASS ) + " -- "
										+ e.getMessage() );
			}

			return output;
		}
		// J++
	}

	/**
	 * Turns a VO into map entries: for each bean property that has a getter, it puts name ->
	 * getter result into map. It records the current property name in handlingMap first, so the
	 * caller's catch can name the property whose getter failed.
	 */
	private void copyVOToMap( Object vo, Map map, Map handlingMap ) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		// BeanInfo is built from the runtime class without a stop class, so properties inherited
		// from Object are included.
		BeanInfo info = Introspector.getBeanInfo( vo.getClass() );
		// The descriptors include "class", whose read method is getClass, so every output map
		// carries a "class" entry holding the VO's Class object.
		for( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
			// Write-only properties have no read method and are skipped.
			Method reader = pd.getReadMethod();
			if( reader != null ) {
				// J--
				handlingMap.put( VAR_NAME, pd.getName() );
				// Any existing key in map with the same name is overwritten; null getter results
				// are stored as null values.
				map.put( pd.getName(), reader.invoke( vo ) );
				// J++
			}
		}
	}

	/**
	 * Fills a VO from a map: for each bean property that has a setter, it calls the setter with
	 * the map value under the same name. Before each call it records the property name and the
	 * value's class in handlingMap, so a failed setter can be reported with both.
	 */
	private void copyMapToVO( Map map, Object vo, Map handlingMap ) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		// Introspects the concrete VO class, so setters declared on superclasses are filled too.
		BeanInfo info = Introspector.getBeanInfo( vo.getClass() );
		for( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
			// Read-only properties, including "class", have no write method and are skipped, so no
			// map key can overwrite them.
			Method writer = pd.getWriteMethod();
			if( writer != null ) {
				// J--
				handlingMap.put( VAR_NAME, pd.getName() );
				// A missing or null value records an empty string as the class, so the error text
				// reads "name -  -- message".
				handlingMap.put( VAR_CLASS, map.get( pd.getName() ) != null ? map.get( pd.getName() ).getClass()
						.getName() : "" );
				// J++

				if( map.get( pd.getName() ) != null && map.get( pd.getName() ) instanceof BigInteger ) {
					// BigInteger values are narrowed through intValue, which keeps only the low 32
					// bits: 42 gives 42, but 4294967301 (2^32 + 5) gives 5. The result is boxed as
					// Integer, so it only fits setters that take int or a type assignable from
					// Integer.
					writer.invoke( vo, ( (BigInteger) map.get( pd.getName() ) ).intValue() );
				} else {
					// All other values are passed unchanged; a missing key passes null.
					// Method.invoke throws IllegalArgumentException for a value of the wrong type,
					// or for null given to a primitive parameter.
					writer.invoke( vo, map.get( pd.getName() ) );
				}
			}
		}
	}
}
