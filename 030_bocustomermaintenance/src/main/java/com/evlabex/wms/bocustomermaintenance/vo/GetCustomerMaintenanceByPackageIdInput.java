/*
 * Carries the two string inputs of a lookup by package, a structure name and a package id, with
 * plain getters and setters.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * Structure and the package id are read.
 */
@VO

public class GetCustomerMaintenanceByPackageIdInput {

    /**
     * Marked mandatory for the BASE structure; packageId has no such mark.
     */
    @Mandatory("BASE")
    private String structure;

    private String packageId;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageId() {
        return packageId;
    }


    @Override
    public String toString() {

        // A null field prints inside the quotes as the text null, e.g. structure='null'.
        return "GetCustomerMaintenanceByPackageIdInput{" +

                "structure='" + structure + '\'' +

                ", packageId='" + packageId + '\'' +

                '}';

    }

}
