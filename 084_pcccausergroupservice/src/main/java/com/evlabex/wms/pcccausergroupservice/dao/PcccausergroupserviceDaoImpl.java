package com.evlabex.wms.pcccausergroupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CheckMtUtil;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.PersistenceException;

import org.hibernate.JDBCException;
import org.hibernate.SQLQuery;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.hibernate.exception.GenericJDBCException;
import org.hibernate.exception.JDBCConnectionException;
import org.hibernate.exception.LockAcquisitionException;
import org.hibernate.exception.SQLGrammarException;
import org.hibernate.type.StandardBasicTypes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.BigDecimalUtils;

/**
 * DAO implementation that runs native SQL queries for user group search and
 * detail lookups, with their parameter binding and result mapping.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    /**
     * Receives the SQL text of each query at debug level just before it runs, and the full
     * exception from the JDBC catch blocks at error level before that exception is reduced to its
     * driver message.
     */
    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    /**
     * Every method calls getCurrentSession on this factory, so these methods can only run where
     * the factory's current-session context can supply a session; all statements in one such
     * context share that session.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message used when validateTimeout fails; the early search and detail methods use this
     * constant, while later methods repeat the same text as a literal.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";

  	/**
  	 * Log message for the JDBC catch blocks of the early methods; later methods pass the literal
  	 * "Error" instead.
  	 */
  	private static final String ERROR = "Error";

  	/**
  	 * Message thrown when checkRegexQuery flags the assembled SQL text; later methods repeat the
  	 * same words as a literal.
  	 */
  	private static final String QUERY_VIOLATION = "Please check the string query";

    /**{@inheritDoc}*/
    @Override
    public List baseSearchUserGroupGetListUserGroup(Map input)
    	throws CommonException {

    	// The timeout check sits before the try block, so its CommonException reaches the caller
    	// directly and never passes through the catch handlers at the end of the method.
    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// DISTINCT ON (usrGrp.code) collapses the join fan-out: a group linked to several
    		// channel tenants would otherwise appear once per link, and this keeps one row per
    		// code. ILIKE compares case-insensitively against the bound values exactly as given,
    		// so any % wildcards must already be part of userGroupCode, userGroupName and
    		// accountGroupName; with "%" in all three, every group of the corporate matches.
    		String query = " SELECT distinct on (usrGrp.code) usrGrp.code, usrGrp.id, usrGrp.name, "
    						 + "usrGrp.tenant_display, acctGroup.account_group_name "
    						 + "  FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " + 
    							    "  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " + 
    							    "  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " + 
    							    "  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " + 
    							    "  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " + 
    							    "  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " + 
    							    "  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " + 
    							    "   WHERE usrGrp.code ilike :userGroupCode"
    							    + " AND usrGrp.name ilike :userGroupName"
    							    + " AND acctGroup.account_group_name ilike :accountGroupName"
                                    + " and usrGrp.fk_corp = :corporateId ";

    		// The tenant clause is appended only when tenantList has a value, and the same test
    		// guards the setParameterList call below. The two must stay in step: Hibernate rejects
    		// binding a name absent from the SQL and fails at execution when a placeholder is left
    		// unbound.
    		if(CheckMtUtil.hasValue(input.get("tenantList"))){
    				query += " AND tenant.CODE in ( :tenantList ) ";
    		 }

    		// ORDER BY and paging are appended after the optional tenant clause so they end the
    		// statement. currentPage feeds OFFSET, a count of rows to skip rather than a page
    		// number: pageSize 10 with currentPage 20 returns the 21st to 30th codes in ascending
    		// order.
    		query += " ORDER BY usrGrp.code ASC limit :pageSize offset :currentPage ";

    		// The check sees the fully assembled text including the optional clause; the user's
    		// filter values are not in it, because they are bound separately as parameters below.
    		if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

    		logger.debug("query : " + query);

            // A native query returns raw column values, not mapped entities, which is why the loop
            // below rebuilds each row by position.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // StringUtils.initObject converts the raw map value before it is bound as a STRING;
            // the same conversion is applied to each text parameter in this class.
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            // The two paging values go through IntegerUtils.initObject and are bound as INTEGER
            // for LIMIT and OFFSET.
            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);

            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);

            if(CheckMtUtil.hasValue(input.get("tenantList"))){
            		// The cast is unchecked; Hibernate expands the list into one placeholder per
            		// element, and each element is compared with tenant.CODE, so the list must
            		// hold tenant codes, not names.
            		q.setParameterList("tenantList", (List<String>) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            // With five selected columns Hibernate returns each row as an Object[] in SELECT
            // order; reordering the SELECT list would silently move values to the wrong keys
            // below.
            List queryResult = q.list();

              List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                // Index 0 is usrGrp.code, 1 usrGrp.id, 2 name, 3 tenant_display and 4
                // account_group_name; every value passes through CommonUtils.parseDb before it is
                // stored.
                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
			    detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
			    detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
			    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
			    detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            // The list keeps the database order, ascending by user group code.
            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            // This multi-catch must precede the PersistenceException handler: Java requires the
            // more specific catch types first. The full exception is logged here, and the caller
            // only receives the driver's SQLException message.
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    // Reached for persistence failures the multi-catch did not take; the decision is made
      	    // on the cause, not on pe itself, and the cause may be null.
      	    Throwable t = pe.getCause();
      	    // A constraint-violation cause is reported as the message key
      	    // lang.message.data.still.used rather than driver text; any other cause is wrapped
      	    // unchanged.
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**{@inheritDoc}*/
    @Override
    public List baseSearchUserGroupGetTotalRecordList(Map input)
    	throws CommonException {

    	// Takes the same input keys as baseSearchUserGroupGetListUserGroup so that the count and
    	// the page are computed over the same filters.
    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// Same joins and filters as the paged search but without ORDER BY, LIMIT or OFFSET,
    		// and DISTINCT ON (usrGrp.id) keeps one row per group. The size of the returned list
    		// is therefore the number of matching groups regardless of paging: 37 matches give a
    		// 37-element list whatever pageSize is.
    		String query = " SELECT distinct on (usrGrp.id) usrGrp.id " + 
    							
    					 		" FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " + 
    					 		"  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " + 
    					 		"  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " + 
    					 		"  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " + 
    					 		"  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " + 
    					 		"  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " + 
    					 		"  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " + 
    					 		 "  WHERE usrGrp.code ilike :userGroupCode"
                                 + " AND usrGrp.name ilike :userGroupName"
                                 + " AND acctGroup.account_group_name ilike :accountGroupName"
                                 + " and usrGrp.fk_corp = :corporateId ";
    		
    		// Must match the tenant clause of the paged search, otherwise the total and the page
    		// would disagree; the binding below is guarded by the same test.
    		if(CheckMtUtil.hasValue(input.get("tenantList"))){
    				query += " AND tenant.CODE in ( :tenantList ) ";
    		 }
    		 

    		// Runs after the optional clause is appended, so the check covers the final statement.
    		if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

    		logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Only the filter parameters are bound here; there are no paging placeholders in this
            // statement, and binding pageSize would fail as an unknown name.
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            // Same guard as the clause above; without it Hibernate would fail on a name that is
            // missing from the SQL.
            if(CheckMtUtil.hasValue(input.get("tenantList"))){
            		q.setParameterList("tenantList", (List<String>) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            // With a single selected column Hibernate returns each row as a bare value, not an
            // Object[], which is why the loop treats each element as one id.
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object arrs = queryResult.get(i);

                Map detail = new HashMap();

                // Each element becomes its own map with one userGroupId entry, so the list shape
                // matches the other list methods even though only one column is read.
                detail.put("userGroupId", CommonUtils.parseDb(arrs));
                
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    Throwable t = pe.getCause();
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**{@inheritDoc}*/
    @Override
    public Map baseGetDetailUserGroupGetDetailUserGroup(Map input)
    	throws CommonException {

    	// Detail reads use the same timeout gate; nothing is queried when it fails.
    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {
    		// The INNER JOINs produce one row per channel-tenant link of the group, and DISTINCT
    		// ON the group id keeps only one of them, so channelTenantId and the account group
    		// fields describe one link only. The full list of links comes from
    		// baseGetDetailUserGroupGetUserGroupChannelTenant. A group with no link drops out of
    		// the joins and yields the empty map.
    		String query = "  SELECT distinct on (pcc_user_group_v_1_0.id) pcc_user_group_v_1_0.id, "
        			 				 + " pcc_user_group_v_1_0.CODE CODE1, "
						  			 + "  pcc_user_group_v_1_0.BENEF_LIST_SCOPE BENEF_LIST_SCOPE2, "
						  			 + " pcc_user_group_v_1_0.NAME NAME3, "
						  			 + "  pcc_user_group_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, "
						  			 + "  channe.ID channe_ID4, "
						  			 + " pcc_ac1.ACCOUNT_GROUP_NAME pcc_ac1_ACCOUNT_GROUP_NAME7, "
						  			 + " pcc_ac1.ID pcc_ac1_ACCOUNT_GROUP_ID " +
        							 "   FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " + 
        							"   INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP" +
        							"   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = pcc_us.FK_CHANNEL_TENANT" +
        							"   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE" +
        							"   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE" + 
        							"   INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_ac ON pcc_us.FK_ACCT_GRP_TENANT = pcc_ac.ID" + 
        							"   INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac1 ON pcc_ac.FK_ACCOUNT_GROUP = pcc_ac1.ID " +
        							  "  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )  ";

            // Checked even though nothing is appended to the text; the check runs on the constant
            // SQL before the id is bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The id is bound as a STRING, the way id columns are bound throughout this class.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            // The list is empty when the id is unknown or the group has no channel-tenant link.
            List queryResult = q.list();

            // Only the first row is read; the DISTINCT ON above already limits the result to one
            // row per id.
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[])queryResult.get(0);

                Map detail = new HashMap();

                // Positions follow the SELECT list: id, CODE1, BENEF_LIST_SCOPE2, NAME3,
                // TENANT_DISPLAY0, channe_ID4, the account group name and the account group ID;
                // the column aliases' numbers do not match these positions.
                detail.put("userGroupId", CommonUtils.parseDb(arrs[0]));
			    detail.put("userGroupCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("beneficiaryListScope", CommonUtils.parseDb(arrs[2]));
			    detail.put("userGroupName", CommonUtils.parseDb(arrs[3]));
			    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			    // channelTenantId is the channel tenant row's ID (channe.ID), not the user-group
			    // link's ID.
			    detail.put("channelTenantId", CommonUtils.parseDb(arrs[5]));
			    detail.put("accountGroupName", CommonUtils.parseDb(arrs[6]));
			    // Index 7 is pcc_ac1.ID, the account group id, stored under accountGroupCode; the
			    // account-group-tenant lookups in this class compare accountGroupCode with
			    // pcc_ac.ID, so the key carries an id.
			    detail.put("accountGroupCode", CommonUtils.parseDb(arrs[7]));

			    return detail;
            }else{
            		// A fresh empty HashMap instead of null lets callers test keys without a null
            		// check.
            		return new HashMap();
            }
            
        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    Throwable t = pe.getCause();
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**{@inheritDoc}*/
    @Override
    public List baseGetDetailUserGroupGetUserGroupChannelTenant(Map input)
    	throws CommonException {

    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {
    		// Returns one row per channel-tenant link of the group, joining the link's channel
    		// tenant to its channel and tenant. There is no DISTINCT and no ORDER BY, so row order
    		// is whatever the database returns.
    		String query = "SELECT pcc_us.ID pcc_us_ID0, "
    						  + "channe1.CODE channe1_CODE1, "
    					      + "channe1.NAME channe1_NAME2, "
    					      + "tenant.CODE tenant_CODE3, "
    					      + "tenant.NAME tenant_NAME4" + 
    						" FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " + 
    						" INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP " + 
    						" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_us.FK_CHANNEL_TENANT = channe.ID " + 
    						" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " + 
    						" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " + 
    						" WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";

            // Rejects the query if the constant text is flagged, before a session query is
            // created.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bound from the top-level userGroupId key, the same key the detail lookup above
            // reads.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                // Five columns, so each row is an Object[] in SELECT order.
                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                // userGroupChannelTenant holds the link row's ID; the menu, service and limit list
                // methods read a key of the same name from the nested userGroupChannelTenant_loop
                // map.
                detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs[0]));
			    detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("channelName", CommonUtils.parseDb(arrs[2]));
			    // Both the tenant code and the tenant name are returned, so callers can either
			    // match by code or display the name.
			    detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
			    detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    Throwable t = pe.getCause();
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**{@inheritDoc}*/
    @Override
    public List baseGetDetailUserGroupGetTENANT(Map input)
    	throws CommonException {

    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// Tenants are matched by display NAME, so tenantDisplayList holds names; each result
    		// pairs the tenant's code (value) with its name (text), the value/text shape the
    		// drop-list methods in this class also use.
    		String query = "SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1" + 
    						" FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 " + 
    						" WHERE ( tenant_v_1_0.NAME in :tenantDisplayList )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Bound unconditionally, unlike the optional lists of the search methods, so
            // tenantDisplayList is expected to hold a List of names.
            q.setParameterList("tenantDisplayList", (List<String>) input.get("tenantDisplayList"));
           
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                // Two columns, so each row is an Object[] with code at 0 and name at 1.
                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                // value is the tenant code and text the tenant name.
                detail.put("value", CommonUtils.parseDb(arrs[0]));
			    detail.put("text", CommonUtils.parseDb(arrs[1]));

                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    Throwable t = pe.getCause();
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**{@inheritDoc}*/
    @Override
    public List baseGetDetailUserGroupGetMenuListCustom(Map input)
    	throws CommonException {

    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// Lists the menus attached to one user-group channel-tenant link, joining the menu
    		// table twice: pcc_cu1 for the menu itself and pcc_cu2 for its parent via
    		// PARENT_MENU_CODE. Because the parent join is INNER, a menu with no parent row is
    		// left out. Rows come in ascending IDX order of the menu.
    		String query = "SELECT pcc_cu1.CODE menuCode, "
    							+ "pcc_cu1.CODE pcc_cu1_CODE0, "
    							+ "pcc_cu1.NAME pcc_cu1_NAME1, "
    							+ "pcc_cu2.NAME pcc_cu2_NAME2, "
    							+ "pcc_us1.fk_cu_mnu_chnnl_tnt as menuChannelTenant, "
    							+ "pcc_cu2.CODE as parentMenuCode, "
    							+ "pcc_cu1.menu_type_code as menuTypeCode "
    						+ "FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " + 
    						" INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP " + 
    						" INNER JOIN tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 pcc_us1 ON pcc_us.ID = pcc_us1.FK_USR_GRP_CHN_TNT " + 
    						" INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON pcc_us1.FK_CU_MNU_CHNNL_TNT = pcc_cu.ID " + 
    						" INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu.FK_PCC_CU_MENU = pcc_cu1.CODE " + 
    						" INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu1.PARENT_MENU_CODE = pcc_cu2.CODE " + 
    						" WHERE ( pcc_us.ID = :userGroupChannelTenant ) order by pcc_cu1.IDX asc ";

            // Checked on the constant SQL before the link id is bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The link id comes from the nested userGroupChannelTenant_loop map rather than the
            // top level of input; if that nested map is missing, the cast lookup throws a
            // NullPointerException before any SQL runs, and the catch blocks below do not handle
            // it.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map<String,Object>) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                // pcc_cu1.CODE is selected twice, so _id and menuCode hold the same value; index 4
                // is the user-group menu row's reference to the menu channel tenant, and index 6
                // the menu's type code.
                detail.put("_id", CommonUtils.parseDb(arrs[0]));
			    detail.put("menuCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("menuName", CommonUtils.parseDb(arrs[2]));
			    // The parent's name comes from the second copy of the menu table, joined through
			    // PARENT_MENU_CODE.
			    detail.put("parentMenuName", CommonUtils.parseDb(arrs[3]));
			    detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[4]));
			    detail.put("parentMenuCode", CommonUtils.parseDb(arrs[5]));
			    detail.put("menuTypeCode", CommonUtils.parseDb(arrs[6]));
                result.add(detail);
            }

            // An empty list means the link has no menus with a parent, not an error.
            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    Throwable t = pe.getCause();
      	    if (t instanceof ConstraintViolationException) {
              throw new CommonException("lang.message.data.still.used");
          } else {
              throw new CommonException(t);
          }
        }
	}

    /**
     * Method to get detail user group's financial service list
     *
     */
    @Override
    public List baseGetDetailUserGroupGetServiceListCustom(Map input) throws CommonException {

        // This method uses literal messages instead of the class constants; the text and behaviour
        // are the same.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT ON (servic.NAME) with ORDER BY servic.NAME keeps one row per service name,
            // so two services sharing a name collapse into a single entry. Each row also carries
            // the hour window (start_time, end_time, support_holiday) stored on the user-group
            // service row.
            String query = ""
                    + "SELECT distinct on (servic.NAME) servic.CODE serviceCode"
                    + ", servic.CODE servic_CODE0"
                    + ", servic.NAME servic_NAME1"
                    + ", pcc_us1.fk_srvc_mnu_chn_tnt as serviceMenuChannelTenant,"
                    + "  pcc_us1.support_holiday supportHoliday, pcc_us1.start_time startTime, pcc_us1.end_time as endTime " + ""
                    + " FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us1 ON pcc_us.ID = pcc_us1.FK_USR_GRP_CHN_TNT "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_us1.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
                    + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
                    + " WHERE ( pcc_us.ID = :userGroupChannelTenant ) "
                    + " AND  (servic.type = :type) "
                    + " order by servic.NAME asc "
                    + "";
            // The SQL is constant, so this check sees the same text on every call.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // As in the menu list, the link id is read from the nested userGroupChannelTenant_loop
            // map, under the key the detail channel-tenant list produces.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject((((Map) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant"))), StandardBasicTypes.STRING);
            // The type is fixed to TrxFinancial rather than taken from input, so services of any
            // other type attached to the link never appear in this list.
            q.setParameter("type", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                // Indexes 0 and 1 both carry servic.CODE, giving _id and serviceCode the same
                // value.
                detail.put("_id", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                // serviceMenuChannelTenant is the user-group service row's reference to the
                // service menu channel tenant, the value the service inserts write as
                // FK_SRVC_MNU_CHN_TNT.
                detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[3]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[4]));
                // The time columns go through DateUtils.convertToLong instead of parseDb, so
                // startTime and endTime leave this method in the long form that helper produces,
                // while supportHoliday goes through parseDb.
                detail.put("startTime", DateUtils.convertToLong(arrs[5]));
                detail.put("endTime", DateUtils.convertToLong(arrs[6]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            // Every type in the multi-catch is a JDBCException, so getSQLException() is always available.
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get detail user group's transaction limit list
     *
     */
    @Override
    public List baseGetDetailUserGroupGetLimitListCustom(Map input) throws CommonException {

        // Literal timeout message; same behaviour as the constant used by earlier methods.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Each limit row of the link is joined through its service-menu currency matrix to the
            // currency matrix, the service menu channel tenant, the menu package, the service, the
            // currency channel tenant and currency, and the link's channel and tenant. Every join
            // is INNER, so a limit whose chain breaks at any step is left out. Rows are sorted by
            // the plain service name even though the returned name is the concatenated text.
            String query = ""
                    + "SELECT "
                    + "\tpcc_us1.MAX_TRX_AMOUNT_DAY pcc_us1_MAX_TRX_AMOUNT_DAY0, "
                    + "\tpcc_us1.MAX_TRANSACTION pcc_us1_MAX_TRANSACTION1, "
                    + "\tcurren.CODE curren_CODE2, "
                    + "\tcurren.NAME curren_NAME3, "
                    // service name shown together with its menu package name
                    + "\tconcat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4,  "
                    + "\tservic.CODE servic_CODE,\t "
                    + "\ttenant.CODE tenant_CODE5, "
                    + "\ttenant.NAME tenant_NAME6, "
                    + "\tcurren1.ID AS currencyChannelTenant, "
                    + "\tpcc_us1.fk_srvc_mnu_ccy_mtrx AS serviceMenuCurrencyMatrix, "
                    + "\tpcc_us1.MAX_TRX_AMOUNT_DAY AS maxTrxAmountValidate, "
                    + "         curren2.CODE as currencyCode "
                    + " FROM "
                    + "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 "
                    + "\tINNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP "
                    + "\tINNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us1 ON pcc_us.ID = pcc_us1.FK_USR_GRP_CHNL_TNT "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_us1.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID  "
                    // joins that bring in the menu package
                    + "        INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID  "
                    + "         INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE    "
                    + "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON pcc_us1.FK_CCY_CHNL_TNT = curren1.ID "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE  "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_us.FK_CHANNEL_TENANT = channe.ID  "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
                    + "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
                    + " WHERE "
                    + "\t( pcc_us.ID = :userGroupChannelTenant )  "
                    + "ORDER BY "
                    + "servic.NAME ASC "
                    + "";
            // The tab characters inside the literals are plain whitespace to SQL and do not affect
            // the check or the query.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The link id is read from userGroupChannelTenant_loop, like the menu and service list
            // methods of the detail view.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject((((Map) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant"))), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                // maxTrxAmountDay (index 0) and maxTrxAmountValidate (index 10) both come from
                // MAX_TRX_AMOUNT_DAY, so they start equal; maxTrxDay comes from MAX_TRANSACTION.
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[2]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[3]));
                // serviceName holds the concatenated label: service name X and menu package name Y
                // give the text {@X} - {@Y}, with the markers passed through untouched;
                // serviceCode at index 5 is the plain code.
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[6]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[7]));
                // currencyChannelTenant and serviceMenuCurrencyMatrix, together with
                // maxTrxAmountDay and maxTrxDay, are the key names the limit inserts read from
                // data_loop, so a row from this list carries everything those inserts need except
                // userGroupLimitId.
                detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[10]));
                // currencyCode is the currency's own code (curren2), distinct from the currency
                // matrix code at index 2.
                detail.put("currencyCode", CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to save user group header data
     *
     */
    @Override
    public void baseSaveUserGroupSaveUserGroup(Map input) throws CommonException {

        // No SQL is sent when the timeout check fails, so no partial header row can be written.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Inserts the header row with a caller-supplied ID; nothing is generated here, so the
            // caller must provide a fresh userGroupId and reuse the same value for the
            // channel-tenant link inserts. Unlike the SELECT methods, this statement skips
            // checkRegexQuery and debug logging.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_V_1_0 (TENANT_DISPLAY, CREATED_BY, CODE, BENEF_LIST_SCOPE, CREATED_DT, ID, IS_DELETE, FK_CORP, NAME) VALUES (:tenantDisplay, :createdBy, :userGroupCode, :beneficiaryListScope, :currentDate, :userGroupId, :IS_DELETE, :corporateId, :userGroupName);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Every value except IS_DELETE is read from the top level of input; parameters are
            // bound by name, so their order here need not follow the column list.
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryListScope", StringUtils.initObject(input.get("beneficiaryListScope")), StandardBasicTypes.STRING);
            // currentDate goes through DateUtils.initObject and is bound as a TIMESTAMP into
            // CREATED_DT.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            // IS_DELETE is not taken from input: the fixed string false is converted by
            // BooleanUtils.initObject and bound as BOOLEAN.
            q.setParameter("IS_DELETE", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
            // The affected-row count is discarded; a failed insert reaches the catch blocks, and a
            // constraint-violation cause comes back as the lang.message.data.still.used key rather
            // than driver text.
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the channel tenants for the given channels and tenants
     *
     */
    @Override
    public List baseSaveUserGroupGetChannelTenantList(Map input) throws CommonException {

        // Literal timeout message; same behaviour as elsewhere.
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Selects channel-tenant rows whose channel NAME is in channelList and whose
            // FK_TENANT, a tenant code, is in tenantList, so the two lists hold different kinds of
            // value. Only pairs that exist in the table come back: channels [A, B] with tenants
            // [t1] give at most two rows.
            String query = ""
                    + "SELECT "
                    + "channel_tenant_v_1_0.ID ID0, "
                    + "channe.CODE channe_CODE1, "
                    + "channe.NAME channe_NAME2, "
                    + "tenant.CODE tenant_CODE3, "
                    + "tenant.NAME tenant_NAME4 "
                    + "FROM "
                    + "tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE "
                    + " WHERE ( channe.NAME in :channelList ) "
                    + "AND ( channel_tenant_v_1_0.FK_TENANT in :tenantList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both lists are bound without a hasValue check, so both keys must hold lists for this
            // query to bind.
            q.setParameterList("channelList", (List) input.get("channelList"));
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                HashMap detail = new HashMap();
                // channelTenantId is the ID the link insert later receives through
                // channelTenant_loop.
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the account group tenant of a user group's account group
     *
     */
    @Override
    public Map baseSaveUserGroupGetAccountGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Finds the account-group-tenant row joining one account group to one tenant, limited
            // to the corporate's own account groups through CORP_ID; accountGroupCode is compared
            // with pcc_ac.ID, so it carries the account group id, matching the value the detail
            // lookup stores under that key.
            String query = ""
                    + "SELECT pcc_account_group_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID "
                    + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_account_group_tenant_v_1_0.FK_TENANT = tenant.CODE "
                    + " WHERE ( pcc_ac.ID = :accountGroupCode ) "
                    + "AND ( tenant.CODE = :tenantCode ) "
                    + "AND ( pcc_ac.CORP_ID = :corporateId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
            // tenantCode comes from the nested tenantMap_loop map, while accountGroupCode and
            // corporateId are top-level keys; a missing nested map fails before the query runs.
            q.setParameter("tenantCode", StringUtils.initObject((((Map) input.get("tenantMap_loop")).get("tenantCode"))), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // The result map is built up front so an unmatched lookup returns it empty rather than
            // null.
            HashMap result = new HashMap();
            if (!queryResult.isEmpty()) {
                // Single column, so the first row is a bare id value; if several rows matched, the
                // rest are ignored.
                Object arrs = queryResult.get(0);
                HashMap detail = new HashMap();
                // accountGroupTenantId is the key the link insert reads from channelTenant_loop as
                // FK_ACCT_GRP_TENANT.
                detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs));
                // The one-entry detail map is copied into result, which is what the method
                // returns.
                result.putAll(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to save user group channel tenant
     *
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Creates one link row between the user group and a channel tenant, carrying the
            // account group tenant found by baseSaveUserGroupGetAccountGroup; three of the values
            // come from the nested channelTenant_loop map and only userGroupId is top-level.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 (FK_ACCT_GRP_TENANT, ID, FK_CHANNEL_TENANT, FK_USER_GROUP) VALUES (:accountGroupTenantId, :userGroupChannelTenantId, :channelTenantId, :userGroupId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("accountGroupTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("accountGroupTenantId"))), StandardBasicTypes.STRING);
            // userGroupChannelTenantId becomes the link row's ID; the menu, service and limit
            // inserts read the same key from channelTenant_loop to reference this row, so this
            // insert has to run before them.
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId"))), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject((((Map) input.get("channelTenant_loop")).get("channelTenantId"))), StandardBasicTypes.STRING);
            // userGroupId must be the ID written by baseSaveUserGroupSaveUserGroup.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Method to get the corporate's package for a channel and tenant
     *
     */
    @Override
    public Map baseSaveUserGroupGetPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Looks up the corporate's package for one channel and one tenant, matching both by
            // NAME. IS_SPECIAL comes from the corporate channel tenant row, and the package code
            // is the BO package of the package channel tenant row it references.
            String query = ""
                    + "SELECT  "
                    + "\tpcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,  "
                    + "\tpackage_ch_tnt.fk_bo_package FK_PACKAGE1 "
                    + " FROM "
                    + " \ttbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0   "
                    + "\tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID   "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   "
                    + "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
                    + " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   "
                    + "\tINNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.ID  "
                    + "WHERE  "
                    + "\tpcc_co.ID = :corporateId  "
                    + "\tAND channe1.NAME = :channelName  "
                    + "\tAND tenant.NAME  = :tenantName ";
            // Checked on the constant SQL text, before any value is bound.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // channelName and tenantName come from two different nested maps,
            // channelFeatureMap_loop and tenantMenuService_loop; both must be present or the
            // lookup fails before the query.
            q.setParameter("channelName", StringUtils.initObject((((Map) input.get("channelFeatureMap_loop")).get("channelName"))), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject((((Map) input.get("tenantMenuService_loop")).get("tenantName"))), StandardBasicTypes.STRING);
            List queryResult = q.list();
            HashMap result = new HashMap();
            // Only the first matching row is used; an unmatched channel or tenant name leaves the
            // returned map empty.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                HashMap detail = new HashMap();
                // isSpecialPackage is IS_SPECIAL as parsed by parseDb; packageCode is the value
                // the non-special service-hour lookup binds as packageCode from
                // tenantMenuService_loop.
                detail.put("isSpecialPackage", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));
                result.putAll(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException((e.getSQLException().getMessage()));
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Inserts one user-group menu row linking a menu channel tenant to a user-group channel-tenant
     * link. The menu values come from data_loop and the link id from channelTenant_loop. The
     * timeout test is inverted here, with the work inside the if branch and the throw in the else,
     * which has the same outcome as the early-throw form used elsewhere.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupMenu(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:menuChannelTenant, :userGroupChannelTenantId, :userGroupMenuId);";

                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                // Same key the link insert used as the link row's ID, so this menu row belongs to
                // that link.
                q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                // userGroupMenuId is supplied by the caller and becomes the row's ID.
                q.setParameter("userGroupMenuId", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupMenuId")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            // Reached only when validateTimeout returns false; no SQL is prepared.
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Resolves a parent menu code to a menu channel tenant id so that
     * baseSaveUserGroupSaveUserGroupParentMenu can insert a row for the parent next to the child
     * menu.
     */
    @Override
    public Map baseSaveUserGroupGetParentMenu(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                // The filter is the menu code alone, not a channel tenant, so when the parent menu
                // is offered on several channel tenants several ids match and only the first
                // returned is used.
                String query = 
                    "SELECT pcc_cu_menu_channel_tenant_v_1_0.ID ID0 "+
                    "FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  "+
                    "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  "+
                    "WHERE ( pcc_cu.CODE = :parentMenuCode )";

                // Rejects flagged SQL before the session query is built.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("parentMenuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                // An unknown parent code returns an empty map.
                if (!queryResult.isEmpty()) {
                    // Single column, so the row is a bare id value.
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                // Stored under menuChannelTenantParent, the key the parent-menu insert reads from
                // data_loop.
                detail.put("menuChannelTenantParent", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Inserts the parent menu's user-group menu row using the id found by
     * baseSaveUserGroupGetParentMenu and a separate caller-supplied userGroupMenuIdParent, so the
     * parent row and the child row need distinct ids.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupParentMenu(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:menuChannelTenantParent, :userGroupChannelTenantId, :userGroupMenuIdParent);";

                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q.setParameter("menuChannelTenantParent", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenantParent")), StandardBasicTypes.STRING);
                // The parent row attaches to the same link as the child menu, read from
                // channelTenant_loop.
                q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                q.setParameter("userGroupMenuIdParent", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupMenuIdParent")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            // Reached when the timeout check fails; nothing is inserted.
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Returns the menu type code of one menu channel tenant; DISTINCT removes repeated values and
     * only the first row is used.
     */
    @Override
    public Map baseSaveUserGroupGetPCCCUMenuChannelTenant(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "SELECT DISTINCT pcc_cu.MENU_TYPE_CODE pcc_cu_MENU_TYPE_CODE0 "+
                    "FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  "+
                    "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  "+
                    "WHERE ( pcc_cu_menu_channel_tenant_v_1_0.ID = :menuChannelTenant )";

                // Checked on the constant SQL before binding.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                // An unknown menu channel tenant id returns an empty map.
                if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                // A single column arrives as a bare value and is stored under menuTypeCode.
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenantId(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                // Goes from a menu channel tenant to a service menu channel tenant: the cu menu
                // code is matched with the menu package code, then with the service-menu rows
                // under that package. The service join only drops rows whose service is missing,
                // since no service column is selected. A menu with several services matches
                // several ids, and only the first is returned.
                String query = 
                    "SELECT srvcMenuChannelTenant.id as srvcMenuChannelTenantId  "+
                    "FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cuMenuChannelTenant  "+
                    "INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 boFoMenuPackageChannelTenant ON cuMenuChannelTenant.fk_pcc_cu_menu = boFoMenuPackageChannelTenant.fk_fo_menu_package  "+
                    "INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 srvcMenuChannelTenant ON boFoMenuPackageChannelTenant.id = srvcMenuChannelTenant.fk_mnu_pckg_chn_tnt  "+
                    "INNER JOIN tbl_base_service_v_1_0 service ON srvcMenuChannelTenant.fk_service = service.code  "+
                    "WHERE ( cuMenuChannelTenant.id = :menuChannelTenant )  ";

                // Same check as the other lookups; the SQL here is constant.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuChannelTenant", StringUtils.initObject(((Map)map.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                // No service under the menu gives an empty map.
                if (!queryResult.isEmpty()) {
                    Object arrs = queryResult.get(0);
                    Map detail = new HashMap();
                // Stored under serviceMenuChannelTenantId, the key the service inserts read from
                // data_loop or dataServiceMap_loop.
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Inserts a user-group service row without hours: only the service menu channel tenant, the
     * link and the row id are written, so START_TIME, END_TIME and SUPPORT_HOLIDAY get whatever
     * the table gives unlisted columns. baseSaveUserGroupSaveUserGroupService1 is the variant that
     * writes the hours.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupService2(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                String query = 
                    "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_USR_GRP_CHN_TNT, ID) "+
                    "VALUES (:serviceMenuChannelTenantId, :userGroupChannelTenantId, :userGroupServiceId);";

                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters
                q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map)map.get("data_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
                // The link id comes from channelTenant_loop while the other two values come from
                // data_loop.
                q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)map.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
                // userGroupServiceId is caller-supplied and becomes the row's ID.
                q.setParameter("userGroupServiceId", StringUtils.initObject(((Map)map.get("data_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);
                    
                // Execute the query
                q.executeUpdate();

            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenant(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                // Finds the package's service hours for one service under one menu package: the
                // service menu channel tenant joins to the package service-hour row, that row to
                // its package channel tenant and package, and the channel tenant to its channel
                // and tenant, which are matched by NAME. All five filters must hold, so a service
                // the package does not cover returns the empty map.
                String query = 
                    "SELECT    servic.CODE servic_CODE0,  "+
                    "\tservic.NAME servic_NAME1,  "+
                    "\tsrvc_m.ID AS srvcMnuChnTenant,  "+
                    "\tbo_pac_srv_hour.start_time,  "+
                    "\tbo_pac_srv_hour.end_time,  "+
                    "\tbo_pac_srv_hour.support_holiday,  "+
                    "\tbo_fo_.FK_FO_MENU_PACKAGE  "+
                    "FROM \ttbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m  "+
                    "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "+
                    "\tINNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.ID = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt  "+
                    "\tINNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 packageChannelTenant ON bo_pac_srv_hour.fk_bo_pckg_chn_tnt  = packageChannelTenant.id  "+
                    "\tINNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 package ON packageChannelTenant.fk_bo_package = package.code  "+
                    "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON packageChannelTenant.FK_CHANNEL_TENANT = channe.ID   "+
                    "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   "+
                    "WHERE  "+
                    "\tpackage.CODE = :packageCode  "+
                    "\tAND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode  "+
                    "\tAND servic.CODE = :serviceCode  "+
                    "\tAND channe1.NAME = :channelName  "+
                    "\tAND tenant.NAME = :tenantName  ";

                // Checked on the constant SQL before binding.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
                // menuCode comes from data_loop, serviceCode from dataServiceMap_loop, the names
                // from channelFeatureMap_loop and tenantMenuService_loop, and packageCode also
                // from tenantMenuService_loop; all four nested maps must be present.
                q.setParameter("serviceCode", StringUtils.initObject(((Map)map.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
                q.setParameter("channelName", StringUtils.initObject(((Map)map.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
                q.setParameter("tenantName", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
                // packageCode is the value baseSaveUserGroupGetPackage returns under that key.
                q.setParameter("packageCode", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("packageCode")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                // Only the first matching hours row is used.
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[])queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
                // Times go through DateUtils.convertToLong, as in the list methods; supportHoliday
                // goes through parseDb.
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                // menuCode at index 6 is FK_FO_MENU_PACKAGE, the menu package code that was
                // matched above.
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    @Override
    public Map baseSaveUserGroupGetServiceMenuChannelTenantSpecialPackage(Map map) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(map)) {
            try {
                // Same result shape as baseSaveUserGroupGetServiceMenuChannelTenant, but the hours
                // come from the corporate's custom package: custom service-hour rows join to the
                // custom package tenant and the custom package, which is filtered by fk_corp
                // instead of a package code. The channel is taken from the custom package and the
                // tenant from the custom package tenant, both matched by NAME.
                String query = 
                    "SELECT    servic.CODE servic_CODE0,  "+
                    "\tservic.NAME servic_NAME1,  "+
                    "\tsrvc_m.ID AS srvcMnuChnTenant,  "+
                    "\tbo_cust_pckg_srvc_hour.start_time,  "+
                    "\tbo_cust_pckg_srvc_hour.end_time,  "+
                    "\tbo_cust_pckg_srvc_hour.support_holiday,  "+
                    "\tbo_fo_.FK_FO_MENU_PACKAGE  "+
                    "FROM  "+
                    "\ttbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m  "+
                    "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "+
                    "\tINNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cust_pckg_srvc_hour ON srvc_m.ID = bo_cust_pckg_srvc_hour.fk_srvc_mnu_ch_tnt  "+
                    "\tINNER JOIN tbl_base_bo_custom_package_tnt_v_1_0 bo_cust_pckg_tnt ON bo_cust_pckg_srvc_hour.fk_bo_cstm_pckg_tnt = bo_cust_pckg_tnt.ID  "+
                    "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 package ON bo_cust_pckg_tnt.fk_bo_custom_package = package.id  "+
                    "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  "+
                    "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cust_pckg_tnt.FK_TENANT = tenant.CODE  "+
                    "\tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON package.FK_CHANNEL = channe1.CODE   "+
                    "WHERE  "+
                    "\tpackage.fk_corp = :corporateId  "+
                    "\tAND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode   "+
                    "\tAND servic.CODE = :serviceCode   "+
                    "\tAND channe1.NAME = :channelName   "+
                    "\tAND tenant.NAME = :tenantName  ";

                // Checked on the constant SQL text.
                if(ValidationUtils.getInstance().checkRegexQuery(query)){
                    throw new CommonException("Please check the string query");
                }
                logger.debug("query : " + query);
                // Create the query object
                SQLQuery q = sessionFactory
                    .getCurrentSession()
                    .createSQLQuery(query);

                // Set query parameters 
                q.setParameter("menuCode", StringUtils.initObject(((Map)map.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
                q.setParameter("serviceCode", StringUtils.initObject(((Map)map.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
                q.setParameter("channelName", StringUtils.initObject(((Map)map.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
                q.setParameter("tenantName", StringUtils.initObject(((Map)map.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
                // corporateId is a top-level key; no packageCode is bound in this variant.
                q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
                
                // Execute the query  
                List queryResult = q.list();
                // No custom hours for the service give an empty map.
                if (!queryResult.isEmpty()) {
                    Object[] arrs = (Object[])queryResult.get(0);
                    Map detail = new HashMap();
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
                // Times converted to long like the package variant, so both lookups return the
                // same key types.
                detail.put("startTime", DateUtils.convertToLong(arrs[3]));
                detail.put("endTime", DateUtils.convertToLong(arrs[4]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
                    return detail;
                } else {
                    return new HashMap<>();
                }
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable t = pe.getCause();
                if(t instanceof ConstraintViolationException) {
                    throw new CommonException("lang.message.data.still.used");
                } else {
                    throw new CommonException(t);
                }
            }
        } else {
            throw new CommonException("Timeout violation");
        }
    }

    /**
     * Inserts a user-group service row together with its hour window. All values except the link
     * id come from dataServiceMap_loop, under Fix-suffixed keys that are separate from the
     * startTime, endTime and supportHoliday keys produced by the service-hour lookups.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupService1(Map input) throws CommonException {

        // Without braces the if governs only the throw on the next line.
        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // Unlike the SELECT methods, the INSERT is neither checked by checkRegexQuery nor
            // logged.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :startTimeFix, :endTimeFix, :supportHolidayFix, :userGroupChannelTenantId, :userGroupServiceId);";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // serviceMenuChannelTenantId is read from dataServiceMap_loop here, whereas the
            // hourless insert reads it from data_loop.
            q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
            // startTimeFix and endTimeFix pass through DateUtils.initObject and are bound as
            // TIMESTAMP.
            q.setParameter("startTimeFix", DateUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("startTimeFix")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("endTimeFix", DateUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("endTimeFix")), StandardBasicTypes.TIMESTAMP);
            // supportHolidayFix passes through BooleanUtils.initObject and is bound as BOOLEAN.
            q.setParameter("supportHolidayFix", BooleanUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("supportHolidayFix")), StandardBasicTypes.BOOLEAN);
            // Attaches the row to the link created by the channel-tenant insert.
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupServiceId", StringUtils.initObject(((Map) input.get("dataServiceMap_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Inserts one limit row for a link from the values in data_loop; the usage counters are not
     * taken from input.
     */
    @Override
    public void baseSaveUserGroupSaveUserGroupLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // maxTrxDay fills MAX_TRANSACTION, the same column the detail limit list reads back as
            // maxTrxDay.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 (FK_USR_GRP_CHNL_TNT, MAX_TRX_AMOUNT_DAY, TRX_USAGE, AMT_LMT_USAGE, MAX_TRANSACTION, FK_SRVC_MNU_CCY_MTRX, ID, FK_CCY_CHNL_TNT) VALUES (:userGroupChannelTenantId, :maxTrxAmountDay, :TRX_USAGE, :AMT_LMT_USAGE, :maxTrxDay, :serviceMenuCurrencyMatrix, :userGroupLimitId, :currencyChannelTenant);";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            // maxTrxAmountDay passes through BigDecimalUtils.initObject and is bound as
            // BIG_DECIMAL.
            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("data_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
            // TRX_USAGE and AMT_LMT_USAGE are seeded from the fixed inputs integer 0 and string 0
            // through the init helpers, so a new limit row starts with no recorded usage.
            q.setParameter("TRX_USAGE", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
            q.setParameter("AMT_LMT_USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
            // maxTrxDay is bound as INTEGER after IntegerUtils.initObject.
            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("data_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
            q.setParameter("serviceMenuCurrencyMatrix", StringUtils.initObject(((Map) input.get("data_loop")).get("serviceMenuCurrencyMatrix")), StandardBasicTypes.STRING);
            // userGroupLimitId is caller-supplied and becomes the row's ID.
            q.setParameter("userGroupLimitId", StringUtils.initObject(((Map) input.get("data_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
            // currencyChannelTenant fills FK_CCY_CHNL_TNT; with serviceMenuCurrencyMatrix it
            // identifies which currency and service the limit applies to.
            q.setParameter("currencyChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("currencyChannelTenant")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Lists one group's channel-tenant link ids, each under userGroupChannelTenant, the key the
     * delete methods below read from channelTenant_loop.
     */
    @Override
    public List baseDeleteSingleUserGroupGetUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // Joins through the header row, so once the header is deleted its links can no longer
            // be found by this query.
            String query = "SELECT pcc_us.ID pcc_us_ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP  WHERE ( pcc_user_group_v_1_0.ID = :userGroupId )";


            // Without braces the if governs only the throw.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Reads the top-level userGroupId.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            // Single column, so each element is a bare link id.
            for (int i = 0; i < queryResult.size(); i++) {

                Object arrs = queryResult.get(i);

                Map detail = new HashMap();
                // Each id goes into its own one-entry map.
                detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs));

                result.add(detail);


            }


            return result;


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Deletes every limit row of one link. The link id is read from channelTenant_loop under
     * userGroupChannelTenant, not userGroupChannelTenantId as the inserts use. Deleting zero rows
     * is not an error.
     */
    @Override
    public void baseDeleteSingleUserGroupDeleteLimit(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // The DELETE skips checkRegexQuery and logging, like the other write statements.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  WHERE ( FK_USR_GRP_CHNL_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


            // The number of deleted rows is discarded.
            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Deletes every user-group service row of one link, keyed the same way as the limit delete.
     */
    @Override
    public void baseDeleteSingleUserGroupDeleteService(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // Matches on FK_USR_GRP_CHN_TNT, the column the service inserts fill with the link id.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0  WHERE ( FK_USR_GRP_CHN_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Clears the user-group menu rows of one link, parent menu rows included, since both kinds
     * carry the link id in FK_USR_GRP_CHN_TNT.
     */
    @Override
    public void baseDeleteSingleUserGroupDeletePCC(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_MENU_V_1_0  WHERE ( FK_USR_GRP_CHN_TNT = :userGroupChannelTenant )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Same channelTenant_loop key as the limit and service deletes.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Removes all link rows of the group by FK_USER_GROUP, so it needs only the top-level
     * userGroupId. The limit, service and menu rows keyed by those link ids should be cleared
     * first: afterwards their link ids can no longer be listed through
     * baseDeleteSingleUserGroupGetUserGroupChannelTenant.
     */
    @Override
    public void baseDeleteSingleUserGroupDeleteUserGroupChannelTenant(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // One statement removes all of the group's links, whatever their channel tenants.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0  WHERE ( FK_USER_GROUP = :userGroupId )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Deletes the header row itself with a hard DELETE; the IS_DELETE column written at creation
     * plays no part. It belongs last in the sequence, since the link query joins through this row.
     */
    @Override
    public void baseDeleteSingleUserGroupDeleteUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            // An unknown id deletes nothing and raises no error.
            String query = "DELETE  FROM tbl_BASE_PCC_USER_GROUP_V_1_0  WHERE ( ID = :userGroupId )";


            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);


            q.executeUpdate();


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    /**
     * Lists, for each channel the corporate is set up on, the package row its menu, service and
     * limit lists are built from.
     */
    @Override
    public List baseGetListAllMenuGetListPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // DISTINCT ON (channe1.CODE) without ORDER BY keeps one corporate channel tenant row
            // per channel, so when a channel spans several tenants only one tenant's
            // channelTenantId, IS_SPECIAL and package appear for it.
            String query = "SELECT distinct on (channe1.CODE) channe1.CODE channe1_CODE3,   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1,   channe.ID channe_ID2,   channe1.NAME channe1_NAME4   FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  WHERE ( pcc_co.ID = :corporateId ) ";


            // Without braces the if governs only the throw.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The corporate id is the only filter.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {

                // Five columns, so each row is an Object[] in SELECT order.
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Positions follow the SELECT order (channel code, IS_SPECIAL, package, channel
                // tenant id, channel name), not the numbers in the aliases. channelCode and
                // packageCode are the keys the list methods below read from package_loop.
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[1]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));

                result.add(detail);


            }


            return result;


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

    @Override
    public List baseGetListAllMenuGetMenuListSpecialPackage(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");

        try {

            List result;
            // Walks the corporate's custom package for one channel: custom package, its tenants,
            // its menu entries, the menu package channel tenant and menu package, the cu menu with
            // the same code, and every channel tenant offering that menu. DISTINCT ON (idx, tenant
            // code) keeps one row per menu position and tenant, and the ORDER BY groups the list
            // by tenant code with menus in IDX order inside each. Top-level menus are excluded by
            // parent_menu_code is not null.
            String query = " SELECT distinct on (pcc_cu_menu.idx, tenant.CODE) pcc_cu_menu.idx, tenant.CODE tenantCODE, "
                +" pcc_cu_menu.CODE pcc_cu1_CODE0 , pcc_cu_menu.NAME pcc_cu1_NAME0, pcc_cu1.NAME parentMenuName, "
                +" tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu, "
                +"pcc_cu.ID as menuChannelTenant, pcc_cu_menu.CODE menuCodeId    FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU   INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id "
                +" INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code "
                +" INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code "
                +" INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE  "
                +" WHERE ( bo_custom_package_v_1_0.fk_corp = :corporateId) and (bo_custom_package_v_1_0.fk_channel = :channelCode ) and pcc_cu_menu.parent_menu_code is not null "
                +"  order by tenant.code, pcc_cu_menu.idx asc ";


            // Checked on the constant SQL before binding.
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelCode comes from the nested package_loop map, corporateId from the top level.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {

                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Twelve columns in SELECT order; idx comes first because it leads the DISTINCT ON
                // list.
                detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("parentMenuName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                // Several keys repeat one another: id and _id both hold the menu code, name
                // repeats menuName, and key repeats parentMenuName.
                detail.put("id", CommonUtils.parseDb(arrs[7]));
                detail.put("name", CommonUtils.parseDb(arrs[8]));
                detail.put("key", CommonUtils.parseDb(arrs[9]));
                // menuChannelTenant is the cu menu channel tenant id, the value the menu inserts
                // write as FK_CU_MNU_CHNNL_TNT.
                detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[10]));
                detail.put("_id", CommonUtils.parseDb(arrs[11]));

                result.add(detail);


            }


            return result;


        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }


    }

	/**
	 * Lists the financial services of the corporate's custom package for one channel, with the
	 * hour window recorded for the custom package tenant.
	 */
	public List baseGetListAllMenuGetServiceListSpecialPackage(Map input) throws CommonException {

		// The timeout gate runs before the try, as in the other methods.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// The custom package tenant is joined to its service-hour rows and, separately, to its
		// service-menu rows; the hour row is joined by package tenant only, and DISTINCT ON
		// (service name, tenant code) keeps one row per service and tenant. Rows are ordered by
		// tenant code descending, then service name.
		try {
			// Get List Service
			String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant, "
					+ " \tbo_cst_srvc_hour.start_time, bo_cst_srvc_hour.end_time, bo_cst_srvc_hour.support_holiday, servic.CODE servic_CODEId "
					+ "  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE "
					+ "  INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cst_srvc_hour ON bo_cus.ID = bo_cst_srvc_hour.FK_BO_CSTM_PCKG_TNT "
					+ "  INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cus.ID = bo_cst.FK_BO_CSTM_PCKG_TNT "
					+ "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_cst.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
					+ "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE "
					+ "  WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode) "
					+ " order by tenant.code desc, servic.NAME asc  ";

			// Checked on the constant SQL before binding.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The service type is fixed to TrxFinancial rather than read from input.
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// channelCode comes from package_loop and is compared with the custom package's own
			// fk_channel.
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Nine columns in SELECT order; serviceCode and _id both hold servic.CODE.
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]));
				// Hours converted to long, matching the other service lists.
				detail.put("startTime", DateUtils.convertToLong(arrs[5]));
				detail.put("endTime", DateUtils.convertToLong(arrs[6]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]));
				detail.put("_id", CommonUtils.parseDb(arrs[8]));

				result.add(detail);
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Lists the limit rows of the corporate's custom package for one channel, restricted to
	 * financial services, with the currency matrix, currency channel tenant and tenant of each.
	 */
	public List baseGetListAllMenuGetLimitListSpecialPackage(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		try {

			// Plain DISTINCT removes only rows identical in every selected column. curren2 is
			// joined but no column comes from it, so it only requires the currency channel tenant
			// to reference an existing currency.
			String query = "SELECT DISTINCT "
					+ " \tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0, "
					+ " \tcurren.CODE curren_CODE1, "
					+ " \tcurren.NAME curren_NAME2, "
					+ " \tservic.CODE servic_CODE0, "
					+ " \tservic.NAME servic_NAME3,  "
					+ " \ttenant.CODE tenant_CODE6, "
					+ " \ttenant.NAME tenant_NAME7, "
					+ " \tbo_cus1.max_amount_trx, "
					+ " \tcurren1.ID AS currencyChannelTenant, "
					+ " \tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix, "
					+ " \tbo_cus1.max_trx_per_day AS maxTrxDay, "
					+ "        \tbo_cus1.max_amount_trx AS maxAmountTrxValid "
					+ "   FROM "
					+ " \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 "
					+ " \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE "
					+ " \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT "
					+ " \tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID  "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
					+ " \tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID  "
					+ " \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID "
					+ " \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE  "
					+ " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE  "
					+ " WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)  "
					+ " order by tenant.code desc, servic.NAME asc ";

			// Checked on the constant SQL before binding.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Type fixed to TrxFinancial, as in the other package limit lists.
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
			// channelCode is read from package_loop, under the key the package list rows provide.
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")),
					StandardBasicTypes.STRING);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// maxTrxAmount (index 7) and maxTrxAmountValidate (index 11) both come from
				// max_amount_trx; maxTrxDay comes from max_trx_per_day. Note that
				// maxTrxAmountValidate here mirrors a different column than in the user-group
				// limit list, which uses MAX_TRX_AMOUNT_DAY.
				detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
				detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]));
				detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]));
				detail.put("serviceCode", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[5]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[6]));
				detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]));
				detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
				// serviceMenuCurrencyMatrix and currencyChannelTenant are the key names the limit
				// inserts read from data_loop.
				detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
				detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]));
				detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));

				result.add(detail);
				
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Package counterpart of the custom-package menu list: builds the menu list of one BO package
	 * for one channel.
	 */
	public List baseGetListAllMenuGetMenuList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// Starts from the BO package channel tenants of packageCode, follows the package menus to
		// the cu menus and every channel tenant offering each menu, then keeps only channel
		// tenants of channelCode. DISTINCT ON (idx, tenant code) and the ORDER BY give one row per
		// menu position per tenant, grouped by tenant; top-level menus are excluded.
		try {

			/*
			 * get menu list
			 */
			String query = " SELECT distinct on (pcc_cu.idx, tenant.CODE) pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0, "
					+ "  pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3, " + " tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, pcc_cu1.ID as menuChannelTenant, pcc_cu.CODE pcc_cu_CODEId  "
					+ "  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID "
					+ "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU "
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
					+ "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE "
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode ) "
					+ "  and pcc_cu.PARENT_MENU_CODE is not null "
					+ "  order by tenant.code, pcc_cu.idx asc  ";
			// Checked on the constant SQL text.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Both packageCode and channelCode come from the nested package_loop map.
			q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Nine columns in SELECT order; menuCode and _id both hold the menu code.
				detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
				detail.put("menuName", CommonUtils.parseDb(arrs[3]));
				detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
				detail.put("parentMenuName", CommonUtils.parseDb(arrs[6]));
				// menuChannelTenant is the cu menu channel tenant id of this channel tenant.
				detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[7]));
				detail.put("_id", CommonUtils.parseDb(arrs[8]));

				result.add(detail);
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

	/**
	 * Lists the financial services of one BO package on one channel, each with the package's hour
	 * window and tenant.
	 */
	public List baseGetListAllMenuGetServiceList(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}

		// The package's service-menu rows lead to the services, and the package service-hour rows
		// are joined on the same service menu channel tenant. DISTINCT ON (service name, tenant
		// code) keeps one row per service per tenant; order is tenant code descending, then
		// service name.
		try {
			// Get List Service
			String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant,"
					+ " \tbo_pac_srv_hour.start_time, bo_pac_srv_hour.end_time, bo_pac_srv_hour.support_holiday, servic.CODE servic_CODEId "
					+ "  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
					+ "  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
					+ "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CHN_TNT = srvc_m.ID "
					+ "  INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.id = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt "
					+ " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
					+ "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE "
					+ "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
					+ "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) "
					+ " order by tenant.code desc, servic.NAME asc ";

			// Checked on the constant SQL before binding.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// Type fixed to TrxFinancial; package and channel come from package_loop.
			q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);
			List queryResult = q.list();

			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Same key layout as the custom-package service list, so either list can be
				// handled the same way.
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("tenantCode", CommonUtils.parseDb(arrs[2]));
				detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]));
				// Hours are converted to long.
				detail.put("startTime", DateUtils.convertToLong(arrs[5]));
				detail.put("endTime", DateUtils.convertToLong(arrs[6]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]));
				detail.put("_id", CommonUtils.parseDb(arrs[8]));
				result.add(detail);
			}

			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}

	}

    /**
     * Lists the limit rows of one BO package on one channel, restricted to financial services.
     */
    @Override
    public List baseGetListAllMenuGetLimitList(Map input) throws CommonException {
        // Without braces the if governs only the throw.
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            // Same column layout as the custom-package limit list, so the same mapping applies;
            // curren2 is joined without selecting from it. Plain DISTINCT removes fully identical
            // rows, and rows are ordered by tenant code descending, then service name.
            String query  = " SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0," +
                " curren.CODE curren_CODE1," +
                " curren.NAME curren_NAME2,   servic.CODE servic_CODE3," +
                " servic.NAME servic_NAME4," +
                " tenant.CODE tenant_CODE5," +
                " tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx ," +
                " curren1.ID as currencyChannelTenant," +
                " bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix," +
                "  bo_pac.max_trx_per_day as maxTrxDay," +
                "          bo_pac.max_amount_trx AS maxTrxAmountValidate    " +
                "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   " +
                "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID " +
                "  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE " +
                "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID " +
                "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE   " +
                "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID   " +
                "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   " +
                "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   " +
                "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
                "  WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND " +
                " ( servic.TYPE = :serviceType ) AND " +
                "( channe1.CODE = :channelCode )" +
                "  order by tenant.code desc, servic.NAME asc ";
            // Checked on the constant SQL text.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // Type fixed to TrxFinancial.
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),StandardBasicTypes.STRING);

            // channelCode and packageCode come from the nested package_loop map.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("packageCode", StringUtils.initObject(((Map) input.get("package_loop")).get("packageCode")),StandardBasicTypes.STRING);


            List queryResult =  q.list() ;
            List result = new ArrayList()  ;

            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // Twelve columns in SELECT order; maxTrxAmount and maxTrxAmountValidate both come
                // from max_amount_trx.
                detail.put("maxTrxAmountDay",CommonUtils.parseDb(arrs[0])) ;
                detail.put("currencyMatrixCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("currencyMatrixName",CommonUtils.parseDb(arrs[2])) ;
                detail.put("serviceCode",CommonUtils.parseDb(arrs[3])) ;
                detail.put("serviceName",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[5])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[6])) ;
                detail.put("maxTrxAmount",CommonUtils.parseDb(arrs[7])) ;
                detail.put("currencyChannelTenant",CommonUtils.parseDb(arrs[8])) ;
                detail.put("serviceMenuCurrencyMatrix",CommonUtils.parseDb(arrs[9])) ;
                detail.put("maxTrxDay",CommonUtils.parseDb(arrs[10])) ;
                detail.put("maxTrxAmountValidate",CommonUtils.parseDb(arrs[11])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            // With no else, a constraint-violation cause leaves through this throw and the throw
            // below runs only for other causes; the outcome matches the if/else form used
            // elsewhere.
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }


    /**
     * Returns the package details of one corporate on one channel and one tenant.
     */
    @Override
    public Map baseGetMenuListByChannelTenantGetDetailPackage(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            // Unlike the other package lookups, this reads FK_PACKAGE straight from the corporate
            // channel tenant row rather than through the package channel tenant, and matches
            // channel and tenant by CODE instead of NAME.
            String query  = " SELECT channe1.CODE channe1_CODE3," +
                "   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0," +
                "   pcc_corp_channel_tenant_v_1_0.FK_PACKAGE FK_PACKAGE1," +
                "   channe.ID channe_ID2," +
                "   channe1.NAME channe1_NAME4" +
                "   FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0 " +
                "   INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID " +
                "   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID " +
                "   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE" +
                " " +
                "   WHERE ( pcc_co.ID = :corporateId )  and (channe1.code = :channelCode ) and (tenant.CODE = :tenantCode ) ";
            // Checked on the constant SQL text.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // All three filters are top-level keys here, not nested _loop maps.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            // Only the first row is used; no match gives an empty map.
            if (! queryResult.isEmpty()){
                Object[] arrs = (Object[]) queryResult.get(0) ;
                Map detail = new HashMap() ;
                // Positions follow the SELECT order: channel code, IS_SPECIAL, package, channel
                // tenant id, channel name.
                detail.put("channelCode",CommonUtils.parseDb(arrs[0])) ;
                detail.put("packageIsSpecial",CommonUtils.parseDb(arrs[1])) ;
                detail.put("packageCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[3])) ;
                detail.put("channelName",CommonUtils.parseDb(arrs[4])) ;
                return detail;
            } else{
                return new HashMap();
            }
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }

    /**
     * Lists the menus of one custom package for a given channel and tenant code.
     */
    @Override
    public List baseGetMenuListByChannelTenantGetMenuListSpecialPackage1(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            // The custom package is filtered by its ID, bound from packageCode. Plain DISTINCT
            // over all ten columns removes duplicate rows, and with no ORDER BY the row order is
            // not fixed. Top-level menus are excluded by the parent_menu_code test.
            String query  = "SELECT distinct pcc_cu_menu.idx, tenant.CODE tenantCODE," +
                "  pcc_cu_menu.CODE pcc_cu1_CODE0 , " +
                "pcc_cu_menu.NAME pcc_cu1_NAME0, " +
                "pcc_cu1.NAME parentMenuName, " +
                " tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu " +
                "  FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                "  INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT " +
                "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
                "  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE " +
                "  INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU " +
                "  INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id " +
                " INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code " +
                " INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code " +
                " INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE " +
                "  WHERE ( bo_custom_package_v_1_0.ID = :packageCode ) and (channel.CODE = :channelCode ) and (tenant.CODE = :tenantCode ) and pcc_cu_menu.parent_menu_code is not null  ";
            // Checked on the constant SQL text.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // packageCode, channelCode and tenantCode are top-level keys in this variant.
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // Ten columns; id repeats the menu code, name repeats menuName and key repeats
                // parentMenuName.
                detail.put("menuIndex",CommonUtils.parseDb(arrs[0])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("menuCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("menuName",CommonUtils.parseDb(arrs[3])) ;
                detail.put("parentMenuName",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[5])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[6])) ;
                detail.put("id",CommonUtils.parseDb(arrs[7])) ;
                detail.put("name",CommonUtils.parseDb(arrs[8])) ;
                detail.put("key",CommonUtils.parseDb(arrs[9])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }

    /**
     * Lists the menus of one BO package for a given channel and tenant code.
     */
    @Override
    public List baseGetMenuListByChannelTenantGetMenuList(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            // Same path as the package menu list but filtered to one tenant, with plain DISTINCT
            // and no ORDER BY, so row order is not fixed; top-level menus are excluded.
            String query  = "  SELECT distinct pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0, " +
                "  pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3, " +
                " tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, " +
                " pcc_cu.CODE menuCode, pcc_cu.NAME menuName, " +
                " pcc_cu2.NAME parentMenu  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   " +
                "INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   " +
                "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU " +
                "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID " +
                "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
                "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                "  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE" +
                " " +
                "  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode ) and (tenant.CODE = :tenantCode ) and pcc_cu.parent_menu_code is not null  ";
            // Checked on the constant SQL text.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // All three filters are top-level keys.
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")),StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")),StandardBasicTypes.STRING);
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")),StandardBasicTypes.STRING);
            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // Ten columns; id, name and key repeat menuCode, menuName and parentMenuName.
                detail.put("menuIndex",CommonUtils.parseDb(arrs[0])) ;
                detail.put("tenantCode",CommonUtils.parseDb(arrs[1])) ;
                detail.put("menuCode",CommonUtils.parseDb(arrs[2])) ;
                detail.put("menuName",CommonUtils.parseDb(arrs[3])) ;
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[4])) ;
                detail.put("tenantName",CommonUtils.parseDb(arrs[5])) ;
                detail.put("parentMenuName",CommonUtils.parseDb(arrs[6])) ;
                detail.put("id",CommonUtils.parseDb(arrs[7])) ;
                detail.put("name",CommonUtils.parseDb(arrs[8])) ;
                detail.put("key",CommonUtils.parseDb(arrs[9])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }


    /**
     * Builds a drop list of the corporate's user groups, optionally limited to some channel
     * tenants and excluding others.
     */
    @Override
    public List baseGetUserGroupDropListBySpecificOrExcludeTenantGetUser(Map input) throws CommonException {
        if(!ValidationUtils.getInstance().validateTimeout(input))
            throw new CommonException("Timeout violation");
        try{
            // value is the link ID and text the group name, so a group linked to three channel
            // tenants appears three times with the same name; DISTINCT only removes identical
            // id-name pairs. The spaces in pcc_us. ID are legal in a qualified name.
            String query  = "SELECT DISTINCT \tpcc_us1. ID pcc_us1_ID0, " +
                "\tpcc_us. NAME pcc_us1_NAME0 from  " +
                "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN " +
                "tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID WHERE pcc_us.FK_CORP = :corporateId ";

            // Include filter, added only when channelTenantIdList has a value.
            if (CheckMtUtil.hasValue(input.get("channelTenantIdList"))){
                query  += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdList) " ;
            }

            // Exclude filter, driven by the channelTenantIdExclude input key but bound under the
            // placeholder name channelTenantIdListExclude; both filters may apply together.
            if (CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))){
                query  += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) " ;
            }

            // Checked after both optional clauses are appended.
            if(ValidationUtils.getInstance().checkRegexQuery(query)){
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")),StandardBasicTypes.STRING);
            // Each list binding is guarded by the same test as its clause, so a clause and its
            // binding are always present together.
            if (CheckMtUtil.hasValue(input.get("channelTenantIdList"))){
                q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            }

            if (CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))){
                q.setParameterList("channelTenantIdListExclude", (List) input.get("channelTenantIdExclude"));
            }

            List queryResult =  q.list() ;
            List result = new ArrayList()  ;
            for( int i=0;i<queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i) ;
                Map detail = new HashMap() ;
                // value/text pairs, the same shape as the tenant drop list.
                detail.put("value",CommonUtils.parseDb(arrs[0])) ;
                detail.put("text",CommonUtils.parseDb(arrs[1])) ;
                result.add(detail);
            }
            return result;
        }catch(SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe) {
            Throwable t = pe.getCause();
            if( t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used") ;
            }
            throw new CommonException(t)  ;
        }
    }

    /**
     * Returns one page of the limits of a user group on one channel tenant, with current amount
     * usage, filtered by service and menu code patterns.
     */
    @Override
    public List baseGetUserGroupLimitByMenuAndServiceGetData(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // LIKE is case-sensitive, unlike the ILIKE of the user-group search, and wildcards
            // must come with serviceCode and menuCode: with % for both, every limit of the group
            // on that channel tenant matches. Rows are sorted by service, menu and currency name
            // before LIMIT and OFFSET apply.
            String query = "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, curren.CODE curren_CODE2, curren.NAME curren_NAME3, bo_fo_1.CODE bo_fo_1_CODE4, bo_fo_1.NAME bo_fo_1_NAME5, servic.CODE servic_CODE6, servic.NAME servic_NAME7 FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  WHERE ( servic.CODE like :serviceCode ) AND ( bo_fo_1.CODE like :menuCode ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_us1.ID = :userGroupId ) order by servic.NAME asc, bo_fo_1.NAME asc, curren.NAME asc limit :paginationLimit offset :paginationOffset";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The code patterns and ids are top-level keys.
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            // pageSize and currentPage are bound without IntegerUtils.initObject, so the map must
            // already hold Integer values. currentPage is a row offset: pageSize 25 with
            // currentPage 50 returns rows 51 to 75.
            q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
            q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // trxAmountMax is MAX_TRX_AMOUNT_DAY and trxAmountUsage is AMT_LMT_USAGE, the
                // counter the limit inserts start at zero.
                detail.put("trxAmountMax", CommonUtils.parseDb(arrs[0]));
                detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[2]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[3]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[7]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Counts the rows matched by baseGetUserGroupLimitByMenuAndServiceGetData, for paging.
     */
    @Override
    public Map baseGetUserGroupLimitByMenuAndServiceGetDataTotalRecord(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Same joins and filters as the paged query without ORDER BY or paging. count over
            // AMT_LMT_USAGE counts only rows where that column is not null.
            String query = "SELECT count(pcc_user_group_limit_v_1_0.AMT_LMT_USAGE)  FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0  INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID  INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  WHERE ( servic.CODE like :serviceCode ) AND ( bo_fo_1.CODE like :menuCode ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId ) AND ( pcc_us1.ID = :userGroupId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceCode", StringUtils.initObject(input.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(input.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            // An aggregate query returns its count as a single value.
            if(!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // Stored under totalRecord after parseDb.
                detail.put("totalRecord", CommonUtils.parseDb(arrs));
                return detail;
            }
            return new HashMap();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Looks for an existing group with the given code in the given corporate.
     */
    @Override
    public List baseCheckUniqueDataGetListUserGroupByCorpIdUserGroup(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Exact = comparison, so unlike the ILIKE search it is case-sensitive and treats %
            // literally. An empty list means no group of this corporate uses the code.
            String query = "SELECT pcc_user_group_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0  WHERE ( pcc_user_group_v_1_0.CODE = :userGroupCode ) AND ( pcc_user_group_v_1_0.FK_CORP = :corporateId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both values are top-level keys.
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object arrs = queryResult.get(i);
                Map detail = new HashMap();
                // Single column, so each element is a bare id.
                detail.put("userGroupId", CommonUtils.parseDb(arrs));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists the services granted to one user-group link under one menu package.
     */
    @Override
    public List baseGetServiceNameListByUserGroupChTenantIdAndMenuCodeGetServiceNameList(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // DISTINCT on code and name lists a service reached through several service-menu rows
            // only once.
            String query = "SELECT DISTINCT servic.CODE servic_CODE0, servic.NAME servic_NAME1 FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_user_group_service_v_1_0  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_user_group_service_v_1_0.FK_SRVC_MNU_CHN_TNT = srvc_m.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  WHERE ( pcc_user_group_service_v_1_0.FK_USR_GRP_CHN_TNT = :corpUserGroupChTenantId ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corpUserGroupChTenantId is the link id, compared with FK_USR_GRP_CHN_TNT.
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Two columns per row: code at 0, name at 1.
                detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Overwrites the editable header fields of one group.
     */
    @Override
    public void baseEditUserGroupUpdateUserGroup(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // CODE, FK_CORP and IS_DELETE are left unchanged, so a group keeps its code through
            // edits. The createdBy and currentDate inputs are written into UPDATED_BY and
            // UPDATED_DT.
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, BENEF_LIST_SCOPE = :beneficiaryListScope, UPDATED_BY = :createdBy, UPDATED_DT = :currentDate, NAME = :userGroupName WHERE ( ID = :userGroupId )";
            // This UPDATE is logged but not passed through checkRegexQuery.
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Parameters are bound by name, so their order need not follow the SQL; an unknown id
            // updates nothing and raises no error.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            q.setParameter("tenantDisplay", StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
            q.setParameter("beneficiaryListScope", StringUtils.initObject(input.get("beneficiaryListScope")), StandardBasicTypes.STRING);
            q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
            // currentDate is bound as a TIMESTAMP after DateUtils.initObject.
            q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate")), StandardBasicTypes.TIMESTAMP);
            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);
            q.executeUpdate();
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists a group's existing links for editing, with both the link row's id and the channel
     * tenant's id.
     */
    @Override
    public List baseEditUserGroupGetUserGroupChannelTenant(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // userGroupChannelTenantId is the link row's ID and channelTenantId the channel tenant
            // it points at; channel and tenant codes and names come along. No ORDER BY, so row
            // order is not fixed.
            String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, channe.ID channe_ID1, channe1.CODE channe1_CODE2, channe1.NAME channe1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_user_group_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Six columns in SELECT order.
                detail.put("userGroupChannelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[1]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelName", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Same query and result keys as baseSaveUserGroupGetChannelTenantList, used from the edit
     * path.
     */
    @Override
    public List baseEditUserGroupGetChannelTenantList(Map input) throws CommonException
    {
        if (!ValidationUtils.getInstance().validateTimeout(input))
        {
            throw new CommonException("Timeout violation");
        }
        try
        {
            // Channels are matched by NAME and tenants by code through FK_TENANT.
            String query = "SELECT channel_tenant_v_1_0.ID ID0, channe.CODE channe_CODE1, channe.NAME channe_NAME2, tenant.CODE tenant_CODE3, tenant.NAME tenant_NAME4 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe ON channel_tenant_v_1_0.FK_CHANNEL = channe.CODE  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channel_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( channe.NAME in :channelList ) AND ( channel_tenant_v_1_0.FK_TENANT in :tenantList )";
            if(ValidationUtils.getInstance().checkRegexQuery(query))
            {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : "+query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both lists are bound unconditionally and must be present.
            q.setParameterList("channelList", (List) input.get("channelList"));
            q.setParameterList("tenantList", (List) input.get("tenantList"));
            List queryResult = q.list();
            List result = new ArrayList();
            for(int i=0;i < queryResult.size();i++){
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
                detail.put("channelName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[3]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        }
        catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e)
        {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        }
        catch (PersistenceException pe)
        {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
            {
                throw new CommonException("lang.message.data.still.used");
            }
            else
            {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Same lookup as baseSaveUserGroupGetAccountGroup, returning the detail map directly instead
     * of copying it.
     */
    @Override
    public Map baseEditUserGroupGetAccountGroup(Map input) throws CommonException {
        // The == false test is equivalent to the negated call used elsewhere.
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // accountGroupCode is compared with the account group ID and the group must belong to
            // corporateId.
            String query = "SELECT pcc_account_group_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_ACCOUNT_GROUP_TENANT_V_1_0 pcc_account_group_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_V_1_0 pcc_ac ON pcc_account_group_tenant_v_1_0.FK_ACCOUNT_GROUP = pcc_ac.ID" +
                        "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON pcc_account_group_tenant_v_1_0.FK_TENANT = tenant.CODE  WHERE ( pcc_ac.ID = :accountGroupCode ) AND ( tenant.CODE = :tenantCode ) AND ( pcc_ac.CORP_ID = :corporateId )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("accountGroupCode", StringUtils.initObject(input.get("accountGroupCode")), StandardBasicTypes.STRING);
            // tenantCode comes from tenantMap_loop, the same nested key as the save path.
            q.setParameter("tenantCode", StringUtils.initObject(((Map) input.get("tenantMap_loop")).get("tenantCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // Only the first match is used; no match returns an empty map.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                detail.put("accountGroupTenantId", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the link insert; the same key layout in channelTenant_loop is expected.
     */
    @Override
    public void baseEditUserGroupSaveUserGroupChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The link row's ID is caller-supplied, as in the save path.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 " +
                    "(FK_ACCT_GRP_TENANT, ID, FK_CHANNEL_TENANT, FK_USER_GROUP) VALUES (:accountGroupTenantId, :userGroupChannelTenantId, :channelTenantId, :userGroupId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The account group tenant, link id and channel tenant id all come from
            // channelTenant_loop.
            q.setParameter("accountGroupTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("accountGroupTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Changes only the account group tenant of an existing link, keyed by the link's ID; the
     * link's channel tenant and user group stay as they are.
     */
    @Override
    public void baseEditUserGroupUpdatePCCUserGroupChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Logged but not checked by checkRegexQuery, like the other UPDATE.
            String query = "UPDATE tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 " +
                        " SET FK_ACCT_GRP_TENANT = :accountGroupTenantId WHERE ( ID = :userGroupChannelTenantId )";
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Both values come from channelTenant_loop, under the same keys the link insert reads.
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("accountGroupTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("accountGroupTenantId")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of baseSaveUserGroupGetPackage with the same inputs and result keys.
     */
    @Override
    public Map baseEditUserGroupGetPackage(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Channel and tenant are matched by NAME; the package comes through the package
            // channel tenant row.
            String query = "SELECT  \tpcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, " +
                        " \tpackage_ch_tnt.fk_bo_package FK_PACKAGE1 " +
                        " FROM  \ttbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  " +
                        " \tINNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  " +
                        " \tINNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " +
                        " \tINNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
                        " \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  " +
                        " \tINNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.ID  " +
                        "WHERE  \tpcc_co.ID = :corporateId  " +
                        "\tAND channe1.NAME = :channelName  " +
                        "\tAND tenant.NAME  = :tenantName ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            // channelFeatureMap_loop and tenantMenuService_loop must both be present.
            q.setParameter("channelName", StringUtils.initObject(((Map) input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
            q.setParameter("tenantName", StringUtils.initObject(((Map) input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            // First row only; no match gives an empty map.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("isSpecialPackage", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));

                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the user-group menu insert.
     */
    @Override
    public void baseEditUserGroupSaveUserGroupMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The same table and columns as the save path, so the two paths produce identical
            // rows.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:menuChannelTenant, :userGroupChannelTenantId, :userGroupMenuId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Menu channel tenant and row id come from data_loop, the link id from
            // channelTenant_loop.
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupMenuId", StringUtils.initObject(((Map) input.get("data_loop")).get("userGroupMenuId")), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the parent-menu lookup.
     */
    @Override
    public Map baseEditUserGroupGetParentMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Filters by menu code only, so the first of possibly several menu channel tenants is
            // used.
            String query = "SELECT pcc_cu_menu_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  WHERE ( pcc_cu.CODE = :parentMenuCode )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // parentMenuCode is read from data_loop, the key the menu lists emit.
            q.setParameter("parentMenuCode", StringUtils.initObject(((Map) input.get("data_loop")).get("parentMenuCode")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // The key matches what the parent-menu insert reads from data_loop.
                detail.put("menuChannelTenantParent", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the parent-menu insert; parent and child rows need distinct
     * caller-supplied ids.
     */
    @Override
    public void baseEditUserGroupSaveUserGroupParentMenu(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same table as the child menu insert; only the parameter names differ.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 (FK_CU_MNU_CHNNL_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:menuChannelTenantParent, :userGroupChannelTenantId, :userGroupMenuIdParent);";

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // menuChannelTenantParent is the id returned by the parent-menu lookup.
            q.setParameter("menuChannelTenantParent", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenantParent")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupMenuIdParent", StringUtils.initObject((((Map) input.get("data_loop")).get("userGroupMenuIdParent"))), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the menu type lookup.
     */
    @Override
    public Map baseEditUserGroupGetPCCCUMenuChannelTenant(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT over the type code; only the first value is returned.
            String query = "SELECT DISTINCT pcc_cu.MENU_TYPE_CODE pcc_cu_MENU_TYPE_CODE0 FROM tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu_menu_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON pcc_cu_menu_channel_tenant_v_1_0.FK_PCC_CU_MENU = pcc_cu.CODE  WHERE ( pcc_cu_menu_channel_tenant_v_1_0.ID = :menuChannelTenant )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // A single column arrives as a bare value.
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the service menu channel tenant lookup; several services under a menu
     * yield several ids, and only the first is returned.
     */
    @Override
    public Map baseEditUserGroupGetServiceMenuChannelTenantId(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The cu menu code is matched with the menu package code to reach the services of that
            // package.
            String query = "SELECT srvcMenuChannelTenant.id as srvcMenuChannelTenantId  FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cuMenuChannelTenant" +
                        "  INNER JOIN tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 boFoMenuPackageChannelTenant ON cuMenuChannelTenant.fk_pcc_cu_menu = boFoMenuPackageChannelTenant.fk_fo_menu_package" +
                        "  INNER JOIN tbl_base_srvc_mnu_ch_tenant_v_1_0 srvcMenuChannelTenant ON boFoMenuPackageChannelTenant.id = srvcMenuChannelTenant.fk_mnu_pckg_chn_tnt" +
                        "  INNER JOIN tbl_base_service_v_1_0 service ON srvcMenuChannelTenant.fk_service = service.code" +
                        "  WHERE ( cuMenuChannelTenant.id = :menuChannelTenant )  ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("menuChannelTenant", StringUtils.initObject(((Map) input.get("data_loop")).get("menuChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);
                Map detail = new HashMap();
                // Same key the hourless service insert reads from data_loop.
                detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs));

                return detail;
            } else {
                return new HashMap();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Edit-path copy of the hourless service insert; the hour columns are not listed.
     */
    @Override
    public void baseEditUserGroupSaveUserGroupService2(Map input) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(input) == false) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Constant INSERT, sent without checkRegexQuery or logging.
            String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :userGroupChannelTenantId, :userGroupServiceId);";
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Row values from data_loop, link id from channelTenant_loop.
            q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map) input.get("data_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map) input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupServiceId", StringUtils.initObject((((Map) input.get("data_loop")).get("userGroupServiceId"))), StandardBasicTypes.STRING);

            q.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

	/**
	 * Edit-path copy of the custom-package service-hour lookup, with the same inputs and result
	 * keys as the save path.
	 */
	@Override
	public Map baseEditUserGroupGetServiceMenuChannelTenantSpecialPackage(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// The custom package is filtered by fk_corp, the channel comes from the package and
			// the tenant from the custom package tenant, both matched by NAME.
			String query = "SELECT " +
				" servic.CODE servic_CODE0, " +
				" servic.NAME servic_NAME1, " +
				" srvc_m.ID AS srvcMnuChnTenant, " +
				" bo_cust_pckg_srvc_hour.start_time, " +
				" bo_cust_pckg_srvc_hour.end_time, " +
				" bo_cust_pckg_srvc_hour.support_holiday, " +
				" bo_fo_.FK_FO_MENU_PACKAGE " +
				" FROM " +
				" tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " +
				" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
				" INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cust_pckg_srvc_hour ON srvc_m.ID = bo_cust_pckg_srvc_hour.fk_srvc_mnu_ch_tnt " +
				" INNER JOIN tbl_base_bo_custom_package_tnt_v_1_0 bo_cust_pckg_tnt ON bo_cust_pckg_srvc_hour.fk_bo_cstm_pckg_tnt = bo_cust_pckg_tnt.ID" +
				" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 package ON bo_cust_pckg_tnt.fk_bo_custom_package = package.id" +
				" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
				" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cust_pckg_tnt.FK_TENANT = tenant.CODE " +
				" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON package.FK_CHANNEL = channe1.CODE " +
				" WHERE " +
				" package.fk_corp = :corporateId " +
				" AND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode " +
				" AND servic.CODE = :serviceCode " +
				" AND channe1.NAME = :channelName " +
				" AND tenant.NAME = :tenantName " +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			// Uses the fully qualified SQLQuery type; it is the same class as the imported one.
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// menuCode from data_loop, serviceCode from dataServiceMap_loop, names from the other
			// two nested maps, corporateId from the top level.
			q.setParameter("menuCode", StringUtils.initObject(((Map)input.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(((Map)input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
			q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			// First row only; no custom hours give an empty map.
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
				// Times converted to long, matching the package-based variant.
				detail.put("startTime", DateUtils.convertToLong(arrs[3]));
				detail.put("endTime", DateUtils.convertToLong(arrs[4]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
				return detail;
			}

			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			// getSQLException() is available because every type in this multi-catch extends JDBCException. Only
			// the driver's SQLException message is passed on, and the full stack trace goes to the
			// log.
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Edit-path copy of the package-based service-hour lookup.
	 */
	@Override
	public Map baseEditUserGroupGetServiceMenuChannelTenant1(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Joins the service menu channel tenant to the package service-hour row, its package
			// channel tenant and package, and the channel tenant's channel and tenant, matched by
			// NAME; all five filters must hold.
			String query = "SELECT " +
				" servic.CODE servic_CODE0, " +
				" servic.NAME servic_NAME1, " +
				" srvc_m.ID AS srvcMnuChnTenant, " +
				" bo_pac_srv_hour.start_time, " +
				" bo_pac_srv_hour.end_time, " +
				" bo_pac_srv_hour.support_holiday, " +
				" bo_fo_.FK_FO_MENU_PACKAGE " +
				" FROM " +
				" tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " +
				" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID " +
				" INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.ID = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt" +
				" INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 packageChannelTenant ON bo_pac_srv_hour.fk_bo_pckg_chn_tnt  = packageChannelTenant.id " +
				" INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 package ON packageChannelTenant.fk_bo_package = package.code" +
				" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE" +
				" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON packageChannelTenant.FK_CHANNEL_TENANT = channe.ID " +
				" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " +
				" INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE " +
				" WHERE " +
				" package.CODE = :packageCode " +
				" AND bo_fo_.FK_FO_MENU_PACKAGE = :menuCode " +
				" AND servic.CODE = :serviceCode " +
				" AND channe1.NAME = :channelName " +
				" AND tenant.NAME = :tenantName " +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// Four nested maps supply the values; packageCode comes from tenantMenuService_loop.
			q.setParameter("menuCode", StringUtils.initObject(((Map)input.get("data_loop")).get("menuCode")), StandardBasicTypes.STRING);
			q.setParameter("serviceCode", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceCode")), StandardBasicTypes.STRING);
			q.setParameter("channelName", StringUtils.initObject(((Map)input.get("channelFeatureMap_loop")).get("channelName")), StandardBasicTypes.STRING);
			q.setParameter("tenantName", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("tenantName")), StandardBasicTypes.STRING);
			q.setParameter("packageCode", StringUtils.initObject(((Map)input.get("tenantMenuService_loop")).get("packageCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[])queryResult.get(0);
				Map detail = new HashMap();
				detail.put("serviceCode", CommonUtils.parseDb(arrs[0]));
				detail.put("serviceName", CommonUtils.parseDb(arrs[1]));
				detail.put("serviceMenuChannelTenantId", CommonUtils.parseDb(arrs[2]));
				// Times converted to long; menuCode at index 6 is the menu package code.
				detail.put("startTime", DateUtils.convertToLong(arrs[3]));
				detail.put("endTime", DateUtils.convertToLong(arrs[4]));
				detail.put("supportHoliday", CommonUtils.parseDb(arrs[5]));
				detail.put("menuCode", CommonUtils.parseDb(arrs[6]));
				return detail;
			}

			return new HashMap();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Edit-path copy of the service insert that writes the hour window from the Fix-suffixed keys
	 * of dataServiceMap_loop.
	 */
	@Override
	public void baseEditUserGroupSaveUserGroupService3(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// The trailing empty string adds nothing to the statement.
			String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 (FK_SRVC_MNU_CHN_TNT, START_TIME, END_TIME, SUPPORT_HOLIDAY, FK_USR_GRP_CHN_TNT, ID) VALUES (:serviceMenuChannelTenantId, :startTimeFix, :endTimeFix, :supportHolidayFix, :userGroupChannelTenantId, :userGroupServiceId);" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("serviceMenuChannelTenantId", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("serviceMenuChannelTenantId")), StandardBasicTypes.STRING);
			// Times are bound as TIMESTAMP after DateUtils.initObject.
			q.setParameter("startTimeFix", DateUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("startTimeFix")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("endTimeFix", DateUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("endTimeFix")), StandardBasicTypes.TIMESTAMP);
			// The holiday flag is bound as BOOLEAN after BooleanUtils.initObject.
			q.setParameter("supportHolidayFix", BooleanUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("supportHolidayFix")), StandardBasicTypes.BOOLEAN);
			q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("userGroupServiceId", StringUtils.initObject(((Map)input.get("dataServiceMap_loop")).get("userGroupServiceId")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Edit-path copy of the limit insert, with usage counters seeded at zero.
	 */
	@Override
	public void baseEditUserGroupSaveUserGroupLimit(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Same column list as the save path; maxTrxDay fills MAX_TRANSACTION.
			String query = "INSERT INTO tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 (FK_USR_GRP_CHNL_TNT, MAX_TRX_AMOUNT_DAY, TRX_USAGE, AMT_LMT_USAGE, MAX_TRANSACTION, FK_SRVC_MNU_CCY_MTRX, ID, FK_CCY_CHNL_TNT) VALUES (:userGroupChannelTenantId, :maxTrxAmountDay, :TRX_USAGE, :AMT_LMT_USAGE, :maxTrxDay, :serviceMenuCurrencyMatrix, :userGroupLimitId, :currencyChannelTenant);" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenantId", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map)input.get("data_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);
			// TRX_USAGE and AMT_LMT_USAGE come from fixed zero inputs, not from input.
			q.setParameter("TRX_USAGE", IntegerUtils.initObject(0), StandardBasicTypes.INTEGER);
			q.setParameter("AMT_LMT_USAGE", BigDecimalUtils.initObject("0"), StandardBasicTypes.BIG_DECIMAL);
			// maxTrxDay is bound as INTEGER, maxTrxAmountDay above as BIG_DECIMAL.
			q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map)input.get("data_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);
			q.setParameter("serviceMenuCurrencyMatrix", StringUtils.initObject(((Map)input.get("data_loop")).get("serviceMenuCurrencyMatrix")), StandardBasicTypes.STRING);
			q.setParameter("userGroupLimitId", StringUtils.initObject(((Map)input.get("data_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
			q.setParameter("currencyChannelTenant", StringUtils.initObject(((Map)input.get("data_loop")).get("currencyChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Same lookup as baseDeleteSingleUserGroupGetUserGroupChannelTenant; its result key matches
	 * what the three child deletes below read from channelTenant_loop.
	 */
	@Override
	public List baseDeleteExistingChildUserGroupGetUserGroupChannelTenant(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Joins through the header row to the links by FK_USER_GROUP.
			String query = "SELECT " +
				" pcc_us.ID pcc_us_ID0 " +
				"FROM " +
				"tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_user_group_v_1_0 " +
				"INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_v_1_0.ID = pcc_us.FK_USER_GROUP " +
				"WHERE " +
				"( " +
				"pcc_user_group_v_1_0.ID = :userGroupId " +
				")" +
				"";

			// check string query
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException("Please check the string query");
			}

			logger.debug("query : "+query);
			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();

			for(int i=0; i<queryResult.size(); i++){
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				// Single column, so each element is a bare link id.
				detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs));
				result.add(detail);
			}

			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Deletes the limit rows of one link. Unlike the single-delete path, this group of methods has
	 * no link or header delete, so the group and its links survive and only their child rows are
	 * cleared.
	 */
	@Override
	public void baseDeleteExistingChildUserGroupDeleteLimit(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Matches FK_USR_GRP_CHNL_TNT, the limit table's link column.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHNL_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The link id is read under userGroupChannelTenant, as in the single-delete path.
			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Deletes the service rows of one link.
	 */
	@Override
	public void baseDeleteExistingChildUserGroupDeleteService(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// The service table's link column is FK_USR_GRP_CHN_TNT, spelled differently from the
			// limit table's.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHN_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

	/**
	 * Deletes the menu rows of one link, parent menu rows included.
	 */
	@Override
	public void baseDeleteExistingChildUserGroupDeleteUserGroupMenu(Map input) throws CommonException {

		// check validityTimeout 
		if(!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException("Timeout violation");
		}

		try {
			// Same link column as the service table.
			String query = "DELETE " +
				" FROM " +
				"tbl_BASE_PCC_USER_GROUP_MENU_V_1_0 " +
				"WHERE " +
				"( " +
				"FK_USR_GRP_CHN_TNT = :userGroupChannelTenant " +
				")" +
				"";

			org.hibernate.SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map)input.get("channelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

			q.executeUpdate();


		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error("Error", e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch(PersistenceException pe){
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			} else {
				throw new CommonException(t);
			}
		}
	}

    /**
     * Finds the user group of a user through the user's channel-tenant assignment.
     */
    @Override
    public Map baseGetUserGroupIdByUserIdGetUserGroupIdByUserId(Map param) throws CommonException {
        // Single-line form of the timeout gate.
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // If the user is assigned in several channel tenants, several rows match and only the
            // first row's group is returned.
            query = "SELECT pcc_us.FK_USER_GROUP pcc_us_FK_USER_GROUP0 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID "
                    + " WHERE ( pcc_user_channel_tenant_v_1_0.FK_USER_ID = :userId"
                    + " )";


            // Checked after the text is built and before binding.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            // The cast repeats the declared return type of createSQLQuery.
            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("userId", StringUtils.initObject(param.get("userId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            // When nothing matches, control falls out of the try block to the empty-map return at
            // the end.
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                // Stored under userGroupId after parseDb.
                detail.put("userGroupId", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // Reached when the user has no assignment; the result is an empty map, never null.
        return new HashMap();
    }

    /**
     * Builds the account map for the services granted to a corporate's links in the given channel
     * tenants.
     */
    @Override
    public List baseGetServiceMenuAccountMapByCorpIdAndChTenantIdListGetServiceMenuAccountList(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // Each granted service is paired with the account group detail rows of the link's
            // account group tenant. Financial services keep only detail rows tied to the same
            // service menu channel tenant, while non-financial services pair with every detail
            // row; services of any other type are dropped. The type strings are literals in the
            // SQL, not bound parameters.
            query = "SELECT userGroupChTenant.ID as id, serviceMenuChTenant.FK_SERVICE, menuPackageChTenant.FK_FO_MENU_PACKAGE,"
                    + "accountGroupDetail.IS_DEBIT, accountGroupDetail.IS_CREDIT,  accountGroupDetail.IS_INQUIRY, "
                    + "accountGroupDetail.FK_CORP_ACCOUNT_NO, accountGroupDetail.ID as accGroupDetailId, corpAccount.FK_ACCOUNT,service.TYPE "
                    + "FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 userGroupChTenant "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 userGroup ON userGroupChTenant.FK_USER_GROUP = userGroup.ID "
                    + "  INNER JOIN tbl_base_pcc_user_group_service_v_1_0 userGroupService on userGroupChTenant.id = userGroupService.fk_usr_grp_chn_tnt"
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 serviceMenuChTenant ON userGroupService.fk_srvc_mnu_chn_tnt = serviceMenuChTenant.id"
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON serviceMenuChTenant.FK_MNU_PCKG_CHN_TNT = menuPackageChTenant.ID "
                    + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 accountGroupDetail ON userGroupChTenant.FK_ACCT_GRP_TENANT = accountGroupDetail.FK_ACCOUNT_GROUP_TNT  "
                    + " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corpAccount ON accountGroupDetail.FK_CORP_ACCOUNT_NO = corpAccount.ID  "
                    + " INNER JOIN tbl_base_service_v_1_0 service ON serviceMenuChTenant.FK_SERVICE = service.code"
                    + " WHERE ((service.TYPE = 'TrxFinancial' AND (serviceMenuChTenant.ID = accountGroupDetail.fk_service_ch_tenant)) OR service.TYPE = 'TrxNonFinancial') AND "
                    + "userGroupChTenant.FK_CHANNEL_TENANT in :channelTenantIdList AND userGroup.FK_CORP = :corporateId "
                    + " ";


            // Checked on the constant SQL before binding.
            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            // channelTenantIdList is bound without a hasValue guard and must hold a list.
            q.setParameterList("channelTenantIdList", (List) param.get("channelTenantIdList"));
            // Restricts to groups of the given corporate through the user group join.
            q.setParameter("corporateId", StringUtils.initObject(param.get("corporateId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            java.util.List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                // Ten columns in SELECT order. Index 6 (FK_CORP_ACCOUNT_NO) goes to
                // corporateAccountId and index 8 (the corporate account's FK_ACCOUNT) to
                // corporateAccountNo.
                detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("isDebit", CommonUtils.parseDb(arrs[3]));
                detail.put("isCredit", CommonUtils.parseDb(arrs[4]));
                detail.put("isInquiry", CommonUtils.parseDb(arrs[5]));
                detail.put("corporateAccountId", CommonUtils.parseDb(arrs[6]));
                detail.put("accountGroupDetailId", CommonUtils.parseDb(arrs[7]));
                detail.put("corporateAccountNo", CommonUtils.parseDb(arrs[8]));
                // serviceType tells whether the row came from the financial or the non-financial
                // branch of the filter.
                detail.put("serviceType", CommonUtils.parseDb(arrs[9]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Returns all limits of a user group on one channel tenant that match the service and menu
     * patterns, with usage, without paging.
     */
    @Override
    public List baseDownloadTransactionAmountUsageListingGetData(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // Same joins and LIKE filters as baseGetUserGroupLimitByMenuAndServiceGetData, but
            // without LIMIT or OFFSET and sorted by service name only, so every matching row comes
            // back in one list.
            query = "SELECT pcc_user_group_limit_v_1_0.MAX_TRX_AMOUNT_DAY MAX_TRX_AMOUNT_DAY0, "
                    + "pcc_user_group_limit_v_1_0.AMT_LMT_USAGE AMT_LMT_USAGE1, curren.CODE curren_CODE2, curren.NAME curren_NAME3, "
                    + "bo_fo_1.CODE bo_fo_1_CODE4, bo_fo_1.NAME bo_fo_1_NAME5, servic.CODE servic_CODE6, servic.NAME servic_NAME7 "
                    + "FROM tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_user_group_limit_v_1_0 "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us ON pcc_user_group_limit_v_1_0.FK_USR_GRP_CHNL_TNT = pcc_us.ID "
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us1 ON pcc_us1.ID = pcc_us.FK_USER_GROUP "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON pcc_user_group_limit_v_1_0.FK_SRVC_MNU_CCY_MTRX = srvc_m.ID "
                    + " INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX "
                    + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT "
                    + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE "
                    + " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE "
                    + " WHERE ( servic.CODE like :serviceCode"
                    + " ) AND ( bo_fo_1.CODE like :menuCode"
                    + " ) AND ( pcc_us.FK_CHANNEL_TENANT = :channelTenantId"
                    + " ) AND ( pcc_us1.ID = :userGroupId"
                    + " ) order by servic.NAME asc";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            // All four values are top-level keys; the code patterns carry their own wildcards.
            q.setParameter("serviceCode", StringUtils.initObject(param.get("serviceCode")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(param.get("menuCode")), StandardBasicTypes.STRING);
            q.setParameter("channelTenantId", StringUtils.initObject(param.get("channelTenantId")), StandardBasicTypes.STRING);
            q.setParameter("userGroupId", StringUtils.initObject(param.get("userGroupId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            java.util.List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);

                Map detail = new HashMap();
                detail.put("trxAmountMax", CommonUtils.parseDb(arrs[0]));
                detail.put("trxAmountUsage", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[2]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[3]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[7]));

                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Resolves a channel name to its code.
     */
    @Override
    public Map baseGetListLimitByChannelGetCHANNEL(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // Exact, case-sensitive name match; if several channels share a name, the first row is
            // used.
            query = "SELECT channel_v_1_0.CODE CODE0"
                    + " FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0 "
                    + " WHERE ( channel_v_1_0.NAME = :channelName"
                    + " )";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("channelName", StringUtils.initObject(param.get("channelName")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                // Stored under channelCode; no match returns the empty map after the try block.
                detail.put("channelCode", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // Reached when the name is unknown.
        return new HashMap();
    }

    /**
     * Resolves a tenant name to its code.
     */
    @Override
    public Map baseGetListLimitByChannelGetTENANT(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // Exact name match; first row only.
            query = "SELECT tenant_v_1_0.CODE CODE0"
                    + " FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 "
                    + " WHERE ( tenant_v_1_0.NAME = :tenantName"
                    + " )";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("tenantName", StringUtils.initObject(param.get("tenantName")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            if (!queryResult.isEmpty()) {
                Object arrs = queryResult.get(0);

                Map detail = new HashMap();
                // Stored under tenantCode.
                detail.put("tenantCode", CommonUtils.parseDb(arrs));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        // Reached when the tenant name is unknown.
        return new HashMap();
    }

    /**
     * Returns the package of a corporate for its first channel row.
     */
    @Override
    public Map baseGetListLimitByChannelGetDetailPackage(Map param) throws CommonException {
        if (ValidationUtils.getInstance().validateTimeout(param) == false) throw new CommonException("Timeout violation");

        String query = "";
        try {
            // DISTINCT ON (channe1.CODE) without ORDER BY gives one row per channel, and only the
            // first of those is read, so for a corporate on several channels the package returned
            // belongs to one of them.
            query = "SELECT distinct on (channe1.CODE)  pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1   " +
                    "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    " +
                    "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    " +
                    "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    " +
                    "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    " +
                    "INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  " +
                    "WHERE ( pcc_co.ID = :corporateId" +
                    " ) ";


            if (ValidationUtils.getInstance().checkRegexQuery(query)) throw new CommonException("Please check the string query");
            logger.debug("query : " + query);

            SQLQuery q = ((SQLQuery) sessionFactory.getCurrentSession().createSQLQuery(query));
            q.setParameter("corporateId", StringUtils.initObject(param.get("corporateId")), StandardBasicTypes.STRING);

            java.util.List queryResult = q.list();
            // No channel rows give an empty map after the try block.
            if (!queryResult.isEmpty()) {
                // Two columns, so the row is an Object[]; the array brackets after the name are
                // legal Java.
                Object arrs[] = (Object[]) queryResult.get(0);

                Map detail = new HashMap();
                // packageIsSpecial from IS_SPECIAL and packageCode from the package channel
                // tenant's BO package.
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[0]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[1]));

                return detail;
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
        return new HashMap();
    }



    /**
     * Lists custom-package limits for one corporate, channel and tenant, restricted to the service
     * codes in serviceList.
     */
    @Override
    public List baseGetListLimitByChannelGetLimitListSpecialPackage1(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The parentheses in ( servic.CODE ) in ( :serviceList ) form a plain IN test.
            // Compared with the earlier custom limit list, this one also returns the currency code
            // and the menu package code, and its serviceName is the {@service} - {@menu package}
            // label.
            String query = "SELECT DISTINCT  "
                    + "\tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0,  "
                    + "\tcurren.CODE curren_CODE1,  "
                    + "\tcurren.NAME curren_NAME2,  "
                    + "\tservic.CODE servic_CODE0,  "
                    + "\tconcat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4, "
                    + "\ttenant.CODE tenant_CODE6,  "
                    + "\ttenant.NAME tenant_NAME7,  "
                    + "\tbo_cus1.max_amount_trx,  "
                    + "\tcurren1.ID AS currencyChannelTenant,  "
                    + "\tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix,  "
                    + "\tbo_cus1.max_trx_per_day AS maxTrxDay,         "
                    + "\tbo_cus1.MAX_TRX_AMOUNT_DAY AS maxAmountTrxValid,       "
                    + " curren2.CODE  as currencyCode,       "
                    + " menuPackage.CODE as menuCode  "
                    + "FROM  "
                    + "\ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  "
                    + "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  "
                    + "\tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT  "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE  "
                    + "\tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   "
                    + "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID  "
                    + "\tINNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE   "
                    + "\tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID  "
                    + "\tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   "
                    + "\tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   "
                    + "WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode) AND ( servic.CODE ) in ( :serviceList )   "
                    + "AND (bo_cus.FK_TENANT = :tenantCode)   order by tenant.code desc, servic.NAME asc ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // Type fixed to TrxFinancial.
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // serviceList is bound unconditionally, so the key must hold a list of service codes.
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            // tenantCode filters the custom package tenant's FK_TENANT directly.
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[6]));
                detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]));
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));
                // currencyCode is the currency's own code and menuServiceCode the menu package
                // code.
                detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
                detail.put("menuServiceCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Lists BO package limits for one package, channel and tenant, restricted to the codes in
     * serviceList.
     */
    @Override
    public List baseGetListLimitByChannelGetLimitList(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same column layout as the custom-package variant above, so both map through
            // identical indexes; here maxTrxAmountValidate comes from MAX_TRX_AMOUNT_DAY.
            String query = "  SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0, curren.CODE curren_CODE1, curren.NAME curren_NAME2,   servic.CODE servic_CODE3, concat('{@', servic.NAME, '} - {@', menuPackage.name, '}') AS servic_NAME4, tenant.CODE tenant_CODE5, tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx "
                    + ", curren1.ID as currencyChannelTenant, bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix,  bo_pac.max_trx_per_day as maxTrxDay,         "
                    + " bo_pac.MAX_TRX_AMOUNT_DAY AS maxTrxAmountValidate, curren2.CODE as currencyCode, menuPackage.CODE as menuCode     "
                    + "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   "
                    + "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   "
                    + "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE   "
                    + "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   "
                    + "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON srvc_m1.FK_MNU_PCKG_CHN_TNT  = menuPackageChTenant.ID   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 menuPackage ON menuPackageChTenant.FK_FO_MENU_PACKAGE  = menuPackage.CODE    "
                    + "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID   "
                    + "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   "
                    + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   "
                    + "WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND  ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) AND ( servic.CODE ) in ( :serviceList )   AND (tenant.CODE = :tenantCode)    order by tenant.code desc, servic.NAME asc ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
            // All filters are top-level keys in this variant, not package_loop entries.
            q.setParameter("packageCode", StringUtils.initObject(input.get("packageCode")), StandardBasicTypes.STRING);
            // serviceList must hold a list of service codes.
            q.setParameterList("serviceList", (List) input.get("serviceList"));
            q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]));
                detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]));
                detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[5]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[6]));
                detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]));
                detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]));
                // Index 12 is the currency code and 13 the menu package code.
                detail.put("currencyCode", CommonUtils.parseDb(arrs[12]));
                detail.put("menuServiceCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Same query and result keys as baseGetListAllMenuGetListPackage: one package row per channel
     * of the corporate.
     */
    @Override
    public List baseGetListDefaultMenuServiceGetListPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // DISTINCT ON (channe1.CODE) keeps one corporate channel tenant row per channel.
            String query = "SELECT distinct on (channe1.CODE) channe1.CODE channe1_CODE3,   pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0,   package_ch_tnt.fk_bo_package FK_PACKAGE1,   channe.ID channe_ID2,   channe1.NAME channe1_NAME4   "
                    + "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0    "
                    + "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID    "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID    "
                    + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE    "
                    + "INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 package_ch_tnt ON pcc_corp_channel_tenant_v_1_0.fk_package_chnnl_tnt = package_ch_tnt.id  "
                    + "WHERE ( pcc_co.ID = :corporateId ) ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                // Positions follow the SELECT order, not the alias numbers.
                detail.put("channelCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageIsSpecial", CommonUtils.parseDb(arrs[1]));
                detail.put("packageCode", CommonUtils.parseDb(arrs[2]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[3]));
                detail.put("channelName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }

    /**
     * Custom-package menu list for one channel that also returns each menu's parent code and type
     * code.
     */
    @Override
    public List baseGetListDefaultMenuServiceGetMenuListSpecialPackage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same path and DISTINCT ON as the earlier custom menu list, with two extra columns at
            // the end: pcc_cu1.CODE as parentMenuCode and the menu's type code.
            String query = " SELECT distinct on (pcc_cu_menu.idx, tenant.CODE) pcc_cu_menu.idx, tenant.CODE tenantCODE,  pcc_cu_menu.CODE pcc_cu1_CODE0 , pcc_cu_menu.NAME pcc_cu1_NAME0, pcc_cu1.NAME parentMenuName,  tenant.NAME, channelTenant.id as channelTenantId, pcc_cu_menu.CODE menuCode, pcc_cu_menu.NAME menuName, pcc_cu1.NAME parentMenu, pcc_cu.ID as menuChannelTenant, pcc_cu_menu.CODE pcc_cu1_CODEId, pcc_cu1.CODE parentMenuCode, pcc_cu_menu.menu_type_code as menuTypeCode       "
                    + "FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   "
                    + "INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   "
                    + "INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_cus1.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   "
                    + "INNER JOIN tbl_base_pcc_cu_menu_v_1_0 pcc_cu_menu ON bo_fo_1.CODE = pcc_cu_menu.CODE   "
                    + "INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.FK_PCC_CU_MENU   "
                    + "INNER JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON pcc_cu.fk_channel_tenant = channelTenant.id  "
                    + "INNER JOIN tbl_base_tenant_v_1_0 tenant ON channelTenant.fk_tenant = tenant.code  "
                    + "INNER JOIN tbl_base_channel_v_1_0 channel ON channelTenant.fk_channel = channel.code  "
                    + "INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu1 ON pcc_cu_menu.PARENT_MENU_CODE = pcc_cu1.CODE   "
                    + "WHERE ( bo_custom_package_v_1_0.fk_corp = :corporateId) and (bo_custom_package_v_1_0.fk_channel = :channelCode ) and pcc_cu_menu.parent_menu_code is not null   "
                    + "order by tenant.code, pcc_cu_menu.idx asc ";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            final SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // channelCode from package_loop, corporateId from the top level.
            q.setParameter("channelCode", StringUtils.initObject(((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
            final List queryResult = q.list();
            final List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                final Object[] arrs = (Object[]) queryResult.get(i);
                final Map detail = new HashMap();
                detail.put("menuIndex", CommonUtils.parseDb(arrs[0]));
                detail.put("tenantCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
                detail.put("parentMenuName", CommonUtils.parseDb(arrs[4]));
                detail.put("tenantName", CommonUtils.parseDb(arrs[5]));
                detail.put("channelTenantId", CommonUtils.parseDb(arrs[6]));
                detail.put("id", CommonUtils.parseDb(arrs[7]));
                detail.put("name", CommonUtils.parseDb(arrs[8]));
                detail.put("key", CommonUtils.parseDb(arrs[9]));
                detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[10]));
                detail.put("_id", CommonUtils.parseDb(arrs[11]));
                // parentMenuCode is the key the parent-menu lookups read from data_loop, so a row
                // from this list can feed them directly.
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[12]));
                // menuTypeCode is returned here as well as by the separate menu type lookup.
                detail.put("menuTypeCode", CommonUtils.parseDb(arrs[13]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            } else {
                throw new CommonException(t);
            }
        }
    }


  /**
   * Same query and keys as baseGetListAllMenuGetServiceListSpecialPackage.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetServiceListSpecialPackage(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // One row per service name and tenant; the hour row is joined through the custom package
      // tenant.
      String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant,  \tbo_cst_srvc_hour.start_time, bo_cst_srvc_hour.end_time, bo_cst_srvc_hour.support_holiday, servic.CODE servic_CODEId    FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0   INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE   INNER JOIN tbl_base_bo_custom_pckg_srvc_hour_v_1_0 bo_cst_srvc_hour ON bo_cus.ID = bo_cst_srvc_hour.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cus.ID = bo_cst.FK_BO_CSTM_PCKG_TNT   INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_cst.FK_SRVC_MNU_CHN_TNT = srvc_m.ID   INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)  order by tenant.code desc, servic.NAME asc  ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Type fixed to TrxFinancial.
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);
      q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = ((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("serviceCode", CommonUtils.parseDb(arrs[0]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[1]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[2]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]) );
// Hours converted to long.
detail.put("startTime", DateUtils.convertToLong(arrs[5]) );
detail.put("endTime", DateUtils.convertToLong(arrs[6]) );
detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]) );
detail.put("_id", CommonUtils.parseDb(arrs[8]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Same query and keys as baseGetListAllMenuGetLimitListSpecialPackage.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetLimitListSpecialPackage(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // Plain DISTINCT; curren2 only has to exist.
      String query = "SELECT DISTINCT  \tbo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY0,  \tcurren.CODE curren_CODE1,  \tcurren.NAME curren_NAME2,  \tservic.CODE servic_CODE0,  \tservic.NAME servic_NAME3,   \ttenant.CODE tenant_CODE6,  \ttenant.NAME tenant_NAME7,  \tbo_cus1.max_amount_trx,  \tcurren1.ID AS currencyChannelTenant,  \tbo_cus1.fk_srvc_mnu_curr_mtr AS serviceMenuCurrencyMatrix,  \tbo_cus1.max_trx_per_day AS maxTrxDay,         \tbo_cus1.max_amount_trx AS maxAmountTrxValid    FROM  \ttbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0  \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE  \tINNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus.ID = bo_cus1.FK_BO_CSTM_PCKG_TNT  \tINNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_cus1.FK_SRVC_MNU_CURR_MTR = srvc_m.ID   \tINNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE  \tINNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID   \tINNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE  \tINNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_cus1.FK_CURR_CH_TENANT = curren1.ID  \tINNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE   \tINNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE   WHERE (bo_custom_package_v_1_0.fk_corp = :corporateId) AND ( servic.TYPE = :serviceType ) AND ( bo_custom_package_v_1_0.fk_channel = :channelCode)   order by tenant.code desc, servic.NAME asc ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Type fixed to TrxFinancial.
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = ((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        // maxTrxAmount and maxTrxAmountValidate both come from max_amount_trx.
        detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[0]) );
detail.put("currencyMatrixCode", CommonUtils.parseDb(arrs[1]) );
detail.put("currencyMatrixName", CommonUtils.parseDb(arrs[2]) );
detail.put("serviceCode", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[4]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[5]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[6]) );
detail.put("maxTrxAmount", CommonUtils.parseDb(arrs[7]) );
detail.put("currencyChannelTenant", CommonUtils.parseDb(arrs[8]) );
detail.put("serviceMenuCurrencyMatrix", CommonUtils.parseDb(arrs[9]) );
detail.put("maxTrxDay", CommonUtils.parseDb(arrs[10]) );
detail.put("maxTrxAmountValidate", CommonUtils.parseDb(arrs[11]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * BO package menu list for one channel that also returns parent code and type code.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetMenuList(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // Same path as baseGetListAllMenuGetMenuList with pcc_cu2.CODE and the menu type code added
      // at the end; DISTINCT ON (idx, tenant code) with the ORDER BY groups rows by tenant.
      String query = " SELECT distinct on (pcc_cu.idx, tenant.CODE) pcc_cu.idx, tenant.CODE tenantCODE, pcc_cu.CODE pcc_cu_CODE0,   pcc_cu.NAME pcc_cu_NAME2, channe.ID channe_ID3,  tenant.NAME tenant_NAME5, pcc_cu2.NAME pcc_cu2_NAME6, pcc_cu1.ID as menuChannelTenant, pcc_cu.CODE pcc_cu_CODEId, pcc_cu2.CODE pcc_cu2_CODE, pcc_cu.menu_type_code as menuTypeCode       FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_pac.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID   INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_.FK_FO_MENU_PACKAGE = bo_fo_1.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu ON bo_fo_1.CODE = pcc_cu.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_CHANNEL_TENANT_V_1_0 pcc_cu1 ON pcc_cu.CODE = pcc_cu1.FK_PCC_CU_MENU   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_cu1.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   INNER JOIN tbl_BASE_PCC_CU_MENU_V_1_0 pcc_cu2 ON pcc_cu.PARENT_MENU_CODE = pcc_cu2.CODE   WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( channe1.CODE = :channelCode )   and pcc_cu.PARENT_MENU_CODE is not null   order by tenant.code, pcc_cu.idx asc  ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Both filters come from package_loop.
      q.setParameter("packageCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("packageCode")),
          StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = ((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("menuIndex", CommonUtils.parseDb(arrs[0]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[1]) );
detail.put("menuCode", CommonUtils.parseDb(arrs[2]) );
detail.put("menuName", CommonUtils.parseDb(arrs[3]) );
detail.put("channelTenantId", CommonUtils.parseDb(arrs[4]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[5]) );
detail.put("parentMenuName", CommonUtils.parseDb(arrs[6]) );
// menuChannelTenant is the id the menu inserts write.
detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[7]) );
detail.put("_id", CommonUtils.parseDb(arrs[8]) );
// parentMenuCode comes from the parent copy of the menu table.
detail.put("parentMenuCode", CommonUtils.parseDb(arrs[9]) );
detail.put("menuTypeCode", CommonUtils.parseDb(arrs[10]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }

  /**
   * Same query and keys as baseGetListAllMenuGetServiceList.
   */
  @Override
  public List baseGetListDefaultMenuServiceGetServiceList(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException("Timeout violation");
    }
    try {
      // Package service-menu rows joined to the package's hour rows for the same service menu
      // channel tenant; one row per service name and tenant.
      String query = "  SELECT distinct on (servic.NAME, tenant.CODE) servic.CODE servic_CODE0, servic.NAME servic_NAME1, tenant.CODE tenant_CODE2, tenant.NAME tenant_NAME3, srvc_m.ID as srvcMnuChnTenant, \tbo_pac_srv_hour.start_time, bo_pac_srv_hour.end_time, bo_pac_srv_hour.support_holiday, servic.CODE servic_CODEId  FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT   INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CHN_TNT = srvc_m.ID   INNER JOIN tbl_base_BO_package_service_hour_v_1_0 bo_pac_srv_hour ON srvc_m.id = bo_pac_srv_hour.fk_srvc_mnu_ch_tnt  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE   WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :packageCode ) AND ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode )  order by tenant.code desc, servic.NAME asc ";
      if (ValidationUtils.getInstance().checkRegexQuery(query)) {
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Type fixed to TrxFinancial.
      q.setParameter("serviceType", StringUtils.initObject("TrxFinancial"),
          StandardBasicTypes.STRING);
      q.setParameter("channelCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("channelCode")),
          StandardBasicTypes.STRING);

      q.setParameter("packageCode",
          StringUtils.initObject(((Map)(input.get("package_loop"))).get("packageCode")),
          StandardBasicTypes.STRING);


      List queryResult = q.list();
      List result = new ArrayList<>();
      for (int i =0; i<queryResult.size(); i++) {
        Object[] arrs = ((Object[]) queryResult.get(i));
        Map detail = new HashMap<>();
        detail.put("serviceCode", CommonUtils.parseDb(arrs[0]) );
detail.put("serviceName", CommonUtils.parseDb(arrs[1]) );
detail.put("tenantCode", CommonUtils.parseDb(arrs[2]) );
detail.put("tenantName", CommonUtils.parseDb(arrs[3]) );
detail.put("serviceMenuChannelTenant", CommonUtils.parseDb(arrs[4]) );
// Hours converted to long.
detail.put("startTime", DateUtils.convertToLong(arrs[5]) );
detail.put("endTime", DateUtils.convertToLong(arrs[6]) );
detail.put("supportHoliday", CommonUtils.parseDb(arrs[7]) );
detail.put("_id", CommonUtils.parseDb(arrs[8]) );


        result.add(detail);
      }
      return result;
    } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
      logger.error("Error", e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {
      Throwable t = pe.getCause();
      if ((t instanceof ConstraintViolationException)) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }
    }
  }


    /**
     * Same query and keys as baseGetListAllMenuGetLimitList; the annotation only silences compiler
     * warnings.
     */
    @Override
    @SuppressWarnings({ "null", "unchecked", "unused" }) 
    public List baseGetListDefaultMenuServiceGetLimitList(Map input) throws CommonException {
       // Timeout gate before the try, as elsewhere.
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // The query has no optional parts, so the SQL text is the same on every call.
       try {
      // CREATE THE QUERY
           String query = " SELECT   distinct   bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY0, curren.CODE curren_CODE1, curren.NAME curren_NAME2,   servic.CODE servic_CODE3, servic.NAME servic_NAME4, tenant.CODE tenant_CODE5, tenant.NAME tenant_NAME6,    bo_pac.max_amount_trx "
           + ", curren1.ID as currencyChannelTenant, bo_pac.fk_srvc_mnu_curr_mtr as serviceMenuCurrencyMatrix,  bo_pac.max_trx_per_day as maxTrxDay,"
           + "          bo_pac.max_amount_trx AS maxTrxAmountValidate"
           + "    FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 "
           + "  INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT "
           + "  INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON bo_pac.FK_SRVC_MNU_CURR_MTR = srvc_m.ID "
           + "  INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON srvc_m.FK_CURRENCY_MATRIX = curren.CODE "
           + "  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m.FK_SRVC_MNU_TENANT = srvc_m1.ID "
           + "  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m1.FK_SERVICE = servic.CODE "
           + "  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON bo_pac.FK_CURR_CH_TENANT = curren1.ID "
           + "  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren1.FK_MODEL = curren2.CODE "
           + "  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID "
           + "  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1.CODE "
           + "  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE " 
           + "  WHERE (bo_package_channel_tenant_v_1_0.fk_bo_package = :packageCode ) AND "
           + " ( servic.TYPE = :serviceType ) AND ( channe1.CODE = :channelCode ) " 
           + " order by tenant.code desc, servic.NAME asc ";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Type fixed to TrxFinancial.
           q.setParameter("serviceType",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
 
       
           q.setParameter("channelCode",StringUtils.initObject(
        ((Map) input.get("package_loop")).get("channelCode")), StandardBasicTypes.STRING);
 
       
           q.setParameter("packageCode",StringUtils.initObject(
        ((Map) input.get("package_loop")).get("packageCode")), StandardBasicTypes.STRING);

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                // Twelve columns in SELECT order.
                detail.put("maxTrxAmountDay",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("currencyMatrixCode",CommonUtils.parseDb(arrs[1]));
       			
                detail.put("currencyMatrixName",CommonUtils.parseDb(arrs[2]));
       			
                detail.put("serviceCode",CommonUtils.parseDb(arrs[3]));
       			
                detail.put("serviceName",CommonUtils.parseDb(arrs[4]));
       			
                detail.put("tenantCode",CommonUtils.parseDb(arrs[5]));
       			
                detail.put("tenantName",CommonUtils.parseDb(arrs[6]));
                
                // maxTrxAmount comes from max_amount_trx, as does maxTrxAmountValidate below.
                detail.put("maxTrxAmount",CommonUtils.parseDb(arrs[7]));
       			
                detail.put("currencyChannelTenant",CommonUtils.parseDb(arrs[8]));
       			
                detail.put("serviceMenuCurrencyMatrix",CommonUtils.parseDb(arrs[9]));
                
                detail.put("maxTrxDay",CommonUtils.parseDb(arrs[10]));
       		  detail.put("maxTrxAmountValidate",CommonUtils.parseDb(arrs[11]));	
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           // A constraint-violation cause throws here; otherwise the throw below wraps the cause.
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Builds the account map for the services granted to a single user-group link.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseGetServiceMenuAccountMapByUserGroupChTenantIdGetServiceMenuAccountList(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Same pairing rule as the corporate-wide version: financial services keep only account
       // group detail rows tied to the same service menu channel tenant, non-financial services
       // pair with every detail row of the link's account group tenant. There is no user group
       // join; the link id alone selects the rows.
       try {
      // CREATE THE QUERY
           String query = "SELECT userGroupChTenant.ID as id , serviceMenuChTenant.FK_SERVICE, menuPackageChTenant.FK_FO_MENU_PACKAGE,accountGroupDetail.IS_DEBIT, accountGroupDetail.IS_CREDIT,  accountGroupDetail.IS_INQUIRY, accountGroupDetail.FK_CORP_ACCOUNT_NO, accountGroupDetail.ID as accGroupDetailId, corpAccount.FK_ACCOUNT,service.TYPE "
           + "FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 userGroupChTenant "
           + " INNER JOIN tbl_base_pcc_user_group_service_v_1_0 userGroupService on userGroupChTenant.id = userGroupService.fk_usr_grp_chn_tnt"
           + " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 serviceMenuChTenant ON userGroupService.fk_srvc_mnu_chn_tnt = serviceMenuChTenant.id"
           + " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 menuPackageChTenant ON serviceMenuChTenant.FK_MNU_PCKG_CHN_TNT = menuPackageChTenant.ID "
           + " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 accountGroupDetail ON userGroupChTenant.FK_ACCT_GRP_TENANT = accountGroupDetail.FK_ACCOUNT_GROUP_TNT  "
           + " INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corpAccount ON accountGroupDetail.FK_CORP_ACCOUNT_NO = corpAccount.ID   "
           + "INNER JOIN tbl_base_service_v_1_0 service ON serviceMenuChTenant.FK_SERVICE = service.code WHERE ((service.TYPE = 'TrxFinancial' AND (serviceMenuChTenant.ID = accountGroupDetail.fk_service_ch_tenant)) OR service.TYPE = 'TrxNonFinancial') AND userGroupChTenant.ID = :userGroupChTenantId ";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // userGroupChTenantId is the link id, a top-level key.
           q.setParameter("userGroupChTenantId",StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                // Same keys and index layout as the corporate-wide version.
                detail.put("userGroupChTenantId",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("serviceCode",CommonUtils.parseDb(arrs[1]));
       			
                detail.put("menuCode",CommonUtils.parseDb(arrs[2]));
       			
                detail.put("isDebit",CommonUtils.parseDb(arrs[3]));
       			
                detail.put("isCredit",CommonUtils.parseDb(arrs[4]));
       			
                detail.put("isInquiry",CommonUtils.parseDb(arrs[5]));
       			
                detail.put("corporateAccountId",CommonUtils.parseDb(arrs[6]));
       			
                detail.put("accountGroupDetailId",CommonUtils.parseDb(arrs[7]));
       			
                detail.put("corporateAccountNo",CommonUtils.parseDb(arrs[8]));
                
                detail.put("serviceType",CommonUtils.parseDb(arrs[9]));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists a group's link ids for the in-use checks that follow.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetListUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Reads the link table alone, filtered by FK_USER_GROUP.
       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 "
           + " WHERE ( pcc_user_group_channel_tenant_v_1_0.FK_USER_GROUP = :userGroupId )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Top-level userGroupId.
           q.setParameter("userGroupId",StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = queryResult.get(i);
                Map detail = new HashMap();
       
                // Stored under id, the key the three in-use lookups below read from
                // userGroupChannelTenantMap_loop.
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists the users assigned to one user-group link; a non-empty list shows the link is in use.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetUserByChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Joins the user's channel-tenant rows to the user table, so only assignments whose user
       // row exists are counted.
       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_us.ID pcc_us_ID0 FROM tbl_BASE_PCC_USER_CHANNEL_TENANT_V_1_0 pcc_user_channel_tenant_v_1_0 "
           + " INNER JOIN tbl_BASE_PCC_USER_V_1_0 pcc_us ON pcc_user_channel_tenant_v_1_0.FK_USER_ID = pcc_us.ID "
           + " WHERE ( pcc_user_channel_tenant_v_1_0.FK_USR_GRP_CHNL_TNT = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // The link id comes from the nested userGroupChannelTenantMap_loop map under id.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = queryResult.get(i);
                Map detail = new HashMap();
       
                // Each user id is stored under idUser.
                detail.put("idUser",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists the approval matrix master rows that reference one user-group link.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetApprovalMatrixMasterByUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Reads the master table alone by FK_PCC_USR_GRP_CH_TN.
       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_cu_appr_mtrx_master_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_APPR_MTRX_MASTER_V_1_0 pcc_cu_appr_mtrx_master_v_1_0 "
           + " WHERE ( pcc_cu_appr_mtrx_master_v_1_0.FK_PCC_USR_GRP_CH_TN = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Same nested key as the user lookup.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = queryResult.get(i);
                Map detail = new HashMap();
       
                // A non-empty list shows the link is referenced by an approval matrix master.
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists the approval matrix user-group rows that reference one link; same shape as the master
     * lookup.
     */
    @Override
    @SuppressWarnings({ "unused" }) 
    public List baseCheckUserGroupInUsedGetApprovalMatrixUGByUserGroupChannelTenant(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // Reads the user-group matrix table by the same FK column name.
       try {
      // CREATE THE QUERY
           String query = "SELECT pcc_cu_appr_mtrx_ug_v_1_0.ID ID0 FROM tbl_BASE_PCC_CU_APPR_MTRX_UG_V_1_0 pcc_cu_appr_mtrx_ug_v_1_0 "
           + " WHERE ( pcc_cu_appr_mtrx_ug_v_1_0.FK_PCC_USR_GRP_CH_TN = :id )";

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           // Link id from userGroupChannelTenantMap_loop under id.
           q.setParameter("id",StringUtils.initObject(
        ((Map) input.get("userGroupChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
 
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object arrs  = queryResult.get(i);
                Map detail = new HashMap();
       
                detail.put("id",CommonUtils.parseDb(arrs));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Drop list of the corporate's user groups for the approval matrix screen, with optional
     * include and exclude channel-tenant filters.
     */
    @Override
    @SuppressWarnings({ "unchecked" ,"unused"}) 
    public List baseGetUserGroupDropListForApprovalMatrixGetUserGroupData(Map input) throws CommonException {
       if (!ValidationUtils.getInstance().validateTimeout(input)) {
           throw new CommonException("Timeout violation");
       }

       // value is the link ID and text the group name, so a group linked to several channel
       // tenants appears once per link.
       try {
      // CREATE THE QUERY
           String query = "SELECT DISTINCT " +
						"\tpcc_us1. ID pcc_us1_ID0, " +
						"\tpcc_us. NAME pcc_us1_NAME0 " +
						"from  " +
						"\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us " +
						"INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID " +
						"WHERE " +
						"pcc_us.FK_CORP = :corporateId ";

           // The include filter is driven by channelTenantIdListSearch here, not
           // channelTenantIdList as in the other drop list.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListSearch"))) {
          	 query += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdListSearch) ";
           }
           
           // The exclude clause is keyed by channelTenantIdExclude and bound under
           // channelTenantIdListExclude.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))) {
          	 query += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) ";
           }
           

            if(ValidationUtils.getInstance().checkRegexQuery(query)){
           		throw new CommonException("Please check the string query");
            }
      
           logger.debug("query : "+query);
           SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
    
        
           q.setParameter("corporateId",StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);
 
           
           // Parameters are bound by name, so binding exclude before include is harmless; each
           // binding uses the same hasValue test as its clause.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))) {
         	  q.setParameterList("channelTenantIdListExclude", (List<String>) input.get("channelTenantIdExclude"));
           }
            
           // Include list binding, guarded like its clause.
           if (CheckMtUtil.hasValue(input.get("channelTenantIdListSearch"))) {
         	  q.setParameterList("channelTenantIdListSearch", (List<String>) input.get("channelTenantIdListSearch"));
           }
       

           List queryResult = q.list();
           List result =  new ArrayList();

            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs  = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
       
                // value/text pairs, the same shape as the other drop lists.
                detail.put("value",CommonUtils.parseDb(arrs[0]));
       			
                detail.put("text",CommonUtils.parseDb(arrs[1]));
       			
                result.add(detail);
            }
           return result;
       } catch (SQLGrammarException | LockAcquisitionException | DataException  | GenericJDBCException | JDBCConnectionException e) {
           logger.error("Error", e);
           throw new CommonException(e.getSQLException().getMessage());
       } catch (PersistenceException pe) {
           Throwable t = pe.getCause();
           if (t instanceof ConstraintViolationException) {
 	            throw new CommonException("lang.message.data.still.used");
           }
           throw new CommonException(t);
       }
    }


    /**
     * Lists every user group matching the search filters for a report, without paging.
     */
    @Override
    public List baseGetDataUserGroupReportGetListUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        // The timeout gate precedes the try, so its exception bypasses the catch blocks.
        try {

            String query=
                              " SELECT distinct on (usrGrp.code) usrGrp.code, usrGrp.id, usrGrp.name, usrGrp.tenant_display, acctGroup.account_group_name " +
                              "  FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " +
                              "  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " +
                              "  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " +
                              "  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " +
                              "  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " +
                              "  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " +
                              "  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " +
                              "   WHERE usrGrp.code ilike :userGroupCode AND usrGrp.name ilike :userGroupName AND acctGroup.account_group_name ilike :accountGroupName and usrGrp.fk_corp = :corporateId ";

            // Same optional tenant clause as the paged search, guarded by the same test as its
            // binding below.
            if(CheckMtUtil.hasValue(input.get("tenantList"))){
                query += " AND tenant.CODE in ( :tenantList ) ";
            }

             // Ordering only, no LIMIT or OFFSET, so every matching code is returned.
             query += " ORDER BY usrGrp.code ASC ";
            
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);


            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            // Bound only when the tenant clause was appended.
            if(CheckMtUtil.hasValue(input.get("tenantList"))) {
                q.setParameterList("tenantList", (List) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
                detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    /**
     * Lists the service codes granted to one link under one menu package.
     */
    @Override
    public List baseGetServiceCodeListByUserGroupChTenantIdAndMenuCodeGetServiceCodeList(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Same joins as the service name list but without DISTINCT, so a service reached
            // through several service-menu rows appears more than once.
            String query="SELECT servic.CODE servic_CODE0 " +
                              "FROM tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_user_group_service_v_1_0  " +
                              "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_user_group_service_v_1_0.FK_SRVC_MNU_CHN_TNT = srvc_m.ID  " +
                              "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  " +
                              "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_m.FK_SERVICE = servic.CODE  " +
                              "WHERE ( pcc_user_group_service_v_1_0.FK_USR_GRP_CHN_TNT = :corpUserGroupChTenantId ) AND ( bo_fo_.FK_FO_MENU_PACKAGE = :menuCode )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corpUserGroupChTenantId", StringUtils.initObject(input.get("corpUserGroupChTenantId")), StandardBasicTypes.STRING);
            q.setParameter("menuCode", StringUtils.initObject(input.get("menuCode")), StandardBasicTypes.STRING);


            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object arrs= queryResult.get(i);
                Map detail=new HashMap();

                // Single column, so each element is a bare code.
                detail.put("serviceCode", CommonUtils.parseDb(arrs));

                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }

    /**
     * Same query and result as baseGetDataUserGroupReportGetListUserGroup, an unpaged list of
     * matching groups.
     */
    @Override
    public List baseConstructMyCompanyProfileReportGetListUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // DISTINCT ON (usrGrp.code) keeps one row per group code; the ILIKE patterns carry
            // their own wildcards.
            String query=
                              " SELECT distinct on (usrGrp.code) usrGrp.code, usrGrp.id, usrGrp.name, usrGrp.tenant_display, acctGroup.account_group_name " +
                              "  FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 usrGrpChannelTenant " +
                              "  JOIN tbl_base_pcc_user_group_v_1_0 usrGrp ON usrGrpChannelTenant.fk_user_group = usrGrp.id " +
                              "  JOIN tbl_base_pcc_account_group_tenant_v_1_0 acctGroupTenant ON usrGrpChannelTenant.fk_acct_grp_tenant = acctGroupTenant.id " +
                              "  JOIN tbl_base_pcc_account_group_v_1_0 acctGroup ON acctGroupTenant.fk_account_group = acctGroup.id " +
                              "  JOIN tbl_base_channel_tenant_v_1_0 channelTenant ON usrGrpChannelTenant.fk_channel_tenant = channelTenant.id " +
                              "  JOIN tbl_base_channel_v_1_0 channel on channelTenant.fk_channel = channel.code " +
                              "  JOIN tbl_base_tenant_v_1_0 tenant on channelTenant.fk_tenant = tenant.code " +
                              "   WHERE usrGrp.code ilike :userGroupCode AND usrGrp.name ilike :userGroupName AND acctGroup.account_group_name ilike :accountGroupName and usrGrp.fk_corp = :corporateId ";

            if(CheckMtUtil.hasValue(input.get("tenantList"))){
                query += " AND tenant.CODE in ( :tenantList ) ";
            }

            // Appended after the optional tenant clause so it ends the statement.
            query += " ORDER BY usrGrp.code ASC ";
            
            
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);


            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("tenantList"))) {
                q.setParameterList("tenantList", (List) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
                detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
                detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
                detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    /**
     * Lists, per menu, the groups whose beneficiary list scope is the literal 'User Group', within
     * the given channel tenants of one corporate.
     */
    @Override
    public List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetUserGroupWithMenu(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // One row per user-group menu row, so a group with five menus appears five times, once
            // with each menu code. Note that this method reads the corporate from corpId rather
            // than corporateId.
            String query="select ugroup.id, ugroup.code, ugroup.name, cu_menu_cht.fk_pcc_cu_menu from tbl_base_pcc_user_group_menu_v_1_0 ugroup_menu_cht " +
                              "JOIN tbl_base_pcc_cu_menu_channel_tenant_v_1_0 cu_menu_cht on ugroup_menu_cht.fk_cu_mnu_chnnl_tnt = cu_menu_cht.id " +
                              "JOIN tbl_base_pcc_user_group_channel_tenant_v_1_0 ugroup_cht on ugroup_menu_cht.fk_usr_grp_chn_tnt = ugroup_cht.id " +
                              "JOIN tbl_base_pcc_user_group_v_1_0 ugroup on ugroup_cht.fk_user_group = ugroup.id " +
                              "where ugroup.benef_list_scope='User Group' "+
                              " AND ugroup_cht.fk_channel_tenant IN (:channelTenantIdList) " +
                              "AND ugroup.fk_corp = :corpId ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corpId is a top-level key.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
            // channelTenantIdList is bound unconditionally and must hold a list.
            q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdList"));

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                // id, code and name of the group plus the cu menu code of the menu row.
                detail.put("id", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                detail.put("name", CommonUtils.parseDb(arrs[2]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    /**
     * Returns value/code/text entries for the user groups whose ids are in userGroupFilter.
     */
    @Override
    public List baseGetUserGroupScopeUserGroupDropListByExcludeMenuGetDETAILUSERGROUP(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Reads the header table alone; ids not found are simply absent from the result.
            String query="select ugroup.id, ugroup.code, ugroup.name from tbl_base_pcc_user_group_v_1_0 ugroup where ugroup.id IN (:userGroupFilter) ";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // userGroupFilter holds user group ids, the kind of value the previous method returns
            // under id.
            q.setParameterList("userGroupFilter",(List) input.get("userGroupFilter"));

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                // value is the group id, code its code and text its name.
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("code", CommonUtils.parseDb(arrs[1]));
                detail.put("text", CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    /**
     * Lists the account map of one link, taking services from the account group detail rows rather
     * than from the services granted to the link.
     */
    @Override
    public List baseGetServiceMenuAccountMapByUserGroupChTenantIdBackupGetServiceMenuAccountList(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // The detail rows of the link's account group tenant are joined to the service menu
            // channel tenant named on each detail row, so every service a detail row names is
            // listed whether or not the link was granted it; no service type is read.
            String query="SELECT pcc_user_group_channel_tenant_v_1_0.ID ID0, pcc_ac.IS_DEBIT pcc_ac_IS_DEBIT1, pcc_ac.IS_CREDIT pcc_ac_IS_CREDIT2, pcc_ac.FK_CORP_ACCOUNT_NO pcc_ac_FK_CORP_ACCOUNT_NO3, pcc_ac.ID pcc_ac_ID4, pcc_ac.IS_INQUIRY pcc_ac_IS_INQUIRY5, srvc_m.FK_SERVICE srvc_m_FK_SERVICE6, bo_fo_.FK_FO_MENU_PACKAGE bo_fo__FK_FO_MENU_PACKAGE7, corp_a.FK_ACCOUNT corp_a_FK_ACCOUNT8 FROM tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_user_group_channel_tenant_v_1_0 " +
                    " INNER JOIN tbl_BASE_PCC_ACCOUNT_GROUP_DETAIL_V_1_0 pcc_ac ON pcc_user_group_channel_tenant_v_1_0.FK_ACCT_GRP_TENANT = pcc_ac.FK_ACCOUNT_GROUP_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON pcc_ac.FK_SERVICE_CH_TENANT = srvc_m.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON srvc_m.FK_MNU_PCKG_CHN_TNT = bo_fo_.ID  INNER JOIN tbl_BASE_CORP_ACCOUNT_V_1_0 corp_a ON pcc_ac.FK_CORP_ACCOUNT_NO = corp_a.ID " +
                    " WHERE ( pcc_user_group_channel_tenant_v_1_0.ID = :userGroupChTenantId )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The link id is a top-level key.
            q.setParameter("userGroupChTenantId", StringUtils.initObject(input.get("userGroupChTenantId")), StandardBasicTypes.STRING);

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                // The column order differs from the other account map queries: 3 is the corporate
                // account reference, 4 the detail id, 5 the inquiry flag, 6 the service, 7 the
                // menu package and 8 the account; there is no serviceType key.
                detail.put("userGroupChTenantId", CommonUtils.parseDb(arrs[0]));
                detail.put("isDebit", CommonUtils.parseDb(arrs[1]));
                detail.put("isCredit", CommonUtils.parseDb(arrs[2]));
                detail.put("corporateAccountId", CommonUtils.parseDb(arrs[3]));
                detail.put("accountGroupDetailId", CommonUtils.parseDb(arrs[4]));
                detail.put("isInquiry", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceCode", CommonUtils.parseDb(arrs[6]));
                detail.put("menuCode", CommonUtils.parseDb(arrs[7]));
                detail.put("corporateAccountNo", CommonUtils.parseDb(arrs[8]));

                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }


    /**
     * Drop list of the corporate's user groups in which value is the group's own ID rather than a
     * link ID.
     */
    @Override
    public List baseGetUserGroupDropListBySpecificOrExcludeTenant2GetUserGroup(Map input) throws CommonException {

        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }

        try {

            // Because value is pcc_us.ID, DISTINCT collapses a group linked to several channel
            // tenants into one entry, unlike the drop lists keyed by link id.
            String query="SELECT DISTINCT " +
                    "\tpcc_us. ID pcc_us_ID0, " +
                    "\tpcc_us. NAME pcc_us_NAME0 " +
                    "from  " +
                    "\ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us " +
                    "INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 on pcc_us1.FK_USER_GROUP = pcc_us. ID " +
                    "WHERE pcc_us.FK_CORP = :corporateId ";

            // Include filter, keyed by channelTenantIdList.
            if(CheckMtUtil.hasValue(input.get("channelTenantIdList"))) {
                query += " AND pcc_us1.FK_CHANNEL_TENANT in (:channelTenantIdList) ";
            }

            // Exclude filter, keyed by channelTenantIdExclude and bound as
            // channelTenantIdListExclude.
            if(CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))) {
                query += " AND pcc_us1.FK_CHANNEL_TENANT NOT IN ( :channelTenantIdListExclude) ";
            }

            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("channelTenantIdList"))) {
                // Bound under the same test that appended the include clause.
                q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
            }

            if(CheckMtUtil.hasValue(input.get("channelTenantIdExclude"))) {
                // Bound under the same test that appended the exclude clause.
                q.setParameterList("channelTenantIdListExclude", (List) input.get("channelTenantIdExclude"));
            }

            List queryResult=q.list();
            List result=new ArrayList();


            for(int i=0; i < queryResult.size();i++){
                Object[] arrs= (Object[])queryResult.get(i);
                Map detail=new HashMap();

                // value/text pairs of group id and group name.
                detail.put("value", CommonUtils.parseDb(arrs[0]));
                detail.put("text", CommonUtils.parseDb(arrs[1]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error",e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if(t instanceof ConstraintViolationException){
                throw new CommonException("lang.message.data.still.used");
            }else {
                throw new CommonException(t);
            }
        }

    }

}
