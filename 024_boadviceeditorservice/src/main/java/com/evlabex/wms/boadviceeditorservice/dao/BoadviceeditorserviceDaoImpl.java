/*
 * Reads and writes advice-editor templates with native SQL on the current Hibernate session. It
 * serves a filtered, paged listing with its total count, a full download, detail lookups, and the
 * insert, update and delete steps of the save, update and delete flows. The data spans four linked
 * tables: an editor row keyed by TEMPLATE_CODE, channel-tenant link rows that point to it, detail
 * rows that point to a link, and corp rows that point to a detail. Every method first checks the
 * input map with ValidationUtils.validateTimeout, binds named parameters from that map, and turns
 * each result row into a HashMap whose keys the callers read. Because of these join columns,
 * callers delete from corp rows up to the editor row and insert in the reverse order, so each
 * row's parent exists when the row is written.
 */
package com.evlabex.wms.boadviceeditorservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Each public method overrides one of BoadviceeditorserviceDao. The class keeps no per-call state,
 * so concurrent calls share only the injected SessionFactory and the constants.
 */
@Service public class BoadviceeditorserviceDaoImpl implements BoadviceeditorserviceDao {
	
	/** Logger */
    private static final Logger logger = LoggerFactory.getLogger(BoadviceeditorserviceDaoImpl.class);
    
    /**
     * All methods reach the database through getCurrentSession. Every statement therefore runs in
     * the session, and any transaction, that the calling context has bound; no method here opens,
     * commits or rolls back a transaction.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Message thrown by every method when ValidationUtils.validateTimeout rejects the input map,
     * before any SQL is built.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
	
	/**
	 * Fixed text logged together with the stack trace when one of the listed JDBC exceptions is
	 * caught.
	 */
	private static final String ERROR = "Error";
	
	/**
	 * Message thrown when ValidationUtils.checkRegexQuery returns true for a query string; only
	 * the SELECT methods run this check on their SQL text.
	 */
	private static final String QUERY_VIOLATION = "Please check the string query";

    /**
     * Returns one page of editor rows that match all the filters, each row as a map with six keys.
     * The channel-tenant IDs and tenant codes must be in the given lists. Channel code, template
     * code, template name, advice language and advice type are matched with SQL LIKE, so a value
     * without % or _ behaves as an exact match.
     */
    @Override public List baseSearchAdviceEditorGetData(Map input)
			throws CommonException {
		// This check sits before the try block, so a timeout rejection surfaces as its own
		// CommonException and never passes through the catch clauses below.
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// Query building, parameter binding and row mapping all sit inside the try, so a database
		// error from any of these steps reaches the two catch clauses.
		try{

			// The joins fan out to one row per detail row of each editor, but every selected
			// column comes from the editor table, so DISTINCT collapses them back to one row per
			// distinct editor row. Sorting by TEMPLATE_CODE gives LIMIT and OFFSET a fixed order
			// when template codes are unique, so consecutive pages line up while the data stays
			// unchanged.
			String query = "SELECT DISTINCT bo_advice_editor_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, bo_advice_editor_v_1_0.ADVICE_LANG_DISPLAY ADVICE_LANG_DISPLAY1, bo_advice_editor_v_1_0.ADVICE_TYPE_DISPLAY ADVICE_TYPE_DISPLAY2, bo_advice_editor_v_1_0.TEMPLATE_NM_DISPLAY TEMPLATE_NM_DISPLAY3, bo_advice_editor_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, bo_advice_editor_v_1_0.TEMPLATE_CODE TEMPLATE_CODE5 FROM tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_advice_editor_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 bo_adv ON bo_advice_editor_v_1_0.TEMPLATE_CODE = bo_adv.FK_ADVICE_EDITOR  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_adv.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_adv1 ON bo_adv1.FK_ADV_EDT_CHNL_TNT = bo_adv.ID  WHERE ( bo_adv.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( channe1.CODE like :channelCode ) AND ( tenant.CODE in :tenantCodeList ) AND ( bo_advice_editor_v_1_0.TEMPLATE_CODE like :templateCode ) AND ( bo_adv1.TEMPLATE_NAME like :templateName ) AND ( bo_adv1.ADVICE_LANGUAGE like :adviceLanguageCode ) AND ( bo_adv1.ADVICE_TYPE like :adviceTypeCode ) order by bo_advice_editor_v_1_0.TEMPLATE_CODE asc limit :paginationLimit offset :paginationOffset";

			// The query text is a constant, so this check sees the same string on every call; a
			// match stops the method with QUERY_VIOLATION before any database work.
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}
			// Logs the SQL with its named placeholders, not the bound values, and only at debug
			// level.
			logger.debug("query : " + query);

			// This is a native SQL query, so table and column names go to the database as written
			// and results come back as raw column values rather than entities.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Each list parameter expands into its IN clause. The map value is cast to List, so
			// any other type throws ClassCastException before the query runs.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			// Each scalar filter passes through StringUtils.initObject and is bound as a string,
			// so the caller controls the wildcards: for example, templateCode TPL% matches every
			// code that starts with TPL.
			q.setParameter("channelCode",StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("templateName",StringUtils.initObject(input.get("templateName")), StandardBasicTypes.STRING);
			q.setParameter("adviceLanguageCode",StringUtils.initObject(input.get("adviceLanguageCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeCode",StringUtils.initObject(input.get("adviceTypeCode")), StandardBasicTypes.STRING);
			// pageSize becomes LIMIT, and currentPage is bound unchanged as OFFSET, the number of
			// rows skipped. With pageSize 10 and currentPage 20, the query returns rows 21 to 30
			// of the sorted set.
			q.setParameter("paginationLimit", input.get("pageSize"), StandardBasicTypes.INTEGER);
			q.setParameter("paginationOffset", input.get("currentPage"), StandardBasicTypes.INTEGER);
			
			// A query with several columns yields one Object array per row, with elements in
			// SELECT order.
			List<Object[]> queryResult = q.list();

			// A raw List of raw Maps, matching the untyped interface signature; an empty query
			// result gives an empty list, not null.
			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				// Indexes 0 to 5 follow the SELECT list, so adding, removing or reordering a
				// selected column means shifting these indexes to match.
				detail.put("tenantDisplay",CommonUtils.parseDb(arrs[0]));
				detail.put("adviceLanguageDisplay",CommonUtils.parseDb(arrs[1]));
				detail.put("adviceTypeDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("templateNameDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("channelDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("templateCode",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			// The five JDBC exception types are logged here and rethrown carrying only the
			// driver's SQLException message, so the SQL state and stack trace reach the caller
			// only through the log.
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Other persistence failures are classified by their direct cause. A
			// ConstraintViolationException becomes the fixed text lang.message.data.still.used,
			// and any other cause is wrapped whole in CommonException. This branch writes nothing
			// to the log.
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Returns a map whose single entry, totalRecord, holds the number of distinct template codes
	 * that pass the same filters as the listing, or an empty map when the query yields no row. It
	 * binds the same seven filters but no LIMIT or OFFSET, so the count covers all pages; with 25
	 * matches and pageSize 10, pages start at offsets 0, 10 and 20.
	 */
	@Override public Map baseSearchAdviceEditorGetDataTotalRecord(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// The joins and WHERE clause match the listing query, which keeps totals and pages
			// consistent. Counting distinct TEMPLATE_CODE equals the number of listing rows when
			// each template code has a single editor row.
			String query = 
				"SELECT count(DISTINCT bo_advice_editor_v_1_0.TEMPLATE_CODE)  FROM tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_advice_editor_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 bo_adv ON bo_advice_editor_v_1_0.TEMPLATE_CODE = bo_adv.FK_ADVICE_EDITOR  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_adv.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_adv1 ON bo_adv1.FK_ADV_EDT_CHNL_TNT = bo_adv.ID  WHERE ( bo_adv.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( channe1.CODE like :channelCode ) AND ( tenant.CODE in :tenantCodeList ) AND ( bo_advice_editor_v_1_0.TEMPLATE_CODE like :templateCode ) AND ( bo_adv1.TEMPLATE_NAME like :templateName ) AND ( bo_adv1.ADVICE_LANGUAGE like :adviceLanguageCode ) AND ( bo_adv1.ADVICE_TYPE like :adviceTypeCode )"
				;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("channelCode",StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("templateName",StringUtils.initObject(input.get("templateName")), StandardBasicTypes.STRING);
			q.setParameter("adviceLanguageCode",StringUtils.initObject(input.get("adviceLanguageCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeCode",StringUtils.initObject(input.get("adviceTypeCode")), StandardBasicTypes.STRING);
			
			// A query with a single column returns each row as a plain Object rather than an
			// array, hence List<Object> and no index below.
			List<Object> queryResult = q.list();

			if (!queryResult.isEmpty()) {
				Object arrs = queryResult.get(0);

				Map detail = new HashMap();
				// The count passes through CommonUtils.parseDb like any other column; its raw Java
				// type depends on the JDBC driver.
				detail.put("totalRecord",CommonUtils.parseDb(arrs));

				return detail;
			}

			// Callers must handle an empty map, which has no totalRecord key.
			return new HashMap();

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Returns every editor row that matches the listing filters, in template-code order, with no
	 * page limit. The SQL and the row mapping repeat the listing except for the LIMIT and OFFSET
	 * clauses, so a change to one query usually belongs in both.
	 */
	@Override public List baseDownloadAdviceEditorListingGetData(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// With no LIMIT, all matching rows are loaded into one in-memory list, so the filters
			// alone bound the size of the result.
			String query = 
				"SELECT DISTINCT bo_advice_editor_v_1_0.TENANT_DISPLAY TENANT_DISPLAY0, bo_advice_editor_v_1_0.ADVICE_LANG_DISPLAY ADVICE_LANG_DISPLAY1, bo_advice_editor_v_1_0.ADVICE_TYPE_DISPLAY ADVICE_TYPE_DISPLAY2, bo_advice_editor_v_1_0.TEMPLATE_NM_DISPLAY TEMPLATE_NM_DISPLAY3, bo_advice_editor_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, bo_advice_editor_v_1_0.TEMPLATE_CODE TEMPLATE_CODE5 FROM tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_advice_editor_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 bo_adv ON bo_advice_editor_v_1_0.TEMPLATE_CODE = bo_adv.FK_ADVICE_EDITOR  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_adv.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_adv1 ON bo_adv1.FK_ADV_EDT_CHNL_TNT = bo_adv.ID  WHERE ( bo_adv.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( channe1.CODE like :channelCode ) AND ( tenant.CODE in :tenantCodeList ) AND ( bo_advice_editor_v_1_0.TEMPLATE_CODE like :templateCode ) AND ( bo_adv1.TEMPLATE_NAME like :templateName ) AND ( bo_adv1.ADVICE_LANGUAGE like :adviceLanguageCode ) AND ( bo_adv1.ADVICE_TYPE like :adviceTypeCode ) order by bo_advice_editor_v_1_0.TEMPLATE_CODE asc"
				;

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// The same seven filters as the listing, bound the same way; pageSize and currentPage
			// are not read here.
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			q.setParameter("channelCode",StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);
			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("templateName",StringUtils.initObject(input.get("templateName")), StandardBasicTypes.STRING);
			q.setParameter("adviceLanguageCode",StringUtils.initObject(input.get("adviceLanguageCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeCode",StringUtils.initObject(input.get("adviceTypeCode")), StandardBasicTypes.STRING);
			
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				// Keys and indexes mirror the listing method exactly, so both produce maps of the
				// same shape.
				detail.put("tenantDisplay",CommonUtils.parseDb(arrs[0]));
				detail.put("adviceLanguageDisplay",CommonUtils.parseDb(arrs[1]));
				detail.put("adviceTypeDisplay",CommonUtils.parseDb(arrs[2]));
				detail.put("templateNameDisplay",CommonUtils.parseDb(arrs[3]));
				detail.put("channelDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("templateCode",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Returns the code and name of each tenant whose CODE is in tenantIdList, sorted by name. The
	 * list is compared with CODE values, so despite its key name it must hold tenant codes.
	 */
	@Override public List basePrepareAddAdviceEditorGetTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = 
				"SELECT tenant_v_1_0.CODE CODE0, tenant_v_1_0.NAME NAME1 FROM tbl_BASE_TENANT_V_1_0 tenant_v_1_0  WHERE ( tenant_v_1_0.CODE in :tenantIdList ) order by tenant_v_1_0.NAME asc"
				;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));
			
			// Two columns per row, mapped below by index to tenantCode and tenantName.
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("tenantCode",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[1]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Loads the audit columns, channel display and template code of the editor row whose
	 * TEMPLATE_CODE equals the input, or returns an empty map when there is none. The match uses =
	 * rather than LIKE, so % or _ in templateCode are compared as literal characters.
	 */
	@Override public Map baseGetDetailAdviceEditorGetAE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = 
				"SELECT bo_advice_editor_v_1_0.CREATED_BY CREATED_BY0, bo_advice_editor_v_1_0.UPDATED_BY UPDATED_BY1, bo_advice_editor_v_1_0.CREATED_DT CREATED_DT2, bo_advice_editor_v_1_0.UPDATED_DT UPDATED_DT3, bo_advice_editor_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, bo_advice_editor_v_1_0.TEMPLATE_CODE TEMPLATE_CODE5 FROM tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_advice_editor_v_1_0  WHERE ( bo_advice_editor_v_1_0.TEMPLATE_CODE = :templateCode )"
				;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			List<Object[]> queryResult = q.list();

			// Only the first row is read; the equality on TEMPLATE_CODE is the only thing that
			// limits the result to one row.
			if (!queryResult.isEmpty()) {
				Object[] arrs = queryResult.get(0);

				Map detail = new HashMap();
				detail.put("createdBy",CommonUtils.parseDb(arrs[0]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[1]));
				// The two dates go through DateUtils.convertToLong instead of CommonUtils.parseDb,
				// so createdDate and updatedDate come back as long values, unlike the other
				// fields.
				detail.put("createdDate",DateUtils.convertToLong(arrs[2]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[3]));
				detail.put("channelDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("templateCode",CommonUtils.parseDb(arrs[5]));

				return detail;
			}

			return new HashMap();

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Lists the channel-tenant links of one template, restricted to link IDs in
	 * channelTenantIdList, and returns each link's ID with its channel and tenant codes and names.
	 * The inner joins drop a link whose channel-tenant, channel or tenant row is missing.
	 */
	@Override public List baseGetDetailAdviceEditorGetAEChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// The join to the editor table only requires the editor row to exist; none of its
			// columns is selected.
			String query = 
				"SELECT bo_advice_editor_channel_tenant_v_1_0.ID ID0, channe.ID channe_ID1, channe1.CODE channe1_CODE2, channe1.NAME channe1_NAME3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 FROM tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 bo_advice_editor_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_adv ON bo_advice_editor_channel_tenant_v_1_0.FK_ADVICE_EDITOR = bo_adv.TEMPLATE_CODE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_advice_editor_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  WHERE ( bo_advice_editor_channel_tenant_v_1_0.FK_ADVICE_EDITOR = :templateCode ) AND ( bo_advice_editor_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
				;
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Both parameters narrow the result: a link is returned only if it belongs to this
			// template and its channel-tenant ID is also in the list.
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
			
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				// id is the link row's own ID, and channelTenantId is the ID of the channel-tenant
				// pair it points to. The id key is the key that
				// baseGetDetailAdviceEditorGetAEDetail reads from its
				// adviceEditorChannelTenantMap_loop map.
				detail.put("id",CommonUtils.parseDb(arrs[0]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));
				detail.put("channelCode",CommonUtils.parseDb(arrs[2]));
				detail.put("channelName",CommonUtils.parseDb(arrs[3]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Fetches the detail row attached to one channel-tenant link: language, long and short
	 * content, all-corp flag, template name, advice type, detail ID and active flag. The link ID
	 * comes from the nested map under adviceEditorChannelTenantMap_loop, key id, not from the top
	 * level of the input.
	 */
	@Override public Map baseGetDetailAdviceEditorGetAEDetail(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "SELECT bo_advice_editor_detail_v_1_0.ADVICE_LANGUAGE ADVICE_LANGUAGE0, bo_advice_editor_detail_v_1_0.CONTENT_LONG CONTENT_LONG1, bo_advice_editor_detail_v_1_0.IS_ALL_CORP IS_ALL_CORP2, bo_advice_editor_detail_v_1_0.TEMPLATE_NAME TEMPLATE_NAME3, bo_advice_editor_detail_v_1_0.ADVICE_TYPE ADVICE_TYPE4, bo_advice_editor_detail_v_1_0.ID ID5, bo_advice_editor_detail_v_1_0.CONTENT_SHORT CONTENT_SHORT6, bo_advice_editor_detail_v_1_0.IS_ACTIVE IS_ACTIVE7 FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_advice_editor_detail_v_1_0  WHERE ( bo_advice_editor_detail_v_1_0.FK_ADV_EDT_CHNL_TNT = :id )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// The nested entry must be a Map. If it is absent, calling get on null throws
			// NullPointerException, which neither catch clause handles, so it propagates
			// unchecked.
			q.setParameter("id",StringUtils.initObject(((Map) input.get("adviceEditorChannelTenantMap_loop")).get("id")), StandardBasicTypes.STRING);
			
			List<Object[]> queryResult = q.list();

			// Only the first detail row is mapped, and the query has no ORDER BY, so if a link has
			// several details the database decides which one is returned.
			if (!queryResult.isEmpty()) {
				Object[] arrs = queryResult.get(0);

				Map detail = new HashMap();
				detail.put("adviceLanguageCode",CommonUtils.parseDb(arrs[0]));
				detail.put("contentLong",CommonUtils.parseDb(arrs[1]));
				detail.put("isAllCorp",CommonUtils.parseDb(arrs[2]));
				detail.put("templateName",CommonUtils.parseDb(arrs[3]));
				detail.put("adviceTypeCode",CommonUtils.parseDb(arrs[4]));
				// adviceEditorDetailId is the key that baseGetDetailAdviceEditorGetAEDetailCorp
				// reads from its input to load this detail's corp rows.
				detail.put("adviceEditorDetailId",CommonUtils.parseDb(arrs[5]));
				detail.put("contentShort",CommonUtils.parseDb(arrs[6]));
				detail.put("isActive",CommonUtils.parseDb(arrs[7]));

				return detail;
			}

			return new HashMap();

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	
	/**
	 * Lists the corp assignments of one detail row: each assignment's ID with the corp's ID and
	 * name, reached through the corp-channel-tenant row the assignment points to. Unlike the
	 * neighbouring detail methods, it reads adviceEditorDetailId from the top-level input map.
	 */
	@Override public List baseGetDetailAdviceEditorGetAEDetailCorp(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// Inner joins hide an assignment whose corp-channel-tenant row or corp row is missing.
			String query = "SELECT bo_advice_editor_detail_corp_v_1_0.ID ID0, pcc_co1.ID pcc_co1_ID1, pcc_co1.NAME pcc_co1_NAME2 FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_CORP_V_1_0 bo_advice_editor_detail_corp_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_adv ON bo_advice_editor_detail_corp_v_1_0.FK_ADV_EDT_DETAIL = bo_adv.ID  INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON bo_advice_editor_detail_corp_v_1_0.FK_CORP_CHNL_TNT = pcc_co.ID  INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co1 ON pcc_co1.ID = pcc_co.FK_CORP  WHERE ( bo_advice_editor_detail_corp_v_1_0.FK_ADV_EDT_DETAIL = :adviceEditorDetailId )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("adviceEditorDetailId",StringUtils.initObject(input.get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("adviceEditorDetailCorpId",CommonUtils.parseDb(arrs[0]));
				detail.put("corpId",CommonUtils.parseDb(arrs[1]));
				detail.put("corpName",CommonUtils.parseDb(arrs[2]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Deletes all corp assignments of one detail, taking the detail ID from the nested map under
	 * adviceEditorDetailMap_loop, so one call clears one detail's corp rows. Corp rows point to
	 * detail rows, so this runs before the detail itself is deleted.
	 */
	@Override public void baseDeleteAdviceEditorDeleteAEDetailCorp(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_CORP_V_1_0  WHERE ( FK_ADV_EDT_DETAIL = :adviceEditorDetailId )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("adviceEditorDetailId",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			
			// The affected-row count from executeUpdate is discarded, so deleting zero rows is not
			// treated as an error.
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Deletes every detail row whose ID is in adviceEditorDetailIdList in one statement. Each corp
	 * row points to a detail ID, so the corp rows of these details are deleted first.
	 */
	@Override public void baseDeleteAdviceEditorDeleteAEDetail(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0  WHERE ( ID in :adviceEditorDetailIdList )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Unlike the corp delete, which handles one detail per call, this takes a whole list,
			// so a single call removes many details.
			q.setParameterList("adviceEditorDetailIdList", (List) input.get("adviceEditorDetailIdList"));
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Deletes all channel-tenant links of the template. Detail rows reference links through
	 * FK_ADV_EDT_CHNL_TNT and links reference the editor row, so this step comes after the detail
	 * deletes and before the editor row is deleted.
	 */
	@Override public void baseDeleteAdviceEditorDeleteAEChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0  WHERE ( FK_ADVICE_EDITOR = :templateCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// The template code is matched with =, so every link of exactly this template is
			// removed and no wildcard applies.
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Deletes the editor row itself, the last step of the delete chain. Once the earlier steps
	 * have run, no row in the four tables should still point at this template code.
	 */
	@Override public void baseDeleteAdviceEditorDeleteAE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_V_1_0  WHERE ( TEMPLATE_CODE = :templateCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Inserts the editor header row with creator, creation time, channel display and template
	 * code. The tenant, language, type and template-name display columns are not set here;
	 * baseSaveAdviceEditorUpdateAE writes them. The header must exist before any link row is
	 * inserted with this template code.
	 */
	@Override public void baseSaveAdviceEditorSaveAE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// The trailing semicolon is part of the SQL text sent to the database.
			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_V_1_0 (CREATED_BY, CREATED_DT, CHANNEL_DISPLAY, TEMPLATE_CODE) VALUES (:createdBy, :createdDate, :channelDisplay, :templateCode);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
			// createdDate passes through DateUtils.initObject and is bound as TIMESTAMP; the other
			// three values are bound as strings.
			q.setParameter("createdDate",DateUtils.initObject(input.get("createdDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("channelDisplay",StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Resolves channel codes to every channel-tenant pair that uses them, returning channel code,
	 * tenant code and pair ID per row. One channel code can yield several rows, one per tenant,
	 * and a code with no tenant yields none. baseUpdateAdviceEditorGetChannelTenant repeats the
	 * same query and mapping.
	 */
	@Override public List baseSaveAdviceEditorGetChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "SELECT channel_tenant_v_1_0.FK_CHANNEL FK_CHANNEL0, channel_tenant_v_1_0.FK_TENANT FK_TENANT1, channel_tenant_v_1_0.ID ID2 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL in :channelCodeList )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// channelCodeList must be a List of codes; they are compared with FK_CHANNEL.
			q.setParameterList("channelCodeList", (List) input.get("channelCodeList"));
			
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("channelCode",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[2]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Inserts one link row that ties the template to a channel-tenant pair. The template code
	 * comes from the map under adviceEditorDetailMap_loop, and the new link ID and the pair ID
	 * come from the map under channelTenantMap_loop, so both nested maps must be set. The link ID
	 * is supplied by the caller; nothing here generates it.
	 */
	@Override public void baseSaveAdviceEditorSaveAEChannelTenant(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 (FK_ADVICE_EDITOR, ID, FK_CHANNEL_TENANT) VALUES (:templateCode, :adviceEditorChannelTenantId, :channelTenantId);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorChannelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("adviceEditorChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Inserts one detail row under a link. Content fields come from adviceEditorDetailMap_loop and
	 * the link ID from channelTenantMap_loop, so the link row with that ID is inserted first. The
	 * detail ID bound here is the value that corp rows later point to.
	 */
	@Override public void baseSaveAdviceEditorSaveAEDetail(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 (ADVICE_LANGUAGE, CONTENT_LONG, IS_ALL_CORP, TEMPLATE_NAME, ADVICE_TYPE, FK_ADV_EDT_CHNL_TNT, ID, CONTENT_SHORT, IS_ACTIVE) VALUES (:adviceLanguageCode, :contentLong, :isAllCorp, :templateName, :adviceTypeCode, :adviceEditorChannelTenantId, :adviceEditorDetailId, :contentShort, :IS_ACTIVE);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("adviceLanguageCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceLanguageCode")), StandardBasicTypes.STRING);
			// The long and short content are bound with Hibernate's TEXT type, which maps to a
			// long character column type, instead of STRING.
			q.setParameter("contentLong",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("contentLong")), StandardBasicTypes.TEXT);
			// isAllCorp is converted by BooleanUtils.initObject and bound as BOOLEAN.
			q.setParameter("isAllCorp",BooleanUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("isAllCorp")), StandardBasicTypes.BOOLEAN);
			q.setParameter("templateName",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("templateName")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceTypeCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorChannelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("adviceEditorChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailId",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			q.setParameter("contentShort",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("contentShort")), StandardBasicTypes.TEXT);
			// New details always receive the converted value of the literal text true, whatever
			// the input map holds. The update-path insert reads isActive from the map instead and
			// names its placeholder isActive rather than IS_ACTIVE.
			q.setParameter("IS_ACTIVE",BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Inserts one corp assignment. The corp-channel-tenant ID and the new assignment ID come from
	 * adviceEditorDetailCorpMap_loop, and the parent detail ID from adviceEditorDetailMap_loop, so
	 * the detail row is inserted first.
	 */
	@Override public void baseSaveAdviceEditorSaveAEDetailCorp(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_DETAIL_CORP_V_1_0 (FK_CORP_CHNL_TNT, ID, FK_ADV_EDT_DETAIL) VALUES (:corpChannelTenantId, :adviceEditorDetailCorpId, :adviceEditorDetailId);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("corpChannelTenantId",StringUtils.initObject(((Map) input.get("adviceEditorDetailCorpMap_loop")).get("corpChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailCorpId",StringUtils.initObject(((Map) input.get("adviceEditorDetailCorpMap_loop")).get("adviceEditorDetailCorpId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailId",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Fills the four display columns of the header row written by baseSaveAdviceEditorSaveAE,
	 * matched by template code. It leaves UPDATED_BY, UPDATED_DT and CHANNEL_DISPLAY unchanged,
	 * unlike baseUpdateAdviceEditorUpdateAE. An unknown template code updates zero rows without
	 * error.
	 */
	@Override public void baseSaveAdviceEditorUpdateAE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			// These display columns are the ones the listing, count and download queries select,
			// so until this runs the listing shows whatever values they held before.
			String query = "UPDATE tbl_BASE_BO_ADVICE_EDITOR_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, ADVICE_LANG_DISPLAY = :adviceLanguageDisplay, ADVICE_TYPE_DISPLAY = :adviceTypeDisplay, TEMPLATE_NM_DISPLAY = :templateNameDisplay WHERE ( TEMPLATE_CODE = :templateCode )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Parameters are bound by name, so the order of these calls need not follow the order
			// of the placeholders in the SQL.
			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay",StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			q.setParameter("adviceLanguageDisplay",StringUtils.initObject(input.get("adviceLanguageDisplay")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeDisplay",StringUtils.initObject(input.get("adviceTypeDisplay")), StandardBasicTypes.STRING);
			q.setParameter("templateNameDisplay",StringUtils.initObject(input.get("templateNameDisplay")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Collects the IDs of all detail rows of a template across all its links, one map per ID under
	 * the key adviceEditorDetailId. These IDs fit the aeDetailIdDeleteList taken by the two
	 * update-path delete methods; turning the maps into that list is left to the caller.
	 */
	@Override public List baseUpdateAdviceEditorGetAEDetailForDelete(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "SELECT bo_advice_editor_detail_v_1_0.ID ID0 FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 bo_advice_editor_detail_v_1_0  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 bo_adv ON bo_advice_editor_detail_v_1_0.FK_ADV_EDT_CHNL_TNT = bo_adv.ID  INNER JOIN tbl_BASE_BO_ADVICE_EDITOR_V_1_0 bo_adv1 ON bo_adv1.TEMPLATE_CODE = bo_adv.FK_ADVICE_EDITOR  WHERE ( bo_adv1.TEMPLATE_CODE = :templateCode )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			// One selected column, so each row arrives as a plain Object that is stored directly.
			List<Object> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("adviceEditorDetailId",CommonUtils.parseDb(arrs));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Removes the corp assignments of every detail in aeDetailIdDeleteList. It runs before
	 * baseUpdateAdviceEditorDeleteAEDetail because these assignments point to those detail rows.
	 */
	@Override public void baseUpdateAdviceEditorDeleteAEDetailCorp(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_CORP_V_1_0  WHERE ( FK_ADV_EDT_DETAIL in :aeDetailIdDeleteList )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// Both update-path deletes read the same aeDetailIdDeleteList key, so one list in the
			// input map serves both calls.
			q.setParameterList("aeDetailIdDeleteList", (List) input.get("aeDetailIdDeleteList"));
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Removes the detail rows in aeDetailIdDeleteList in one statement, after their corp rows and
	 * before the links they point to.
	 */
	@Override public void baseUpdateAdviceEditorDeleteAEDetail(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0  WHERE ( ID in :aeDetailIdDeleteList )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameterList("aeDetailIdDeleteList", (List) input.get("aeDetailIdDeleteList"));
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Runs the same statement as baseDeleteAdviceEditorDeleteAEChannelTenant and removes every
	 * link of the template. The editor row is kept, so links can be inserted again under the same
	 * template code.
	 */
	@Override public void baseUpdateAdviceEditorDeleteAEChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "DELETE  FROM tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0  WHERE ( FK_ADVICE_EDITOR = :templateCode )";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

	/**
	 * Same query and mapping as baseSaveAdviceEditorGetChannelTenant, used on the update path: one
	 * row per channel-tenant pair for each code in channelCodeList.
	 */
	@Override public List baseUpdateAdviceEditorGetChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "SELECT channel_tenant_v_1_0.FK_CHANNEL FK_CHANNEL0, channel_tenant_v_1_0.FK_TENANT FK_TENANT1, channel_tenant_v_1_0.ID ID2 FROM tbl_BASE_CHANNEL_TENANT_V_1_0 channel_tenant_v_1_0  WHERE ( channel_tenant_v_1_0.FK_CHANNEL in :channelCodeList )";

			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException(QUERY_VIOLATION);
			}

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameterList("channelCodeList", (List) input.get("channelCodeList"));
			
			List<Object[]> queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0 ; i < queryResult.size() ; i++){
				Object[] arrs = queryResult.get(i);

				Map detail = new HashMap();
				detail.put("channelCode",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[2]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Same insert as baseSaveAdviceEditorSaveAEChannelTenant, reading the same two nested maps;
	 * the link ID comes from the caller.
	 */
	@Override public void baseUpdateAdviceEditorSaveAEChannelTenant(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_CHANNEL_TENANT_V_1_0 (FK_ADVICE_EDITOR, ID, FK_CHANNEL_TENANT) VALUES (:templateCode, :adviceEditorChannelTenantId, :channelTenantId);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			// The template code is read from adviceEditorDetailMap_loop, not from the top-level
			// templateCode key that baseUpdateAdviceEditorUpdateAE uses, so both must hold the
			// same code for the new link to reach the right editor row.
			q.setParameter("templateCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorChannelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("adviceEditorChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("channelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("channelTenantId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Same as baseSaveAdviceEditorSaveAEDetail, except that isActive comes from
	 * adviceEditorDetailMap_loop, so a re-inserted detail keeps the active flag the caller passes
	 * rather than being forced active.
	 */
	@Override public void baseUpdateAdviceEditorSaveAEDetail(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_DETAIL_V_1_0 (ADVICE_LANGUAGE, CONTENT_LONG, IS_ALL_CORP, TEMPLATE_NAME, ADVICE_TYPE, FK_ADV_EDT_CHNL_TNT, ID, CONTENT_SHORT, IS_ACTIVE) VALUES (:adviceLanguageCode, :contentLong, :isAllCorp, :templateName, :adviceTypeCode, :adviceEditorChannelTenantId, :adviceEditorDetailId, :contentShort, :isActive);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("adviceLanguageCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceLanguageCode")), StandardBasicTypes.STRING);
			q.setParameter("contentLong",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("contentLong")), StandardBasicTypes.TEXT);
			q.setParameter("isAllCorp",BooleanUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("isAllCorp")), StandardBasicTypes.BOOLEAN);
			q.setParameter("templateName",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("templateName")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeCode",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceTypeCode")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorChannelTenantId",StringUtils.initObject(((Map) input.get("channelTenantMap_loop")).get("adviceEditorChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailId",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			q.setParameter("contentShort",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("contentShort")), StandardBasicTypes.TEXT);
			q.setParameter("isActive",BooleanUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("isActive")), StandardBasicTypes.BOOLEAN);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Same insert and parameter sources as baseSaveAdviceEditorSaveAEDetailCorp; the parent detail
	 * row is inserted first.
	 */
	@Override public void baseUpdateAdviceEditorSaveAEDetailCorp(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "INSERT INTO tbl_BASE_BO_ADVICE_EDITOR_DETAIL_CORP_V_1_0 (FK_CORP_CHNL_TNT, ID, FK_ADV_EDT_DETAIL) VALUES (:corpChannelTenantId, :adviceEditorDetailCorpId, :adviceEditorDetailId);";

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("corpChannelTenantId",StringUtils.initObject(((Map) input.get("adviceEditorDetailCorpMap_loop")).get("corpChannelTenantId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailCorpId",StringUtils.initObject(((Map) input.get("adviceEditorDetailCorpMap_loop")).get("adviceEditorDetailCorpId")), StandardBasicTypes.STRING);
			q.setParameter("adviceEditorDetailId",StringUtils.initObject(((Map) input.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId")), StandardBasicTypes.STRING);
			
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}
	
	/**
	 * Rewrites the header's display columns together with UPDATED_BY, UPDATED_DT and
	 * CHANNEL_DISPLAY. CREATED_BY and CREATED_DT keep the values set when the row was inserted.
	 */
	@Override public void baseUpdateAdviceEditorUpdateAE(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		try{

			String query = "UPDATE tbl_BASE_BO_ADVICE_EDITOR_V_1_0  SET TENANT_DISPLAY = :tenantDisplay, ADVICE_LANG_DISPLAY = :adviceLanguageDisplay, ADVICE_TYPE_DISPLAY = :adviceTypeDisplay, UPDATED_BY = :updatedBy, TEMPLATE_NM_DISPLAY = :templateNameDisplay, UPDATED_DT = :updatedDate, CHANNEL_DISPLAY = :channelDisplay WHERE ( TEMPLATE_CODE = :templateCode )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(
					query);

			q.setParameter("templateCode",StringUtils.initObject(input.get("templateCode")), StandardBasicTypes.STRING);
			q.setParameter("tenantDisplay",StringUtils.initObject(input.get("tenantDisplay")), StandardBasicTypes.STRING);
			q.setParameter("adviceLanguageDisplay",StringUtils.initObject(input.get("adviceLanguageDisplay")), StandardBasicTypes.STRING);
			q.setParameter("adviceTypeDisplay",StringUtils.initObject(input.get("adviceTypeDisplay")), StandardBasicTypes.STRING);
			q.setParameter("updatedBy",StringUtils.initObject(input.get("updatedBy")), StandardBasicTypes.STRING);
			q.setParameter("templateNameDisplay",StringUtils.initObject(input.get("templateNameDisplay")), StandardBasicTypes.STRING);
			// updatedDate is bound as TIMESTAMP, and baseGetDetailAdviceEditorGetAE later returns
			// it converted by DateUtils.convertToLong.
			q.setParameter("updatedDate",DateUtils.initObject(input.get("updatedDate")), StandardBasicTypes.TIMESTAMP);
			q.setParameter("channelDisplay",StringUtils.initObject(input.get("channelDisplay")), StandardBasicTypes.STRING);
			// An unknown template code updates no row and raises nothing, since the row count
			// returned by executeUpdate is ignored.
			q.executeUpdate();

			return;

		} catch (SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e) {
			logger.error(ERROR,e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause(); 
		    if (t instanceof ConstraintViolationException){
		    	throw new CommonException("lang.message.data.still.used");
		    }else{
		    	throw new CommonException(t);
		    }
		}

	}

}
