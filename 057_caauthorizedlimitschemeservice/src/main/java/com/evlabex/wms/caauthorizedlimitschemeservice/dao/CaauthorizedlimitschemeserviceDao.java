package com.evlabex.wms.caauthorizedlimitschemeservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * This interface contains common method for Dao class.
 */
public interface CaauthorizedlimitschemeserviceDao {

    /**
     * SearchAuthorizedLimitScheme.
     *
     * @param inputMap
     * @return List
     * @throws CommonException
     */
    public List baseSearchAuthorizedLimitSchemeGetAuthorizedLimitScheme(Map inputMap) throws CommonException;


    /**
     *SearchAuthorizedLimitScheme Get Size.
     * @param inputMap
     * @return Map
     * @throws CommonException
     */
    public Map baseSearchAuthorizedLimitSchemeGetAuthorizedLimitSchemeSize(Map inputMap) throws CommonException;

    /**
     * Get Detail for AuthorizedLimitScheme.
     *
     * @param inputMap
     * @return Map
     * @throws CommonException
     */
    public Map baseGetDetailAuthLmtSchemeGetAuthorizedLimitScheme(Map inputMap) throws CommonException;

    /**
     *GetDetailAuthLmtSchemegetAuthorizedLimitSchemeTenant.
     * @param inputMap
     * @return List
     * @throws CommonException
     */
    public List baseGetDetailAuthLmtSchemeGetAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;
    /**
    *GetDetailAuthLmtSCheme Get  getTenant.
    * @param inputMap
    * @return List
    * @throws CommonException
    */
   public List baseGetDetailAuthLmtSchemeGetTenant(Map inputMap) throws CommonException;

     /**
      *Update Authorized Limit Scheme updateAuthorizedLimitScheme.
      * @param inputMap
      * @throws CommonException
      */
     public void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitScheme(Map inputMap) throws CommonException;

    /**
      *Update Authorized Limit Scheme getAuthorizedLimitSchemeTenant.
     * @param inputMap
     * @return Map
     * @throws CommonException
     */
   public Map baseUpdateAuthorizedLimitSchemeGetAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;

/**
     *Update Authorized Limit Scheme saveNewAuthorizedLimitSchemeTenant.
    * @param inputMap
    * @throws CommonException
    */
   public void baseUpdateAuthorizedLimitSchemeSaveNewAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;


     /**
      *Update Authorized Limit Scheme updateAuthorized LimitSchemeTenant.
      * @param inputMap
      * @throws CommonException
      */
     public void baseUpdateAuthorizedLimitSchemeUpdateAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;


   /**
     * Add Authorized Limit Scheme.
     * @param inputMap
     * @throws CommonException
     */
    public void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitScheme(Map inputMap) throws CommonException;

    /**
      *Add Authorized LimitScheme Tenant.
     * @param inputMap
     * @throws CommonException
     */
    public void baseAddAuthorizedLimitSchemeSaveAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;

/**
     * PrepareAddNewAuthorizedLimitScheme GetTENANT.
    * @param inputMap
    * @return List
    * @throws CommonException
    */
   public List basePrepareAddNewAuthorizedLimitSchemeGetTENANT(Map inputMap) throws CommonException;

   /**
                * DeleteAuthorized Limit Scheme deleteAuthorizedLimitSchemeTenant.
               * @param inputMap
               * @throws CommonException
               */
              public void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitSchemeTenant(Map inputMap) throws CommonException;

            /**
                     *DeleteAuthorized Limit Scheme  deleteAuthorized LimitScheme.
                    * @param inputMap
                    * @throws CommonException
                    */
                   public void baseDeleteAuthorizedLimitSchemeDeleteAuthorizedLimitScheme(Map inputMap) throws CommonException;

                   /**
                                    *GetCurrencyChannelTenant.
                                       * @param inputMap
                                       * @throws CommonException
                                       */
                             public Map baseGetCurrencyChannelTenantIdGetCurrencyChannelTenantMap(Map inputMap) throws CommonException;

               /**
                             *  GetApprovalLevelList.
                              * @param inputMap
                              * @throws CommonException
                              */
                     public List baseGetApprovalLevelListGetApprovalLevel(Map inputMap) throws CommonException;

    /**
      *SearchAuthorizedLimitScheme Without Paging.
     * @param inputMap
     * @return List
     * @throws CommonException
    */
            public List baseSearchAuthorizedLimitSchemeWithoutPagingGetAuthorizedLimitScheme(Map inputMap) throws CommonException;

    /**
    * ALSDropdownList.
    * @param inputMap
    * @return List
    * @throws CommonException
    */
     public List baseGetApprovalLevelDropListForApprovalMatrixGetAuthorizedLimitSchemeData(Map inputMap) throws CommonException;

    /**
    * Search All authorised LimitScheme.
    * @param inputMap
    * @return List
    * @throws CommonException
    */
    public List baseSearchAllAuthorizedLimitSchemeGetAllAuth(Map inputMap) throws CommonException;

    /**
    * createReportMyCompanyProfile.
    * @param inputMap
    * @return List
    * @throws CommonException
    */
    public List baseCreateReportMyCompanyProfileGetALS(Map inputMap) throws CommonException;

}
