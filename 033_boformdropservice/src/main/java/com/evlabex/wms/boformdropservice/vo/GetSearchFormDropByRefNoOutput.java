/*
 * Returns the result of a form-drop search: a status flag, a message and the matching records in a
 * raw Map. It is a plain holder with getters, setters and a quoted-field toString, and nothing in
 * it sets or checks a value.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetSearchFormDropByRefNoOutput {

    private String structure;
    /**
     * The success flag is a String, not a boolean, so readers must compare it with whatever text
     * the producer writes.
     */
    private String isSuccess;
    private String message;
    /**
     * A raw Map; its key and value types are whatever the producer puts in, and the getter hands
     * back that same map.
     */
    private Map formDropList;

    public GetSearchFormDropByRefNoOutput() {}

    public void setStructure(String structure) { this.structure = structure; }
    public String getStructure() { return this.structure; }

    public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
    public String getIsSuccess() { return this.isSuccess; }

    public void setMessage(String message) { this.message = message; }
    public String getMessage() { return this.message; }

    public void setFormDropList(Map formDropList) { this.formDropList = formDropList; }
    public Map getFormDropList() { return this.formDropList; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetSearchFormDropByRefNoOutput{");
        sb.append("structure='"); sb.append(structure); sb.append("\'");
        sb.append(", isSuccess='"); sb.append(isSuccess); sb.append("\'");
        sb.append(", message='"); sb.append(message); sb.append("\'");
        sb.append(", formDropList='"); sb.append(formDropList); sb.append("\'");
        sb.append('}');
        return sb.toString();
    }
}
