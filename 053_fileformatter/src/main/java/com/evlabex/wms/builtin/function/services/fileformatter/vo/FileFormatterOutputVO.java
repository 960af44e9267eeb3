/*
 * Serializable value object for a file formatter definition: its identity, extension, structure,
 * layout settings, report settings and language data. Setting the attribute list also indexes each
 * entry by its "variable" value into attributeMap. getAttributeKeys and filterAttributeByCode read
 * that index, not the list. The language locale reads as "en" while unset.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@VO
public class FileFormatterOutputVO implements Serializable{
    private String id;
    private String code;
    private String name;
    private String extension;
    private String displayName;
    private String structure;
    private String type;
    private String subType;
    private String delimiter;
    private String formatFor;
    private String customcode;
    private List attributeList;
    private Map filestructure;
    private String reportType;
    private List reportFiles;
    /**
     * Derived state, built only by setAttributeList; it stays null until a non-empty list is set.
     */
    private Map attributeMap;
    private String languageLocale;
    private String languageValue;

    /**
     * Only null falls back to "en"; an empty string is returned unchanged.
     */
    public String getLanguageLocale() {
        if (languageLocale == null)  {
            return "en";
        }
        return languageLocale;
    }

    public void setLanguageLocale(String languageLocale) {
        this.languageLocale = languageLocale;
    }

    /**
     * Returns the HashMap's live key set. It throws a NullPointerException if no non-empty
     * attribute list has been set.
     */
    public Set<String> getAttributeKeys() {
        return attributeMap.keySet();
    }

    public String getLanguageValue() {
        return languageValue;
    }

    public void setLanguageValue(String languageValue) {
        this.languageValue = languageValue;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * Returns null both when no index exists and when the code is not a key.
     */
    public Map filterAttributeByCode(String code){
        if (attributeMap != null && attributeMap.containsKey(code)) {
            return (Map)attributeMap.get(code);

        }
        return null;

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public void setDelimiter(String delimiter) {
        this.delimiter = delimiter;
    }

    public String getFormatFor() {
        return formatFor;
    }

    public void setFormatFor(String formatFor) {
        this.formatFor = formatFor;
    }

    public String getCustomcode() {
        return customcode;
    }

    public void setCustomcode(String customcode) {
        this.customcode = customcode;
    }

    public List<Map> getAttributeList() {
        return attributeList;
    }

    /**
     * The index is rebuilt only for a non-empty list, so a null or empty list leaves any earlier
     * attributeMap in place. Entries sharing a "variable" value keep the later one, and entries
     * without one share the null key.
     */
    public void setAttributeList(List<Map> attributeList) {
        this.attributeList = attributeList;
        if(attributeList != null && !attributeList.isEmpty()){
            attributeMap = new HashMap<String, Map>();
            for(Map attribute: attributeList){
                attributeMap.put(attribute.get("variable"), attribute);
            }
        }

    }

    public Map getFilestructure() {
        return filestructure;
    }

    public void setFilestructure(Map filestructure) {
        this.filestructure = filestructure;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public List getReportFiles() {
        return reportFiles;
    }

    public void setReportFiles(List reportFiles) {
        this.reportFiles = reportFiles;
    }

    /**
     * Lists the derived attributeMap alongside the raw list. languageLocale is not included.
     */
    @Override
    public String toString() {
        return "FileFormatterOutputVO{" +
            "id='" + id + '\'' +
            ", code='" + code + '\'' +
            ", name='" + name + '\'' +
            ", extension='" + extension + '\'' +
            ", displayName='" + displayName + '\'' +
            ", structure='" + structure + '\'' +
            ", type='" + type + '\'' +
            ", subType='" + subType + '\'' +
            ", delimiter='" + delimiter + '\'' +
            ", formatFor='" + formatFor + '\'' +
            ", customcode='" + customcode + '\'' +
            ", attributeList=" + attributeList +
            ", filestructure=" + filestructure +
            ", languageValue="+languageValue+
            ", reportType='" + reportType + '\'' +
            ", reportFiles=" + reportFiles +
            ", attributeMap=" + attributeMap +
            '}';
    }
}
