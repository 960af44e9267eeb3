/*
 * Returns the outcome of an instruction-date check: a structure tag, a success flag and a message
 * as text, an instruction mode, and a resulting date as a boxed Long. All fields start null and
 * are filled only through the setters, and nothing here ties instructionDateOutput to any input
 * date.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateInstructionDateOutput {

    private String structure;
    /**
     * Text rather than Boolean, so the class does not limit which values it holds.
     */
    private String isSuccess;
    private String message;
    private String instructionMode;
    private Long instructionDateOutput;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setInstructionMode(String instructionMode) {
        this.instructionMode = instructionMode;
    }

    public String getInstructionMode() {
        return this.instructionMode;
    }

    public void setInstructionDateOutput(Long instructionDateOutput) {
        this.instructionDateOutput = instructionDateOutput;
    }

    public Long getInstructionDateOutput() {
        return this.instructionDateOutput;
    }

    @Override
    public String toString() {
        // For structure "S" with everything else unset, this returns
        // ValidateInstructionDateOutput{structure='S', isSuccess='null', message='null',
        // instructionMode='null', instructionDateOutput='null'}.
        return "ValidateInstructionDateOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", instructionMode='" + instructionMode + '\'' +
                ", instructionDateOutput='" + instructionDateOutput + '\'' +
                '}';
    }
}
