/*
 * Holds a lookup result: a structure string, a raw data list, a success indicator and a message,
 * both kept as strings. Each field is set and read independently, and nothing ties isSuccess to
 * whether data is filled.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
    public class GetUserDropListByUserGroupIdListAndTenantListOutput {

        private String structure;
        /**
         * Raw List, so the element type is whatever the producer stored; readers cast.
         */
        private List data;
        /**
         * String rather than boolean, so callers compare text and must handle null when it is
         * unset.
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
            // Unset fields appear as 'null' in quotes, e.g. only isSuccess "Y" set gives
            // ...{structure='null', data='null', isSuccess='Y', message='null'}.
            return "GetUserDropListByUserGroupIdListAndTenantListOutput{" + 
                   "structure='" + structure + '\'' +
                   ", data='" + data + '\'' +
                   ", isSuccess='" + isSuccess + '\'' +
                   ", message='" + message + '\'' +
                   '}';
        }
    }
