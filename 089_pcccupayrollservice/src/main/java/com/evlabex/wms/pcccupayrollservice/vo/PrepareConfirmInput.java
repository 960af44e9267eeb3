/*
 * Carries twelve request values for preparing a confirmation over one page of a bucket: structure,
 * a Boolean bypass, idBucket, corporateId, fileUploadId, currentPage, pageSize, menu, userId,
 * tenantCode, accountGroupId and channelTenantId. Eleven of them are annotated @Mandatory in the
 * BASE group; channelTenantId alone is not. The class combines the paging pair of the list inputs
 * with user and tenant keys. It is a mutable bean whose fields start null.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareConfirmInput {

   @Mandatory("BASE")
   private String structure;
   /**
    * bypass is a boxed Boolean, so it has three states: true, false and null. Code such as if
    * (getBypass()) throws a NullPointerException when it is null, while
    * Boolean.TRUE.equals(getBypass()) treats null as false.
    */
   @Mandatory("BASE")
   private Boolean bypass;
   @Mandatory("BASE")
   private String idBucket;
   @Mandatory("BASE")
   private String corporateId;
   @Mandatory("BASE")
   private String fileUploadId;
   @Mandatory("BASE")
   private Integer currentPage;
   @Mandatory("BASE")
   private Integer pageSize;
   @Mandatory("BASE")
   private String menu;
   @Mandatory("BASE")
   private String userId;
   @Mandatory("BASE")
   private String tenantCode;
   @Mandatory("BASE")
   private String accountGroupId;
   private String channelTenantId;

    public void setStructure(String structure){
    this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setBypass(Boolean bypass){
    this.bypass = bypass;
    }

    public Boolean getBypass(){
        return bypass;
    }

    public void setIdBucket(String idBucket){
    this.idBucket = idBucket;
    }

    public String getIdBucket(){
        return idBucket;
    }

    public void setCorporateId(String corporateId){
    this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return corporateId;
    }

    public void setFileUploadId(String fileUploadId){
    this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId(){
        return fileUploadId;
    }

    /**
     * currentPage and pageSize are stored without bounds or null checks; for example, 0 or -1 is
     * kept as given.
     */
    public void setCurrentPage(Integer currentPage){
    this.currentPage = currentPage;
    }

    public Integer getCurrentPage(){
        return currentPage;
    }

    public void setPageSize(Integer pageSize){
    this.pageSize = pageSize;
    }

    public Integer getPageSize(){
        return pageSize;
    }

    public void setMenu(String menu){
    this.menu = menu;
    }

    public String getMenu(){
        return menu;
    }

    public void setUserId(String userId){
    this.userId = userId;
    }

    public String getUserId(){
        return userId;
    }

    public void setTenantCode(String tenantCode){
    this.tenantCode = tenantCode;
    }

    public String getTenantCode(){
        return tenantCode;
    }

    public void setAccountGroupId(String accountGroupId){
    this.accountGroupId = accountGroupId;
    }

    public String getAccountGroupId(){
        return accountGroupId;
    }

    public void setChannelTenantId(String channelTenantId){
    this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId(){
        return channelTenantId;
    }

    @Override
    public String toString() {
        // Twelve quoted segments print in declaration order; the Boolean shows as bypass='true',
        // 'false' or 'null'.
        return "PrepareConfirmInput{" +
                "structure='" + structure + '\'' +
                ", bypass='" + bypass + '\'' +
                ", idBucket='" + idBucket + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", currentPage='" + currentPage + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", menu='" + menu + '\'' +
                ", userId='" + userId + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
