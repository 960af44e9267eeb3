/*
 * Gives each repository implementation generic CRUD on one Hibernate entity type, working through
 * the SessionFactory's current session. The entity class is read from the subclass's generic
 * superclass, so a class extending AbstractHibernateDao<ProcessDefinition> gets ProcessDefinition
 * without passing it in. The list save and update methods flush and clear the session every 50
 * entities and once more at the end.
 */
package com.evlabex.wms.workflow.engine.repository;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractHibernateDao<T> {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * This is evaluated during construction, walking up superclasses until one is parameterized,
     * and uses its first type argument.
     */
    protected Class<T> entityClass = (Class<T>) getType(getClass()).getActualTypeArguments()[0];

    protected Session getSession() {
        // This needs a session bound to the current context wherever any DAO method is called.
        return sessionFactory.getCurrentSession();
    }

    public T get(Serializable id) {
        return getSession().get(entityClass, id);
    }

    public Serializable save(T entity) {
        return getSession().save(entity);
    }
    
    public void update(T entity) {
        getSession().update(entity);
    }

    public void delete(T entity) {
        getSession().delete(entity);
    }

    @SuppressWarnings("unchecked")
    public List<T> getAll() {
        return getSession().createCriteria(entityClass).list();
    }
    
    public void save(List<T> list) {
        int size = 0;
        for (Iterator<T> itr = list.iterator(); itr.hasNext();) {
            T task = itr.next();
            getSession().save(task);
            size++;
            
            // Clearing the session detaches everything it holds, including entities the caller
            // loaded earlier in the same session.
            if ((size % 50) == 0) {
                flushSession();
            }
        }
        flushSession();
    }
    
    public void update(List<T> list) {
        int size = 0;
        for (Iterator<T> itr = list.iterator(); itr.hasNext();) {
            T task = itr.next();
            getSession().update(task);
            size++;
            
            if ((size % 50) == 0) {
                flushSession();
            }
        }
        flushSession();
    }
    
    protected void flushSession() {
        getSession().flush();
        getSession().clear();
    }

    private ParameterizedType getType(Class<?> clz) {
        return clz.getGenericSuperclass() instanceof ParameterizedType ? (ParameterizedType) clz.getGenericSuperclass()
                : getType(clz.getSuperclass());
    }
}
