/*
 * Result holder pairing a raw data list with a structure string, a success indicator and a
 * message, both text. The setters store values without validation, and no field depends on
 * another.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

    @VO
    public class GetUserGroupListByCorpIdOutput {
        
        private String structure;
        /**
         * Raw List: contents are unchecked at compile time, so consumers cast each element.
         */
        private List data;
        /**
         * Kept as a String; a null here means it was never set, not a failure value.
         */
        private String isSuccess;
        private String message;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
            return structure;
        }

        public void setData(List data) {
            // Stores the given reference directly, so the caller and this object share one list.
            this.data = data;
        }

        public List getData() {
            return data;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            // Wraps each field in single quotes. The list appears through its own toString, and an
            // unset list prints as 'null'.
            return "GetUserGroupListByCorpIdOutput{" + 
                   "structure='" + structure + '\'' +
                   ", data='" + data + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
