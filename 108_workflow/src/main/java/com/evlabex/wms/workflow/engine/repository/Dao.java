/*
 * Generic CRUD contract that the repositories extend; the list overloads save or update each
 * element.
 */
package com.evlabex.wms.workflow.engine.repository;

import java.io.Serializable;
import java.util.List;

public interface Dao<T> {

	public T get(Serializable id);
	
	public List<T> getAll();
	
	public Serializable save(T entity);
	
	public void update(T entity);

	public void delete(T entity);
	
	public void save(List<T> list);
	
	public void update(List<T> list);
}
