/*
 * Wraps a single list of GroupVO entries, held by reference through a plain getter and setter.
 */
package com.evlabex.wms.pendingtask.configurator.gateway.vo;

import java.util.List;

public class PendingTaskConfigVO {

	private List<GroupVO> group;

	public List<GroupVO> getGroup() {
		return group;
	}

	public void setGroup(List<GroupVO> group) {
		this.group = group;
	}

}
