package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckMaximumUserCountOutput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataInput;
import com.evlabex.wms.pcccausermaintenance.vo.CheckUniqueDataOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDataFromdetailUserMapOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetDetailUserChanelTenantOutput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListInput;
import com.evlabex.wms.pcccausermaintenance.vo.GetUserDropListByUserGroupIdListAndTenantListOutput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTInput;
import com.evlabex.wms.pcccausermaintenance.vo.LockUnlockResetUserDetailPTOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Service implementation for PCC user maintenance.
 */
@Service
public class PcccausermaintenanceServiceImpl
    extends BaseConfiguratorService
    implements PcccausermaintenanceService
{
    private static final Logger logger = LoggerFactory.getLogger( PcccausermaintenanceServiceImpl.class );

    /**
     * Read-only lookup, so it joins a caller's transaction if one exists and otherwise runs
     * without one. Exceptions are caught inside and returned as isSuccess "N" rather than thrown,
     * so rollbackFor applies only to what escapes this method.
     */
    @Override
    @Transactional( propagation = Propagation.SUPPORTS, rollbackFor =
    { Exception.class } )
    public GetDetailUserChanelTenantOutput getDetailUserChanelTenant(
        GetDetailUserChanelTenantInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetDetailUserChanelTenantOutput outputVO =
            new GetDetailUserChanelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        // Validation failures return before copyVOToMap and the base calls, so a rejected request
        // does no lookup. The output carries only the validator's flag and message.
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#GetDetailUser" );
            globalMap.put( "userList", baseGetDetailUserChanelTenantGetDetailUser( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LoguserList" );
            logger.debug( "########### userList ########" + StringUtils.convertToString( globalMap.get( "userList" ) ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#prepareDetailUserList" );
            List detailUserList = ( List ) globalMap.get( "detailUserList" );
            detailUserList = new ArrayList();
            globalMap.put( "detailUserList", detailUserList );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogDetailUserList" );
            logger.debug( "########### detailUserList ########" + StringUtils.convertToString( globalMap.get( "detailUserList" ) ) );

            // Collect tenant names and attach each user's default tenant display
            List liststatus = null;
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#loopingToGetUserChannelTenant" );
            liststatus = ( List ) globalMap.get( "userList" );
            if ( liststatus != null && liststatus.size() > 0 )
            {
                for ( int i = 0; i < liststatus.size(); i++ )
                {
                    Map userMap = ( Map ) liststatus.get( i );

                    globalMap.put( "userMap_loop", userMap );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#tenantMap" );
                    Map tenantMap = ( Map ) globalMap.get( "tenantMap" );
                    if ( tenantMap == null )
                    {
                        tenantMap = new HashMap();
                        globalMap.put( "tenantMap", tenantMap );
                    }
                    // tenantMap grows one user at a time, so a default tenant resolves only if its
                    // code came from this user or an earlier one. If user 1 defaults to T2 and
                    // only user 2 carries T2, user 1 gets the initObject value of null.
                    tenantMap.put( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "tenantCode" ), StringUtils.initObject( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "tenantName" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#getTenantMap" );
                    Map tenantMapForDisplay =
                        ( Map ) globalMap.get( "tenantMap" );
                    if ( tenantMapForDisplay != null )
                    {
                        ( ( Map ) globalMap.get( "userMap_loop" ) ).put( "defaultTenantDisplay", StringUtils.initObject( tenantMapForDisplay.get( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "defaultTenant" ) ) ) );
                    }

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setDetailUserList" );
                    List userDetailUserList =
                        ( List ) ( ( ( Map ) globalMap.get( "userMap_loop" ) ).get(
                            "detailUserList" ) );
                    if ( userDetailUserList == null )
                    {
                        userDetailUserList = new ArrayList();
                        ( ( Map ) globalMap.get( "userMap_loop" ) ).put(
                            "detailUserList", userDetailUserList );
                    }
                    userDetailUserList.add( globalMap.get( "userMap_loop" ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserList" );
                    logger.debug( "########### detailUserList ########" + StringUtils.convertToString( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "detailUserList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setToGLobal" );
                    globalMap.put( "detailUserList", ( List ) ( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "detailUserList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserListGlobal" );
                    logger.debug( "########### get Total RecordLst ########" + StringUtils.convertToString( globalMap.get( "detailUserList" ) ) );
                }
                // Drops the per-iteration reference so it is not left in globalMap when
                // copyMapToVO runs. The removal only happens when the user list was non-empty.
                globalMap.remove( "userMap_loop" );
            }

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogPrepareGetAuth" );
            logger.debug( "########### get Prepare Auth ########" );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#GetAuthDeviceList" );
            globalMap.put( "authDeviceList", baseGetDetailUserChanelTenantGetAuthDeviceList( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogauthDeviceList" );
            logger.debug( "########### authDeviceList ########" + StringUtils.convertToString( globalMap.get( "authDeviceList" ) ) );

            // Attach the authentication device list to every detail user
            List liststatusForAuth = null;
            DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#loopdetailUserList" );
            liststatusForAuth = ( List ) globalMap.get( "detailUserList" );
            if ( liststatusForAuth != null && liststatusForAuth.size() > 0 )
            {
                for ( int i = 0; i < liststatusForAuth.size(); i++ )
                {
                    Map userMap = ( Map ) liststatusForAuth.get( i );

                    globalMap.put( "userMap_loop", userMap );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setAuthDeviceList" );
                    ( ( Map ) globalMap.get( "userMap_loop" ) ).put(
                        "authDeviceList",
                        ( List ) ( ( List ) globalMap.get( "authDeviceList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#Log" );
                    logger.debug( "########### authDeviceList ########" + StringUtils.convertToString( ( ( Map ) globalMap.get( "userMap_loop" ) ).get( "authDeviceList" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#setDetailUserMap" );
                    // Overwritten on every pass, so after the loop "detailUserMap" holds the last
                    // detail user only. With an empty list it keeps whatever the input supplied.
                    globalMap.put(
                        "detailUserMap",
                        ( Map ) ( ( Map ) globalMap.get( "userMap_loop" ) ) );

                    DebuggerUtils.addDebuggerFlag( "getDetailUserChanelTenant#LogdetailUserMap" );
                    logger.debug( "########### detailUserMap ########" + StringUtils.convertToString( globalMap.get( "detailUserMap" ) ) );
                }
                // Same clean-up as in the first loop, so the last detail user is not left under
                // "userMap_loop".
                globalMap.remove( "userMap_loop" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            // isSuccess may already come from globalMap through copyMapToVO. It is defaulted to
            // "Y" only when nothing set it, so an earlier "N" is kept.
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            // The message is the exception text. For CommonException this is the language key
            // passed to it, and it may be null for other exceptions.
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Copies display fields of one detail user into top-level keys. Exceptions are caught inside
     * and returned as isSuccess "N" rather than thrown.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public GetDataFromdetailUserMapOutput getDataFromdetailUserMap(
        GetDataFromdetailUserMapInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetDataFromdetailUserMapOutput outputVO =
            new GetDataFromdetailUserMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getDataFromdetailUserMap#detail" );
            Map detailUserMap = ( Map ) globalMap.get( "detailUserMap" );
            // Without "detailUserMap" none of the display keys are set, yet the call still reports
            // success.
            if ( detailUserMap != null )
            {
                globalMap.put( "userId", StringUtils.initObject( detailUserMap.get( "userId" ) ) );
                globalMap.put( "emailAddres", StringUtils.initObject( detailUserMap.get( "emailAddres" ) ) );
                globalMap.put( "genderDisplay", StringUtils.initObject( detailUserMap.get( "genderDisplay" ) ) );
                globalMap.put( "phoneNo", StringUtils.initObject( detailUserMap.get( "phoneNo" ) ) );

                globalMap.put(
                    "defaultTenantDisplay",
                    StringUtils.initObject( detailUserMap.get( "defaultTenantDisplay" ) ) );
                globalMap.put(
                    "userGroupDisplay",
                    StringUtils.initObject( detailUserMap.get( "userGroupDisplay" ) ) );
                globalMap.put(
                    "tenantDisplay",
                    StringUtils.initObject( detailUserMap.get( "tenantDisplay" ) ) );
                globalMap.put(
                    "grantViewPayrollDetailDisplay",
                    StringUtils.initObject( detailUserMap.get( "grantViewPayrollDetailDisplay" ) ) );
                globalMap.put(
                    "approvalLevelDisplay",
                    StringUtils.initObject( detailUserMap.get( "approvalLevelDisplay" ) ) );

                // Taken as a List without copying, so the output shares the list held by
                // "detailUserMap".
                globalMap.put(
                    "authenticationDeviceList",
                    ( List ) ( detailUserMap.get( "authenticationDeviceList" ) ) );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Reports "N" with the message key "lang.user.already.Exist" when the user id is taken, and
     * "Y" otherwise.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public CheckUniqueDataOutput checkUniqueData( CheckUniqueDataInput inputVO,
        Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        CheckUniqueDataOutput outputVO = new CheckUniqueDataOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "checkUniqueData#upperUserId" );
            // The lookup below receives globalMap, so it sees the upper-cased id. "abc" and "ABC"
            // are checked as the same user.
            globalMap.put( "userId",
                StringUtils.initObject( globalMap.get( "userId" ) ).toUpperCase() );

            DebuggerUtils.addDebuggerFlag( "checkUniqueData#PCCUserManagementServiceGetUserByCorporateIdUserId" );
            // putAll merges every key the lookup returns into globalMap, overwriting any input
            // value with the same key. copyMapToVO later reads these merged keys.
            globalMap.putAll( baseCheckUniqueDataPCCUserManagementServiceGetUserByCorporateIdUserId( globalMap ) );

            // An existing user with this id makes the data non-unique
            if ( !( ( Map ) globalMap.get( "pccUser" ) ).isEmpty() )
            {
                DebuggerUtils.addDebuggerFlag( "checkUniqueData#LogUnique" );
                logger.debug( "#### USER ALREADY EXIST ####" );

                DebuggerUtils.addDebuggerFlag( "checkUniqueData#errorUserExist" );
                // Thrown inside the try, so copyMapToVO is skipped and the catch sets isSuccess
                // "N" with this key as the message.
                throw new CommonException( "lang.user.already.Exist" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Counts users through the base query and compares the count with the maximum in the input
     * "userInfo".
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public CheckMaximumUserCountOutput checkMaximumUserCount(
        CheckMaximumUserCountInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        CheckMaximumUserCountOutput outputVO =
            new CheckMaximumUserCountOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#getDetailUserInfo" );
            // Without "userInfo", "maxUserCount" is not set here, so the comparison below gets
            // whatever globalMap already holds under that key.
            Map userInfo = ( Map ) globalMap.get( "userInfo" );
            if ( userInfo != null )
            {
                globalMap.put( "maxUserCount", IntegerUtils.initObject( userInfo.get( "maxUserCount" ) ) );
            }

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#GetCountUser" );
            globalMap.put( "userList", baseCheckMaximumUserCountGetCountUser( globalMap ) );

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#countCreatedUser" );
            // "userList" must be a non-null List. A null or non-list result throws here, and the
            // catch reports it as isSuccess "N".
            globalMap.put( "countCreatedUser", ( ( List ) globalMap.get( "userList" ) ).size() );

            DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#LogMAXCOUNT" );
            logger.debug( "########### Max Count User ########" + StringUtils.convertToString( globalMap.get( "maxUserCount" ) ) );
            logger.debug( "########### countCreatedUser ########" + StringUtils.convertToString( globalMap.get( "countCreatedUser" ) ) );

            // Fail when more users exist than the maximum allows
            if ( IntegerUtils.lt( globalMap.get( "maxUserCount" ),
                    globalMap.get( "countCreatedUser" ) ) )
            {
                DebuggerUtils.addDebuggerFlag( "checkMaximumUserCount#setMessage" );
                // Handled like the duplicate-user error: caught below and returned as isSuccess
                // "N" with this language key.
                throw new CommonException( "lang.max.created.user.has.exceeded" );
            }

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Read-only, like getDetailUserChanelTenant, so it runs inside a caller's transaction only if
     * one is active.
     */
    @Override
    @Transactional( propagation = Propagation.SUPPORTS, rollbackFor =
    { Exception.class } )
    public GetUserDropListByUserGroupIdListAndTenantListOutput getUserDropListByUserGroupIdListAndTenantList(
        GetUserDropListByUserGroupIdListAndTenantListInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        GetUserDropListByUserGroupIdListAndTenantListOutput outputVO =
            new GetUserDropListByUserGroupIdListAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "getUserDropListByUserGroupIdListAndTenantList#GetUserDropListData" );
            // Whatever the base query returns is passed to the output under "data" unchanged.
            globalMap.put( "data", baseGetUserDropListByUserGroupIdListAndTenantListGetUserDropListData( globalMap ) );

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

    /**
     * Flattens the input "detailJSON" into globalMap and repacks the chosen fields into "data" for
     * the caller.
     */
    @Override
    @Transactional( propagation = Propagation.REQUIRED, rollbackFor =
    { Exception.class } )
    public LockUnlockResetUserDetailPTOutput lockUnlockResetUserDetailPT(
        LockUnlockResetUserDetailPTInput inputVO, Map inputMap )
    {
        if ( logger.isDebugEnabled() )
        {
            logger.info( inputVO.toString() );
        }

        LockUnlockResetUserDetailPTOutput outputVO =
            new LockUnlockResetUserDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
            inputMap );
        if ( "N".equals( globalMap.get( "isSuccess" ) ) )
        {
            outputVO.setIsSuccess( ( String ) globalMap.get( "isSuccess" ) );
            outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            if ( logger.isDebugEnabled() )
            {
                logger.info( outputVO.toString() );
            }
            return outputVO;
        }

        try
        {
            copyVOToMap( inputVO, globalMap );
            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#getDetailDataFromDetailJSON" );
            Map detailJSON = ( Map ) globalMap.get( "detailJSON" );
            // Without "detailJSON" these keys are not set, and "data" below is still built from
            // whatever globalMap holds.
            if ( detailJSON != null )
            {
                globalMap.put( "userId", StringUtils.initObject( detailJSON.get( "userId" ) ) );
                globalMap.put( "userName", StringUtils.initObject( detailJSON.get( "userName" ) ) );
                // "oldValue" and "newValue" must be maps. Any other type throws
                // ClassCastException, which becomes isSuccess "N".
                globalMap.put( "oldValue", ( Map ) detailJSON.get( "oldValue" ) );
                globalMap.put( "pccUserId", StringUtils.initObject( detailJSON.get( "pccUserId" ) ) );

                globalMap.put( "newValue", ( Map ) detailJSON.get( "newValue" ) );
                globalMap.put( "updatedBy", StringUtils.initObject( detailJSON.get( "updatedBy" ) ) );

                globalMap.put( "currentStatus", StringUtils.initObject( detailJSON.get( "currentStatus" ) ) );
                globalMap.put( "action", StringUtils.initObject( detailJSON.get( "action" ) ) );
            }

            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#LogAction" );
            logger.debug( "############# action #########" + StringUtils.convertToString( globalMap.get( "action" ) ) );

            DebuggerUtils.addDebuggerFlag( "lockUnlockResetUserDetailPT#setParentAndDetailDataToNewMap" );
            Map data = ( Map ) globalMap.get( "data" );
            // An existing "data" map from the input is reused and its matching entries are
            // overwritten. Otherwise a new map is created.
            if ( data == null )
            {
                data = new HashMap();
                globalMap.put( "data", data );
            }
            // Only these six fields go into "data". "updatedBy" and "currentStatus" stay in
            // globalMap alone.
            data.put( "userId", StringUtils.initObject( globalMap.get( "userId" ) ) );
            data.put( "userName", StringUtils.initObject( globalMap.get( "userName" ) ) );
            data.put( "oldValue", ( Map ) globalMap.get( "oldValue" ) );
            data.put( "newValue", ( Map ) globalMap.get( "newValue" ) );
            data.put( "pccUserId", StringUtils.initObject( globalMap.get( "pccUserId" ) ) );
            data.put( "action", StringUtils.initObject( globalMap.get( "action" ) ) );

            // Determine Output
            copyMapToVO( globalMap, outputVO );
            if ( outputVO.getIsSuccess() == null
                || "".equals( outputVO.getIsSuccess() ) )
            {
                outputVO.setIsSuccess( "Y" );
                outputVO.setMessage( ( String ) globalMap.get( "message" ) );
            }
        }
        catch ( Exception e )
        {
            logger.error( "Error", e );
            outputVO.setIsSuccess( "N" );
            outputVO.setMessage( e.getMessage() );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.info( outputVO.toString() );
        }
        return outputVO;
    }

}
