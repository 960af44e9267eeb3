package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceInput;
import com.evlabex.wms.pcccausermaintenance.vo.ConfirmAuthenticatioDeviceUserMaintenanceOutput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditAuthenticationDeviceDiffRoleOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorpIdAndCorpAdminFlagOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserPickListByCorporateAndCorpAdminTrueOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service steps share one untyped working map per call, seeded by validation and filled from the
 * input VO. Every public method returns isSuccess "Y" or "N" in the output instead of throwing.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService {

    private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);

    /**
     * Re-links authentication devices when a user's role changes into or out of USR_MKR. It marks
     * and assigns the selected devices, or unassigns the old ones, then copies the working map
     * into the output.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditAuthenticationDeviceDiffRoleOutput editAuthenticationDeviceDiffRole(
            EditAuthenticationDeviceDiffRoleInput editauthenticationdevicediffroleinput, Map defaultParam) {

        // The input is printed only when debug logging is on, although at info level.
        if (logger.isDebugEnabled()) {
            logger.info(editauthenticationdevicediffroleinput.toString());
        }

        EditAuthenticationDeviceDiffRoleOutput output = new EditAuthenticationDeviceDiffRoleOutput();

        // The returned map is the working state for the whole call. Every later step reads and
        // writes it by key.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        // Only the exact value "N" stops the call. Any other isSuccess, including none, goes on to
        // the steps.
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            // Input fields are read below by key (roleId, oldRoleId, the device lists), so they
            // must be in globalMap before any step runs.
            copyVOToMap(editauthenticationdevicediffroleinput, globalMap);

            /**
             * Name: LogEditAuthenticationDeviceDiffRole
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogEditAuthenticationDeviceDiffRole");
            logger.debug("############# editAuthenticationDeviceDiffRole role Id #########"
                    + StringUtils.convertToString(globalMap.get("roleId")));
            logger.debug("############# editAuthenticationDeviceDiffRole oldRoleId #########"
                    + StringUtils.convertToString(globalMap.get("oldRoleId")));
            /**
             * Name: prepareoldAuthenticationList
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#prepareoldAuthenticationList");
            // Defaults to an empty list so later steps see a list even when the input has none.
            List oldAuthenticationList = (List) globalMap.get("oldAuthenticationList");
            // START : Set oldAuthentication if null
            if (oldAuthenticationList == null) {
                oldAuthenticationList = new ArrayList<Map>();
            }
            globalMap.put("oldAuthenticationList", oldAuthenticationList);
            // END : Set oldAuthentication if null

            /**
             * Name: getDatainOldAuthentication
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getDatainOldAuthentication");
            // A wrapper map with a "data" list takes precedence over a plain
            // oldAuthenticationList. If "data" is absent, the key is set back to null, which the
            // size check below allows for.
            Map getOldAuthenticationDeviceResult = (Map) globalMap.get("oldAuthenticationDeviceList");
            if (getOldAuthenticationDeviceResult != null) {
                globalMap.put("oldAuthenticationList", (List) getOldAuthenticationDeviceResult.get("data"));
            }

            /**
             * Name: getOldValueMap
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getOldValueMap");
            List oldAuthenticationDeviceList = (List) globalMap.get("oldAuthenticationList");
            if (oldAuthenticationDeviceList != null && oldAuthenticationDeviceList.size() > 0) {
                for (int x_i = 0; x_i < oldAuthenticationDeviceList.size(); x_i++) {

                    Map mOldAuthenticationDeviceMap = (Map) oldAuthenticationDeviceList.get(x_i);

                    // The loop element is published in globalMap under a _loop key and read back
                    // from there. The same pattern below lets base steps that receive only
                    // globalMap see the current device.
                    globalMap.put("oldAuthenticationDeviceMap_loop", mOldAuthenticationDeviceMap);
                    /**
                     * Name: setOldAuthenticationDeviceMap
                     */
                    DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setOldAuthenticationDeviceMap");
                    // One map is built up across all iterations and is reused if the input already
                    // supplied one. Equal keys from later devices overwrite earlier entries.
                    Map oldAuthenticationDeviceMap = (Map) globalMap.get("oldAuthenticationDeviceMap");
                    // START : Set oldAuthenticationDeviceMap if null
                    if (oldAuthenticationDeviceMap == null) {
                        oldAuthenticationDeviceMap = new HashMap();
                        globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap);
                    }
                    // END : Set oldAuthenticationDeviceMap if null
                    oldAuthenticationDeviceMap.put(
                            ((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"),
                            StringUtils.initObject(((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
                    // Holds two kinds of key in the same map. For a device {tokenType "T",
                    // serialNo "S1", channelCode "C"} it gains T -> S1 and C -> T.
                    oldAuthenticationDeviceMap.put(
                            ((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"),
                            StringUtils.initObject(((Map) globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
                }
                // Remove Loop variable
                globalMap.remove("oldAuthenticationDeviceMap_loop");
            }

            /**
             * Name: prepareAuthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#prepareAuthenticationDeviceListSelected");
            // Same defaulting as the old list. A wrapper map under authenticationDeviceList with a
            // "data" list replaces it below.
            List authenticationDeviceListSelected = (List) globalMap.get("authenticationDeviceListSelected");
            // START : Set authenticationDeviceListSelected if null
            if (authenticationDeviceListSelected == null) {
                authenticationDeviceListSelected = new ArrayList<Map>();
            }
            globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected);
            // END : Set authenticationDeviceListSelected if null

            /**
             * Name: getauthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getauthenticationDeviceListSelected");
            Map getAuthenticationDeviceListResult = (Map) globalMap.get("authenticationDeviceList");
            if (getAuthenticationDeviceListResult != null) {
                globalMap.put("authenticationDeviceListSelected", (List) getAuthenticationDeviceListResult.get("data"));
            }

            /**
             * Name: LogAuthenticationDeviceListSelected
             */
            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogAuthenticationDeviceListSelected");
            logger.debug("############# authenticationDeviceListSelected #########"
                    + StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));
            logger.debug("############# oldAuthenticationList #########"
                    + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));
            logger.debug("############# oldRoleId #########" + StringUtils.convertToString(globalMap.get("oldRoleId")));
            // Only a change into or out of USR_MKR touches tokens. USR_MKR to USR_MKR enters the
            // outer else but matches neither inner branch, so nothing is changed.
            logger.debug("############# roleId #########" + StringUtils.convertToString(globalMap.get("roleId")));
            // Neither the old nor the new role is a maker: no token changes
            if (!StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")
                    && !StringUtils.equals(globalMap.get("roleId"), "USR_MKR")) {
            } else {
                // Maker moved to another role: assign the selected tokens
                if (StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")
                        && !StringUtils.equals(globalMap.get("roleId"), "USR_MKR"))
                {
                    /**
                     * Name: loopAuthenticationDeviceList
                     */
                    DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#loopAuthenticationDeviceList");
                    // Each device runs through assign, PCC update and history in that order. An
                    // exception stops the loop at that device, and later devices are not
                    // processed.
                    List authenticationDeviceList = (List) globalMap.get("authenticationDeviceListSelected");
                    if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
                        for (int x_i = 0; x_i < authenticationDeviceList.size(); x_i++) {

                            Map mAuthenticationDeviceMap = (Map) authenticationDeviceList.get(x_i);

                            globalMap.put("authenticationDeviceMap_loop", mAuthenticationDeviceMap);
                            /**
                             * Name: LogAssignToken
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogAssignToken");
                            logger.debug("############# #### ASSIGN TOKEN MAKER TO APPR #############");
                            // Only a value matching Boolean true activates the token right away.
                            // Every other value assigns it as inactive.
                            if (BooleanUtils.equals(((Map) globalMap.get("authenticationDeviceMap_loop")).get("immediateActive")
                                    , Boolean.valueOf(true))) {
                                /**
                                 * Name: setstatusAndActivity
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setstatusAndActivity");
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("activityType", StringUtils.initObject("lang.activate"));
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("status", StringUtils.initObject("lang.active"));

                            } else {
                                /**
                                 * Name: setStatusAndActivityType
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#setStatusAndActivityType");
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("activityType", StringUtils.initObject("lang.assign"));
                                ((Map) globalMap.get("authenticationDeviceMap_loop"))
                                        .put("status", StringUtils.initObject("lang.inactive"));
                            }

                            /**
                             * Name: getSerialNoAndTokenType
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#getSerialNoAndTokenType");

                            // The device's serialNo field is itself a map holding serialNo and
                            // tokenType. When it is null, globalMap keeps the values from the
                            // previous device or from the input, and the steps below use those.
                            Map getSerialNo = (Map) ((Map) globalMap.get("authenticationDeviceMap_loop")).get("serialNo");
                            if (getSerialNo != null) {
                                globalMap.put("serialNo", StringUtils.initObject(getSerialNo.get("serialNo")));
                                globalMap.put("tokenType", StringUtils.initObject(getSerialNo.get("tokenType")));
                            }

                            /**
                             * Name: LogSerialNo
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogSerialNo");
                            logger.debug("############# serialNo #########"
                                    + StringUtils.convertToString(globalMap.get("serialNo")));
                            logger.debug("############# tokenType #########"
                                    + StringUtils.convertToString(globalMap.get("tokenType")));
                            /**
                             * Name: callAssignToken
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#callAssignToken");
                            // The assign step's result is merged into the list element itself, so
                            // the selected list carries each device's outcome into the output.
                            mAuthenticationDeviceMap.putAll(baseEditAuthenticationDeviceDiffRoleCallAssignToken(globalMap));
                            /**
                             * Name: UpdatePCCAuthDevice
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#UpdatePCCAuthDevice");
                            // Runs after the assign step, so it sees whatever that step left in
                            // globalMap for this device.
                            baseEditAuthenticationDeviceDiffRoleUpdatePCCAuthDevice(globalMap);
                            /**
                             * Name: tokenmaintenanceserviceSaveTokenHistory
                             */
                            DebuggerUtils
                                    .addDebuggerFlag("editAuthenticationDeviceDiffRole#tokenmaintenanceserviceSaveTokenHistory");
                            // History is written after the assign and the update, and its result
                            // is merged into the element as well.
                            mAuthenticationDeviceMap.putAll(baseEditAuthenticationDeviceDiffRoleTokenmaintenanceserviceSaveTokenHistory(globalMap));
                            /**
                             * Name: LogIsSuccess
                             */
                            DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogIsSuccess");
                            // These flags are only logged here. They do not change the flow or the
                            // final isSuccess.
                            logger.debug("#### isSuccessSaveHistory ####"
                                    + StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
                            logger.debug("#### isSuccessAssignToken ####"
                                    + StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));

                        }
                        // Remove Loop variable
                        globalMap.remove("authenticationDeviceMap_loop");
                    }
                } else
                {
                    // Another role moved to maker: unassign the old tokens
                    if (StringUtils.equals(globalMap.get("roleId"), "USR_MKR")
                            && !StringUtils.equals(globalMap.get("oldRoleId"), "USR_MKR")) {
                        /**
                         * Name: LogUnASSignTOKen
                         */
                        DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#LogUnASSignTOKen");
                        logger.debug("#### UnASSIGN TOKEN APPR TO MAKER ####");
                        /**
                         * Name: loopOldAuthenticationList
                         */
                        DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#loopOldAuthenticationList");
                        // This is either the input's oldAuthenticationList or the "data" list from
                        // oldAuthenticationDeviceList, whichever was set last above.
                        List authenticationOldList = (List) globalMap.get("oldAuthenticationList");
                        if (authenticationOldList != null && authenticationOldList.size() > 0) {
                            for (int x_i = 0; x_i < authenticationOldList.size(); x_i++) {

                                Map mOldAuthenticationMap = (Map) authenticationOldList.get(x_i);

                                globalMap.put("oldAuthenticationMap_loop", mOldAuthenticationMap);
                                /**
                                 * Name: callUnAssignToken
                                 */
                                DebuggerUtils.addDebuggerFlag("editAuthenticationDeviceDiffRole#callUnAssignToken");
                                // Unlike the assign branch, no status or activityType is set on
                                // the element before the call.
                                mOldAuthenticationMap.putAll(baseEditAuthenticationDeviceDiffRoleCallUnAssignToken(globalMap));
                                /**
                                 * Name: UnassignTokenSaveTokenHistory
                                 */
                                DebuggerUtils
                                        .addDebuggerFlag("editAuthenticationDeviceDiffRole#UnassignTokenSaveTokenHistory");
                                mOldAuthenticationMap.putAll(baseEditAuthenticationDeviceDiffRoleUnassignTokenSaveTokenHistory(globalMap));

                            }
                            // Removes the loop key so it does not reach the output through
                            // copyMapToVO.
                            globalMap.remove("oldAuthenticationMap_loop");

                        }
                    }

                }
            }

            // A step may leave isSuccess or message in globalMap. Only a blank isSuccess after
            // copying is defaulted to "Y", so an "N" set by a step is kept.
            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            // The exception is caught inside the transactional method and never leaves it.
            // rollbackFor therefore does not apply, and writes already made for earlier devices
            // are not undone by this annotation.
            logger.error("Error", e);
            output.setIsSuccess("N");
            // The message may be null for exceptions created without one.
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Read-only lookup. SUPPORTS joins a caller's transaction if there is one and otherwise runs
     * without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserPickListByCorporateAndCorpAdminTrueOutput getUserPickListByCorporateAndCorpAdminTrue(GetUserPickListByCorporateAndCorpAdminTrueInput getuserpicklistbycorporateandcorpadmintrueinput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(getuserpicklistbycorporateandcorpadmintrueinput.toString());
        }

        GetUserPickListByCorporateAndCorpAdminTrueOutput output = new GetUserPickListByCorporateAndCorpAdminTrueOutput();

        // Same validation gate as the other methods: "N" returns at once with the validator's
        // message.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(getuserpicklistbycorporateandcorpadmintrueinput, globalMap);

            /**
             * Name: GetPCCUserByCorpIdAndCorpAdminFlagTrue
             */
            DebuggerUtils.addDebuggerFlag("getUserPickListByCorporateAndCorpAdminTrue#GetPCCUserByCorpIdAndCorpAdminFlagTrue");
            // The list reaches the output only through the listUserPickList key, copied by
            // copyMapToVO.
            List getPCCUserByCorpIdAndCorpAdminFlagTrue = baseGetUserPickListByCorporateAndCorpAdminTrueGetPCCUserByCorpIdAndCorpAdminFlagTrue(globalMap);

            globalMap.put("listUserPickList", getPCCUserByCorpIdAndCorpAdminFlagTrue);

            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Checks each entered device for uniqueness and collects parallel tokenType and serialNo lists
     * for the confirm screen.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConfirmAuthenticatioDeviceUserMaintenanceOutput confirmAuthenticatioDeviceUserMaintenance(ConfirmAuthenticatioDeviceUserMaintenanceInput confirmauthenticatiodeviceusermaintenanceinput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(confirmauthenticatiodeviceusermaintenanceinput.toString());
        }

        ConfirmAuthenticatioDeviceUserMaintenanceOutput output = new ConfirmAuthenticatioDeviceUserMaintenanceOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(confirmauthenticatiodeviceusermaintenanceinput, globalMap);

            /**
             * Name: looptTokenTypeList
             */
            DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#looptTokenTypeList");
            // With a null or empty device list, tokenTypeList and serialNoList are never created
            // by this method.
            List getAuthenticationDevice = (List) globalMap.get("authenticationDeviceList");
            if (getAuthenticationDevice != null && getAuthenticationDevice.size() > 0) {
                for (int x_i = 0; x_i < getAuthenticationDevice.size(); x_i++) {

                    Map mTokenTypeMap = (Map) getAuthenticationDevice.get(x_i);

                    globalMap.put("tokenTypeMap_loop", mTokenTypeMap);
                    // OTP devices use the phone number as serial number
                    if (!StringUtils.equals(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"), "lang.otp")) {
                    } else
                    {
                        if (StringUtils.equals(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"), "lang.otp")) {
                            /**
                             * Name: setSerialNo
                             */
                            DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#setSerialNo");
                            ((Map) globalMap.get("tokenTypeMap_loop")).put("serialNo",
                                    StringUtils.initObject(((globalMap.get("phoneNo")))));
                        }

                    }
                    /**
                     * Name: checkUniqueAuthDevice
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#checkUniqueAuthDevice");
                    // Runs after the OTP serialNo is replaced, so an OTP device is checked against
                    // the phone number, not the entered serial.
                    Map checkUniqueAuthDeviceSubFlow = baseConfirmAuthenticatioDeviceUserMaintenanceCheckUniqueAuthDevice(globalMap);

                    // The check result is merged into the device element, so each device in the
                    // output carries its own uniqueness outcome.
                    mTokenTypeMap.putAll(checkUniqueAuthDeviceSubFlow);
                    /**
                     * Name: tokenTypeList
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#tokenTypeList");
                    // tokenTypeList and serialNoList grow in step, so index i of each describes
                    // the same device. Duplicates are kept, and lists already in the input are
                    // appended to. For devices [{tokenType "lang.otp"}, {tokenType "X", serialNo
                    // "123"}] with phoneNo "555", the lists become ["lang.otp", "X"] and ["555",
                    // "123"].
                    List tokenTypeList = (List) globalMap.get("tokenTypeList");

                    // START : Set tokenTypeList if null
                    if (tokenTypeList == null) {
                        tokenTypeList = new ArrayList<Map>();
                        globalMap.put("tokenTypeList", tokenTypeList);
                    }
                    // END : Set tokenTypeList if null
                    tokenTypeList.add(((Map) globalMap.get("tokenTypeMap_loop")).get("tokenType"));
                    /**
                     * Name: setSerialNoList
                     */
                    DebuggerUtils.addDebuggerFlag("confirmAuthenticatioDeviceUserMaintenance#setSerialNoList");
                    List serialNoList = (List) globalMap.get("serialNoList");

                    // START : Set serialNoList if null
                    if (serialNoList == null) {
                        serialNoList = new ArrayList<Map>();
                        globalMap.put("serialNoList", serialNoList);
                    }
                    // END : Set serialNoList if null
                    serialNoList.add(((Map) globalMap.get("tokenTypeMap_loop")).get("serialNo"));

                }
                //Remove Loop variable
                globalMap.remove("tokenTypeMap_loop");

            }

            // As in the other methods, only a blank isSuccess after copying becomes "Y".
            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

    /**
     * Same shape as getUserPickListByCorporateAndCorpAdminTrue, but with a different lookup step.
     * The result is also exposed as listUserPickList.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserPickListByCorpIdAndCorpAdminFlagOutput getUserPickListByCorpIdAndCorpAdminFlag(GetUserPickListByCorpIdAndCorpAdminFlagInput getuserpicklistbycorpidandcorpadminflaginput, Map defaultParam) {

        if (logger.isDebugEnabled()) {
            logger.info(getuserpicklistbycorpidandcorpadminflaginput.toString());
        }

        GetUserPickListByCorpIdAndCorpAdminFlagOutput output = new GetUserPickListByCorpIdAndCorpAdminFlagOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(defaultParam);
        if ("N".equals(globalMap.get("isSuccess"))) {
            output.setIsSuccess((String) globalMap.get("isSuccess"));
            output.setMessage((String) globalMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(output.toString());
            }

            return output;
        }

        try {
            copyVOToMap(getuserpicklistbycorpidandcorpadminflaginput, globalMap);

            /**
             * Name: GetPCCUserByCorpIdAndCorpAdminFlag
             */
            DebuggerUtils.addDebuggerFlag("getUserPickListByCorpIdAndCorpAdminFlag#GetPCCUserByCorpIdAndCorpAdminFlag");
            // Whatever the step returns, including null, is stored as is under listUserPickList.
            List getPCCUserByCorpIdAndCorpAdminFlagSubFlow = baseGetUserPickListByCorpIdAndCorpAdminFlagGetPCCUserByCorpIdAndCorpAdminFlag(globalMap);

            globalMap.put("listUserPickList", getPCCUserByCorpIdAndCorpAdminFlagSubFlow);

            copyMapToVO(globalMap, output);
            if (output.getIsSuccess() == null || "".equals(output.getIsSuccess())) {
                output.setIsSuccess("Y");
                output.setMessage((String) globalMap.get("message"));
            }
        } catch (Exception e) {
            logger.error("Error", e);
            output.setIsSuccess("N");
            output.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(output.toString());
        }

        return output;
    }

}
