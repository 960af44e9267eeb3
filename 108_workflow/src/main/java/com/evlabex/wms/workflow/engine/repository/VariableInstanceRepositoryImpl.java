/*
 * Finds a process instance's variable record by following the many-to-one processInstance
 * association in HQL.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.VariableInstance;

import org.hibernate.Query;
import org.springframework.stereotype.Service;

@Service
public class VariableInstanceRepositoryImpl extends AbstractHibernateDao<VariableInstance>
        implements VariableInstanceRepository {

    /**
     * uniqueResult returns null when there is no match, and throws if the process instance has
     * more than one record.
     */
    @Override
    public VariableInstance findByProcessId(String piId) {
        Query query = getSession()
                .createQuery("FROM com.evlabex.wms.workflow.engine.model.VariableInstance "
                        + "WHERE processInstance.id = :piId");
        query.setString("piId", piId);
        return (VariableInstance) query.uniqueResult();
    }
}
