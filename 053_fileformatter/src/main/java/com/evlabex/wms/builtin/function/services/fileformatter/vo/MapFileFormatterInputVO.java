/*
 * Serializable value object whose properties share the names of the keys in the map returned by
 * the transformer's request-less prepareInput, plus the two untyped properties _startTime_ and
 * _timeout_. Each property is a plain field with a getter and setter and no checks or derived
 * state.
 */
package com.evlabex.wms.builtin.function.services.fileformatter.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@VO
public class MapFileFormatterInputVO implements Serializable {
	
	/**
	 * When this equals "download" ignoring case, the transformer builds attributes keyed by
	 * resolved value instead of field name.
	 */
	private String formatType;
	private String fileUploadId;
	private String filename;
	/**
	 * In the transformer this is the text after the last underscore of the fileFormatterId input.
	 */
	private String extension;
	private String structure;
	private String locale;
	/**
	 * The transformer fills the filePath key from the attribute named historyPath.
	 */
	private String filePath;
    /**
     * Declared as a list of maps, but the transformer passes on the resolved value for this name
     * without checking its type.
     */
    private List<Map> fileFormatterMap;
    /**
     * Keyed by field name, or by resolved value for the download format type, with null values
     * left out.
     */
    private Map attributes;
    private String fileFormatterContent;
    private String fileFormatterPath;
    /**
     * The part of the input id before its last underscore, or an empty string when the input had
     * no fileFormatterId key.
     */
    private String fileFormatterId;
    private String flowId;
    private String rollbackFlowId;
    /**
     * An empty map when the input had no fileFormatterId key, and null when it had one but no
     * additionalData attribute resolved.
     */
    private Map additionalData;
    private String languagePrefix;
    private String encryptionAlgorithm;
    private String encryptionKey;
    private String encryptionPublicKeyPath;
    private String encryptionPrivateKeyPath;
    /**
     * Held as Object with no conversion, so the getter returns exactly what was set.
     */
    private Object _startTime_;
    private Object _timeout_;

	public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(String encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public String getEncryptionPublicKeyPath() {
        return encryptionPublicKeyPath;
    }

    public void setEncryptionPublicKeyPath(String encryptionPublicKeyPath) {
        this.encryptionPublicKeyPath = encryptionPublicKeyPath;
    }

    public String getEncryptionPrivateKeyPath() {
        return encryptionPrivateKeyPath;
    }

    public void setEncryptionPrivateKeyPath(String encryptionPrivateKeyPath) {
        this.encryptionPrivateKeyPath = encryptionPrivateKeyPath;
    }

    public String getFileFormatterPath() {
        return fileFormatterPath;
    }

    public void setFileFormatterPath(String fileFormatterPath) {
        this.fileFormatterPath = fileFormatterPath;
    }

    public Object get_startTime_() {
        return _startTime_;
    }

    public void set_startTime_(Object _startTime_) {
        this._startTime_ = _startTime_;
    }

    public Object get_timeout_() {
        return _timeout_;
    }

    public void set_timeout_(Object _timeout_) {
        this._timeout_ = _timeout_;
    }

    public String getLanguagePrefix() {
		return languagePrefix;
	}

	public void setLanguagePrefix(String languagePrefix) {
		this.languagePrefix = languagePrefix;
	}

	public Map getAdditionalData() {
		return additionalData;
	}

	public void setAdditionalData(Map additionalData) {
		this.additionalData = additionalData;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public String getRollbackFlowId() {
		return rollbackFlowId;
	}

	public void setRollbackFlowId(String rollbackFlowId) {
		this.rollbackFlowId = rollbackFlowId;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public String getFileUploadId() {
		return fileUploadId;
	}

	public void setFileUploadId(String fileUploadId) {
		this.fileUploadId = fileUploadId;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getFormatType() {
		return formatType;
	}

	public void setFormatType(String formatType) {
		this.formatType = formatType;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public List<Map> getFileFormatterMap() {
		return fileFormatterMap;
	}

	public void setFileFormatterMap(List<Map> fileFormatterMap) {
		this.fileFormatterMap = fileFormatterMap;
	}

	public Map getAttributes() {
		return attributes;
	}

	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	public String getFileFormatterContent() {
		return fileFormatterContent;
	}

	public void setFileFormatterContent(String fileFormatterContent) {
		this.fileFormatterContent = fileFormatterContent;
	}

	public String getFileFormatterId() {
		return fileFormatterId;
	}

	public void setFileFormatterId(String fileFormatterId) {
		this.fileFormatterId = fileFormatterId;
	}	
	
}
