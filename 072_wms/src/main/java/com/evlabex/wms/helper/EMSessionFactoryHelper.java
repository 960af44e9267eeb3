/*
 * Presents a Hibernate SessionFactory built on the container-injected JPA EntityManager. No
 * factory reference is stored: Hibernate-specific calls unwrap the EntityManager to a Session and
 * delegate to that session's factory, and JPA EntityManagerFactory calls go through
 * entityManager.getEntityManagerFactory(). The nested configuration registers an instance as a
 * SessionFactory bean unless wms.common.jpa.enable-hibernate-session-factory is set to false.
 * Because that instance comes from a @Bean method, Spring's post-processing fills the
 * @PersistenceContext field before any method here can work.
 */
package com.evlabex.wms.helper;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;
import javax.naming.Reference;
import javax.persistence.EntityGraph;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceUnitUtil;
import javax.persistence.Query;
import javax.persistence.SynchronizationType;
import javax.persistence.criteria.CriteriaBuilder;

import org.hibernate.Cache;
import org.hibernate.HibernateException;
import org.hibernate.Metamodel;
import org.hibernate.Session;
import org.hibernate.SessionBuilder;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.StatelessSessionBuilder;
import org.hibernate.TypeHelper;
import org.hibernate.boot.spi.SessionFactoryOptions;
import org.hibernate.engine.spi.FilterDefinition;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.metadata.CollectionMetadata;
import org.hibernate.stat.Statistics;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.Order;

public class EMSessionFactoryHelper implements SessionFactory {

	/**
	 * Injected by Spring; every method dereferences it, so calling any of them before injection
	 * throws NullPointerException.
	 */
	@PersistenceContext
	private EntityManager entityManager;
	
	@Override
	public Reference getReference() throws NamingException {
		return getInternalSessionFactory().getReference();
	}
	
	@Override
	public SessionFactoryOptions getSessionFactoryOptions() {
		return getInternalSessionFactory().getSessionFactoryOptions();
	}
	
	@Override
	public SessionBuilder withOptions() {
		return getInternalSessionFactory().withOptions();
	}
	
	@Override
	public Session openSession() throws HibernateException {
		return getInternalSessionFactory().openSession();
	}
	
	/**
	 * Resolves the real factory on each call through the current Session, so every Hibernate-only
	 * method below depends on getCurrentSession succeeding.
	 */
	private SessionFactory getInternalSessionFactory() {
		return getCurrentSession().getSessionFactory();
	}
	
	/**
	 * Unwraps the injected EntityManager to Hibernate's Session, which requires Hibernate to be
	 * the JPA provider.
	 */
	@Override
	public Session getCurrentSession() throws HibernateException {
		return entityManager.unwrap(Session.class);
	}
	
	@Override
	public StatelessSessionBuilder withStatelessOptions() {
		return getInternalSessionFactory().withStatelessOptions();
	}
	
	@Override
	public StatelessSession openStatelessSession() {
		return getInternalSessionFactory().openStatelessSession();
	}
		
	@Override
	public StatelessSession openStatelessSession(Connection connection) {
		return getInternalSessionFactory().openStatelessSession(connection);
	}
	
	@Override
	public ClassMetadata getClassMetadata(@SuppressWarnings("rawtypes") Class entityClass) {
		return getInternalSessionFactory().getClassMetadata(entityClass);
	}
	
	@Override
	public ClassMetadata getClassMetadata(String entityName) {
		return getInternalSessionFactory().getClassMetadata(entityName);
	}
	
	@Override
	public CollectionMetadata getCollectionMetadata(String roleName) {
		return getInternalSessionFactory().getCollectionMetadata(roleName);
	}
	
	@Override
	public Map<String, ClassMetadata> getAllClassMetadata() {
		return getInternalSessionFactory().getAllClassMetadata();
	}
	
	@Override
	public Map getAllCollectionMetadata() {
		return getInternalSessionFactory().getAllCollectionMetadata();
	}
	
	@Override
	public Statistics getStatistics() {
		return getInternalSessionFactory().getStatistics();
	}
	
	/**
	 * Closes the underlying shared factory, not a wrapper, which ends it for every user of the
	 * persistence unit.
	 */
	@Override
	public void close() throws HibernateException {
		getInternalSessionFactory().close();
	}
	
	@Override
	public boolean isClosed() {
		return getInternalSessionFactory().isClosed();
	}
	
	@Override
	public Cache getCache() {
		return getInternalSessionFactory().getCache();
	}
	
	@Override
	public Set getDefinedFilterNames() {
		return getInternalSessionFactory().getDefinedFilterNames();
	}
	
	@Override
	public FilterDefinition getFilterDefinition(String filterName) throws HibernateException {
		return getInternalSessionFactory().getFilterDefinition(filterName);
	}
	
	@Override
	public boolean containsFetchProfileDefinition(String name) {
		return getInternalSessionFactory().containsFetchProfileDefinition(name);
	}
	
	@Override
	public TypeHelper getTypeHelper() {
		return getInternalSessionFactory().getTypeHelper();
	}
	
	/**
	 * The JPA methods from here on go straight to the EntityManagerFactory rather than through the
	 * unwrapped Session.
	 */
	@Override
	public EntityManager createEntityManager() {
		return entityManager.getEntityManagerFactory().createEntityManager();
	}
	
	@Override
	public EntityManager createEntityManager(Map map) {
		return entityManager.getEntityManagerFactory().createEntityManager(map);
	}

	@Override
	public EntityManager createEntityManager(SynchronizationType synchronizationType) {
		return entityManager.getEntityManagerFactory().createEntityManager(synchronizationType);
	}

	@Override
	public EntityManager createEntityManager(SynchronizationType synchronizationType, Map properties) {
		return entityManager.getEntityManagerFactory().createEntityManager(synchronizationType, properties);
	}

	@Override
	public CriteriaBuilder getCriteriaBuilder() {
		return entityManager.getEntityManagerFactory().getCriteriaBuilder();
	}

	@Override
	public boolean isOpen() {
		return entityManager.getEntityManagerFactory().isOpen();
	}

	@Override
	public Map<String, Object> getProperties() {
		return entityManager.getEntityManagerFactory().getProperties();
	}

	@Override
	public PersistenceUnitUtil getPersistenceUnitUtil() {
		return entityManager.getEntityManagerFactory().getPersistenceUnitUtil();
	}

	@Override
	public void addNamedQuery(String name, Query query) {
		entityManager.getEntityManagerFactory().addNamedQuery(name, query);
	}

	@Override
	public <T> T unwrap(Class<T> cls) {
		return entityManager.getEntityManagerFactory().unwrap(cls);
	}

	@Override
	public <T> void addNamedEntityGraph(String graphName, EntityGraph<T> entityGraph) {
		entityManager.getEntityManagerFactory().addNamedEntityGraph(graphName, entityGraph);
	}

	/**
	 * Goes through the Hibernate factory because the JPA EntityManagerFactory has no method for
	 * this lookup.
	 */
	@Override
	public <T> List<EntityGraph<? super T>> findEntityGraphsByType(Class<T> cls) {
		return getInternalSessionFactory().findEntityGraphsByType(cls);
	}

	/**
	 * The cast to Hibernate's Metamodel holds only when the JPA provider is Hibernate, whose
	 * metamodel implements that type.
	 */
	@Override
	public Metamodel getMetamodel() {
		return (Metamodel) entityManager.getEntityManagerFactory().getMetamodel();
	}

	@Configuration
	@ConditionalOnProperty(name = {"wms.common.jpa.enable-hibernate-session-factory"} , matchIfMissing = true)
	@Order
	public static class EMSessionFactoryConfiguration {
		// Creates the helper with new; the field is then injected by Spring's bean
		// post-processing.
		@Bean
		public SessionFactory createSessionFactory() {
			return new EMSessionFactoryHelper();
		}
	}

}
