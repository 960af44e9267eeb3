/*
 * Reads and writes product holding rows and product type drop-list options with native SQL through
 * the current Hibernate session. The read methods run queries over product holdings joined to
 * product types and tenants, or over product types joined through channel-tenant links, and turn
 * each row into a Map with fixed keys. The write methods insert, update or soft-delete one holding
 * by code. Every method first checks the input map with ValidationUtils.validateTimeout. Every
 * method also maps Hibernate JDBC failures and other persistence failures to CommonException in
 * the same way.
 */
package com.evlabex.wms.boproductholdingsetupservice.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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

@Service
public class BoproductholdingsetupserviceDaoImpl
    implements BoproductholdingsetupserviceDao {

  /**
   * Logs at debug level the full SQL text of each query before it runs, and at error level the
   * JDBC exceptions caught by the methods below.
   */
  private static final Logger logger = LoggerFactory
      .getLogger(BoproductholdingsetupserviceDaoImpl.class);

  /**
   * Every method takes its session from this factory with getCurrentSession. That call depends on
   * a session already bound to the current context, such as a Spring-managed transaction, and it
   * does not open one on its own.
   */
  @Autowired
  private SessionFactory sessionFactory;

  /**
   * Message for a CommonException thrown when validateTimeout rejects the input map, before any
   * SQL is built.
   */
  private static final String TIME_OUT_VIOLATION = "Timeout violation";
  private static final String ERROR = "Error";
  /**
   * Message for a CommonException thrown when checkRegexQuery returns true for the assembled SQL
   * text.
   */
  private static final String QUERY_VIOLATION = "Please check the string query";

  /**
   * Returns active product types that are linked to any of the given channel-tenant ids, as
   * value/text pairs sorted by name. The input must hold channelTenantIdList as a List.
   */
  @Override
  public List baseGetListProductTypeDroplistGetPRODUCT(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      // A product type can be linked to several of the requested channel-tenant rows, and each
      // link would yield one joined row. DISTINCT collapses these, so each code/name pair appears
      // once. The inner joins to tenant and channel also drop links whose channel-tenant row lacks
      // a matching tenant or channel.
      String query =
          ("SELECT DISTINCT "
              + "product_type_v_1_0.CODE CODE0, "
              + "product_type_v_1_0.NAME NAME1 FROM tbl_BASE_PRODUCT_TYPE_V_1_0 product_type_v_1_0 "
              + " INNER JOIN tbl_BASE_PRODUCT_TYPE_CHANNEL_TENANT_V_1_0 produc ON product_type_v_1_0"
              + ".CODE = produc.FK_MODEL " + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON "
              + "produc.FK_CHANNEL_TENANT = channe.ID " + " INNER JOIN tbl_BASE_TENANT_V_1_0 "
              + "tenant ON channe.FK_TENANT = tenant.CODE "
              + " INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe.FK_CHANNEL = channe1"
              + ".CODE " + " WHERE ( produc.FK_CHANNEL_TENANT in :channelTenantIdList ) "
              + "AND ( product_type_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) order by product_type_v_1_0"
              + ".NAME asc");
      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      // Binds the list so that the IN clause expands to one placeholder per element. The value is
      // cast straight to List, so any other type stored under this key fails here.
      q.setParameterList("channelTenantIdList",
          (List) input.get("channelTenantIdList"));
      // The active filter is fixed to true here and cannot be set from the input.
      q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
          StandardBasicTypes.BOOLEAN);
      List queryResult = q.list();
      List result = new ArrayList();
      // Each row is an Object[] whose order follows the SELECT list: index 0 is CODE0 and becomes
      // "value", index 1 is NAME1 and becomes "text".
      for (int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();
        detail.put("value", CommonUtils.parseDb(arrs[0]));
        detail.put("text", CommonUtils.parseDb(arrs[1]));

        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

      logger.error(ERROR, e);
      throw new CommonException(e.getSQLException().getMessage());
    } catch (PersistenceException pe) {

      // Other persistence failures are unwrapped one level. A constraint violation becomes the
      // message key "lang.message.data.still.used", and any other cause is wrapped in
      // CommonException as is.
      Throwable t = pe.getCause();
      if (t instanceof ConstraintViolationException) {
        throw new CommonException("lang.message.data.still.used");
      } else {
        throw new CommonException(t);
      }

    }

  }

  /**
   * Works like the drop-list query above, but also requires the linked tenant's code to equal
   * input "tenantCode". It has no DISTINCT, so a type linked through several matching
   * channel-tenant rows of that tenant appears once per link. It does not join the channel table.
   */
  @Override
  public List baseGetListProductTypeDroplistGetProductTypeList(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      String query =
          ("SELECT "
              + "product_type_v_1_0.CODE CODE0, "
              + "product_type_v_1_0.NAME NAME1 FROM tbl_BASE_PRODUCT_TYPE_V_1_0 product_type_v_1_0 "
              + " INNER JOIN tbl_BASE_PRODUCT_TYPE_CHANNEL_TENANT_V_1_0 produc ON product_type_v_1_0"
              + ".CODE = produc.FK_MODEL " + " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON "
              + "produc.FK_CHANNEL_TENANT = channe.ID " + " INNER JOIN tbl_BASE_TENANT_V_1_0 "
              + "tenant ON channe.FK_TENANT = tenant.CODE "
              + " WHERE "
              + "( produc.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( tenant.CODE = "
              + ":tenantCode ) AND ( product_type_v_1_0.IS_ACTIVE = :IS_ACTIVE0 ) order by"
              + " product_type_v_1_0.NAME asc");
      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameterList("channelTenantIdList",
          (List) input.get("channelTenantIdList"));
      // The tenant code goes through StringUtils.initObject and is bound as a STRING parameter,
      // never concatenated into the SQL.
      q.setParameter("tenantCode", StringUtils.initObject(input.get("tenantCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("IS_ACTIVE0", BooleanUtils.initObject("true"),
          StandardBasicTypes.BOOLEAN);
      List queryResult = q.list();
      List result = new ArrayList();
      for (int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();
        detail.put("value", CommonUtils.parseDb(arrs[0]));
        detail.put("text", CommonUtils.parseDb(arrs[1]));

        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Returns one page of non-deleted product holdings with type and tenant names, ordered by code.
   * Optional filters are added only for the inputs that CheckMtUtil.hasValue accepts.
   */
  @Override
  public List baseSearchProductHoldingGetListProductHolding(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {
      // ilike is a case-insensitive LIKE. The code and name patterns are bound exactly as the
      // caller passed them, so the caller supplies any wildcards: with productCode "ab%", a
      // holding coded "ABC1" matches, but "XAB" does not. These two parameters are always present
      // in the SQL and always bound.
      String query = "SELECT "
          + "ph.code as productCode, "
          + "ph.name as productName, "
          + "pt.name as productTypeName, "
          + "t.name as tenantName, "
          + "ph.is_active as isActive "
          + "FROM "
          + " tbl_base_product_holding_v_1_0 ph "
          + " JOIN tbl_base_product_type_v_1_0 pt on ph.fk_product_type = pt.code "
          + " JOIN tbl_base_tenant_v_1_0 t on ph.fk_tenant = t.code "
          + " WHERE "
          + "ph.is_delete = false " + "AND ph.code ilike :productCode "
          + "AND ph.name ilike :productName "
          + " ";
      // Each optional clause appended here must match a conditional bind further down that uses
      // the same hasValue test. If one is added without the other, a placeholder stays unbound or
      // a bind names a parameter that is not in the query, and the query fails.
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        query += " AND ph.fk_tenant IN (:tenantList) ";
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        query += " AND ph.is_active = :productIsActive ";
      }
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        query += " AND pt.code = :productType ";
      }
      // Paging is appended last so it follows the filters and the ORDER BY. The value bound to
      // currentPage is used directly as the row offset: with pageSize 10 and currentPage 20, rows
      // 21 to 30 of the ordered result are returned.
      query += " ORDER BY ph.code ASC "
          + "limit :pageSize offset :currentPage ";

      // The check runs on the final SQL text with every conditional clause already in place, and
      // before the query object is created.
      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }

      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productName", StringUtils.initObject(input.get("productName"))
          , StandardBasicTypes.STRING);
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        q.setParameter("productType", StringUtils.initObject(input.get("productType"))
            , StandardBasicTypes.STRING);
      }
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        // The tenant filter takes a List of tenant codes and expands it into the IN (...) list.
        q.setParameterList("tenantList", (List) input.get("tenantList"));
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        // The active flag from the input is converted with BooleanUtils.initObject and bound as
        // BOOLEAN. The fixed literal false on is_delete is not a parameter.
        q.setParameter("productIsActive", BooleanUtils.initObject(input.get("productIsActive"))
            , StandardBasicTypes.BOOLEAN);
      }
      // pageSize and currentPage are bound on every call without a hasValue check, because the
      // LIMIT/OFFSET clause is always in the SQL.
      q.setParameter("pageSize", IntegerUtils.initObject(input.get("pageSize"))
          , StandardBasicTypes.INTEGER);
      q.setParameter("currentPage", IntegerUtils.initObject(input.get("currentPage"))
          , StandardBasicTypes.INTEGER);

      List queryResult = q.list();
      List result = new ArrayList();
      // Column order is code, name, type name, tenant name and is_active, so index 4 is returned
      // under the key "productIsActive".
      for (int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();
        detail.put("productCode", CommonUtils.parseDb(arrs[0]));
        detail.put("productName", CommonUtils.parseDb(arrs[1]));
        detail.put("productTypeName", CommonUtils.parseDb(arrs[2]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
        detail.put("productIsActive", CommonUtils.parseDb(arrs[4]));

        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Uses the same filters as the paged search but has no ORDER BY and no LIMIT/OFFSET, and returns
   * only the codes of all matching non-deleted holdings, each wrapped in a map under
   * "productCode".
   */
  @Override
  public List baseSearchProductHoldingGetAllListProductHolding(Map input)
      throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {
      String query = "SELECT "
          + "ph.code as productCode "
          + "FROM "
          + " tbl_base_product_holding_v_1_0 ph "
          + " JOIN tbl_base_product_type_v_1_0 pt on ph.fk_product_type = pt.code "
          + " JOIN tbl_base_tenant_v_1_0 t on ph.fk_tenant = t.code "
          + " WHERE "
          + "ph.is_delete = false " + "AND ph.code ilike :productCode "
          + "AND ph.name ilike :productName "
          + " ";
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        query += " AND ph.fk_tenant IN (:tenantList) ";
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        query += " AND ph.is_active = :productIsActive ";
      }
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        // The lowercase "and" makes no difference to the SQL. As in the paged search, this clause
        // is paired with the productType bind below.
        query += " and pt.code = :productType ";
      }

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }

      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productName", StringUtils.initObject(input.get("productName"))
          , StandardBasicTypes.STRING);
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        q.setParameter("productType", StringUtils.initObject(input.get("productType"))
            , StandardBasicTypes.STRING);
      }
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        q.setParameterList("tenantList", (List) input.get("tenantList"));
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        q.setParameter("productIsActive", BooleanUtils.initObject(input.get("productIsActive"))
            , StandardBasicTypes.BOOLEAN);
      }

      // With a single selected column, Hibernate returns each row as a bare scalar rather than an
      // Object[]. That is why the loop below reads the element directly and does not cast it to an
      // array.
      List queryResult = q.list();
      List result = new ArrayList();
      for (int i = 0; i < queryResult.size(); i++) {
        Object arrs = queryResult.get(i);
        Map detail = new HashMap();
        detail.put("productCode", CommonUtils.parseDb(arrs));

        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Loads one non-deleted holding by code, with its type and tenant code and name. When no row
   * matches, it returns an empty HashMap, never null.
   */
  @Override
  public Map baseGetDetailProductHoldingGetPRODUCT(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      // Column aliases carry a numeric suffix matching their position, from CREATED_BY0 to
      // tenant_NAME11, and the mapping below reads the row by those positions. Reordering the
      // SELECT list requires reindexing arrs.
      String query =
          ("SELECT product_holding_v_1_0.CREATED_BY CREATED_BY0, "
              + "product_holding_v_1_0.CODE CODE1, "
              + "product_holding_v_1_0.DESCRIPTION DESCRIPTION2, "
              + "product_holding_v_1_0.CREATED_DATE CREATED_DATE3, "
              + "product_holding_v_1_0.UPDATED_BY UPDATED_BY4, "
              + "product_holding_v_1_0.UPDATED_DATE UPDATED_DATE5, "
              + "product_holding_v_1_0.IS_ACTIVE IS_ACTIVE6, "
              + "product_holding_v_1_0.NAME NAME7, "
              + "produc.CODE produc_CODE8, "
              + "produc.NAME produc_NAME9, "
              + "tenant.CODE tenant_CODE10, "
              + "tenant.NAME tenant_NAME11 FROM tbl_BASE_PRODUCT_HOLDING_V_1_0 product_holding_v_1_0 "
              + " INNER JOIN tbl_BASE_PRODUCT_TYPE_V_1_0 produc ON product_holding_v_1_0"
              + ".FK_PRODUCT_TYPE = produc.CODE " + " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON "
              + "product_holding_v_1_0.FK_TENANT = tenant.CODE "
              + " WHERE ( product_holding_v_1_0.CODE = "
              + ":productCode ) AND ( product_holding_v_1_0.IS_DELETE = :IS_DELETE0 )");
      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      // IS_DELETE0 is fixed to false, so a holding soft-deleted by
      // baseDeleteSingleProductHoldingUpdatePRODUCT is no longer found here.
      q.setParameter("IS_DELETE0", BooleanUtils.initObject("false"),
          StandardBasicTypes.BOOLEAN);
      List queryResult = q.list();
      // Only the first row is used. Any further rows with the same code are ignored.
      if (!queryResult.isEmpty()) {
        Object[] arrs = (Object[]) queryResult.get(0);
        Map detail = new HashMap();
        detail.put("productCreatedBy", CommonUtils.parseDb(arrs[0]));
        detail.put("productCode", CommonUtils.parseDb(arrs[1]));
        detail.put("productDescription", CommonUtils.parseDb(arrs[2]));
        // The two timestamp columns, at indexes 3 and 5, go through DateUtils.convertToLong
        // instead of CommonUtils.parseDb. Every other column uses parseDb.
        detail.put("productCreatedDate", DateUtils.convertToLong(arrs[3]));
        detail.put("productUpdatedBy", CommonUtils.parseDb(arrs[4]));
        detail.put("productUpdatedDate", DateUtils.convertToLong(arrs[5]));
        detail.put("productIsActive", CommonUtils.parseDb(arrs[6]));
        detail.put("productName", CommonUtils.parseDb(arrs[7]));
        // Type and tenant values come from the joined tables and are returned under the keys
        // productTypeCode/Name and productTenantCode/Name. Those keys match what the save and
        // update methods read for the foreign keys.
        detail.put("productTypeCode", CommonUtils.parseDb(arrs[8]));
        detail.put("productTypeName", CommonUtils.parseDb(arrs[9]));
        detail.put("productTenantCode", CommonUtils.parseDb(arrs[10]));
        detail.put("productTenantName", CommonUtils.parseDb(arrs[11]));
        return detail;
      } else {
        return new HashMap();
      }

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Inserts one new holding. It is always created active and not deleted, whatever the input
   * holds. The caller supplies createdBy and createdDate, and UPDATED_BY and UPDATED_DATE are not
   * set.
   */
  @Override
  public void baseSaveProductHoldingSavePRODUCT(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      // The VALUES list must follow the column list position for position: productTenantCode fills
      // FK_TENANT and productTypeCode fills FK_PRODUCT_TYPE.
      String query =
          ("INSERT INTO tbl_BASE_PRODUCT_HOLDING_V_1_0 (CREATED_BY, CODE,"
              + " FK_TENANT, DESCRIPTION, CREATED_DATE, FK_PRODUCT_TYPE, IS_ACTIVE, IS_DELETE,"
              + " NAME) VALUES "
              + "(:createdBy, :productCode, :productTenantCode, :productDescription, "
              + ":createdDate, :productTypeCode, :IS_ACTIVE, :IS_DELETE, :productName);");

      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy"))
          , StandardBasicTypes.STRING);
      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productTenantCode", StringUtils.initObject(input.get("productTenantCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productDescription", StringUtils.initObject(input.get("productDescription"))
          , StandardBasicTypes.STRING);
      // createdDate is read from the input and converted by DateUtils.initObject. The timestamp is
      // not taken from the database clock.
      q.setParameter("createdDate", DateUtils.initObject(input.get("createdDate"))
          , StandardBasicTypes.TIMESTAMP);
      q.setParameter("productTypeCode", StringUtils.initObject(input.get("productTypeCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("IS_ACTIVE", BooleanUtils.initObject("true"),
          StandardBasicTypes.BOOLEAN);
      q.setParameter("IS_DELETE", BooleanUtils.initObject("false"),
          StandardBasicTypes.BOOLEAN);
      q.setParameter("productName", StringUtils.initObject(input.get("productName"))
          , StandardBasicTypes.STRING);
      // executeUpdate runs the insert in the current session. A duplicate code or a missing type
      // or tenant reaches the catch blocks below, and a constraint violation becomes
      // "lang.message.data.still.used".
      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Overwrites the tenant, description, type, active flag and name of the holding whose CODE
   * equals productCode, and stamps updatedBy and currentDate. Every column in the SET list is
   * taken from the input, so a key missing from the map is written as whatever StringUtils,
   * DateUtils or BooleanUtils.initObject return for it.
   */
  @Override
  public void baseUpdateProductHoldingUpdatePRODUCT(Map input) throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      String query =
          ("UPDATE tbl_BASE_PRODUCT_HOLDING_V_1_0 "
              + " SET FK_TENANT = :productTenantCode, "
              + "DESCRIPTION = :productDescription, UPDATED_BY = :updatedBy, "
              + "FK_PRODUCT_TYPE = :productTypeCode, UPDATED_DATE = :currentDate, "
              + "IS_ACTIVE = :productIsActive, NAME = :productName"
              + " WHERE ( CODE = :productCode )");

      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productTenantCode", StringUtils.initObject(input.get("productTenantCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productDescription", StringUtils.initObject(input.get("productDescription"))
          , StandardBasicTypes.STRING);
      q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy"))
          , StandardBasicTypes.STRING);
      q.setParameter("productTypeCode", StringUtils.initObject(input.get("productTypeCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate"))
          , StandardBasicTypes.TIMESTAMP);
      // Here, unlike in the insert, the active flag comes from the caller, so an update can
      // deactivate a holding without deleting it.
      q.setParameter("productIsActive", BooleanUtils.initObject(input.get("productIsActive"))
          , StandardBasicTypes.BOOLEAN);
      q.setParameter("productName", StringUtils.initObject(input.get("productName"))
          , StandardBasicTypes.STRING);
      // The row count returned by executeUpdate is ignored. A code that matches no row completes
      // without an error.
      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Soft-deletes a holding by code. It sets IS_DELETE to true and IS_ACTIVE to false and records
   * who changed it and when. The row stays in the table, but the search, report and detail reads
   * filter it out through their is_delete = false conditions.
   */
  @Override
  public void baseDeleteSingleProductHoldingUpdatePRODUCT(Map input)
      throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {

      String query =
          ("UPDATE "
              + "tbl_BASE_PRODUCT_HOLDING_V_1_0 "
              + " SET UPDATED_BY = :updatedBy, "
              + "UPDATED_DATE = :currentDate, "
              + "IS_ACTIVE = :IS_ACTIVE2, "
              + "IS_DELETE = :IS_DELETE3"
              + " WHERE "
              + "( CODE = :productCode )");

      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("updatedBy", StringUtils.initObject(input.get("updatedBy"))
          , StandardBasicTypes.STRING);
      q.setParameter("currentDate", DateUtils.initObject(input.get("currentDate"))
          , StandardBasicTypes.TIMESTAMP);
      // Both flags are fixed here and do not come from the input. The only caller-supplied values
      // are productCode, updatedBy and currentDate.
      q.setParameter("IS_ACTIVE2", BooleanUtils.initObject("false"),
          StandardBasicTypes.BOOLEAN);
      q.setParameter("IS_DELETE3", BooleanUtils.initObject("true"),
          StandardBasicTypes.BOOLEAN);
      q.executeUpdate();

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
   * Builds the same filtered holding list as the paged search, with the same column order and
   * output keys, but with no LIMIT/OFFSET and no ORDER BY, so every matching non-deleted row is
   * returned in the order the database produces.
   */
  @Override
  public List baseSearchProductHoldingSetupReportGetListProductHolding(Map input)
      throws CommonException {
    if (!ValidationUtils.getInstance().validateTimeout(input)) {
      throw new CommonException(TIME_OUT_VIOLATION);
    }
    try {
      String query = "SELECT "
          + "ph.code as productCode, "
          + "ph.name as productName, "
          + "pt.name as productTypeName, "
          + "t.name as tenantName, "
          + "ph.is_active as isActive "
          + "FROM "
          + " tbl_base_product_holding_v_1_0 ph "
          + " JOIN tbl_base_product_type_v_1_0 pt on ph.fk_product_type = pt.code "
          + " JOIN tbl_base_tenant_v_1_0 t on ph.fk_tenant = t.code "
          + " WHERE "
          + "ph.is_delete = false "
          + "AND ph.code ilike :productCode "
          + "AND ph.name ilike :productName "
          + " ";
      // As in the other search methods, each optional clause here is paired with a conditional
      // bind below under the same hasValue test, and the two must change together.
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        query += " AND ph.fk_tenant IN (:tenantList) ";
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        query += " AND ph.is_active = :productIsActive ";
      }
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        query += " AND pt.code = :productType ";
      }

      if(ValidationUtils.getInstance().checkRegexQuery(query)){
        throw new CommonException(QUERY_VIOLATION);
      }

      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);

      q.setParameter("productCode", StringUtils.initObject(input.get("productCode"))
          , StandardBasicTypes.STRING);
      q.setParameter("productName", StringUtils.initObject(input.get("productName"))
          , StandardBasicTypes.STRING);
      if (CheckMtUtil.hasValue(input.get("productType"))) {
        q.setParameter("productType", StringUtils.initObject(input.get("productType"))
            , StandardBasicTypes.STRING);
      }
      if (CheckMtUtil.hasValue(input.get("tenantList"))) {
        q.setParameterList("tenantList", (List) input.get("tenantList"));
      }
      if (CheckMtUtil.hasValue(input.get("productIsActive"))) {
        q.setParameter("productIsActive", BooleanUtils.initObject(input.get("productIsActive"))
            , StandardBasicTypes.BOOLEAN);
      }

      // All matching rows are loaded into memory at once, and each row is turned into a map as in
      // the paged search.
      List queryResult = q.list();
      List result = new ArrayList();
      for (int i = 0; i < queryResult.size(); i++) {
        Object[] arrs = (Object[]) queryResult.get(i);
        Map detail = new HashMap();
        detail.put("productCode", CommonUtils.parseDb(arrs[0]));
        detail.put("productName", CommonUtils.parseDb(arrs[1]));
        detail.put("productTypeName", CommonUtils.parseDb(arrs[2]));
        detail.put("tenantName", CommonUtils.parseDb(arrs[3]));
        detail.put("productIsActive", CommonUtils.parseDb(arrs[4]));

        result.add(detail);
      }
      return result;

    } catch (SQLGrammarException | LockAcquisitionException | DataException
        | GenericJDBCException | JDBCConnectionException e) {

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
