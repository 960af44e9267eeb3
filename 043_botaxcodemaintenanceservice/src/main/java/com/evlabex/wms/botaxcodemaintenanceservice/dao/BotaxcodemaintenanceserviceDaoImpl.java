/*
 * Runs native SQL over two tables: one of tax codes, holding name, channel display text, audit
 * columns and an IS_DELETE flag, and one linking each code to channel-tenant rows, which the reads
 * join out to the channel and tenant tables. Each method first checks the input map with
 * ValidationUtils.validateTimeout, builds a fixed SQL string, binds named parameters from the map
 * and runs it on the current Hibernate session; the read methods also pass the finished string to
 * checkRegexQuery and copy each row into a HashMap with fixed keys. List reads return an empty
 * list when nothing matches, single-row reads return an empty map, and writes return nothing.
 * Hibernate JDBC and persistence failures become CommonException, with a constraint violation
 * cause reported as the key lang.message.data.still.used. The only state is the injected
 * SessionFactory, so transactions and the order of calls are left to the caller.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CommonUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Spring creates a single shared instance by default; that is workable here because every method
 * keeps its per-call data in local variables.
 */
@Service
public class BotaxcodemaintenanceserviceDaoImpl implements BotaxcodemaintenanceserviceDao{

    /**
     * Used to log query strings at debug level and the full JDBC exception at error level before
     * it is turned into a CommonException.
     */
    private static final Logger logger = LoggerFactory.getLogger(BotaxcodemaintenanceserviceDaoImpl.class);

    /**
     * Every query runs on getCurrentSession(), so a session must already be bound to the caller's
     * context, normally by a surrounding transaction; this class never opens, commits or closes
     * one.
     */
    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Thrown when validateTimeout rejects the input map; each method checks this before it builds
     * a query or touches the session.
     */
    private static final String TIME_OUT_VIOLATION = "Timeout violation";
    private static final String ERROR = "Error";
    /**
     * Thrown when checkRegexQuery flags a finished query string; only the read methods run that
     * check, after the string is complete and before it is sent.
     */
    private static final String QUERY_VIOLATION = "Please check the string query";


    /**
     * Returns one page of codes for a search, matching taxName and taxCode case-insensitively
     * within the channel-tenant IDs in channelTenantIdListReturn and skipping soft-deleted codes.
     * The joins give one row per link, and DISTINCT over code, name and channel_display folds
     * those back to one row per code, as long as each code has a single name and display value.
     * baseGetTaxCodeSearchGetTotalRecordPackagesList counts the same filter for paging.
     */
    @Override
	public List baseGetTaxCodeSearchGetServicePackagesByChannelTenant( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		// Starts empty and is returned unchanged when no row matches, so callers get an empty
		// list, never null.
		List result= new ArrayList();
		try {
			// ilike compares without regard to case, and this method adds no wildcards; a caller
			// wanting a partial match puts % into taxName or taxCode itself, while a value with no
			// % or _ matches only a whole column value.
			String query = "SELECT DISTINCT " +
				"bo_tax.TAX_CODE taxCode, " +
				"bo_tax.TAX_NAME taxName, " +
				"bo_tax.channel_display channel " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0 " +
				"  INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax " +
				"ON bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE " +
				"  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID " +
				"  INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL " +
				"  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT "+
				"WHERE bo_tax.IS_DELETE = :isDelete AND " +
				"( bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN in :channelTenantIdListReturn ) AND " +
				"bo_tax.TAX_NAME ilike (:taxName)  AND  bo_tax.TAX_CODE ilike (:taxCode )  ";
							// The ORDER BY gives pages a fixed sequence so that LIMIT/OFFSET
							// slices line up from one call to the next. OFFSET takes currentPage
							// as it is, so it counts rows to skip, not pages: pageSize 10 with
							// currentPage 20 returns rows 21 to 30.
							query+=" ORDER BY bo_tax.TAX_CODE, bo_tax.TAX_NAME, bo_tax.channel_display LIMIT :pageSize OFFSET :currentPage ";
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			// The string is sent as native SQL, so table names, column names and the ilike
			// operator reach the database exactly as written.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxName",StringUtils.initObject(input.get("taxName")),StandardBasicTypes.STRING);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			// setParameterList expands the list into one placeholder per element; no type is
			// given, so the element values must already match FK_CHANNEL_TENAN.
			q.setParameterList("channelTenantIdListReturn",(List)input.get("channelTenantIdListReturn"));
			// Pinned to false instead of being read from input, so soft-deleted codes never appear
			// in search results.
			q.setParameter("isDelete",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.setParameter("pageSize",IntegerUtils.initObject(input.get("pageSize")),StandardBasicTypes.INTEGER);
			q.setParameter("currentPage",IntegerUtils.initObject(input.get("currentPage")),StandardBasicTypes.INTEGER);
			// With three selected columns Hibernate returns each row as an Object[] in SELECT
			// order, which indexes 0 to 2 below rely on; reordering the SELECT list means
			// renumbering them.
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("taxCode",CommonUtils.parseDb(arrs[0]));
				detail.put("taxName",CommonUtils.parseDb(arrs[1]));
				detail.put("channel",CommonUtils.parseDb(arrs[2]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Counts distinct codes for the search filter without LIMIT/OFFSET and returns them under
     * totalRecord. The page query removes duplicate (code, name, display) rows while this counts
     * codes, so the two agree only while each code has one name and display value; codes A with
     * two links and B with one give totalRecord 2 and two page rows.
     */
    @Override
	public Map baseGetTaxCodeSearchGetTotalRecordPackagesList( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		Map detail = null;
		try {
			// IS_DELETE is the literal false here in place of the bound isDelete of the page
			// query; a change to the filter has to be made in this string, the page query and the
			// report query alike.
			String query = "SELECT  count( DISTINCT bo_tax.TAX_CODE) " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT WHERE bo_tax.IS_DELETE = false AND ( bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN in :channelTenantIdListReturn ) AND bo_tax.TAX_NAME ilike (:taxName)  AND  bo_tax.TAX_CODE ilike (:taxCode ) ";
				
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("taxName",StringUtils.initObject(input.get("taxName")),StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdListReturn",(List)input.get("channelTenantIdListReturn"));
			List queryResult = q.list();
			
			// An aggregate with no GROUP BY yields exactly one row, so the empty map below is
			// returned only if no row comes back at all.
			if(!queryResult.isEmpty()){
				// A single selected column makes Hibernate return each row as a plain Object, not
				// an Object[], so the count is passed to parseDb without indexing.
				Object arrs = queryResult.get(0);
				detail = new HashMap();
				detail.put("totalRecord",CommonUtils.parseDb(arrs));
				
				return detail;
		}

			return new HashMap();
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Loads one code with its audit columns plus one linked channel and tenant. The joins give a
     * row per link and there is no ORDER BY, so the database decides which link fills channelCode,
     * channel and tenant; every linked channel is listed by
     * baseGetDetailTaxCodeGetChannelListTenant. IS_DELETE is not checked, so soft-deleted codes
     * still load.
     */
    @Override
	public Map baseGetDetailGetTaxCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		Map detail = null;
		try {
			String query = "SELECT " +
				"bo_tax.CREATED_BY bo_tax_CREATED_BY0, " +
				"bo_tax.CREATED_DATE bo_tax_CREATED_DATE1, " +
				"bo_tax.UPDATED_BY bo_tax_UPDATED_BY2, " +
				"bo_tax.UPDATED_DATE bo_tax_UPDATED_DATE3, " +
				"bo_tax.TAX_CODE bo_tax_TAX_CODE4, " +
				"bo_tax.TAX_NAME bo_tax_TAX_NAME5, " +
				"channe1.CODE channe1_CODE6, " +
				"channe1.NAME channe1_NAME7, " +
				"tenant.NAME tenant_NAME8 " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0  " +
				"INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax " +
				"ON bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"WHERE ( bo_tax.TAX_CODE = :taxCode )";
						
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			// An empty map, never null, means the code is unknown or has no link row, since the
			// inner joins drop a code that has no links.
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[]) queryResult.get(0);
				detail = new HashMap();
				detail.put("createdBy",CommonUtils.parseDb(arrs[0]));
				// Date columns go through DateUtils.convertToLong rather than parseDb, so callers
				// get that helper's result instead of the raw database timestamp.
				detail.put("createdDate",DateUtils.convertToLong(arrs[1]));
				detail.put("updatedBy",CommonUtils.parseDb(arrs[2]));
				detail.put("updatedDate",DateUtils.convertToLong(arrs[3]));
				detail.put("taxCode",CommonUtils.parseDb(arrs[4]));
				detail.put("taxName",CommonUtils.parseDb(arrs[5]));
				detail.put("channelCode",CommonUtils.parseDb(arrs[6]));
				detail.put("channel",CommonUtils.parseDb(arrs[7]));
				detail.put("tenant",CommonUtils.parseDb(arrs[8]));
				
				return detail;
		}

			return new HashMap();
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Looks up the link matching a channel-tenant ID, a code and a name exactly, and returns
     * tax_code, tax_name and the channel's name. The input key channel holds a channel-tenant ID,
     * since it is compared with channe.ID, while the output key channel holds a channel name. The
     * = comparisons mean that case and spacing must match, unlike the ilike search.
     */
    @Override
	public Map baseGetTaxCodeEditGetTaxCodeEdit( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		Map detail = null;
		try {
			String query = "SELECT " +
				"bo_tax_code_maintenance_v_1_0.TAX_CODE TAX_CODE0, " +
				"bo_tax_code_maintenance_v_1_0.TAX_NAME TAX_NAME1, " +
				"channe1.NAME channe1_NAME2 " +
				"FROM tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax_code_maintenance_v_1_0  " +
				"INNER JOIN tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax " +
				"ON bo_tax_code_maintenance_v_1_0.TAX_CODE = bo_tax.FK_TAX_CODE  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channe.ID = bo_tax.FK_CHANNEL_TENAN  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"WHERE ( channe.ID = :channel ) AND " +
				"( bo_tax_code_maintenance_v_1_0.TAX_CODE = :tax_code ) AND " +
				"( bo_tax_code_maintenance_v_1_0.TAX_NAME = :tax_name )";
								
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("channel",StringUtils.initObject(input.get("channel")),StandardBasicTypes.STRING);
			q.setParameter("tax_code",StringUtils.initObject(input.get("tax_code")),StandardBasicTypes.STRING);
			q.setParameter("tax_name",StringUtils.initObject(input.get("tax_name")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			// Only the first row is used, so repeated links for the same channel-tenant are
			// ignored; an empty map means no match.
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[]) queryResult.get(0);
				detail = new HashMap();
				detail.put("tax_code",CommonUtils.parseDb(arrs[0]));
				detail.put("tax_name",CommonUtils.parseDb(arrs[1]));
				detail.put("channel",CommonUtils.parseDb(arrs[2]));
				
				return detail;
		}

			return new HashMap();
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    /**
     * Rewrites one code's name, channel display text, editor and update time, and sets IS_DELETE
     * back to false, so editing a soft-deleted code makes it visible again. The editor is read
     * from the input key createdBy but written to UPDATED_BY; CREATED_BY and CREATED_DATE are left
     * as they were. An unknown taxCode updates zero rows and raises no error.
     */
    @Override
	public void baseEditTaxCodeUpdateTaxName( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "UPDATE tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 ";
			query += " SET " +
				"UPDATED_BY = :createdBy, " +
				"UPDATED_DATE = :updateDate, " +
				"CHANNEL_DISPLAY = :channelDisplay, " +
				"TAX_NAME = :taxName, " +
				"IS_DELETE = :IS_DELETE4 " +
				"WHERE ( TAX_CODE = :taxCode )";
			
				
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			// The timestamp comes from the key updateDate; the soft delete reads updatedate in
			// lower case, and map keys are case-sensitive.
			q.setParameter("updateDate",DateUtils.initObject(input.get("updateDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("channelDisplay",StringUtils.initObject(input.get("channelDisplay")),StandardBasicTypes.STRING);
			q.setParameter("taxName",StringUtils.initObject(input.get("taxName")),StandardBasicTypes.STRING);
			q.setParameter("IS_DELETE4",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    /**
     * Hard-deletes every link row for taxCode and leaves the code row itself alone. Followed by
     * baseEditTaxCodeSaveChannelTenantId calls, this replaces a code's set of channel-tenants;
     * without them the code has no links, and the inner-join reads then act as if it did not
     * exist. Both run on the current session, so they commit or roll back together only when the
     * caller keeps them in one transaction.
     */
    @Override
	public void baseEditTaxCodeDeleteByTaxCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		try {
			String query = "DELETE  " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0  " +
				"WHERE ( FK_TAX_CODE = :taxCode )";
				
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    /**
     * Inserts one link row tying taxCode to a channel-tenant, taking both the channel-tenant ID
     * and the row ID from the nested map under channelTenantMap_loop. If that entry is missing or
     * is not a Map, a NullPointerException or ClassCastException is thrown before any SQL runs,
     * and the catch blocks below do not map it to CommonException.
     */
    @Override
	public void baseEditTaxCodeSaveChannelTenantId( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 (FK_TAX_CODE, FK_CHANNEL_TENAN, ID) VALUES (:taxCode, :channelTenantId, :id);";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("channelTenantId",StringUtils.initObject(((Map)input.get("channelTenantMap_loop")).get("channelTenantId")),StandardBasicTypes.STRING);
			q.setParameter("id",StringUtils.initObject(((Map)input.get("channelTenantMap_loop")).get("id")),StandardBasicTypes.STRING);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    // Soft delete: the row is kept and flagged with IS_DELETE = true
    @Override
	public void baseDeleteTaxCodeDeleteeTaxCodeMaintenance( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}

		// Only UPDATED_BY, UPDATED_DATE and the flag change; the name and link rows stay, and
		// baseEditTaxCodeUpdateTaxName sets the flag back to false.
		try {
			String query = "UPDATE tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 ";
			query += " SET " +
				"UPDATED_BY = :createdBy, " +
				"UPDATED_DATE = :updatedate, " +
				"IS_DELETE = :IS_DELETE2 " +
				"WHERE ( TAX_CODE = :taxCode )";
			
				
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			q.setParameter("updatedate",DateUtils.initObject(input.get("updatedate")),StandardBasicTypes.TIMESTAMP);
			// Once the flag is true, the search, count, report and drop-list queries skip the code
			// because they filter on IS_DELETE false; the detail, edit and channel lookups do not
			// filter on it and still find it.
			q.setParameter("IS_DELETE2",BooleanUtils.initObject("true"),StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Lists every link matching a code, a name and a channel-tenant ID exactly, one map per row
     * with tax_code, tax_name and the channel name. The filter is the same as in
     * baseGetTaxCodeEditGetTaxCodeEdit, but all rows are returned, and the extra join to the
     * tenant table drops links whose channel-tenant has no matching tenant row.
     */
    @Override
	public List baseGetDeleteGetTaxCodeDelete( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"bo_tax_code_maintenance_v_1_0.TAX_CODE TAX_CODE0, " +
				"bo_tax_code_maintenance_v_1_0.TAX_NAME TAX_NAME1, " +
				"channe1.NAME channe1_NAME2 " +
				"FROM tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax_code_maintenance_v_1_0  " +
				"INNER JOIN tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax " +
				"ON bo_tax_code_maintenance_v_1_0.TAX_CODE = bo_tax.FK_TAX_CODE  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channe.ID = bo_tax.FK_CHANNEL_TENAN  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"WHERE ( bo_tax_code_maintenance_v_1_0.TAX_CODE = :tax_code ) AND " +
				"( bo_tax_code_maintenance_v_1_0.TAX_NAME = :tax_name ) AND " +
				"( channe.ID = :channel )";
								
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tax_code",StringUtils.initObject(input.get("tax_code")),StandardBasicTypes.STRING);
			q.setParameter("tax_name",StringUtils.initObject(input.get("tax_name")),StandardBasicTypes.STRING);
			q.setParameter("channel",StringUtils.initObject(input.get("channel")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("tax_code",CommonUtils.parseDb(arrs[0]));
				detail.put("tax_name",CommonUtils.parseDb(arrs[1]));
				detail.put("channel",CommonUtils.parseDb(arrs[2]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    /**
     * Inserts a new code row with IS_DELETE false; UPDATED_BY and UPDATED_DATE are not in the
     * column list and take the column defaults. Link rows are inserted separately by
     * baseSaveTaxCodeSaveIdChannelTenant, and until one exists the code stays hidden from every
     * read that joins through the link table.
     */
    @Override
	public void baseSaveTaxCodeSaveTaxCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 (CREATED_BY, CREATED_DATE, CHANNEL_DISPLAY, TAX_CODE, TAX_NAME, IS_DELETE) VALUES (:createdBy, :createdDate, :channelDisplay, :taxCode, :taxName, :IS_DELETE);";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("createdBy",StringUtils.initObject(input.get("createdBy")),StandardBasicTypes.STRING);
			q.setParameter("createdDate",DateUtils.initObject(input.get("createdDate")),StandardBasicTypes.TIMESTAMP);
			q.setParameter("channelDisplay",StringUtils.initObject(input.get("channelDisplay")),StandardBasicTypes.STRING);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("taxName",StringUtils.initObject(input.get("taxName")),StandardBasicTypes.STRING);
			q.setParameter("IS_DELETE",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }

    /**
     * Inserts one link row for taxCode, taking the channel-tenant ID from the nested map
     * channelTenantMap_loop but the row ID from the top-level key uuid, whereas
     * baseEditTaxCodeSaveChannelTenantId takes both from the nested map. Each call writes whatever
     * uuid holds at that moment, so inserting several links with distinct IDs means changing uuid
     * in the map between calls.
     */
    @Override
	public void baseSaveTaxCodeSaveIdChannelTenant( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		
		try {
			String query = "INSERT INTO tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 (FK_TAX_CODE, FK_CHANNEL_TENAN, ID) VALUES (:taxCode, :channelTenantId, :uuid);";
			
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("channelTenantId",StringUtils.initObject(((Map)input.get("channelTenantMap_loop")).get("channelTenantId")),StandardBasicTypes.STRING);
			q.setParameter("uuid",StringUtils.initObject(input.get("uuid")),StandardBasicTypes.STRING);
			q.executeUpdate();
		
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Returns value/text pairs (code and name) for every non-deleted code linked to a channel
     * whose code is in channelCode. There is no DISTINCT, so a code linked to two of the listed
     * channels, or to one channel under two tenants, appears twice.
     */
    @Override
	public List baseGetTaxCodeDropListGetTaxCodeByChannel( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"bo_tax_code_maintenance_v_1_0.TAX_CODE TAX_CODE0, " +
				"bo_tax_code_maintenance_v_1_0.TAX_NAME TAX_NAME1 " +
				"FROM tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax_code_maintenance_v_1_0  " +
				"INNER JOIN tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax " +
				"ON bo_tax_code_maintenance_v_1_0.TAX_CODE = bo_tax.FK_TAX_CODE  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON bo_tax.FK_CHANNEL_TENAN = channe.ID  " +
				"WHERE ( channe.FK_CHANNEL in :channelCode ) AND " +
				"( bo_tax_code_maintenance_v_1_0.IS_DELETE = :IS_DELETE0 )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelCode",(List)input.get("channelCode"));
			q.setParameter("IS_DELETE0",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("value",CommonUtils.parseDb(arrs[0]));
				detail.put("text",CommonUtils.parseDb(arrs[1]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Lists the code and name of each channel that the code in key code is linked to within tenant
     * tenanCodeINA. The join to the code table requires the code row to exist but does not check
     * IS_DELETE, so soft-deleted codes still list their channels.
     */
    @Override
	public List baseGetDetailTaxCodeGetChannelListTenant( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channe1.CODE channe1_CODE0, " +
				"channe1.NAME channe1_NAME1 " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax " +
				"ON bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE  " +
				"WHERE ( bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = :code ) AND " +
				"( tenant.CODE = :tenanCodeINA )";
								
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			// The key read here is tenanCodeINA, while the upload checks and
			// baseGetChannelCodeByTaxCodeGetChannelCode read tenantCodeINA.
			q.setParameter("tenanCodeINA",StringUtils.initObject(input.get("tenanCodeINA")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelCode",CommonUtils.parseDb(arrs[0]));
				detail.put("channelName",CommonUtils.parseDb(arrs[1]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Reads the code row for code straight from the code table with no joins, so it finds codes
     * without links and soft-deleted codes alike, and returns one map per matching row. The audit
     * fields use snake_case keys (created_by, updated_date) and the rest use camelCase, which
     * differs from the keys of baseGetDetailGetTaxCode.
     */
    @Override
	public List baseGetDetailTaxCodeGetTaxCodeMaintenance( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"bo_tax_code_maintenance_v_1_0.CREATED_BY CREATED_BY0, " +
				"bo_tax_code_maintenance_v_1_0.CREATED_DATE CREATED_DATE1, " +
				"bo_tax_code_maintenance_v_1_0.UPDATED_BY UPDATED_BY2, " +
				"bo_tax_code_maintenance_v_1_0.UPDATED_DATE UPDATED_DATE3, " +
				"bo_tax_code_maintenance_v_1_0.CHANNEL_DISPLAY CHANNEL_DISPLAY4, " +
				"bo_tax_code_maintenance_v_1_0.TAX_CODE TAX_CODE5, " +
				"bo_tax_code_maintenance_v_1_0.TAX_NAME TAX_NAME6 " +
				"FROM tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax_code_maintenance_v_1_0  " +
				"WHERE ( bo_tax_code_maintenance_v_1_0.TAX_CODE = :code )";
				
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("code",StringUtils.initObject(input.get("code")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("created_by",CommonUtils.parseDb(arrs[0]));
				detail.put("created_date",DateUtils.convertToLong(arrs[1]));
				detail.put("updated_by",CommonUtils.parseDb(arrs[2]));
				detail.put("updated_date",DateUtils.convertToLong(arrs[3]));
				detail.put("channelDisplay",CommonUtils.parseDb(arrs[4]));
				detail.put("taxCode",CommonUtils.parseDb(arrs[5]));
				detail.put("taxName",CommonUtils.parseDb(arrs[6]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Returns the name of each channel linked to taxCode, one map per link under channelName, with
     * no tenant filter and no IS_DELETE check, so a channel linked under two tenants is listed
     * twice.
     */
    @Override
	public List baseGetChannelCodeGetChannelCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channe1.NAME channe1_NAME0 " +
				"FROM tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax_code_maintenance_v_1_0  " +
				"INNER JOIN tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax " +
				"ON bo_tax_code_maintenance_v_1_0.TAX_CODE = bo_tax.FK_TAX_CODE  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channe.ID = bo_tax.FK_CHANNEL_TENAN  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"WHERE ( bo_tax_code_maintenance_v_1_0.TAX_CODE = :taxCode )";
				
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelName",CommonUtils.parseDb(arrs));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Uses the same filter and output keys as the paged search but has no ORDER BY, LIMIT or
     * OFFSET, so every match comes back in whatever order the database chooses, and pageSize and
     * currentPage in the input are not used.
     */
    @Override
	public List baseGetDataTaxCodeReportGetServicePackagesByChannelTenant( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT DISTINCT " +
				"bo_tax.TAX_CODE taxCode, " +
				"bo_tax.TAX_NAME taxName, " +
				"bo_tax.channel_display channel " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0   INNER JOIN tbl_BASE_BO_TAX_CODE_MAINTENANCE_V_1_0 bo_tax ON bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = bo_tax.TAX_CODE   INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID   INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL   INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT WHERE bo_tax.IS_DELETE = :isDelete AND ( bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN in :channelTenantIdListReturn ) AND bo_tax.TAX_NAME ilike (:taxName)  AND  bo_tax.TAX_CODE ilike (:taxCode ) ";
			
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxName",StringUtils.initObject(input.get("taxName")),StandardBasicTypes.STRING);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdListReturn",(List)input.get("channelTenantIdListReturn"));
			q.setParameter("isDelete",BooleanUtils.initObject("false"),StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("taxCode",CommonUtils.parseDb(arrs[0]));
				detail.put("taxName",CommonUtils.parseDb(arrs[1]));
				detail.put("channel",CommonUtils.parseDb(arrs[2]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Resolves the code in the nested map channelCodeMap_loop to a channel code and name, matched
     * with ilike so that case is ignored, and returns them under channelCodeUser and
     * channelNameUser. The join to the channel-tenant table hides channels that are linked to no
     * tenant, and a channel linked under several tenants yields identical rows, of which the first
     * is used; an empty map means no match.
     */
    @Override
	public Map baseGetListTableTaxFromColectionUploadGetCannelLoop( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		Map detail = null;
		try {
			String query = "SELECT " +
				"channel_v_1_0.CODE CODE0, " +
				"channel_v_1_0.NAME NAME1 " +
				"FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channel_v_1_0.CODE = channe.FK_CHANNEL  " +
				"WHERE ( channel_v_1_0.CODE ilike :code )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// No % is added here, so an input without wildcards matches the whole code and differs
			// from = only in ignoring case.
			q.setParameter("code",StringUtils.initObject(((Map)input.get("channelCodeMap_loop")).get("code")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			
			if(!queryResult.isEmpty()){
				Object[] arrs = (Object[]) queryResult.get(0);
				detail = new HashMap();
				detail.put("channelCodeUser",CommonUtils.parseDb(arrs[0]));
				detail.put("channelNameUser",CommonUtils.parseDb(arrs[1]));
				
				return detail;
		}

			return new HashMap();
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Returns under code the channel code for each channel-tenant ID in channelTenantIdList whose
     * tenant is tenantCodeINA; IDs belonging to other tenants drop out. With one selected column,
     * each row arrives as a plain Object.
     */
    @Override
	public List baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channel_v_1_0.CODE CODE0 " +
				"FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channel_v_1_0.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"WHERE ( channe.ID in :channelTenantIdList ) AND " +
				"( tenant.CODE = :tenantCodeINA )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			q.setParameter("tenantCodeINA",StringUtils.initObject(input.get("tenantCodeINA")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Uses the same joins and filter as
     * baseCheckListTableTaxFromColectionUploadGetChannelUserformUserSession but also returns each
     * channel's name, so rows arrive as Object[] with the code at index 0 and the name at 1.
     */
    @Override
	public List baseCheckUploadPTGetChannelCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channel_v_1_0.CODE CODE0, " +
				"channel_v_1_0.NAME NAME1 " +
				"FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channel_v_1_0.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"WHERE ( channe.ID in :channelTenantIdList ) AND " +
				"( tenant.CODE = :tenantCodeINA )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			q.setParameter("tenantCodeINA",StringUtils.initObject(input.get("tenantCodeINA")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Lists every channel linked to tenant tenantCodeINA, with no ID filter and no DISTINCT, so a
     * channel found in several channel-tenant rows of that tenant is repeated.
     */
    @Override
	public List baseCheckUploadPTGetChannelNotInDb( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channel_v_1_0.CODE CODE0, " +
				"channel_v_1_0.NAME NAME1 " +
				"FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channel_v_1_0.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON channe.FK_TENANT = tenant.CODE  " +
				"WHERE ( tenant.CODE = :tenantCodeINA )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("tenantCodeINA",StringUtils.initObject(input.get("tenantCodeINA")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Lists the channels behind the IDs in channelTenantIdList with no tenant check; DISTINCT
     * folds a channel reached through several IDs into one code/name pair.
     */
    @Override
	public List baseCheckUploadPTGetChannelFromSession( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT DISTINCT " +
				"channel_v_1_0.CODE CODE0, " +
				"channel_v_1_0.NAME NAME1 " +
				"FROM tbl_BASE_CHANNEL_V_1_0 channel_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON channel_v_1_0.CODE = channe.FK_CHANNEL  " +
				"WHERE ( channe.ID in :channelTenantIdList )";
							
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("code",CommonUtils.parseDb(arrs[0]));
				detail.put("name",CommonUtils.parseDb(arrs[1]));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }


    /**
     * Returns under channelCode the code of each channel linked to taxCode within tenant
     * tenantCodeINA, one map per link. The code table is not joined, so link rows are found even
     * for soft-deleted codes or codes with no row of their own.
     */
    @Override
	public List baseGetChannelCodeByTaxCodeGetChannelCode( Map input ) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException(TIME_OUT_VIOLATION);
		}
		List result= new ArrayList();
		try {
			String query = "SELECT " +
				"channe1.CODE channe1_CODE0 " +
				"FROM tbl_BASE_BO_TAX_CHANNEL_TENANT_V_1_0 bo_tax_channel_tenant_v_1_0  " +
				"INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " +
				"ON bo_tax_channel_tenant_v_1_0.FK_CHANNEL_TENAN = channe.ID  " +
				"INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 " +
				"ON channe1.CODE = channe.FK_CHANNEL  " +
				"INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " +
				"ON tenant.CODE = channe.FK_TENANT  " +
				"WHERE ( bo_tax_channel_tenant_v_1_0.FK_TAX_CODE = :taxCode ) AND " +
				"( tenant.CODE = :tenantCodeINA )";
								
			if(ValidationUtils.getInstance().checkRegexQuery(query)){
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameter("taxCode",StringUtils.initObject(input.get("taxCode")),StandardBasicTypes.STRING);
			q.setParameter("tenantCodeINA",StringUtils.initObject(input.get("tenantCodeINA")),StandardBasicTypes.STRING);
			List queryResult = q.list();
			for(int i=0;i<queryResult.size();i++){
				Object arrs = queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelCode",CommonUtils.parseDb(arrs));
			result.add(detail);
			}

			return result;
		} catch(SQLGrammarException|LockAcquisitionException|DataException|GenericJDBCException|JDBCConnectionException e){
			logger.error(ERROR , e);
			throw new CommonException(e.getSQLException().getMessage());
        } catch(PersistenceException pe){
                Throwable t = pe.getCause();
                if ( t instanceof ConstraintViolationException ){
                	throw new CommonException("lang.message.data.still.used");
			}else{
					throw new CommonException(t);
			}
        }
    }
    }
