/*
 * Error message strings, each starting with its COM code, which the context loader, config loader
 * and date parser put into logs and exception messages.
 */
package com.rendato.component.common;

public interface CommonErrorConstant {

    String COM_00001 = "COM-00001 : Error Loading ApplicationContext File";
    String COM_00002 = "COM-00002 : Error Loading Config File";
    String COM_00003 = "COM-00003 : Inputted Text is not Supported Date Format";
    String COM_00004 = "COM-00004 : Unable to Serialize to JSON";
    String COM_00005 = "COM-00005 : Unable to DeSerialize from JSON";

}
