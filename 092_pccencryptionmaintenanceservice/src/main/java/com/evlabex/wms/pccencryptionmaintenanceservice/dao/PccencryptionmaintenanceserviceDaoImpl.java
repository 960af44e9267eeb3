/*
 * Reads and writes encryption settings on rows of the corp channel-tenant table, using native SQL
 * on the current Hibernate session. Each method first checks the input Map with the timeout
 * validator, then binds named parameters from it and runs its statement. The three reads join each
 * row to its corp, channel tenant and tenant, sort by tenant name, and turn every result row into
 * a HashMap with fixed keys. The three updates each rewrite one row found by id, taking values
 * from a nested Map under "encryptMap_loop". All methods translate JDBC and persistence failures
 * into CommonException the same way.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.CommonUtils;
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
 * Has no mutable fields, so all per-call data lives in the input Map and the current session.
 */
@Service
public class PccencryptionmaintenanceserviceDaoImpl implements
		com.evlabex.wms.pccencryptionmaintenanceservice.dao.PccencryptionmaintenanceserviceDao {

	private static final Logger logger = LoggerFactory
			.getLogger(PccencryptionmaintenanceserviceDaoImpl.class);
	/**
	 * Supplies the session that every method gets through getCurrentSession, so calls only work
	 * where a session is bound to the current context.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Thrown when validateTimeout rejects the input, before any query string is built or session
	 * touched.
	 */
	private static final String TIME_OUT_VIOLATION = "Timeout violation";
	private static final String ERROR = "Error";
	/**
	 * Thrown when checkRegexQuery flags a read query, so the string never reaches the database.
	 */
	private static final String QUERY_VIOLATION="Please check the string query";
	/**
	 * Returns one Map per row of the given corp whose FK_CHANNEL_TENANT is in the supplied list.
	 * Each Map holds the row's encryption fields plus the tenant's code and name, in tenant-name
	 * order. A query with no matches yields an empty list, not null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	public List baseGetEncryptionMaintenanceDataGetEncryptionData(Map input) throws CommonException {

		// Runs before the try block, so a rejected input does no database work at all.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);

		try {

			// Each alias ends in the array index its value has in a result row: ID3 is read from
			// arrs[3] and tenant_NAME6 from arrs[6]. Reordering the SELECT list means changing the
			// index reads below. The inner joins drop any row whose corp, channel tenant or tenant
			// is missing.
			String query = "" 
					+ "SELECT pcc_corp_channel_tenant_v_1_0.ENCRYPTION ENCRYPTION0, pcc_corp_channel_tenant_v_1_0.CUSTOM_ENCRYPTION_KE CUSTOM_ENCRYPTION_KE1, pcc_corp_channel_tenant_v_1_0.FILE_TYPE_ENCRYPTION FILE_TYPE_ENCRYPTION2, pcc_corp_channel_tenant_v_1_0.ID ID3, pcc_corp_channel_tenant_v_1_0.ENCRYPTION_METHOD ENCRYPTION_METHOD4, tenant.CODE tenant_CODE5, tenant.NAME tenant_NAME6 " 
					+ "FROM "
					+ "tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  " 
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " 
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  " 
					+ "WHERE " 
					+ "( pcc_co.ID = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.NAME asc";

			
			
			/*  validate the query string against the regex  */
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				// A true result from checkRegexQuery means the string failed the check, so the
				// query is abandoned before execution.
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			// createSQLQuery is the deprecated Hibernate native-query API, which is why each
			// method suppresses deprecation warnings.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// The corp id is bound as a STRING whatever its type in the Map, after
			// StringUtils.initObject processes the raw value.
			q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			// The value must be a List or the cast throws ClassCastException; setParameterList
			// expands it into one placeholder per element for the IN clause.
			q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdList"));

			// With several columns selected, each native-query row comes back as an Object[] in
			// SELECT order.
			List queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);

				Map detail = new HashMap();
				// Every column passes through CommonUtils.parseDb before storage; these keys are
				// the contract with callers, so renaming one breaks whoever reads it.
				detail.put("encryption",CommonUtils.parseDb(arrs[0]));
				detail.put("custom_encryption_key",CommonUtils.parseDb(arrs[1]));
				detail.put("fileTypeEncryption",CommonUtils.parseDb(arrs[2]));
				detail.put("id",CommonUtils.parseDb(arrs[3]));
				detail.put("encryption_method",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[5]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[6]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}

	}

	/**
	 * Sets only ENCRYPTION on the row whose id comes from the Map under "encryptMap_loop",
	 * clearing the custom key and method. The executeUpdate count is discarded, so an id that
	 * matches nothing changes nothing and raises no error.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation" })
	public  void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenanceIfNo(Map input) throws CommonException {


		if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

		try {

			// CUSTOM_ENCRYPTION_KE and ENCRYPTION_METHOD are written as literal NULL, so that
			// row's previous key and method are gone after this runs.
			String query = ""
					+ "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET ENCRYPTION = :encryption, CUSTOM_ENCRYPTION_KE = null, ENCRYPTION_METHOD = null "
					+ "WHERE " 
					+ "( ID = :id )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			// input.get("encryptMap_loop") must be a Map: a missing entry throws
			// NullPointerException here and a non-Map throws ClassCastException, both before any
			// update.
			q.setParameter("id",	StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.setParameter("encryption",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("encryption")), StandardBasicTypes.STRING);


			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}
	
	}
	/**
	 * Writes all three encryption columns of one row from the "encryptMap_loop" Map, taking the
	 * key from its "custom_encryption_key" entry.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation" })
	public  void baseUpdateEncryptionMaintenanceUpdateIfCustomEncryptKeyNo(Map input) throws CommonException {


		if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

		try {

			String query = ""
					+ "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET ENCRYPTION = :encryption, CUSTOM_ENCRYPTION_KE = :custom_encryption_key, ENCRYPTION_METHOD = :encryption_method "
					+ "WHERE " 
					+ "( ID = :id )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id",	StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.setParameter("encryption",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("encryption")), StandardBasicTypes.STRING);
			// This method reads the key under custom_encryption_key, while the next update reads
			// custom_encryption_key_yes. The caller must pick the method that matches the entry
			// its Map actually holds.
			q.setParameter("custom_encryption_key",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("custom_encryption_key")), StandardBasicTypes.STRING);
			q.setParameter("encryption_method",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("encryption_method")), StandardBasicTypes.STRING);


			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}
	
	}
	/**
	 * Same three-column update as the previous method, except the custom key comes from the
	 * "custom_encryption_key_yes" entry. If that entry is absent, whatever StringUtils.initObject
	 * returns for null is bound.
	 */
	@SuppressWarnings({ "rawtypes", "deprecation" })
	public  void baseUpdateEncryptionMaintenanceUpdateEncryptMaintenance(Map input) throws CommonException {



		if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

		try {

			String query = ""
					+ "UPDATE tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0  SET ENCRYPTION = :encryption, CUSTOM_ENCRYPTION_KE = :custom_encryption_key_yes, ENCRYPTION_METHOD = :encryption_method "
					+ "WHERE " 
					+ "( ID = :id )";

			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("id",	StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("id")), StandardBasicTypes.STRING);
			q.setParameter("encryption",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("encryption")), StandardBasicTypes.STRING);
			// Named parameter and Map key share the _yes suffix; changing one without the other
			// leaves the placeholder unbound.
			q.setParameter("custom_encryption_key_yes",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("custom_encryption_key_yes")), StandardBasicTypes.STRING);
			q.setParameter("encryption_method",StringUtils.initObject(((Map) input.get("encryptMap_loop")).get("encryption_method")), StandardBasicTypes.STRING);


			q.executeUpdate();

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}
	
	}
	/**
	 * Narrows the first read to one tenant code and to rows whose FILE_TYPE_ENCRYPTION matches
	 * corpAdminValue. It returns the same Map shape minus fileTypeEncryption.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	public  List baseGetEditDataGetEncryptionData(Map input) throws CommonException {


		if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException(TIME_OUT_VIOLATION);

		try {

			// ILIKE is PostgreSQL's case-insensitive pattern match, so corpAdminValue may carry %
			// or _ wildcards; without them it acts as case-insensitive equality. Dropping
			// FILE_TYPE_ENCRYPTION from the SELECT list shifts later columns down, so ID is now
			// alias ID2 at index 2.
			String query = ""
					+ "SELECT pcc_corp_channel_tenant_v_1_0.ENCRYPTION ENCRYPTION0, pcc_corp_channel_tenant_v_1_0.CUSTOM_ENCRYPTION_KE CUSTOM_ENCRYPTION_KE1, pcc_corp_channel_tenant_v_1_0.ID ID2, pcc_corp_channel_tenant_v_1_0.ENCRYPTION_METHOD ENCRYPTION_METHOD3, tenant.CODE tenant_CODE4, tenant.NAME tenant_NAME5 " 
					+ "FROM " 
					+ "tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  " 
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " 
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  " 
					+ "WHERE " 
					+ "( pcc_co.ID = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.FILE_TYPE_ENCRYPTION ilike :corpAdminValue ) AND ( tenant.CODE = :tenantCode ) order by tenant.NAME asc";


			
			/*  validate the query string against the regex  */
			
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("corpId",	StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList",	(List) input.get("channelTenantIdList"));
			// Bound after initObject like the other scalars; the tenantCode filter makes the
			// result at most the rows of that one tenant.
			q.setParameter("corpAdminValue",	StringUtils.initObject(input.get("corpAdminValue")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode",	StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);


			List queryResult = q.list();

			List result = new ArrayList();
			for(int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);

				Map detail = new HashMap();
				detail.put("encryption",CommonUtils.parseDb(arrs[0]));
				detail.put("custom_encryption_key",CommonUtils.parseDb(arrs[1]));
				// Indexes here are one lower than in the first read: arrs[2] is ID2, where the
				// first read used arrs[3].
				detail.put("id",CommonUtils.parseDb(arrs[2]));
				detail.put("encryption_method",CommonUtils.parseDb(arrs[3]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[4]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[5]));

				result.add(detail);
			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}

	}
	/**
	 * Runs the same filtered query as baseGetEditDataGetEncryptionData but selects tenant name
	 * only, not code, so each Map has five entries.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked", "deprecation" })
	public List baseGetOldValueDetailPTGetEncryptionData(Map input) throws CommonException {

		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);

		try {

			// With tenant CODE left out of the SELECT list, tenant name moves to index 4, read
			// below as arrs[4].
			String query = ""
					+ "SELECT pcc_corp_channel_tenant_v_1_0.ENCRYPTION ENCRYPTION0, pcc_corp_channel_tenant_v_1_0.CUSTOM_ENCRYPTION_KE CUSTOM_ENCRYPTION_KE1, pcc_corp_channel_tenant_v_1_0.ID ID2, pcc_corp_channel_tenant_v_1_0.ENCRYPTION_METHOD ENCRYPTION_METHOD3, tenant.NAME tenant_NAME4 " 
					+ "FROM "
					+ "tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  "
					+ "INNER JOIN tbl_BASE_PCC_CORP_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.FK_CORP = pcc_co.ID  " 
					+ "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " 
					+ "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE  " 
					+ "WHERE " 
					+ "( pcc_co.ID = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.FILE_TYPE_ENCRYPTION ilike :corpAdminValue ) AND ( tenant.CODE = :tenantCode ) order by tenant.NAME asc";

			/*  validate the query string against the regex  */
			if(ValidationUtils.getInstance().checkRegexQuery(query))
			{
				throw new CommonException(QUERY_VIOLATION);
			}
			logger.debug("query : " + query);

			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

			q.setParameter("corpId",StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);
			q.setParameterList("channelTenantIdList",(List) input.get("channelTenantIdList"));
			q.setParameter("corpAdminValue",StringUtils.initObject(input.get("corpAdminValue")), StandardBasicTypes.STRING);
			q.setParameter("tenantCode",StringUtils.initObject(input.get("tenantCode")), StandardBasicTypes.STRING);

			List queryResult = q.list();

			List result = new ArrayList();
			// Each row is an Object[] of five values in SELECT order, mapped to the same keys the
			// other reads use.
			for(int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[])queryResult.get(i);
				Map detail = new HashMap();
				detail.put("encryption",CommonUtils.parseDb(arrs[0]));
				detail.put("custom_encryption_key",CommonUtils.parseDb(arrs[1]));
				detail.put("id",CommonUtils.parseDb(arrs[2]));
				detail.put("encryption_method",CommonUtils.parseDb(arrs[3]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[4]));
				result.add(detail);

			}
			return result;

		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException((e).getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException) {
				throw new CommonException("lang.message.data.still.used");
			}else
			{
			throw new CommonException(t);
			}
		}

	}
	
}
