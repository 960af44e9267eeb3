/*
 * Mutable holder for three strings filled through setters; only structure is marked @Mandatory
 * with the value BASE, and each setter stores its value as given.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateStatusUserInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * The underscore is kept in the field and in both accessors, setSerial_no and getSerial_no.
     */
    private String serial_no;
    private String status;

    public UpdateStatusUserInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public String toString() {
        return "UpdateStatusUserInput{" + "structure='" + structure +"'" + ", serial_no='" + serial_no +"'" + ", status='" + status +"'" + "}";
    }
}
