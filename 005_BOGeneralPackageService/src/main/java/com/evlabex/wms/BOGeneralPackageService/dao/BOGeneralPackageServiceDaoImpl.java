/*
 * Reads back-office package data per channel tenant (menus, services, charges, limits and service
 * hours) and pushes package limit, service-hour and charge changes onto corporate user groups,
 * limit-usage rows and billing-charge rows. Every call runs native SQL on the current Hibernate
 * session. Each method follows the same path: check the input map with
 * ValidationUtils.validateTimeout, build a fixed SQL string, screen each SELECT string with
 * checkRegexQuery, and bind values taken from the map. A SELECT then maps every result row by
 * column position into a HashMap with camel-case keys; an UPDATE calls executeUpdate instead.
 * Every update reads its row values from a nested map whose key ends in _loop, and keys returned
 * by the reads, such as userGroupLimitId, limitUsageId and billingChargeId, match keys those
 * updates consume. Database failures surface as a CommonException carrying either the driver's SQL
 * message or the key lang.message.data.still.used.
 */
package com.evlabex.wms.BOGeneralPackageService.dao;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.utils.BooleanUtils;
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
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;

/**
 * Spring bean implementing BOGeneralPackageServiceDao. It holds no per-call state, only the
 * injected SessionFactory, a logger and three message constants, so each method's result depends
 * only on its input map and the database.
 */
@Service
public
class BOGeneralPackageServiceDaoImpl implements BOGeneralPackageServiceDao {
	/**
	 * Each query string is logged at debug level just before execution, and every caught JDBC
	 * failure is logged at error level with its stack trace before being rethrown as a
	 * CommonException.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceDaoImpl.class);
	/**
	 * Field-injected. Every method calls getCurrentSession() on it, so callers must run inside a
	 * context, typically a Spring-managed transaction, that has already bound a session; otherwise
	 * getCurrentSession() fails before any SQL is built into a query.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	/**
	 * Text thrown when validateTimeout rejects the input map. Only the first four methods use
	 * these constants; the later ones repeat the same literals, so editing the text here does not
	 * change every method's message.
	 */
	private final static String TIME_OUT_VIOLATION = "Timeout violation";
	/**
	 * Message passed with the exception to logger.error in the JDBC catch blocks of the first four
	 * methods; the later methods pass the literal "Error" instead.
	 */
	private final static String ERROR = "Error";
	/**
	 * Text thrown when checkRegexQuery flags the SQL string. As with the other constants, methods
	 * after the fourth use their own copy of the literal.
	 */
	private final static String QUERY_VIOLATION = "Please check the string query";

	/**
	 * Lists, per channel tenant, the service menus of type Schedule that are marked checked in one
	 * package. The input map needs code (the package code) and channelTenantIdList. Each row
	 * becomes a map with channelTenantId, tenantCode, tenantName, isChecked, serviceMenuId and
	 * serviceName, ordered by tenant code then service name. When nothing matches, the returned
	 * list is empty rather than null.
	 */
	@Override
	public List baseGetDetailPackageMenuScheduleGetPackageMenu(Map input) throws CommonException {
		// The timeout check sits outside the try block, so its CommonException goes straight to
		// the caller and is never routed through the JDBC handlers below; a rejected map never
		// reaches the database.
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// Join chain: package–channel-tenant link → channel tenant → tenant; link → package;
			// link → service-menu check rows (bo_pac1) → service menu (srvc_m) → service. Every
			// join is INNER, so a link row missing any of these is dropped. Each select alias ends
			// in its position (channe_ID0 … servic_NAME5), and that number is the index the
			// mapping loop reads.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.NAME servic_NAME5 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE0 ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) order by tenant.CODE asc, servic.NAME asc";
			// The fixed SQL text is screened before it reaches the session. A flagged string
			// aborts with QUERY_VIOLATION before any parameter is bound.
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// setParameterList expands channelTenantIdList into one placeholder per element; for
			// example, ["CT1","CT2"] yields IN (?, ?). The (List) cast means a non-List value
			// under that key throws ClassCastException, which none of the handlers catch. The
			// Schedule type and the true IS_CHECKED flag are fixed in code, not read from the
			// input.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// servic.TYPE
			q.setParameter("servic.TYPE0", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
			// bo_pac1.IS_CHECKED
			q.setParameter("bo_pac1.IS_CHECKED0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// execute query

			List queryResult = q.list();
			// The output list is built fresh, so callers may modify it without touching the
			// Hibernate result.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				// A multi-column native query returns each row as Object[] in select-list order.
				// For example, arrs[4] here is srvc_m.ID (alias srvc_m_ID4) and becomes
				// serviceMenuId. Reordering the SELECT requires shifting every index below it.
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				// Every column goes through CommonUtils.parseDb before it is stored, so the map
				// holds the converted value rather than the raw JDBC object.
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuId",CommonUtils.parseDb(arrs[4]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[5]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// Only these five JDBCException subtypes reach this handler. The caller receives the
			// database's own message text, not a translated key.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			// Any other persistence failure is classified by its cause: a Hibernate
			// ConstraintViolationException cause maps to the message key
			// lang.message.data.still.used, and any other cause is wrapped whole in the
			// CommonException.
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	/**
	 * Lists checked service menus of type TrxFinancial or TrxNonFinancial in one package for the
	 * given channel tenants, adding the front-office menu each service sits under. The keys match
	 * the Schedule variant plus serviceType, menuChnTntId, menuCode and menuName. Sorting by
	 * tenant code, service type, service name and then menu name puts TrxFinancial rows before
	 * TrxNonFinancial ones within each tenant.
	 */
	@Override
	public List baseGetDetailPackageMenuTrxGetDetailPackageMenuServiceTrx(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// This query extends the Schedule join chain with srvc_m → menu-package channel-tenant
			// row (bo_fo_) → menu package (bo_fo_1). A service whose menu link is missing is
			// dropped by these INNER JOINs. The OR of two type placeholders lets one query return
			// both transaction kinds.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, srvc_m.ID srvc_m_ID4, servic.TYPE servic_TYPE5, servic.NAME servic_NAME6, bo_fo_.ID bo_fo__ID7, bo_fo_1.CODE bo_fo_1_CODE8, bo_fo_1.NAME bo_fo_1_NAME9 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CHN_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_pac1.IS_CHECKED = :bo_pac1.IS_CHECKED0 ) AND ((( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ))) order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// Parameters are bound by name, so their order here need not follow the SQL. Only code
			// and channelTenantIdList come from the input; TYPE0 and TYPE1 are fixed to the two
			// transaction types, and IS_CHECKED is fixed to true.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			//bo_pac1.IS_CHECKED0
			q.setParameter("bo_pac1.IS_CHECKED0",BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			// servic.TYPE
			q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);
			// TrxNonFinancial
			q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);
			// execute query

			List queryResult = q.list();
			// Each row has ten columns. arrs[5] is servic.TYPE → serviceType. arrs[7] is bo_fo_.ID
			// (alias bo_fo__ID7) → menuChnTntId, and arrs[8] and arrs[9] are the menu code and
			// name.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("serviceMenuId",CommonUtils.parseDb(arrs[4]));
				detail.put("serviceType",CommonUtils.parseDb(arrs[5]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[6]));
				detail.put("menuChnTntId",CommonUtils.parseDb(arrs[7]));
				detail.put("menuCode",CommonUtils.parseDb(arrs[8]));
				detail.put("menuName",CommonUtils.parseDb(arrs[9]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			// The error handling is the same as in the Schedule menu query: driver message for the
			// five JDBC subtypes, message key for a constraint-violation cause.
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	/**
	 * Lists the front-office menus attached to one package for the given channel tenants,
	 * including each menu's parent menu code. Unlike the service-menu queries, it applies no
	 * IS_CHECKED filter, so unchecked menu rows come back too, with their flag in isChecked. Rows
	 * are ordered by tenant name and then by the menu's IDX column.
	 */
	@Override
	public List baseGetDetailPackageMenuGetPackageMenu(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// This query starts from the package table. Here bo_pac is the package–channel-tenant
			// link and bo_pac1 the package-menu table, whereas in the service-menu queries bo_pac
			// is the package and bo_pac1 the link's child rows, so an alias does not mean the same
			// table across methods.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.IS_CHECKED bo_pac1_IS_CHECKED3, bo_fo_.ID bo_fo__ID4, bo_fo_1.CODE bo_fo_1_CODE5, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE6, bo_fo_1.NAME bo_fo_1_NAME7 FROM tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac1 ON bo_pac1.FK_BO_PCKG_CHN_TNT = bo_pac.ID  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac1.FK_MNU_PCKG_CHN_TNT  INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  WHERE ( bo_package_v_1_0.CODE = :code ) AND ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) order by tenant.NAME asc, bo_fo_1.IDX asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// Only code and channelTenantIdList are bound; no fixed filter values apply to this
			// query.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// execute query

			List queryResult = q.list();
			// Each row has eight columns: arrs[4] is the menu channel-tenant ID → menuChnTntId,
			// arrs[5] the menu code, arrs[6] bo_fo_1.PARENT_MENU_CODE → parentMenuCode, and
			// arrs[7] the menu name.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("isChecked",CommonUtils.parseDb(arrs[3]));
				detail.put("menuChnTntId",CommonUtils.parseDb(arrs[4]));
				detail.put("menuCode",CommonUtils.parseDb(arrs[5]));
				detail.put("parentMenuCode",CommonUtils.parseDb(arrs[6]));
				detail.put("menuName",CommonUtils.parseDb(arrs[7]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};
	/**
	 * Lists package charge settings for Schedule-type services per channel tenant: charge method,
	 * charge instruction, fixed value, rounding flag, billing instruction, charge type, currency
	 * and an optional tiering rule. The input keys are code and channelTenantIdList. Each row
	 * yields sixteen keys, ordered by tenant code then service name.
	 */
	@Override
	public List baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input))
			throw new CommonException(TIME_OUT_VIOLATION);
		try {
			// A charge reaches its service through a charge-type-per-service-menu row (charge →
			// srvc_m → servic) and its type name through charge1. Currency resolves via the
			// currency channel-tenant row (curren) to its currency model (curren1). The last two
			// joins are LEFT JOINs on VALUE_TIERING, so a charge with no tiering rule still
			// appears, with null tiering columns.
			String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, charge.ID charge_ID9, charge1.NAME charge1_NAME10, servic.NAME servic_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13, tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE  INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL  LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac1.VALUE_TIERING  LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id  WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND ( servic.TYPE = :servic.TYPE2 ) order by tenant.CODE asc, servic.NAME asc";
			if (ValidationUtils.getInstance().checkRegexQuery(query))
				throw new CommonException(QUERY_VIOLATION);
			logger.debug("query : " + query);
			// Of the three bound values, only code and channelTenantIdList come from the input;
			// servic.TYPE2 is fixed to Schedule.
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// channelTenantIdList
			q.setParameterList("channelTenantIdList",(List)input.get("channelTenantIdList"));
			// code
			q.setParameter("code", StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING);
			// servic.TYPE
			q.setParameter("servic.TYPE2", StringUtils.initObject("Schedule"), StandardBasicTypes.STRING);
			// execute query

			List queryResult = q.list();
			// The mapping is positional: arrs[7] bo_pac1.ID → packageChargeId, arrs[9] charge.ID →
			// chargeTypeId, arrs[10] charge1.NAME → chargeType, arrs[12] curren.ID → currencyId,
			// arrs[13] curren1.NAME → currencyCode, and arrs[14] and arrs[15] the tiering ID and
			// rule name.
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				Map detail = new HashMap();
				detail.put("channelTenantId",CommonUtils.parseDb(arrs[0]));
				detail.put("tenantCode",CommonUtils.parseDb(arrs[1]));
				detail.put("tenantName",CommonUtils.parseDb(arrs[2]));
				detail.put("chargeMethod",CommonUtils.parseDb(arrs[3]));
				detail.put("chargeInstruction",CommonUtils.parseDb(arrs[4]));
				detail.put("valueFixed",CommonUtils.parseDb(arrs[5]));
				detail.put("isRounding",CommonUtils.parseDb(arrs[6]));
				detail.put("packageChargeId",CommonUtils.parseDb(arrs[7]));
				detail.put("billingInstruction",CommonUtils.parseDb(arrs[8]));
				detail.put("chargeTypeId",CommonUtils.parseDb(arrs[9]));
				detail.put("chargeType",CommonUtils.parseDb(arrs[10]));
				detail.put("serviceName",CommonUtils.parseDb(arrs[11]));
				detail.put("currencyId",CommonUtils.parseDb(arrs[12]));
				detail.put("currencyCode",CommonUtils.parseDb(arrs[13]));
				detail.put("tieringId",CommonUtils.parseDb(arrs[14]));
				detail.put("tieringName",CommonUtils.parseDb(arrs[15]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
			logger.error(ERROR, e);
			throw new CommonException(e.getSQLException().getMessage());
		} catch (PersistenceException pe) {
			Throwable t = pe.getCause();
			if (t instanceof ConstraintViolationException)
				throw new CommonException("lang.message.data.still.used");
			else
				throw new CommonException(t);
		}
	};

  /**
   * The same charge lookup, restricted to TrxFinancial services and also joined through the
   * front-office menu tables to add menuName. Each row has seventeen columns, ordered by tenant
   * code then service name.
   */
  @Override
  public List baseGetDetailPackageChargeTrxFinGetServicesTransactional( Map input ) throws CommonException {
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // In this select list servic.NAME precedes charge1.NAME, so indexes 10 and 11 are swapped
      // relative to the Schedule charge query. The menu name then takes index 12, which pushes the
      // currency and tiering columns one position later.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, " + 
          "bo_pac1.CHARGE_INSTRUCTION bo_pac1_CHARGE_INSTRUCTION4, " + 
          "bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED5, " + 
          "bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING6, " + 
          "bo_pac1.ID bo_pac1_ID7, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION8, " + 
          "charge.ID charge_ID9, servic.NAME servic_NAME10, charge1.NAME charge1_NAME11, " + 
          "bo_fo_1.NAME bo_fo_1_NAME12, curren.ID curren_ID13, curren1.NAME curren1_NAME14, " + 
          "tenant1.id tenant1_id15, busine.rule_name busine_rule_name16 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge " + 
          "ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " + 
          "ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 " + 
          "ON charge1.CODE = charge.FK_CHARGE_TYPE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren " + 
          "ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 " + 
          "ON curren1.CODE = curren.FK_MODEL  " + 
          "LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 " + 
          "ON tenant1.id = bo_pac1.VALUE_TIERING  " + 
          "LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine " + 
          "ON busine.id = tenant1.fk_rule_id  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.CODE asc, servic.NAME asc";
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      // The session's native query binds code, channelTenantIdList and the fixed type
      // TrxFinancial. The placeholder name servic.TYPE2 must match the SQL text exactly for named
      // binding to find it.
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        // Mapping for this column order: arrs[10] → serviceName, arrs[11] → chargeType, arrs[12] →
        // menuName, arrs[13] curren.ID → currencyId, and arrs[16] → tieringName.
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("chargeMethod", CommonUtils.parseDb( arrs[3] ) );
          detail.put("chargeInstruction", CommonUtils.parseDb( arrs[4] ) );
          detail.put("valueFixed", CommonUtils.parseDb( arrs[5] ) );
          detail.put("isRounding", CommonUtils.parseDb( arrs[6] ) );
          detail.put("packageChargeId", CommonUtils.parseDb( arrs[7] ) );
          detail.put("billingInstruction", CommonUtils.parseDb( arrs[8] ) );
          detail.put("chargeTypeId", CommonUtils.parseDb( arrs[9] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[10] ) );
          detail.put("chargeType", CommonUtils.parseDb( arrs[11] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[12] ) );
          detail.put("currencyId", CommonUtils.parseDb( arrs[13] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[14] ) );
          detail.put("tieringId", CommonUtils.parseDb( arrs[15] ) );
          detail.put("tieringName", CommonUtils.parseDb( arrs[16] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      // All five caught types extend JDBCException, which lets getSQLException() below reach the driver's
      // SQLException. Its message becomes the error text.
      logger.error("Error",e);
      throw new CommonException(e.getSQLException().getMessage());
    }catch( PersistenceException pe ){
      // A failure that is none of the five JDBC subtypes lands here. Only a
      // ConstraintViolationException cause gets the message key; anything else is wrapped as the
      // cause.
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

  /**
   * Charge lookup for TrxNonFinancial services. Its select list omits CHARGE_INSTRUCTION, so each
   * row carries sixteen values and the maps have no chargeInstruction key, unlike the Schedule and
   * TrxFinancial variants.
   */
  @Override
  public List baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge( Map input ) throws CommonException {
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // The join chain matches the TrxFinancial query apart from join order. Here charge1.NAME is
      // selected before servic.NAME, so index 9 is the charge type and 10 the service name, with
      // the menu name at 11.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.CHARGE_METHOD bo_pac1_CHARGE_METHOD3, " + 
          "bo_pac1.VALUE_FIXED bo_pac1_VALUE_FIXED4, " + 
          "bo_pac1.IS_ROUNDING bo_pac1_IS_ROUNDING5, " + 
          "bo_pac1.ID bo_pac1_ID6, bo_pac1.BILLING_INSTRUCTION bo_pac1_BILLING_INSTRUCTION7, " + 
          "charge.ID charge_ID8, charge1.NAME charge1_NAME9, servic.NAME servic_NAME10, " + 
          "bo_fo_1.NAME bo_fo_1_NAME11, curren.ID curren_ID12, curren1.NAME curren1_NAME13, " + 
          "tenant1.id tenant1_id14, busine.rule_name busine_rule_name15 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge " + 
          "ON charge.ID = bo_pac1.FK_CG_TY_SV_MNU_CH_T  " + 
          "INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 " + 
          "ON charge1.CODE = charge.FK_CHARGE_TYPE  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m " + 
          "ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren " + 
          "ON curren.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 " + 
          "ON curren1.CODE = curren.FK_MODEL  " + 
          "LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 " + 
          "ON tenant1.id = bo_pac1.VALUE_TIERING  " + 
          "LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine " + 
          "ON busine.id = tenant1.fk_rule_id  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.CODE asc, servic.NAME asc";
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      // This method binds the same three parameters as the TrxFinancial charge query; only the
      // fixed type value differs, TrxNonFinancial.
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        // Because CHARGE_INSTRUCTION is absent, every column after index 3 sits one position
        // earlier than in the TrxFinancial mapping; for example, VALUE_FIXED is arrs[4] here, not
        // arrs[5].
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("chargeMethod", CommonUtils.parseDb( arrs[3] ) );
          detail.put("valueFixed", CommonUtils.parseDb( arrs[4] ) );
          detail.put("isRounding", CommonUtils.parseDb( arrs[5] ) );
          detail.put("packageChargeId", CommonUtils.parseDb( arrs[6] ) );
          detail.put("billingInstruction", CommonUtils.parseDb( arrs[7] ) );
          detail.put("chargeTypeId", CommonUtils.parseDb( arrs[8] ) );
          detail.put("chargeType", CommonUtils.parseDb( arrs[9] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[10] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[11] ) );
          detail.put("currencyId", CommonUtils.parseDb( arrs[12] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[13] ) );
          detail.put("tieringId", CommonUtils.parseDb( arrs[14] ) );
          detail.put("tieringName", CommonUtils.parseDb( arrs[15] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      logger.error("Error",e);
      // The rethrown message is the driver's SQL message, the same as in the other read methods.
      throw new CommonException(e.getSQLException().getMessage());
    }catch( PersistenceException pe ){
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

  /**
   * Lists TrxFinancial package limits per channel tenant and currency matrix entry: minimum and
   * maximum amount per transaction, daily amount and count caps, and the two unlimited flags. The
   * order (tenant name, service name, menu name, then currency matrix code) keeps each service's
   * currency rows together.
   */
  @Override
  public List baseGetDetailPackageLimitGetDetailLimit( Map input ) throws CommonException {
    if( !ValidationUtils.getInstance().validateTimeout(input) ){
      throw new CommonException("Timeout violation");
    }
    try{
      
      // Limits hang off a service-menu-currency-matrix row (srvc_m), and the service is reached
      // one step further through srvc_m1, the service-menu channel-tenant row. curren is the
      // currency matrix, curren1 the currency channel-tenant row, and curren2 the currency model
      // it points to.
      String query = "SELECT channe.ID channe_ID0, tenant.CODE tenant_CODE1, " +
          "tenant.NAME tenant_NAME2, bo_pac1.MIN_AMOUNT_TRX bo_pac1_MIN_AMOUNT_TRX3, " + 
          "bo_pac1.MAX_TRX_AMOUNT_DAY bo_pac1_MAX_TRX_AMOUNT_DAY4, " + 
          "bo_pac1.UNLMTD_AMT_DAY_FLAG bo_pac1_UNLMTD_AMT_DAY_FLAG5, " + 
          "bo_pac1.MAX_AMOUNT_TRX bo_pac1_MAX_AMOUNT_TRX6, " + 
          "bo_pac1.MAX_TRX_PER_DAY bo_pac1_MAX_TRX_PER_DAY7, " + 
          "bo_pac1.UNLMTD_AMT_TRX_FLAG bo_pac1_UNLMTD_AMT_TRX_FLAG8, " + 
          "bo_pac1.ID bo_pac1_ID9, srvc_m.ID srvc_m_ID10, " + 
          "curren.NAME curren_NAME11, curren1.ID curren1_ID12, " + 
          "curren2.NAME curren2_NAME13, servic.NAME servic_NAME14, " + 
          "bo_fo_1.NAME bo_fo_1_NAME15 " + 
          "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
          "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe " + 
          "ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
          "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant " + 
          "ON tenant.CODE = channe.FK_TENANT  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac " + 
          "ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
          "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac1 " + 
          "ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m " + 
          "ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CURR_MTR  " + 
          "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren " + 
          "ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  " + 
          "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 " + 
          "ON curren1.ID = bo_pac1.FK_CURR_CH_TENANT  " + 
          "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 " + 
          "ON curren2.CODE = curren1.FK_MODEL  " + 
          "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 " + 
          "ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " + 
          "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic " + 
          "ON servic.CODE = srvc_m1.FK_SERVICE  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ " + 
          "ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " + 
          "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 " + 
          "ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
          "WHERE ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) " + 
          "AND ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) " + 
          "AND ( servic.TYPE = :servic.TYPE2 ) " + 
            "order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc, srvc_m.FK_CURRENCY_MATRIX asc";
      if ( ValidationUtils.getInstance().checkRegexQuery(query) ){
        throw new CommonException("Please check the string query");
      }
      logger.debug("query : " + query);
      SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery( query );
      // The type placeholder is fixed to TrxFinancial, so limits for non-financial or Schedule
      // services never appear in this result.
      q.setParameterList("channelTenantIdList", ( List )input.get("channelTenantIdList") );
      q.setParameter("code",StringUtils.initObject(input.get("code")), StandardBasicTypes.STRING );
      q.setParameter("servic.TYPE2",StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING );
       List queryResult = q.list();
        // The key names follow the columns loosely: arrs[5] UNLMTD_AMT_DAY_FLAG →
        // unlimitedMaxAmountDayFlag, arrs[8] UNLMTD_AMT_TRX_FLAG → unlimitedMaxAmountFlag,
        // arrs[10] srvc_m.ID → srvcMenuCurrMtrx, arrs[11] curren.NAME → currencyMatrix, and
        // arrs[13] curren2.NAME → currencyCode.
        List result = new ArrayList();
        for( int i=0;i<queryResult.size();i++ ){
          Object[] arrs = ( Object[] ) queryResult.get(i);
          Map detail = new HashMap();
          detail.put("channelTenantId", CommonUtils.parseDb( arrs[0] ) );
          detail.put("tenantCode", CommonUtils.parseDb( arrs[1] ) );
          detail.put("tenantName", CommonUtils.parseDb( arrs[2] ) );
          detail.put("minAmountTrx", CommonUtils.parseDb( arrs[3] ) );
          detail.put("maxTrxAmountDay", CommonUtils.parseDb( arrs[4] ) );
          detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb( arrs[5] ) );
          detail.put("maxAmountTrx", CommonUtils.parseDb( arrs[6] ) );
          detail.put("maxTrxDay", CommonUtils.parseDb( arrs[7] ) );
          detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb( arrs[8] ) );
          detail.put("limitId", CommonUtils.parseDb( arrs[9] ) );
          detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb( arrs[10] ) );
          detail.put("currencyMatrix", CommonUtils.parseDb( arrs[11] ) );
          detail.put("currencyId", CommonUtils.parseDb( arrs[12] ) );
          detail.put("currencyCode", CommonUtils.parseDb( arrs[13] ) );
          detail.put("serviceName", CommonUtils.parseDb( arrs[14] ) );
          detail.put("menuName", CommonUtils.parseDb( arrs[15] ) );
          result.add( detail );
        }
        return result;
    }catch( SQLGrammarException | LockAcquisitionException
            | DataException | GenericJDBCException | JDBCConnectionException e ){
      logger.error("Error",e);
      // JDBC failures map to the driver message; a non-JDBC persistence failure falls through to
      // the cause check below.
      throw new CommonException(e.getSQLException().getMessage());
    }catch( PersistenceException pe ){
      Throwable t = pe.getCause();
      if( t instanceof ConstraintViolationException )
        throw new CommonException("lang.message.data.still.used");
      throw new CommonException(t);
    }
  }

    /**
     * Get package data for a droplist.
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetAllBOPackageDroplistGetBOPackage(final Map $parameter) throws CommonException {
        // No parameters are bound for this droplist. Unlike the ...ByChannelTenantIdList droplists
        // further down, it applies no channel-tenant, IS_DEFAULT or IS_DELETE filter and returns
        // every package row, ordered by name.
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            final String $query = "SELECT" + " bo_package_v_1_0.CODE CODE0," + " bo_package_v_1_0.NAME NAME1"
                    + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0" + " " + ""
                    + " order by bo_package_v_1_0.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            // The query variable is declared before the try but assigned only here; neither catch
            // block reads it.
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            // With only two columns, each Object[] maps straight to the value (code) and text
            // (name) pair a droplist expects.
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            // All five caught types are JDBCException subclasses, so getSQLException() is available. The driver's
            // SQL message becomes the CommonException text. This handler comes before the
            // PersistenceException handler so that this message is the one passed on.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get detail package and service hour data.
     * 
     * Input:
     *   - code : String
     *   - channelTenantIdList : List
     * 
     * Output:
     *   - channelTenantId (channe.ID)
     *   - tenantCode (tenant.CODE)
     *   - tenantName (tenant.NAME)
     *   - startTime (bo_pac1.START_TIME), converted to a long
     *   - endTime (bo_pac1.END_TIME), converted to a long
     *   - supportHoliday (bo_pac1.SUPPORT_HOLIDAY)
     *   - serviceHourId (bo_pac1.ID)
     *   - serviceMenuId (srvc_m.ID)
     *   - serviceName (servic.NAME)
     *   - menuName (bo_fo_1.NAME)
     */
    @Override
    public List baseGetDetailPackageServiceHourGetDetailPackageServiceHour(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // Service hours hang off the package–channel-tenant link through bo_pac1, the
            // service-hour table, and then resolve their service menu, service and front-office
            // menu. No service type filter applies, so hours for services of every type are
            // returned.
            final String $query = "SELECT" + " channe.ID channe_ID0," + " tenant.CODE tenant_CODE1,"
                    + " tenant.NAME tenant_NAME2," + " bo_pac1.START_TIME bo_pac1_START_TIME3,"
                    + " bo_pac1.END_TIME bo_pac1_END_TIME4," + " bo_pac1.SUPPORT_HOLIDAY bo_pac1_SUPPORT_HOLIDAY5,"
                    + " bo_pac1.ID bo_pac1_ID6," + " srvc_m.ID srvc_m_ID7," + " servic.NAME servic_NAME8,"
                    + " bo_fo_1.NAME bo_fo_1_NAME9" + " FROM"
                    + " tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0" + "  "
                    + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID"
                    + "  " + "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT" + "  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac1 ON bo_package_channel_tenant_v_1_0.ID = bo_pac1.FK_BO_PCKG_CHN_TNT"
                    + "  " + "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac1.FK_SRVC_MNU_CH_TNT"
                    + "  " + "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE" + "  "
                    + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT"
                    + "  " + "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE"
                    + "  WHERE" + " ( bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = :code ) AND"
                    + " ( bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )"
                    + " order by tenant.CODE asc, servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            // Only code and channelTenantIdList are bound; the query has no fixed filter values.
            query.setParameter("code", StringUtils.initObject($parameter.get("code")), StandardBasicTypes.STRING);
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                // Each row has ten columns. The IDs at arrs[6] (hour row) and arrs[7] (service
                // menu) let a caller tie an hour entry to both its own row and its service menu.
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("channelTenantId", CommonUtils.parseDb($arrs[0]));
                $detail.put("tenantCode", CommonUtils.parseDb($arrs[1]));
                $detail.put("tenantName", CommonUtils.parseDb($arrs[2]));
                // The two time columns are the only ones that go through DateUtils.convertToLong;
                // the other eight use CommonUtils.parseDb.
                $detail.put("startTime", DateUtils.convertToLong($arrs[3]));
                $detail.put("endTime", DateUtils.convertToLong($arrs[4]));
                $detail.put("supportHoliday", CommonUtils.parseDb($arrs[5]));
                $detail.put("serviceHourId", CommonUtils.parseDb($arrs[6]));
                $detail.put("serviceMenuId", CommonUtils.parseDb($arrs[7]));
                $detail.put("serviceName", CommonUtils.parseDb($arrs[8]));
                $detail.put("menuName", CommonUtils.parseDb($arrs[9]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package droplist
     * 
     * Input:
     *   - channelTenantIdList : List
     *   - packageCode : String
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetDropListServicePackageByChannelTenantIdListGetPackage(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // DISTINCT collapses a package that is linked to several of the given channel tenants
            // into one row. The filters keep non-default, non-deleted packages other than
            // packageCode; for example, with packageCode P1 the list offers every other such
            // package reachable from those channel tenants, ordered by code.
            final String $query = "SELECT DISTINCT" + " bo_package_v_1_0.CODE CODE0,"
                    + " bo_package_v_1_0.NAME NAME1" + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  WHERE" + " ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND"
                    + " ( bo_package_v_1_0.IS_DEFAULT = :IS_DEFAULT0 ) AND"
                    + " ( bo_package_v_1_0.CODE != :packageCode ) AND"
                    + " ( bo_package_v_1_0.IS_DELETE = :IS_DELETE0 )"
                    + " order by bo_package_v_1_0.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            // Both boolean filters are fixed to false; only channelTenantIdList and packageCode
            // come from the input map.
            query.setParameter("IS_DEFAULT0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            query.setParameter("packageCode", StringUtils.initObject($parameter.get("packageCode")),
                    StandardBasicTypes.STRING);
            query.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                // Each entry is a value/text pair: the package code at index 0 and its name at
                // index 1.
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package droplist
     * 
     * Input:
     *   - channelTenantIdList : List
     * 
     * Output:
     *   - value (bo_package_v_1_0.code)
     *   - text (bo_package_v_1_0.name)
     */
    @Override
    public List baseGetAllBOPackageDroplistByChannelTenantIdListGetPackage(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // This droplist drops the IS_DEFAULT and packageCode filters of the previous method,
            // so default packages are included and no package is excluded by code; deleted
            // packages are still filtered out.
            final String $query = "SELECT DISTINCT" + " bo_package_v_1_0.CODE CODE0,"
                    + " bo_package_v_1_0.NAME NAME1" + " FROM" + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0"
                    + "  " + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  WHERE" + " ( bo_pac.FK_CHANNEL_TENANT in :channelTenantIdList ) AND"
                    + " ( bo_package_v_1_0.IS_DELETE = :IS_DELETE0 )" + " order by bo_package_v_1_0.CODE asc";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            // The IS_DELETE flag is fixed to false and is the only value besides the
            // channel-tenant list.
            query.setParameterList("channelTenantIdList", (List) $parameter.get("channelTenantIdList"));
            query.setParameter("IS_DELETE0", BooleanUtils.initObject("false"), StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("value", CommonUtils.parseDb($arrs[0]));
                $detail.put("text", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get Package Channel; only the first row found is returned.
     * 
     * Input:
     *   - defaultPackage : String
     * 
     * Output:
     *   - channelCode (channe1.CODE)
     */
    @Override
    public Map baseGetPackageChannelGetPackageChannel(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // The query selects distinct channel codes reached from the package through its
            // channel-tenant links. A package linked to tenants on several channels yields several
            // codes; with no ORDER BY, which code comes first is left to the database.
            final String $query = "SELECT DISTINCT" + " channe1.CODE channe1_CODE0" + " FROM"
                    + " tbl_BASE_BO_PACKAGE_V_1_0 bo_package_v_1_0" + "  "
                    + "INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON bo_package_v_1_0.CODE = bo_pac.FK_BO_PACKAGE"
                    + "  " + "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON channe.ID = bo_pac.FK_CHANNEL_TENANT"
                    + "  " + "INNER JOIN tbl_BASE_CHANNEL_V_1_0 channe1 ON channe1.CODE = channe.FK_CHANNEL" + "  "
                    + "WHERE" + " ( bo_package_v_1_0.CODE = :defaultPackage )";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameter("defaultPackage", StringUtils.initObject($parameter.get("defaultPackage")),
                    StandardBasicTypes.STRING);
            // A single selected column makes Hibernate return each row as a plain value rather
            // than Object[], which is why the first element is read as Object and passed to
            // parseDb directly.
            final List $searchResult = query.list();
            // An empty result gives an empty map, so callers must test for the channelCode key
            // rather than expect a null return.
            if (!$searchResult.isEmpty()) {
                final Object $arrs = $searchResult.get(0);
                final Map $detail = new HashMap<>();
                $detail.put("channelCode", CommonUtils.parseDb($arrs));
                return $detail;
            } else {
                return new HashMap<>();
            }
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get user group limit data
     * 
     * Input:
     *   - packageCodeList : List
     *   - isSpecial
     * 
     * Output:
     *   - maxTrxAmountDay (pcc_us2.MAX_TRX_AMOUNT_DAY)
     *   - maxTrxDay (pcc_us2.MAX_TRANSACTION)
     *   - userGroupLimitId (pcc_us2. ID)
     *   - srvcMenuCurrMtrx (pcc_us2.FK_SRVC_MNU_CCY_MTRX)
     *   - currencyId (pcc_us2.FK_CCY_CHNL_TNT)
     */
    @Override
    public List baseApplyUpdateToCorporateUserGroupGetUserGroupData(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // The query walks user group → corporate channel-tenant rows of the same corporate
            // (pcc_co) → their package link (pckgChn), and user group → its channel-tenant rows
            // (pcc_us1) → limit rows (pcc_us2). pcc_co is tied to the user group only through
            // FK_CORP, so limit rows on every channel tenant of a matching corporate's user groups
            // come back. DISTINCT removes the repeats that several matching pcc_co rows would
            // cause.
            final String $query = "SELECT DISTINCT" + " \tpcc_us2.MAX_TRX_AMOUNT_DAY pcc_us2_MAX_TRX_AMOUNT_DAY0," + " \tpcc_us2.MAX_TRANSACTION pcc_us2_MAX_TRANSACTION1,"
                    + " \tpcc_us2. ID pcc_us2_ID2," + " \tpcc_us2.FK_SRVC_MNU_CCY_MTRX," + " \tpcc_us2.FK_CCY_CHNL_TNT" + " FROM" + " \t"
                    + "tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pckgChn ON pckgChn. ID = pcc_co.fk_package_chnnl_tnt INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID"
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID" + " WHERE" + " \t( \t\tpckgChn.FK_BO_PACKAGE IN :packageCodeList \t) AND ( \t"
                    + "pcc_co.IS_SPECIAL = :isSpecial ) ";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("packageCodeList", (List) $parameter.get("packageCodeList"));
            // isSpecial is read from the input map, converted by BooleanUtils.initObject and bound
            // as BOOLEAN; packageCodeList is expanded for the IN clause.
            query.setParameter("isSpecial", BooleanUtils.initObject($parameter.get("isSpecial")),
                    StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            // The last two selected columns carry no alias, which is harmless because mapping uses
            // position only: arrs[3] → srvcMenuCurrMtrx, arrs[4] → currencyId.
            final List $result = new ArrayList<>();
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("maxTrxAmountDay", CommonUtils.parseDb($arrs[0]));
                $detail.put("maxTrxDay", CommonUtils.parseDb($arrs[1]));
                $detail.put("userGroupLimitId", CommonUtils.parseDb($arrs[2]));
                $detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb($arrs[3]));
                $detail.put("currencyId", CommonUtils.parseDb($arrs[4]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Update user group data
     * 
     * Input:
     *   - userGroupDataMap_loop : Map with userGroupLimitId, updateMaxAmountTrxDay,
     *     maxTrxDayTemp and updateCurrency
     */
    @Override
    public void baseApplyUpdateToCorporateUserGroupUpdateUserGroupData(final Map $parameter) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // Updates one limit row by ID, writing the daily amount, the transaction count and the
            // currency channel-tenant reference together. Every value comes from the nested map
            // under userGroupDataMap_loop, whose userGroupLimitId matches the key returned by the
            // read above.
            final String $query = "UPDATE" + " tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0" + " " + " SET"
                    + " MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay," + " MAX_TRANSACTION = :maxTrxDayTemp,"
                    + " FK_CCY_CHNL_TNT = :updateCurrency" + " " + "WHERE" + " ( ID = :userGroupLimitId )";
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            // If userGroupDataMap_loop is absent, the cast yields null and the chained get throws
            // a NullPointerException that none of the catch blocks handle. Each value is converted
            // by the matching Utils.initObject and bound with an explicit type: ID as STRING,
            // amount as BIG_DECIMAL, count as INTEGER.
            query.setParameter("userGroupLimitId", StringUtils.initObject(
                    ((Map) $parameter.get("userGroupDataMap_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
            query.setParameter("updateMaxAmountTrxDay",
                    BigDecimalUtils
                            .initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")),
                    StandardBasicTypes.BIG_DECIMAL);
            query.setParameter("maxTrxDayTemp",
                    IntegerUtils.initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("maxTrxDayTemp")),
                    StandardBasicTypes.INTEGER);
            query.setParameter("updateCurrency",
                    StringUtils.initObject(((Map) $parameter.get("userGroupDataMap_loop")).get("updateCurrency")),
                    StandardBasicTypes.STRING);
            // The affected row count returned by executeUpdate is not used, so an ID that matches
            // no row completes without any signal.
            query.executeUpdate();
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            // An update failure inside the session, such as a lock conflict, is rethrown with the
            // driver's message.
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }

    /**
     * Get user group service hour data
     * 
     * Input:
     *   - packageCodeList : List
     *   - isSpecial
     * 
     * Output:
     *   - serviceMenuId (pcc_us2.FK_SRVC_MNU_CHN_TNT)
     *   - userGroupServiceId (pcc_us2. ID)
     */
    @Override
    public List baseApplyUpdateServiceHourTouserGroupGetUserGroupServiceHourData(final Map $parameter)
            throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout($parameter)) {
        	throw new CommonException("Timeout violation");
        }
        SQLQuery query;
        try {
            // This query follows the same user-group walk as the limit query but ends at the
            // user-group service rows. The service table's join column is FK_USR_GRP_CHN_TNT, not
            // the limit table's FK_USR_GRP_CHNL_TNT.
            final String $query = "SELECT DISTINCT" + " \tpcc_us2.FK_SRVC_MNU_CHN_TNT ," + " \tpcc_us2. ID " + " FROM" + " \t"
                    + "tbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_base_bo_package_channel_tenant_v_1_0 pckgChn ON pckgChn. ID = pcc_co.fk_package_chnnl_tnt INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID"
                    + " INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID" + " WHERE" + " \t( \t\tpckgChn.FK_BO_PACKAGE IN :packageCodeList \t) AND ( \t"
                    + "pcc_co.IS_SPECIAL = :isSpecial ) ";
            if (ValidationUtils.getInstance().checkRegexQuery($query)) {
            	throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + $query);
            query = sessionFactory.getCurrentSession().createSQLQuery($query);
            query.setParameterList("packageCodeList", (List) $parameter.get("packageCodeList"));
            // The same two inputs as the limit read: packageCodeList for the IN clause and
            // isSpecial converted to BOOLEAN.
            query.setParameter("isSpecial", BooleanUtils.initObject($parameter.get("isSpecial")),
                    StandardBasicTypes.BOOLEAN);
            final List $searchResult = query.list();
            final List $result = new ArrayList<>();
            // Each row pairs the service menu with the user-group service ID. These are the two
            // values the service-hour updates filter on, as serviceMenuId and
            // userGroupServiceIdSubList.
            for (int $i = 0; $i < $searchResult.size(); $i++) {
                final Object[] $arrs = (Object[]) $searchResult.get($i);
                final Map $detail = new HashMap<>();
                $detail.put("serviceMenuId", CommonUtils.parseDb($arrs[0]));
                $detail.put("userGroupServiceId", CommonUtils.parseDb($arrs[1]));
                $result.add($detail);
            }
            return $result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
                | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (final PersistenceException pe) {
            final Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException) {
                throw new CommonException("lang.message.data.still.used");
            }
            throw new CommonException(t);
        }
    }
    @Override
    public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupServiceLastCount(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Sets start time, end time and holiday support on user-group service rows that
                // belong to serviceMenuId and have an ID in userGroupServiceIdSubList. A row whose
                // ID is in the list but which sits on another service menu is left unchanged.
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // All five values come from serviceHourUpdateMap_loop. The two times are converted
                // by DateUtils.initObject and bound as TIMESTAMP, supportHoliday as BOOLEAN and
                // serviceMenuId as STRING.
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                // One statement updates every listed row at once; for example, a sub-list of three
                // IDs on the same service menu gets identical hours in a single call.
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                // This handler names the Hibernate ConstraintViolationException by its full class
                // name, which is the same class imported at the top of the file.
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseApplyUpdateServiceHourTouserGroupUpdateUserGroupService(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // The statement, bindings and map keys are the same as in the ...LastCount variant
                // above; the two differ only in the interface method they implement.
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // Reads serviceHourUpdateMap_loop; a missing map under that key makes this chained
                // get throw a NullPointerException before any SQL runs.
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseApplyUpdateToCorporateUserGroupForSpecificCorporateGetUserGroupData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // This read selects by corporate (pcc_us.FK_CORP IN corporateList) instead of by
                // package and writes IS_SPECIAL = true into the SQL rather than binding it, so
                // only special corporate channel-tenant rows qualify. It adds
                // pcc_us1.FK_CHANNEL_TENANT as a sixth column.
                String query = "SELECT DISTINCT \tpcc_us2.MAX_TRX_AMOUNT_DAY, \tpcc_us2.MAX_TRANSACTION, \tpcc_us2. ID, \tpcc_us2.FK_SRVC_MNU_CCY_MTRX, \tpcc_us2.FK_CCY_CHNL_TNT, \tpcc_us1.FK_CHANNEL_TENANT FROM \ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_us.FK_CORP = pcc_co.FK_CORP INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID INNER JOIN tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHNL_TNT = pcc_us1. ID WHERE \t( \t\tpcc_us.FK_CORP IN :corporateList \t) AND ( \tpcc_co.IS_SPECIAL = true ) ";
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // corporateList is the only bound value.
                sqlQuery.setParameterList("corporateList", (List) input.get("corporateList"));
                List queryResult = sqlQuery.list();
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // The sixth value, row[5], becomes channelTenantId, so each limit row also
                    // carries the channel tenant of its user-group channel-tenant row.
                    detail.put("maxTrxAmountDay", CommonUtils.parseDb(row[0]));
                    detail.put("maxTrxDay", CommonUtils.parseDb(row[1]));
                    detail.put("userGroupLimitId", CommonUtils.parseDb(row[2]));
                    detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(row[3]));
                    detail.put("currencyId", CommonUtils.parseDb(row[4]));
                    detail.put("channelTenantId", CommonUtils.parseDb(row[5]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseApplyUpdateToCorporateUserGroupForSpecificCorporateUpdateUserGroupData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Same statement and userGroupDataMap_loop keys as
                // baseApplyUpdateToCorporateUserGroupUpdateUserGroupData; a caller can feed it
                // maps from either user-group read, since both return userGroupLimitId.
                String query = "UPDATE tbl_BASE_PCC_USER_GROUP_LIMIT_V_1_0  SET MAX_TRX_AMOUNT_DAY = :updateMaxAmountTrxDay, MAX_TRANSACTION = :maxTrxDayTemp, FK_CCY_CHNL_TNT = :updateCurrency WHERE ( ID = :userGroupLimitId )";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // The limit ID binds as STRING, matching how the reads return it through parseDb.
                sqlQuery.setParameter("userGroupLimitId", StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("userGroupLimitId")), StandardBasicTypes.STRING);
                sqlQuery.setParameter("updateMaxAmountTrxDay", BigDecimalUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateMaxAmountTrxDay")), StandardBasicTypes.BIG_DECIMAL);
                sqlQuery.setParameter("maxTrxDayTemp", IntegerUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("maxTrxDayTemp")), StandardBasicTypes.INTEGER);
                sqlQuery.setParameter("updateCurrency", StringUtils.initObject(((Map) input.get("userGroupDataMap_loop")).get("updateCurrency")), StandardBasicTypes.STRING);
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseApplyUpdateServiceHourTouserGroupForSpecificCorporateGetUserGroupServiceHourData(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // This is the corporate-based variant of the service-hour read: it filters on
                // pcc_co.FK_CORP instead of the package link, and IS_SPECIAL is a bound
                // placeholder that the next lines fix to true.
                String query = "SELECT DISTINCT \tpcc_us2.FK_SRVC_MNU_CHN_TNT , \tpcc_us2. ID  FROM \ttbl_BASE_PCC_USER_GROUP_V_1_0 pcc_us INNER JOIN tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_co ON pcc_co.FK_CORP = pcc_us.FK_CORP INNER JOIN tbl_BASE_PCC_USER_GROUP_CHANNEL_TENANT_V_1_0 pcc_us1 ON pcc_us1.FK_USER_GROUP = pcc_us. ID INNER JOIN tbl_BASE_PCC_USER_GROUP_SERVICE_V_1_0 pcc_us2 ON pcc_us2.FK_USR_GRP_CHN_TNT = pcc_us1. ID WHERE \t( \t\tpcc_co.FK_CORP IN :corporateList \t) AND ( \tpcc_co.IS_SPECIAL = :isSpecial ) ";
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                // The flag is always true here regardless of the input; only corporateList comes
                // from the map.
                sqlQuery.setParameter("isSpecial", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameterList("corporateList", (List) input.get("corporateList"));
                List queryResult = sqlQuery.list();
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // The output has the same two keys as the package-based service-hour read, so
                    // the same update methods can consume either result.
                    detail.put("serviceMenuId", CommonUtils.parseDb(row[0]));
                    detail.put("userGroupServiceId", CommonUtils.parseDb(row[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupServiceLastCount(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Same UPDATE as the package-based service-hour methods; it changes only rows
                // matching both serviceMenuId and an ID in userGroupServiceIdSubList.
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseApplyUpdateServiceHourTouserGroupForSpecificCorporateUpdateUserGroupService(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // This statement and its serviceHourUpdateMap_loop keys are identical to the
                // ...LastCount variant just above.
                String query = "UPDATE TBL_BASE_PCC_USER_GROUP_SERVICE_V_1_0 set START_TIME = :startTimeConverted , END_TIME = :endTimeConverted , SUPPORT_HOLIDAY = :supportHoliday where FK_SRVC_MNU_CHN_TNT = :serviceMenuId AND ID in (:userGroupServiceIdSubList)";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameter("startTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("startTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("endTimeConverted", DateUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("endTimeConverted")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.setParameter("supportHoliday", BooleanUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("supportHoliday")), StandardBasicTypes.BOOLEAN);
                sqlQuery.setParameter("serviceMenuId", StringUtils.initObject(((Map) input.get("serviceHourUpdateMap_loop")).get("serviceMenuId")), StandardBasicTypes.STRING);
                sqlQuery.setParameterList("userGroupServiceIdSubList", (List) ((Map) input.get("serviceHourUpdateMap_loop")).get("userGroupServiceIdSubList"));
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public List baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerGetCorporateBillingChargeDataByPackageCodeList(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Finds billing-charge master rows of corporate channel-tenant rows whose package
                // link is in packageCodeList and whose channel tenant is in channelTenantIdList.
                // Billing rows join on FK_CORP_CHN_TNT, and the special flag comes from the input.
                String query = "SELECT billin.FK_CH_TY_SV_MN_CH_TN billin_FK_CH_TY_SV_MN_CH_TN0, billin.ID billin_ID1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE in :packageCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :isSpecial )";
                if(ValidationUtils.getInstance().checkRegexQuery(query)){throw new CommonException("Please check the string query");}
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameterList("packageCodeList", (List) input.get("packageCodeList"));
                sqlQuery.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));
                // isSpecial is taken from the input rather than fixed, so the same query serves
                // both flag values.
                sqlQuery.setParameter("isSpecial", BooleanUtils.initObject(input.get("isSpecial")), StandardBasicTypes.BOOLEAN);
                List queryResult = sqlQuery.list();
                List result = new ArrayList();
                for (int i = 0; i < queryResult.size(); i++) {
                    Object[] row = (Object[]) queryResult.get(i);
                    Map detail = new HashMap();
                    // row[0] is the billing row's FK_CH_TY_SV_MN_CH_TN and becomes chargeTypeId;
                    // row[1], its ID, becomes billingChargeId, which the billing-charge updates
                    // filter on.
                    detail.put("chargeTypeId", CommonUtils.parseDb(row[0]));
                    detail.put("billingChargeId", CommonUtils.parseDb(row[1]));
                    result.add(detail);
                }
                return result;
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

    @Override
    public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateLastCountBillingChargeMaster(Map input) throws CommonException {
            if (!ValidationUtils.getInstance().validateTimeout(input)) throw new CommonException("Timeout violation");
            try {
                // Stamps the listed billing-charge rows as updated and clears BILL_DATE to null.
                // For example, with corporateBillingChargeIdSubList = [B1, B2], both rows get the
                // same UPDATED_BY and UPDATED_DATE in one statement.
                String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
                logger.debug("query : " + query);
                SQLQuery sqlQuery = sessionFactory.getCurrentSession().createSQLQuery(query);
                sqlQuery.setParameterList("corporateBillingChargeIdSubList", (List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));
                // createdBy is read from the outer map, whereas the ID list and updatedDate come
                // from updateChargeMap_loop; both levels must be filled.
                sqlQuery.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);
                // updatedDate is converted by DateUtils.initObject and bound as TIMESTAMP.
                sqlQuery.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")), StandardBasicTypes.TIMESTAMP);
                sqlQuery.executeUpdate();
            } catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException | JDBCConnectionException e) {
                logger.error("Error", e);
                throw new CommonException(e.getSQLException().getMessage());
            } catch (PersistenceException pe) {
                Throwable cause = pe.getCause();
                if (cause instanceof org.hibernate.exception.ConstraintViolationException)
                    throw new CommonException("lang.message.data.still.used");
                else throw new CommonException(cause);
            }
    }

	@Override
	public List baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerGetCorporateTrxLimitUsageByPackageCode(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Lists limit-usage rows for special corporates: corporate channel-tenant rows whose
			// corporate is in corporateList and whose channel tenant belongs to a tenant in
			// tenantCodeList, joined to their usage rows. IS_SPECIAL2 is fixed to true below.
			String query = "SELECT pcc_co.ID pcc_co_ID0, pcc_co.FK_SRVC_MNU_CURR_MTR pcc_co_FK_SRVC_MNU_CURR_MTR1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.ID = pcc_co.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP in :corporateList ) AND ( channe.FK_TENANT in :tenantCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL2 )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateList", (List) input.get("corporateList"));

			// tenantCodeList is compared with channe.FK_TENANT, so it must hold tenant codes.
			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));

			q.setParameter("IS_SPECIAL2", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				// limitUsageId is the value the limit-usage updates filter on; srvcMenuCurrMtrx
				// identifies the service-menu currency matrix entry each usage row covers.
				detail.put("limitUsageId", CommonUtils.parseDb(arrs[0]));
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsageLast(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Overwrites five limit fields on every usage row whose ID is in
			// corporateTrxLimitUsageIdSubList, all with the same values from updateLimitMap_loop.
			// For example, IDs [U1, U2] with minAmountTrx 10 both end up with MIN_AMOUNT_TRX 10.
			String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay WHERE ( ID in :corporateTrxLimitUsageIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// This regular-customer update reads the key corporateTrxLimitUsageIdSubList, while
			// the specific-customer updates further down read corporateTrxLimitUsageIdList, so
			// each caller must fill the key its method expects.
			q.setParameterList("corporateTrxLimitUsageIdSubList",
					(List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));

			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			// maxTrxDay is written to MAX_TRX_PER_DAY as INTEGER, while the three amounts bind as
			// BIG_DECIMAL and currencyId as STRING.
			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);

			q.setParameter("maxAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")),
					StandardBasicTypes.STRING);

			// The input key maxTrxAmountDay feeds the column MAX_TRX_AMT_PER_DAY.
			q.setParameter("maxTrxAmountDay",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")),
					StandardBasicTypes.BIG_DECIMAL);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerUpdateCorpLimitUsage(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same statement and updateLimitMap_loop keys as the ...UpdateCorpLimitUsageLast
			// method above.
			String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay WHERE ( ID in :corporateTrxLimitUsageIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			// The ID list comes from updateLimitMap_loop under the SubList key, as in the Last
			// variant.
			q.setParameterList("corporateTrxLimitUsageIdSubList",
					(List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdSubList"));

			q.setParameter("minAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("maxTrxDay",
					IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")),
					StandardBasicTypes.INTEGER);

			q.setParameter("maxAmountTrx",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")),
					StandardBasicTypes.BIG_DECIMAL);

			q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")),
					StandardBasicTypes.STRING);

			q.setParameter("maxTrxAmountDay",
					BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")),
					StandardBasicTypes.BIG_DECIMAL);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseUpdatePackageLimitDataToCorporateLimitUsageForRegularCustomerGetCorporateTrxLimitUsageByPackageCode(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This regular-customer counterpart of the special-corporate usage query selects by
			// package (bo_pac.FK_BO_PACKAGE in packageCodeList) and channel tenant, with isSpecial
			// read from the input instead of fixed.
			String query = "SELECT pcc_co.ID pcc_co_ID0, pcc_co.FK_SRVC_MNU_CURR_MTR pcc_co_FK_SRVC_MNU_CURR_MTR1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0 pcc_co ON pcc_corp_channel_tenant_v_1_0.ID = pcc_co.FK_CORP_CHN_TNT  INNER JOIN tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_pac ON pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT = bo_pac.ID  WHERE ( bo_pac.FK_BO_PACKAGE in :packageCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :isSpecial )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("packageCodeList", (List) input.get("packageCodeList"));

			q.setParameterList("channelTenantIdList", (List) input.get("channelTenantIdList"));

			// isSpecial is converted by BooleanUtils.initObject from whatever the caller put under
			// that key.
			q.setParameter("isSpecial", BooleanUtils.initObject(input.get("isSpecial")), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				// The output keys are the same as in the special-corporate usage read, so both
				// feed the same limit-usage updates.
				detail.put("limitUsageId", CommonUtils.parseDb(arrs[0]));
				detail.put("srvcMenuCurrMtrx", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateLastCountBillingChargeMaster(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Same billing-charge stamp as the regular-customer variant, using the same createdBy,
			// updateChargeMap_loop.updatedDate and corporateBillingChargeIdSubList keys.
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			// createdBy comes from the outer map and is written to UPDATED_BY.
			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerUpdateBillingChargeMaster(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// This statement and its keys are identical to the ...LastCount billing update just
			// above.
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public void baseUpdatePackageChargeDataToCustomerBillingChargeForRegularCustomerUpdateBillingChargeMaster(Map input)
			throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Regular-customer billing stamp; the statement and keys match the three other billing
			// updates.
			String query = "UPDATE tbl_BASE_BILLING_CHARGE_MASTER_V_1_0  SET UPDATED_BY = :createdBy, BILL_DATE = null, UPDATED_DATE = :updatedDate WHERE ( ID in :corporateBillingChargeIdSubList )";
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateBillingChargeIdSubList",
					(List) ((Map) input.get("updateChargeMap_loop")).get("corporateBillingChargeIdSubList"));

			q.setParameter("createdBy", StringUtils.initObject(input.get("createdBy")), StandardBasicTypes.STRING);

			q.setParameter("updatedDate", DateUtils.initObject(((Map) input.get("updateChargeMap_loop")).get("updatedDate")),
					StandardBasicTypes.TIMESTAMP);

			q.executeUpdate();
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

	@Override
	public List baseUpdatePackageChargeDataToCustomerBillingChargeForSpecificCustomerGetCorporateBillingChargeDataByPackageCodeList(
			Map input) throws CommonException {
		if (!ValidationUtils.getInstance().validateTimeout(input)) {
			throw new CommonException("Timeout violation");
		}
		try {
			// Special-corporate billing lookup: it filters by corporate and tenant code with
			// IS_SPECIAL0 fixed to true. Billing rows join on billin.FK_CORP_ACCT here, whereas
			// the regular-customer lookup joins on FK_CORP_CHN_TNT.
			String query = "SELECT billin.FK_CH_TY_SV_MN_CH_TN billin_FK_CH_TY_SV_MN_CH_TN0, billin.ID billin_ID1 FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  INNER JOIN tbl_BASE_BILLING_CHARGE_MASTER_V_1_0 billin ON pcc_corp_channel_tenant_v_1_0.ID = billin.FK_CORP_ACCT  INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP in :corporateList ) AND ( channe.FK_TENANT in :tenantCodeList ) AND ( pcc_corp_channel_tenant_v_1_0.IS_SPECIAL = :IS_SPECIAL0 )";
			if (ValidationUtils.getInstance().checkRegexQuery(query)) {
				throw new CommonException("Please check the string query");
			}
			logger.debug("query : " + query);
			SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
			q.setParameterList("corporateList", (List) input.get("corporateList"));

			q.setParameterList("tenantCodeList", (List) input.get("tenantCodeList"));

			// The special flag is fixed to true; only corporateList and tenantCodeList come from
			// the input.
			q.setParameter("IS_SPECIAL0", BooleanUtils.initObject("true"), StandardBasicTypes.BOOLEAN);
			List queryResult = q.list();
			List result = new ArrayList();
			for (int i = 0; i < queryResult.size(); i++) {
				Object[] arrs = (Object[]) queryResult.get(i);
				// Create detail
				Map detail = new HashMap();
				// The output keys are the same as in the regular billing lookup, so either result
				// can drive the billing updates.
				detail.put("chargeTypeId", CommonUtils.parseDb(arrs[0]));
				detail.put("billingChargeId", CommonUtils.parseDb(arrs[1]));
				result.add(detail);
			}
			return result;
		} catch (SQLGrammarException | LockAcquisitionException | DataException | GenericJDBCException
				| JDBCConnectionException e) {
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

    @Override
    public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsageLast(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Special-customer limit update with the same SET clause as the regular variants, but
            // the ID list is read from corporateTrxLimitUsageIdList.
            String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  " + 
                           "SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay " + 
                           "WHERE ( ID in :corporateTrxLimitUsageIdList )";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // A missing updateLimitMap_loop or list key reaches setParameterList as null or throws
            // in the chained get, before any SQL is executed.
            q.setParameterList("corporateTrxLimitUsageIdList", (List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList"));
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);

            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);

            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);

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

    @Override
    public void baseUpdatePackageLimitDataToCorporateLimitUsageForSpecificCustomerUpdateCorpLimitUsage(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Same statement and keys as the ...UpdateCorpLimitUsageLast variant directly above.
            String query = "UPDATE tbl_BASE_PCC_CORP_TRX_LIMIT_USAGE_V_1_0  " + 
                           "SET MIN_AMOUNT_TRX = :minAmountTrx, MAX_TRX_PER_DAY = :maxTrxDay, MAX_AMOUNT_TRX = :maxAmountTrx, FK_CURR_CHN_TNT = :currencyId, MAX_TRX_AMT_PER_DAY = :maxTrxAmountDay " + 
                           "WHERE ( ID in :corporateTrxLimitUsageIdList )";
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("corporateTrxLimitUsageIdList", (List) ((Map) input.get("updateLimitMap_loop")).get("corporateTrxLimitUsageIdList"));
            q.setParameter("minAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("minAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("maxTrxDay", IntegerUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxDay")), StandardBasicTypes.INTEGER);

            q.setParameter("maxAmountTrx", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxAmountTrx")), StandardBasicTypes.BIG_DECIMAL);

            q.setParameter("currencyId", StringUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("currencyId")), StandardBasicTypes.STRING);

            q.setParameter("maxTrxAmountDay", BigDecimalUtils.initObject(((Map) input.get("updateLimitMap_loop")).get("maxTrxAmountDay")), StandardBasicTypes.BIG_DECIMAL);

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

    @Override
    public List baseGetCorporateConsolidationPackageDataGetCorpData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Returns, for one corporate, the IS_SPECIAL flag and package–channel-tenant ID of
            // each of its corporate channel-tenant rows whose channel tenant is in
            // channelTenantIdListReturn. There is no join, so the result has one row per matching
            // corporate channel-tenant row.
            String query = "SELECT pcc_corp_channel_tenant_v_1_0.IS_SPECIAL IS_SPECIAL0, pcc_corp_channel_tenant_v_1_0.FK_PACKAGE_CHNNL_TNT FK_PACKAGE_CHNNL_TNT1 " + 
                           "FROM tbl_BASE_PCC_CORP_CHANNEL_TENANT_V_1_0 pcc_corp_channel_tenant_v_1_0  " + 
                           "WHERE ( pcc_corp_channel_tenant_v_1_0.FK_CORP = :corpId ) AND ( pcc_corp_channel_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdListReturn )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // corpId is bound as STRING after StringUtils.initObject; the channel-tenant list is
            // read under the key channelTenantIdListReturn, not channelTenantIdList.
            q.setParameter("corpId", StringUtils.initObject(input.get("corpId")), StandardBasicTypes.STRING);

            q.setParameterList("channelTenantIdListReturn", (List) input.get("channelTenantIdListReturn"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("isSpecial", CommonUtils.parseDb(arrs[0]));
                // packageChannelTenant holds FK_PACKAGE_CHNNL_TNT, the kind of ID the
                // consolidation queries below take in packageChannelTenantIdList.
                detail.put("packageChannelTenant", CommonUtils.parseDb(arrs[1]));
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
    public Map baseGetCorporateConsolidationPackageDataGetPackageData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Resolves package–channel-tenant IDs to their package code and name. DISTINCT folds
            // several links to one package into one row.
            String query = "SELECT DISTINCT bo_pac.CODE bo_pac_CODE0, bo_pac.NAME bo_pac_NAME1 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.FK_BO_PACKAGE = bo_pac.CODE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            // Only the first row is returned. When the IDs span several packages the others are
            // not returned, and without an ORDER BY the database decides which comes first. An
            // empty result yields an empty map.
            if (!queryResult.isEmpty()) {
                Object[] arrs = (Object[]) queryResult.get(0);
                Map detail = new HashMap();
                detail.put("packageCode", CommonUtils.parseDb(arrs[0]));
                detail.put("packageName", CommonUtils.parseDb(arrs[1]));
                return detail;
            }
            return new HashMap();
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
    public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Consolidation-report version of the package limit query. It uses the same
            // currency-matrix, currency and service join chain but starts from
            // package–channel-tenant IDs and has no service type filter, so limits of every
            // service type are listed, ordered by tenant name then service name.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_pac.MIN_AMOUNT_TRX bo_pac_MIN_AMOUNT_TRX1, " + 
                           "bo_pac.MAX_TRX_AMOUNT_DAY bo_pac_MAX_TRX_AMOUNT_DAY2, bo_pac.UNLMTD_AMT_DAY_FLAG bo_pac_UNLMTD_AMT_DAY_FLAG3," + 
                           " bo_pac.MAX_AMOUNT_TRX bo_pac_MAX_AMOUNT_TRX4, bo_pac.MAX_TRX_PER_DAY bo_pac_MAX_TRX_PER_DAY5, " + 
                           "bo_pac.UNLMTD_AMT_TRX_FLAG bo_pac_UNLMTD_AMT_TRX_FLAG6, curren.NAME curren_NAME7, curren2.NAME curren2_NAME8," + 
                           " servic.NAME servic_NAME9, bo_fo_1.NAME bo_fo_1_NAME10 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
                           "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_LIMIT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CURR_MTR  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_pac.FK_CURR_CH_TENANT  " + 
                           "INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT  " + 
                           "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList ) order by tenant.NAME asc, servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            // The only input is packageChannelTenantIdList, expanded for the IN clause.
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Each row has eleven columns and no IDs. curren.NAME → currencyMatrix and
                // curren2.NAME → currencyName; the detail-limit method stores curren2.NAME under
                // currencyCode instead.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[1]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[2]));
                detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[3]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[4]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[5]));
                detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[6]));
                detail.put("currencyMatrix", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
                detail.put("menuName", CommonUtils.parseDb(arrs[10]));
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
    public List baseGetLimitAndServiceHourPackageDataForConsolidationReportGetDetailPackageServiceHour(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Service hours for the given package–channel-tenant IDs, with no service type filter,
            // ordered by tenant code then service name.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_pac.START_TIME bo_pac_START_TIME1, bo_pac.END_TIME bo_pac_END_TIME2, " + 
                           "bo_pac.SUPPORT_HOLIDAY bo_pac_SUPPORT_HOLIDAY3, servic.NAME servic_NAME4, bo_fo_1.NAME bo_fo_1_NAME5 " + 
                           "FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0  " + 
                           "INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID  " + 
                           "INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT  " + 
                           "INNER JOIN tbl_BASE_BO_PACKAGE_SERVICE_HOUR_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CH_TNT  " + 
                           "INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT  " + 
                           "INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE  " + 
                           "WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList ) order by tenant.CODE asc, servic.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);

            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);
            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                // Times are converted with DateUtils.convertToLong, as in the detail service-hour
                // query, so both results carry the same representation.
                detail.put("startTime", DateUtils.convertToLong(arrs[1]));
                detail.put("endTime", DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday", CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[4]));
                detail.put("menuName", CommonUtils.parseDb(arrs[5]));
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
    public List baseGetPackageMenuAndChargeDataForConsolidationGetPackageMenuData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // The SQL is assembled with a StringBuilder, but every fragment is a literal, so the
            // finished text is fixed and checkRegexQuery screens the complete statement.
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE1");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME2");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON channe.FK_TENANT = tenant.CODE ");
            // Menus come through the package-menu table (bo_pac here) rather than the service-menu
            // check table, so no IS_CHECKED column is involved.
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_MENU_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_pac.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            // Rows are sorted only by the menu's IDX column, not by tenant, so rows for different
            // tenants interleave in menu order.
            sb.append(" order by bo_fo_1.IDX asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Each row has three values; parentMenuCode lets a caller place each menu under
                // its parent.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("parentMenuCode", CommonUtils.parseDb(arrs[1]));
                detail.put("menuName", CommonUtils.parseDb(arrs[2]));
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
            } else
                throw new CommonException(t);
        }

    }

    @Override
    public List baseGetPackageMenuAndChargeDataForConsolidationGetDetailPackageMenuServiceTrx(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", servic.TYPE servic_TYPE1");

            sb.append(", servic.NAME servic_NAME2");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME3");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_SRVC_MNU_CH_TNT_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_pac.FK_SRVC_MNU_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            sb.append(" AND ((");


            // TYPE0 appears twice alongside TYPE1. A named parameter may occur more than once and
            // binds the same value at each occurrence, so the filter admits exactly TrxFinancial
            // and TrxNonFinancial.
            sb.append("( servic.TYPE = :servic.TYPE0 ) OR ( servic.TYPE = :servic.TYPE1 ) OR ( servic.TYPE = :servic.TYPE0 )");
            sb.append("))");

            // Sorting by tenant code, type, service name and menu name puts TrxFinancial rows
            // before TrxNonFinancial within each tenant.
            sb.append(" order by tenant.CODE asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));


            // Binding TYPE0 once covers both of its occurrences in the SQL.
            q.setParameter("servic.TYPE0", StringUtils.initObject("TrxFinancial"), StandardBasicTypes.STRING);

            q.setParameter("servic.TYPE1", StringUtils.initObject("TrxNonFinancial"), StandardBasicTypes.STRING);


            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The output keeps names only: tenant, service type, service name and menu.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[2]));
                detail.put("menuName", CommonUtils.parseDb(arrs[3]));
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
            } else
                throw new CommonException(t);
        }

    }

    @Override
    public List baseGetPackageMenuAndChargeDataForConsolidationGetChargeData(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Consolidation charge query over package–channel-tenant IDs, with no service type
            // filter. It keeps only names (charge type, currency, tiering rule) and drops the IDs
            // that the detail charge queries return.
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_pac.CHARGE_METHOD bo_pac_CHARGE_METHOD1");

            sb.append(", bo_pac.CHARGE_INSTRUCTION bo_pac_CHARGE_INSTRUCTION2");

            sb.append(", bo_pac.VALUE_FIXED bo_pac_VALUE_FIXED3");

            sb.append(", bo_pac.IS_ROUNDING bo_pac_IS_ROUNDING4");

            sb.append(", bo_pac.BILLING_INSTRUCTION bo_pac_BILLING_INSTRUCTION5");

            sb.append(", servic.TYPE servic_TYPE6");

            sb.append(", servic.NAME servic_NAME7");

            sb.append(", charge1.NAME charge1_NAME8");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME9");

            sb.append(", curren1.NAME curren1_NAME10");

            sb.append(", busine.rule_name busine_rule_name11");

            sb.append(" FROM tbl_BASE_BO_PACKAGE_CHANNEL_TENANT_V_1_0 bo_package_channel_tenant_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON bo_package_channel_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = channe.FK_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_BO_PACKAGE_CHARGE_V_1_0 bo_pac ON bo_package_channel_tenant_v_1_0.ID = bo_pac.FK_BO_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_pac.FK_CG_TY_SV_MNU_CH_T ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_pac.FK_CURR_CH_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL ");
            // These LEFT JOINs keep charges without a tiering rule; for such rows the tieringName
            // column is null in the database row.
            sb.append(" LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_pac.VALUE_TIERING ");
            sb.append(" LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id ");



            sb.append(" WHERE ( bo_package_channel_tenant_v_1_0.ID in :packageChannelTenantIdList )");

            // The order groups charges by tenant name, then service type, then service name.
            sb.append(" order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            q.setParameterList("packageChannelTenantIdList", (List) input.get("packageChannelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // Twelve columns; arrs[10] curren1.NAME → currencyName and arrs[11]
                // busine.rule_name → tieringName.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("chargeMethod", CommonUtils.parseDb(arrs[1]));
                detail.put("chargeInstruction", CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed", CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding", CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction", CommonUtils.parseDb(arrs[5]));
                detail.put("serviceType", CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[7]));
                detail.put("chargeType", CommonUtils.parseDb(arrs[8]));
                detail.put("menuName", CommonUtils.parseDb(arrs[9]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[10]));
                detail.put("tieringName", CommonUtils.parseDb(arrs[11]));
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
            } else
                throw new CommonException(t);
        }

    }

    @Override
    public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageLimit(Map input) throws CommonException {
        if (!ValidationUtils.getInstance().validateTimeout(input)) {
            throw new CommonException("Timeout violation");
        }
        try {
            // Reads limits from the custom-package tables for one corporate on one channel: custom
            // package → per-tenant row (bo_cus) → limit (bo_cus1). From there it follows the same
            // currency-matrix, currency and service chain as the standard package limit query.
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT");



            sb.append(" tenant.NAME tenant_NAME0");

            sb.append(", bo_cus1.MIN_AMOUNT_TRX bo_cus1_MIN_AMOUNT_TRX1");

            sb.append(", bo_cus1.MAX_TRX_AMOUNT_DAY bo_cus1_MAX_TRX_AMOUNT_DAY2");

            sb.append(", bo_cus1.UNLMTD_AMT_DAY_FLAG bo_cus1_UNLMTD_AMT_DAY_FLAG3");

            sb.append(", bo_cus1.MAX_AMOUNT_TRX bo_cus1_MAX_AMOUNT_TRX4");

            sb.append(", bo_cus1.MAX_TRX_PER_DAY bo_cus1_MAX_TRX_PER_DAY5");

            sb.append(", bo_cus1.UNLMTD_AMT_TRX_FLAG bo_cus1_UNLMTD_AMT_TRX_FLAG6");

            sb.append(", curren.NAME curren_NAME7");

            sb.append(", curren2.NAME curren2_NAME8");

            sb.append(", servic.NAME servic_NAME9");

            sb.append(", bo_fo_1.NAME bo_fo_1_NAME10");

            sb.append(" FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 ");


            sb.append(" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE ");
            sb.append(" INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_LIMIT_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CURRENCY_MTRX_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CURR_MTR ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_MATRIX_V_1_0 curren ON curren.CODE = srvc_m.FK_CURRENCY_MATRIX ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren1 ON curren1.ID = bo_cus1.FK_CURR_CH_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren2 ON curren2.CODE = curren1.FK_MODEL ");
            sb.append(" INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m1 ON srvc_m1.ID = srvc_m.FK_SRVC_MNU_TENANT ");
            sb.append(" INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m1.FK_SERVICE ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m1.FK_MNU_PCKG_CHN_TNT ");
            sb.append(" INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE ");



            // tenantIdList is compared with bo_cus.FK_TENANT, which joins to tenant.CODE, so the
            // list must hold tenant codes.
            sb.append(" WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )");

            sb.append(" order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc");

            String query = sb.toString();
            if (ValidationUtils.getInstance().checkRegexQuery(query)) {
                throw new CommonException("Please check the string query");
            }
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession().createSQLQuery(query);


            // corporateId and channelCode are single STRING values; tenantIdList is expanded for
            // the IN clause.
            q.setParameter("corporateId", StringUtils.initObject(input.get("corporateId")), StandardBasicTypes.STRING);

            q.setParameter("channelCode", StringUtils.initObject(input.get("channelCode")), StandardBasicTypes.STRING);

            q.setParameterList("tenantIdList", (List) input.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                Map detail = new HashMap();
                // The keys and positions match the standard consolidation limit query, so a report
                // can treat both results alike.
                detail.put("tenantName", CommonUtils.parseDb(arrs[0]));
                detail.put("minAmountTrx", CommonUtils.parseDb(arrs[1]));
                detail.put("maxTrxAmountDay", CommonUtils.parseDb(arrs[2]));
                detail.put("unlimitedMaxAmountDayFlag", CommonUtils.parseDb(arrs[3]));
                detail.put("maxAmountTrx", CommonUtils.parseDb(arrs[4]));
                detail.put("maxTrxDay", CommonUtils.parseDb(arrs[5]));
                detail.put("unlimitedMaxAmountFlag", CommonUtils.parseDb(arrs[6]));
                detail.put("currencyMatrix", CommonUtils.parseDb(arrs[7]));
                detail.put("currencyName", CommonUtils.parseDb(arrs[8]));
                detail.put("serviceName", CommonUtils.parseDb(arrs[9]));
                detail.put("menuName", CommonUtils.parseDb(arrs[10]));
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
            } else
                throw new CommonException(t);
        }

    }

    @Override
    public List baseGetLimitAndServiceHourCustomPackageDataForConsolidationReportGetCustomPackageServiceHour (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Custom-package service hours for one corporate and channel, limited to the tenants
            // in tenantIdList and ordered by tenant name, service name and menu name.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_cus1.START_TIME bo_cus1_START_TIME1, bo_cus1.END_TIME bo_cus1_END_TIME2, bo_cus1.SUPPORT_HOLIDAY bo_cus1_SUPPORT_HOLIDAY3, servic.NAME servic_NAME4, bo_fo_1.NAME bo_fo_1_NAME5 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PCKG_SRVC_HOUR_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cus1.FK_SRVC_MNU_CH_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.NAME asc, bo_fo_1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            // All three inputs are required; a missing tenantIdList reaches setParameterList as
            // null.
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            // detail is reassigned a fresh HashMap on each row, so no two list entries share a
            // map.
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                // As in the package service-hour queries, the two time columns go through
                // DateUtils.convertToLong.
                detail.put("startTime",DateUtils.convertToLong(arrs[1]));
                detail.put("endTime",DateUtils.convertToLong(arrs[2]));
                detail.put("supportHoliday",CommonUtils.parseDb(arrs[3]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[4]));
                detail.put("menuName",CommonUtils.parseDb(arrs[5]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageMenu (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Lists the custom package's menus per tenant, ordered by tenant name and then by menu
            // IDX.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_fo_1.PARENT_MENU_CODE bo_fo_1_PARENT_MENU_CODE1, bo_fo_1.NAME bo_fo_1_NAME2 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON bo_cus.FK_TENANT = tenant.CODE " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_MENU_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = bo_cus1.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, bo_fo_1.IDX asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            // Parameters are bound by name, so binding channelCode before corporateId, the reverse
            // of their order in the WHERE clause, has no effect on the result.
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                // The three keys match the standard consolidation menu query.
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("parentMenuCode",CommonUtils.parseDb(arrs[1]));
                detail.put("menuName",CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageServiceData (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Lists the custom package's services with their type and menu, with no type filter,
            // ordered by tenant, type, service name and menu name.
            String query = "SELECT tenant.NAME tenant_NAME0, servic.TYPE servic_TYPE1, servic.NAME servic_NAME2, bo_fo_1.NAME bo_fo_1_NAME3 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CSTM_PCKG_SRVC_MNU_CH_TNT_V_1_0 bo_cst ON bo_cst.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = bo_cst.FK_SRVC_MNU_CHN_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                // The keys and positions match the standard consolidation service query.
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("serviceType",CommonUtils.parseDb(arrs[1]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[2]));
                detail.put("menuName",CommonUtils.parseDb(arrs[3]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    @Override
    public List baseGetCustomPackageMenuAndChargeDataForConsolidationGetCustomPackageChage (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Custom-package charges, built like the standard consolidation charge query but
            // starting from the custom package and its per-tenant row. The two LEFT JOINs keep
            // charges with no tiering rule.
            String query = "SELECT tenant.NAME tenant_NAME0, bo_cus1.CHARGE_METHOD bo_cus1_CHARGE_METHOD1, bo_cus1.CHARGE_INSTRUCTION bo_cus1_CHARGE_INSTRUCTION2, bo_cus1.VALUE_FIXED bo_cus1_VALUE_FIXED3, bo_cus1.IS_ROUNDING bo_cus1_IS_ROUNDING4, bo_cus1.BILLING_INSTRUCTION bo_cus1_BILLING_INSTRUCTION5, servic.TYPE servic_TYPE6, servic.NAME servic_NAME7, charge1.NAME charge1_NAME8, bo_fo_1.NAME bo_fo_1_NAME9, curren1.NAME curren1_NAME10, busine.rule_name busine_rule_name11 FROM tbl_BASE_BO_CUSTOM_PACKAGE_V_1_0 bo_custom_package_v_1_0 " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_TNT_V_1_0 bo_cus ON bo_custom_package_v_1_0.ID = bo_cus.FK_BO_CUSTOM_PACKAGE " +
                    " INNER JOIN tbl_BASE_TENANT_V_1_0 tenant ON tenant.CODE = bo_cus.FK_TENANT " +
                    " INNER JOIN tbl_BASE_BO_CUSTOM_PACKAGE_CHARGE_V_1_0 bo_cus1 ON bo_cus1.FK_BO_CSTM_PCKG_TNT = bo_cus.ID " +
                    " INNER JOIN tbl_BASE_CHARGE_TYPE_SRVC_MNU_CH_TENANT_V_1_0 charge ON charge.ID = bo_cus1.FK_CG_TY_SV_MNU_CH_T " +
                    " INNER JOIN tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_m ON srvc_m.ID = charge.FK_SRVC_MNU_CH_TNT " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON servic.CODE = srvc_m.FK_SERVICE " +
                    " INNER JOIN tbl_BASE_CHARGE_TYPE_V_1_0 charge1 ON charge1.CODE = charge.FK_CHARGE_TYPE " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_CHN_TNT_V_1_0 bo_fo_ ON bo_fo_.ID = srvc_m.FK_MNU_PCKG_CHN_TNT " +
                    " INNER JOIN tbl_BASE_BO_FO_MENU_PACKAGE_V_1_0 bo_fo_1 ON bo_fo_1.CODE = bo_fo_.FK_FO_MENU_PACKAGE " +
                    " INNER JOIN tbl_BASE_CURRENCY_CHANNEL_TENANT_V_1_0 curren ON curren.ID = bo_cus1.FK_CURR_CH_TENANT " +
                    " INNER JOIN tbl_BASE_CURRENCY_V_1_0 curren1 ON curren1.CODE = curren.FK_MODEL " +
                    " LEFT JOIN tbl_BASE_TENANT_BUSINESS_RULE_V_1_0 tenant1 ON tenant1.id = bo_cus1.VALUE_TIERING " +
                    " LEFT JOIN tbl_BASE_BUSINESS_RULE_V_1_0 busine ON busine.id = tenant1.fk_rule_id " +

                    " WHERE ( bo_custom_package_v_1_0.FK_CORP = :corporateId ) AND ( bo_custom_package_v_1_0.FK_CHANNEL = :channelCode ) AND ( bo_cus.FK_TENANT in :tenantIdList )" +
                    " order by tenant.NAME asc, servic.TYPE asc, servic.NAME asc, bo_fo_1.NAME asc";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            q.setParameter("corporateId", StringUtils.initObject(map.get("corporateId")), StandardBasicTypes.STRING);
            q.setParameter("channelCode", StringUtils.initObject(map.get("channelCode")), StandardBasicTypes.STRING);
            q.setParameterList("tenantIdList", (List) map.get("tenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                // Twelve name-only columns, in the same positions and under the same keys as the
                // standard consolidation charge query.
                detail.put("tenantName",CommonUtils.parseDb(arrs[0]));
                detail.put("chargeMethod",CommonUtils.parseDb(arrs[1]));
                detail.put("chargeInstruction",CommonUtils.parseDb(arrs[2]));
                detail.put("valueFixed",CommonUtils.parseDb(arrs[3]));
                detail.put("isRounding",CommonUtils.parseDb(arrs[4]));
                detail.put("billingInstruction",CommonUtils.parseDb(arrs[5]));
                detail.put("serviceType",CommonUtils.parseDb(arrs[6]));
                detail.put("serviceName",CommonUtils.parseDb(arrs[7]));
                detail.put("chargeType",CommonUtils.parseDb(arrs[8]));
                detail.put("menuName",CommonUtils.parseDb(arrs[9]));
                detail.put("currencyName",CommonUtils.parseDb(arrs[10]));
                detail.put("tieringName",CommonUtils.parseDb(arrs[11]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }

    @Override
    public List baseGetInquiryTypeServiceMenuDataGetServiceMenuChannelTenantIdList (Map map) throws CommonException{
        if (!ValidationUtils.getInstance().validateTimeout(map))
            throw new CommonException("Timeout violation");
        try{
            // Lists service-menu channel-tenant rows whose service type equals the caller-supplied
            // inquiryConstant, for the given channel tenants, with each row's tenant code. Unlike
            // the other queries, the type value comes from the input rather than a literal, and
            // there is no ORDER BY.
            String query = "SELECT srvc_mnu_ch_tenant_v_1_0.ID ID0, srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT FK_CHANNEL_TENANT1, channe.FK_TENANT channe_FK_TENANT2 FROM tbl_BASE_SRVC_MNU_CH_TENANT_V_1_0 srvc_mnu_ch_tenant_v_1_0 " +
                    " INNER JOIN tbl_BASE_SERVICE_V_1_0 servic ON srvc_mnu_ch_tenant_v_1_0.FK_SERVICE = servic.CODE " +
                    " INNER JOIN tbl_BASE_CHANNEL_TENANT_V_1_0 channe ON srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT = channe.ID " +

                    " WHERE ( servic.TYPE = :inquiryConstant ) AND ( srvc_mnu_ch_tenant_v_1_0.FK_CHANNEL_TENANT in :channelTenantIdList )";
            if (ValidationUtils.getInstance().checkRegexQuery(query))
                throw new CommonException("Please check the string query");
            logger.debug("query : " + query);
            SQLQuery q = sessionFactory.getCurrentSession()
                    .createSQLQuery(query);
            // inquiryConstant is converted by StringUtils.initObject and bound as STRING like the
            // other single values.
            q.setParameter("inquiryConstant", StringUtils.initObject(map.get("inquiryConstant")), StandardBasicTypes.STRING);
            q.setParameterList("channelTenantIdList", (List) map.get("channelTenantIdList"));

            List queryResult = q.list();
            List result = new ArrayList();
            Map detail;
            for (int i = 0; i < queryResult.size(); i++) {
                Object[] arrs = (Object[]) queryResult.get(i);
                detail = new HashMap();
                // arrs[2] is channe.FK_TENANT, stored as tenantCode, so each service menu carries
                // both its channel tenant and its tenant code.
                detail.put("serviceMenuId",CommonUtils.parseDb(arrs[0]));
                detail.put("channelTenantId",CommonUtils.parseDb(arrs[1]));
                detail.put("tenantCode",CommonUtils.parseDb(arrs[2]));
                result.add(detail);
            }
            return result;
        } catch (SQLGrammarException | LockAcquisitionException | DataException |
                GenericJDBCException | JDBCConnectionException e) {
            logger.error("Error", e);
            throw new CommonException(e.getSQLException().getMessage());
        } catch (PersistenceException pe) {
            Throwable t = pe.getCause();
            if (t instanceof ConstraintViolationException)
                throw new CommonException("lang.message.data.still.used");
            throw new CommonException(t);
        }
    }
}
