/*
 * Result holder with three strings, structure, isSuccess and message, each with a plain getter and
 * setter and no validation. Success is carried as text, not a boolean, so callers compare its
 * value and must treat null as unset.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

    @VO
    public class LockUserOutput {

        private String structure;
        private String isSuccess;
        private String message;

        public void setStructure(String structure) {
            this.structure = structure;
        }

        public String getStructure() {
            return structure;
        }

        /**
         * Stores the string as given; no fixed set of values is enforced here.
         */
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
            // Unset fields print as 'null', e.g. only isSuccess "N" set gives
            // LockUserOutput{structure='null', isSuccess='N', message='null'}.
            return "LockUserOutput{" + 
                   "structure='" + structure + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
