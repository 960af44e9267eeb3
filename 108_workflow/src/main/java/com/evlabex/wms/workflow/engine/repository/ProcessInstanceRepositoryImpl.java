/*
 * Reads only the stage name of a process instance through HQL, without loading the entity.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.ProcessInstance;

import org.hibernate.Query;
import org.springframework.stereotype.Service;

@Service
public class ProcessInstanceRepositoryImpl extends AbstractHibernateDao<ProcessInstance>
        implements ProcessInstanceRepository {

    /**
     * Returns null both when the id has no row and when that row's stage name is null.
     */
    @Override
    public String getLatestStageName(String id) {
        Query query = getSession()
                .createQuery("SELECT pi.stageName FROM com.evlabex.wms.workflow.engine.model.ProcessInstance pi "
                        + "WHERE pi.id = :piId");
        query.setString("piId", id);
        return (String) query.uniqueResult();
    }
}
