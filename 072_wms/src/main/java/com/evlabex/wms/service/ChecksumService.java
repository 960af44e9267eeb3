/*
 * Contract for stamping outgoing headers with a checksum and for checking the checksum on an
 * incoming request.
 */
package com.evlabex.wms.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface ChecksumService {
    public void encode(Map<String, String> headers);
    public void validate(HttpServletRequest request);
}
