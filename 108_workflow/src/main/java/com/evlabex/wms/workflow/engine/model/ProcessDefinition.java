/*
 * JPA entity of the process_definition table holding a definition's id, name and major and minor
 * version numbers. It is Serializable and has the no-argument constructor that JPA needs to load
 * rows. A second constructor sets every column at once.
 */
package com.evlabex.wms.workflow.engine.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A workflow service by name and version; its bean is called as name + major + "_" + minor.
 */
@Entity
@Table(name = "process_definition")
public class ProcessDefinition implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The caller assigns the id, since no generator is declared; the column holds up to 40
     * characters.
     */
    @Id
    @Column(name = "id", length = 40)
    private String id;

    @Column(name = "name")
    private String name;

    /**
     * Versions are primitive ints, so a definition built without them has 0, never null.
     */
    @Column(name = "version_major")
    private int versionMajor;

    @Column(name = "version_minor")
    private int versionMinor;

    /**
     * Required by JPA to create instances when reading rows.
     */
    public ProcessDefinition() {
    }

    public ProcessDefinition(String id, String name, int versionMajor, int versionMinor) {
        this.id = id;
        this.name = name;
        this.versionMajor = versionMajor;
        this.versionMinor = versionMinor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVersionMajor() {
        return versionMajor;
    }

    public void setVersionMajor(int versionMajor) {
        this.versionMajor = versionMajor;
    }

    public int getVersionMinor() {
        return versionMinor;
    }

    public void setVersionMinor(int versionMinor) {
        this.versionMinor = versionMinor;
    }
}
