package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketGroupingDetailNoPagingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ReleaseBulkUploadOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Spring bean exposing the bulk-upload operations on raw maps. Every public method follows one
 * flow: copy `input` into a typed input object, resolve the structure, check the timeout, call the
 * matching `appService` method for "BASE", and copy the result back into a map. No method lets an
 * `Exception` escape; each failure is turned into an `isSuccess` "N" map.
 */
@Service("pcccubulkuploadservice")
public class Pcccubulkuploadservice {
    private static final Logger logger = LoggerFactory.getLogger ( Pcccubulkuploadservice.class );

    /**
     * Every operation's actual work is delegated here; this class only converts, validates and
     * maps errors.
     */
    @Autowired
    private PcccubulkuploadserviceService appService;

    /**
     * Releases a bulk upload. `inputMap` is changed in place: `structure`, `_startTime_` and
     * `_timeout_` are overwritten before the service call, and the caller sees those changes. If
     * the resolved structure is not "BASE", the result is an empty map without an `isSuccess` key.
     */
    public Map releaseBulkUpload(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ReleaseBulkUploadInput inputVO = new ReleaseBulkUploadInput ();
            // "mtv" stays "N" only if `copyMapToVO` throws, so the catch block can tell a copy
            // failure from later failures.
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            // A missing `ancestorList` throws a `NullPointerException` here, which becomes an
            // `isSuccess` "N" reply. The split does not trim, and it drops trailing empty entries:
            // "A, B," gives ["A", " B"], and "" gives [""].
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            // The resolved structure, not the raw one, drives the null check, the value stored
            // back into `inputMap` and the "BASE" branch.
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            // Stored before the service call because `appService` receives this same `inputMap`.
            inputMap.put ( "structure", newStructure );
            // Only `_startTime_` is checked for presence here; `_timeout_` goes to `convertToLong`
            // as it is.
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            // `validateTimeout` reads these two values from `inputMap`, so the `Long` forms must
            // be stored before it runs.
            inputMap.put ( "_startTime_", startTime );
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                ReleaseBulkUploadOutput outputVO = appService.releaseBulkUpload ( inputVO, inputMap );
                // A fresh map drops the "mtv" entry, so after this point only "vtm" decides
                // whether the catch adds field details.
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix is added only while a copy step is still unfinished. Failures in
            // validation, the timeout check or the service call leave neither flag at "N", so the
            // message is just the exception text. With a prefix it reads as "<varName> -
            // <varClass> -- <message>", or "null - null -- ..." if those keys were never recorded.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.prepareParameter`. It mutates
     * `inputMap` the same way and returns an empty map for a non-"BASE" structure.
     */
    public Map prepareParameter(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            PrepareParameterInput inputVO = new PrepareParameterInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            // A missing `ancestorList` fails here and is reported through the catch block.
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // These `Long` values must be in `inputMap` before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                PrepareParameterOutput outputVO = appService.prepareParameter ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.validateRelease`. It returns an empty
     * map for a non-"BASE" structure.
     */
    public Map validateRelease(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ValidateReleaseInput inputVO = new ValidateReleaseInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                ValidateReleaseOutput outputVO = appService.validateRelease ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.validationBeneficiaryList`. It returns
     * an empty map for a non-"BASE" structure.
     */
    public Map validationBeneficiaryList(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            ValidationBeneficiaryListInput inputVO = new ValidationBeneficiaryListInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                ValidationBeneficiaryListOutput outputVO = appService.validationBeneficiaryList ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.calculateCharges`. It returns an empty
     * map for a non-"BASE" structure.
     */
    public Map calculateCharges(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            CalculateChargesInput inputVO = new CalculateChargesInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                CalculateChargesOutput outputVO = appService.calculateCharges ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.updateSessionTime`. It is also subject
     * to `validateTimeout`, so it fails with "Timeout violation" when that check returns false.
     */
    public Map updateSessionTime(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            UpdateSessionTimeInput inputVO = new UpdateSessionTimeInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                UpdateSessionTimeOutput outputVO = appService.updateSessionTime ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.getDetailTransactionPendingTask`. It
     * returns an empty map for a non-"BASE" structure.
     */
    public Map getDetailTransactionPendingTask(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            GetDetailTransactionPendingTaskInput inputVO = new GetDetailTransactionPendingTaskInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                GetDetailTransactionPendingTaskOutput outputVO = appService.getDetailTransactionPendingTask ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.updateBucketDetail`. It returns an
     * empty map for a non-"BASE" structure.
     */
    public Map updateBucketDetail(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            UpdateBucketDetailInput inputVO = new UpdateBucketDetailInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                UpdateBucketDetailOutput outputVO = appService.updateBucketDetail ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }

    /**
     * Same flow as `releaseBulkUpload`, calling `appService.getBucketGroupingDetailNoPaging`. It
     * returns an empty map for a non-"BASE" structure.
     */
    public Map getBucketGroupingDetailNoPaging(Map input, Map inputMap) {
        Map handlingMap = new HashMap ();
        try {
            GetBucketGroupingDetailNoPagingInput inputVO = new GetBucketGroupingDetailNoPagingInput ();
            handlingMap.put ( "mtv", "N" );
            copyMapToVO ( input, inputVO, handlingMap );
            handlingMap.put ( "mtv", "Y" );
            String structure = (String) inputMap.get ( "structure" );
            List allowedStructure = Arrays.asList("BASE");
            List ancestorList = Stream.of ( ((String) inputMap.get ( "ancestorList" )).split ( "," ) ).map ( String::valueOf ).collect ( Collectors.toList () );
            String newStructure = ValidationUtils.getInstance ().validateStructure ( structure, allowedStructure, ancestorList );
            ValidationUtils.getInstance ().validateForNulls ( inputVO, newStructure );
            inputMap.put ( "structure", newStructure );
            if (inputMap.get ( "_startTime_" ) == null) {
                throw new CommonException ( "Start time and timeout are mandatory" );
            }
            Long startTime = DateUtils.convertToLong ( inputMap.get ( "_startTime_" ) );
            Long timeOut = DateUtils.convertToLong ( inputMap.get ( "_timeout_" ) );
            inputMap.put ( "_startTime_", startTime );
            // The converted values must be stored before `validateTimeout` reads them.
            inputMap.put ( "_timeout_", timeOut );
            boolean isValidTime = ValidationUtils.getInstance ().validateTimeout ( inputMap );
            if (!isValidTime) {
                throw new CommonException ( "Timeout violation" );
            }
            Map output = new HashMap ();
            if ("BASE".equals ( newStructure )) {
                GetBucketGroupingDetailNoPagingOutput outputVO = appService.getBucketGroupingDetailNoPaging ( inputVO, inputMap );
                handlingMap = new HashMap ();
                handlingMap.put ( "vtm", "N" );
                copyVOToMap ( outputVO, output, handlingMap );
                handlingMap.put ( "vtm", "Y" );
            }
            return output;
        } catch (Exception e) {
            logger.error ( "Error", e );
            Map output = new HashMap ();
            output.put ( "isSuccess", "N" );
            output.put ( "message", e.getMessage () );
            // A field prefix appears only when a copy step is unfinished.
            if ("N".equals ( handlingMap.get ( "vtm" ) ) || "N".equals ( handlingMap.get ( "mtv" ) )) {
                output.put ( "message", handlingMap.get ( "varName" ) + " - " + handlingMap.get ( "varClass" ) + " -- " + e.getMessage () );
            }
            return output;
        }
    }
}
