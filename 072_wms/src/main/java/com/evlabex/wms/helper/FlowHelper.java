/*
 * Turns a versioned flow string into a FlowVO carrying the whole string, its name and its version
 * parts.
 */
package com.evlabex.wms.helper;

import com.evlabex.wms.vo.FlowVO;

public class FlowHelper {
    private FlowHelper() {
    }

    // Expects a flow in the form "name#major.minor".
    public static FlowVO convertToVO(String flow) {
        if (!flow.contains("#")) {
            throw new RuntimeException("lang.message.error.this.flow.doesnt.support.versioning");
        }

        String[] spltiedFlow = flow.split("#");
        // The dot is escaped because split takes a regex, so "orders#2.5" gives "2" and "5".
        String[] spltedVersion = spltiedFlow[1].split("\\.");

        FlowVO flowVO = new FlowVO();
        flowVO.setFlow(flow);
        flowVO.setName(spltiedFlow[0]);

        flowVO.setVersionMajor(spltedVersion[0]);
        // A version without a dot throws ArrayIndexOutOfBoundsException here.
        flowVO.setVersionMinor(spltedVersion[1]);

        return flowVO;
    }
}
