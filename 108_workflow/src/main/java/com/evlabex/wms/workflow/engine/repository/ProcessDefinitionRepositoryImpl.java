/*
 * Implements the versioned process-definition lookup as an HQL query over the inherited current
 * session.
 */
package com.evlabex.wms.workflow.engine.repository;

import com.evlabex.wms.workflow.engine.model.ProcessDefinition;

import org.springframework.stereotype.Service;

@Service
public class ProcessDefinitionRepositoryImpl extends AbstractHibernateDao<ProcessDefinition> 
		implements ProcessDefinitionRepository {

	/**
	 * uniqueResult returns null when nothing matches, and throws if more than one definition
	 * shares the name and both version numbers.
	 */
	@Override
	public ProcessDefinition findByNameAndVersion(String name, int versionMajor, int versionMinor) {
		return (ProcessDefinition)getSession()
				.createQuery("SELECT pd FROM com.evlabex.wms.workflow.engine.model.ProcessDefinition pd "
						+ "WHERE pd.name = :name "
						+ "AND pd.versionMajor = :versionMajor "
						+ "AND pd.versionMinor = :versionMinor")
				.setParameter("name", name)
				.setParameter("versionMajor", versionMajor)
				.setParameter("versionMinor", versionMinor)
				.uniqueResult();
	}
}
