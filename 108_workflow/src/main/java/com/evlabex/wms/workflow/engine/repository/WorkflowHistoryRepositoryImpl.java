/*
 * Loads a single WorkflowHistory through HQL on the Hibernate session inherited from
 * AbstractHibernateDao, matched either on its task instance id or on the id of its linked process
 * instance. Both lookups bind the id as a string parameter and use uniqueResult, so no match gives
 * null and several matches make Hibernate throw instead of picking one.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.WorkflowHistory;

import org.hibernate.Query;
import org.springframework.stereotype.Service;

/**
 * Repository class for provide operations (CRUD like) on the model WorkflowHistory.
 * 
 */
@Service
public class WorkflowHistoryRepositoryImpl extends AbstractHibernateDao<WorkflowHistory> implements WorkflowHistoryRepository {
 
    @Override
    public WorkflowHistory findByTaskId(String tiId) {
        Query query = this.getSession().createQuery("FROM com.evlabex.wms.workflow.engine.model.WorkflowHistory wh WHERE wh.taskInstanceId = :tiId");
        query.setString("tiId", tiId);
        return (WorkflowHistory) query.uniqueResult();
    }

	@Override
	public WorkflowHistory findByProcessId(String piId) {
		// The path wh.processInstance.id goes through the association, so the filter is on the
		// related process instance's key rather than on a plain column of the history row.
		Query query = this.getSession().createQuery(
				"FROM com.evlabex.wms.workflow.engine.model.WorkflowHistory wh WHERE wh.processInstance.id  = :piId");
		query.setString("piId", piId);
		return (WorkflowHistory) query.uniqueResult();
	}
    
}
