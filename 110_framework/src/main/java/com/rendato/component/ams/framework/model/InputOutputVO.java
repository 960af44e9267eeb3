/*
 * Mutable holder for a pair of maps, an input map and an output map, each keyed by string with
 * TypeVO values. Both maps are null until they are set.
 */
package com.rendato.component.ams.framework.model;

import java.util.Map;

/**
 * InputOutputVO : which holds the complete input and output data 
 */

public class InputOutputVO {

	private Map<String, TypeVO> input;
	private Map<String, TypeVO> output;

	/**
	 * The getters return the stored map itself, so changes a caller makes to it are seen by every
	 * other holder of this object.
	 */
	public Map<String, TypeVO> getInput() {
		return input;
	}

	public void setInput(Map<String, TypeVO> input) {
		this.input = input;
	}

	public Map<String, TypeVO> getOutput() {
		return output;
	}

	public void setOutput(Map<String, TypeVO> output) {
		this.output = output;
	}
}
