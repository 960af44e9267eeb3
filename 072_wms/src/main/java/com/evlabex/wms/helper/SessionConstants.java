/*
 * Holds session attribute key names; interface fields are implicitly public static final, so
 * implementers inherit them.
 */
package com.evlabex.wms.helper;

public interface SessionConstants {
    
    public final String STRUCTURE = "structure";
    public final String TYPE = "type";
    public final String MENUACCESS = "menuaccess";
    public final String MENUACCESSMAP = "menuAccessMap";
    public final String DEVICEID = "deviceId";
    public final String IPADDRESS = "ipAddress";
}
