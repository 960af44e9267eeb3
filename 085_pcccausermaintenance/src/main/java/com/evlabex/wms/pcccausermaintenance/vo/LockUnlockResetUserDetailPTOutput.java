/*
 * Result holder with a raw data map, a structure string, and a success indicator and message held
 * as text. Each setter stores its value as given, and no field depends on another.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

    @VO
    public class LockUnlockResetUserDetailPTOutput {

        private String structure;
        /**
         * Raw Map, so readers cast keys and values themselves.
         */
        private Map data;
        /**
         * A String rather than a boolean; callers compare its text and must handle null.
         */
        private String isSuccess;
        private String message;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
            return structure;
        }

        /**
         * Stores the map reference itself, shared with the caller.
         */
        public void setData(Map data) {
            this.data = data;
        }

        public Map getData() {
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
            // Quotes every field, and the map appears via its own toString. An unset map shows as
            // 'null' and an empty one as '{}'.
            return "LockUnlockResetUserDetailPTOutput{" + 
                   "structure='" + structure + '\'' +
                   ", data='" + data + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
