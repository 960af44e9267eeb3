/*
 * Shared base giving business object handlers a Spring Ordered position that defaults to 10, where
 * lower values sort first.
 */
package com.evlabex.wms.service;

import org.springframework.core.Ordered;

public abstract class AbstractBusinessObjectHandler implements BusinessObjectHandler, Ordered {
	private int order = 10;
	
	@Override
	public int getOrder() {
		return this.order;
	}
	
	public void setOrder(int order) {
		this.order = order;
	}
}
