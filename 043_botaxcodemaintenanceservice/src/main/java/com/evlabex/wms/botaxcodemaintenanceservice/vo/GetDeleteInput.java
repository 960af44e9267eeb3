/*
 * Holds the input for deleting a tax code: the structure value, a channel, and the tax code and
 * tax name. Only structure carries the Mandatory marker with "BASE", and every field is stored as
 * given without checks.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteInput {

    @Mandatory(value="BASE")
    private String structure;
    private String channel;
    /**
     * The underscore names carry into the accessors getTax_code and getTax_name. JavaBeans
     * introspection therefore sees these properties as tax_code and tax_name.
     */
    private String tax_code;
    private String tax_name;

    public GetDeleteInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTax_code(String tax_code) {
        this.tax_code = tax_code;
    }

    public String getTax_code() {
        return tax_code;
    }

    public void setTax_name(String tax_name) {
        this.tax_name = tax_name;
    }

    public String getTax_name() {
        return tax_name;
    }

    public String toString() {
        return "GetDeleteInput{" + "structure='" + structure +"'" + ", channel='" + channel +"'" + ", tax_code='" + tax_code +"'" + ", tax_name='" + tax_name +"'" + "}";
    }
}
