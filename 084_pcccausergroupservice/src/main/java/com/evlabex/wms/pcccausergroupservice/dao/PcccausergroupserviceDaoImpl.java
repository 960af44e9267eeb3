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

/**
 * DAO implementation that runs native SQL queries for user group search and
 * detail lookups, with their parameter binding and result mapping.
 */
@Service
public class PcccausergroupserviceDaoImpl implements PcccausergroupserviceDao {

    private static final Logger logger = LoggerFactory.getLogger(PcccausergroupserviceDaoImpl.class);

    @Autowired
    private SessionFactory sessionFactory;

    private static final String TIME_OUT_VIOLATION = "Timeout violation";

  	private static final String ERROR = "Error";

  	private static final String QUERY_VIOLATION = "Please check the string query";

    /**{@inheritDoc}*/
    @Override
    public List baseSearchUserGroupGetListUserGroup(Map input)
    	throws CommonException {

    	// The timeout check sits outside the try, so its CommonException reaches the caller
    	// without passing through the catch blocks below.
    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// DISTINCT ON keeps one row per user group code even when the group is linked to
    		// several channel tenants or account groups. The tenantDisplay and accountGroupName
    		// shown come from whichever linked row the database keeps first.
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

    		// The tenant filter is appended only when tenantList has a value. The binding further
    		// down uses the same test, and the two must stay in step or Hibernate rejects the
    		// unbound or unknown parameter.
    		if(CheckMtUtil.hasValue(input.get("tenantList"))){
    				query += " AND tenant.CODE in ( :tenantList ) ";
    		 }

    		// PostgreSQL requires the ORDER BY to begin with the DISTINCT ON expression
    		// (usrGrp.code), so changing this ordering breaks the query. OFFSET takes currentPage
    		// as a count of rows to skip: pageSize 10 with currentPage 20 returns rows 21 to 30.
    		query += " ORDER BY usrGrp.code ASC limit :pageSize offset :currentPage ";

    		// The check runs after every optional clause is appended, so the full statement is
    		// tested. A true result rejects the query before it reaches the session.
    		if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

    		// Only the SQL template is logged. Filter values are bound as parameters and never
    		// appear in this line.
    		logger.debug("query : " + query);

            // getCurrentSession needs a session bound to the current context, so callers must run
            // inside one, normally a transaction.
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // ilike matches without regard to case, and no wildcards are added here. A value with
            // no pattern characters therefore matches only that exact text, ignoring case.
            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize")), StandardBasicTypes.INTEGER);

            q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage")), StandardBasicTypes.INTEGER);

            // This must use the same condition as the clause above.
            if(CheckMtUtil.hasValue(input.get("tenantList"))){
            		q.setParameterList("tenantList", (List<String>) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();

              List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                // Each row is an Object[] because several columns are selected. The indexes follow
                // the SELECT column order, so reordering the SELECT means remapping these keys.
                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                detail.put("userGroupCode", CommonUtils.parseDb(arrs[0]));
			    detail.put("userGroupId", CommonUtils.parseDb(arrs[1]));
			    detail.put("userGroupName", CommonUtils.parseDb(arrs[2]));
			    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[3]));
			    detail.put("accountGroupName", CommonUtils.parseDb(arrs[4]));
                result.add(detail);
            }

            return result;

        } catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
            logger.error(ERROR, e);
            // The driver's SQLException message is passed to the caller as the error text.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
      	    // The cause is unwrapped. A constraint violation is reported with a message key, and
      	    // any other cause is wrapped as it stands.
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
    public List baseSearchUserGroupGetTotalRecordList(Map input)
    	throws CommonException {

    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {

    		// These joins and filters match the list query but drop paging, so the number of ids
    		// returned is the total for that search. Keep the WHERE clauses of the two queries
    		// identical, or the total and the pages disagree.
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
    		
    		// The clause is added under the same condition as its binding below.
    		if(CheckMtUtil.hasValue(input.get("tenantList"))){
    				query += " AND tenant.CODE in ( :tenantList ) ";
    		 }
    		 

    		if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

    		logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userGroupCode", StringUtils.initObject(input.get("userGroupCode")), StandardBasicTypes.STRING);

            q.setParameter("userGroupName", StringUtils.initObject(input.get("userGroupName")), StandardBasicTypes.STRING);

            q.setParameter("accountGroupName", StringUtils.initObject(input.get("accountGroupName")), StandardBasicTypes.STRING);

            if(CheckMtUtil.hasValue(input.get("tenantList"))){
            		q.setParameterList("tenantList", (List<String>) input.get("tenantList"));
            }

            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                // With a single selected column, Hibernate returns each row as a plain value
                // rather than an Object[], so it is not cast to an array here.
                Object arrs = queryResult.get(i);

                Map detail = new HashMap();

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

    	if (!ValidationUtils.getInstance().validateTimeout(input)){
			throw new CommonException(TIME_OUT_VIOLATION);
		}

    	try {
    		// The filter on one id combined with DISTINCT ON that id yields at most one row, even
    		// when the group has several channel tenants.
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

            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The id is bound as a STRING.
            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            // No match returns an empty map, never null, so callers test for emptiness rather than
            // null.
            if(!queryResult.isEmpty()){
                Object[] arrs = (Object[])queryResult.get(0);

                Map detail = new HashMap();

                // The keys follow the SELECT column order. Index 0 is the group id and index 7 is
                // pcc_ac1.ID.
                detail.put("userGroupId", CommonUtils.parseDb(arrs[0]));
			    detail.put("userGroupCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("beneficiaryListScope", CommonUtils.parseDb(arrs[2]));
			    detail.put("userGroupName", CommonUtils.parseDb(arrs[3]));
			    detail.put("tenantDisplay", CommonUtils.parseDb(arrs[4]));
			    detail.put("channelTenantId", CommonUtils.parseDb(arrs[5]));
			    detail.put("accountGroupName", CommonUtils.parseDb(arrs[6]));
			    detail.put("accountGroupCode", CommonUtils.parseDb(arrs[7]));

			    return detail;
            }else{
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
    		// This returns one row per channel-tenant link of the group, with no DISTINCT and no
    		// ordering. A group with no links yields an empty list.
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

            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            q.setParameter("userGroupId", StringUtils.initObject(input.get("userGroupId")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                detail.put("userGroupChannelTenant", CommonUtils.parseDb(arrs[0]));
			    detail.put("channelCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("channelName", CommonUtils.parseDb(arrs[2]));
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

    		// Tenants are matched by NAME, and each result pairs the code as "value" with the name
    		// as "text".
    		String query = "SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1" + 
    						" FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0 " + 
    						" WHERE ( tenant_v_1_0.NAME in :tenantDisplayList )";

            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // Unlike tenantList in the search queries, this list is bound without a presence
            // check.
            q.setParameterList("tenantDisplayList", (List<String>) input.get("tenantDisplayList"));
           
            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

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

    		// The second join to the menu table is an INNER JOIN on the parent code. Menus whose
    		// parent code finds no matching menu row are therefore left out. Rows come back in IDX
    		// order.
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

            if (ValidationUtils.getInstance().checkRegexQuery(query)){
    			throw new CommonException(QUERY_VIOLATION);
    		}

            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

            // The id is read from a nested map under "userGroupChannelTenant_loop". The input must
            // hold a Map there, or the cast and lookup fail before the query runs.
            q.setParameter("userGroupChannelTenant", StringUtils.initObject(((Map<String,Object>) input.get("userGroupChannelTenant_loop")).get("userGroupChannelTenant")), StandardBasicTypes.STRING);

            List queryResult = q.list();

            List result = new ArrayList();

            for (int i = 0; i < queryResult.size(); i++){

                Object[] arrs = (Object[])queryResult.get(i);

                Map detail = new HashMap();

                // Columns 0 and 1 both select pcc_cu1.CODE, so "_id" and "menuCode" always carry
                // the same value.
                detail.put("_id", CommonUtils.parseDb(arrs[0]));
			    detail.put("menuCode", CommonUtils.parseDb(arrs[1]));
			    detail.put("menuName", CommonUtils.parseDb(arrs[2]));
			    detail.put("parentMenuName", CommonUtils.parseDb(arrs[3]));
			    detail.put("menuChannelTenant", CommonUtils.parseDb(arrs[4]));
			    detail.put("parentMenuCode", CommonUtils.parseDb(arrs[5]));
			    detail.put("menuTypeCode", CommonUtils.parseDb(arrs[6]));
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

}
