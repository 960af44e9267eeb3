/*
 * Carries the inputs of a channel search as a plain bean: a structure value, optional code and
 * name filters, a raw list held under channelListSession, and two paging numbers. Each setter
 * stores its argument by reference and each getter returns that same reference, so nothing is
 * copied, defaulted or checked here.
 */
package com.evlabex.wms.BOChannelMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchChannelInput
{
    /**
     * Marked mandatory for the BASE group; nothing in this class itself checks that it has been
     * set.
     */
    @Mandatory("BASE")
        private String structure;         
        private String channelCode;
        private String channelName;
        /**
         * Also marked mandatory for BASE. The List is raw, so its elements are untyped and readers
         * must cast them. A list changed after setChannelListSession is seen here as well, because
         * only the reference is kept.
         */
        @Mandatory("BASE")
        private List channelListSession;
        /**
         * Boxed Integers with no default, so both stay null until set and no range is enforced.
         * Unboxing a null into an int would throw NullPointerException.
         */
        private Integer pageSize;
        private Integer currentPage;
        
        public void setStructure(String aStructure)
        {
                this.structure = aStructure;
        }  
        public String getStructure()
        {
                return structure;
        }
                  
        public void setChannelCode(String aChannelCode)
        {
                this.channelCode = aChannelCode;
        }  
        public String getChannelCode()
        {
                return channelCode;
        }
                  
        public void setChannelName(String aChannelName)
        {
                this.channelName = aChannelName;
        }  
        public String getChannelName()
        {
                return channelName;
        }
                  
        public void setChannelListSession(List aChannelListSession)
        {
                this.channelListSession = aChannelListSession;
        }  
        public List getChannelListSession()
        {
                return channelListSession;
        }
                  
        public void setPageSize(Integer aPageSize)
        {
                this.pageSize = aPageSize;
        }  
        public Integer getPageSize()
        {
                return pageSize;
        }
                  
        public void setCurrentPage(Integer aCurrentPage)
        {
                this.currentPage = aCurrentPage;
        }  
        public Integer getCurrentPage()
        {
                return currentPage;
        }

    /**
     * Quotes every value, numbers included: pageSize 10 and currentPage 2 print as pageSize='10',
     * currentPage='2', and an unset field prints as 'null'.
     */
    public String toString()
    {
        return "SearchChannelInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelListSession='" + channelListSession + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
    }
}
