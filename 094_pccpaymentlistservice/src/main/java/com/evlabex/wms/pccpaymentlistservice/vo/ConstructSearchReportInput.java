package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Value Object : constructSearchReport.
 */
@VO
public class ConstructSearchReportInput {

    /**
     * Marked mandatory for the BASE group along with corpId. The five filter fields below carry no
     * marker and may stay null.
     */
    @Mandatory("BASE")
	private String structure;
    private String tenant;
    private String userGroup;
    private String instCategory;
    private String institution;
    /**
     * The search text is held as given, with no trimming or case change here.
     */
    private String name;
    /**
     * The second BASE-mandatory field. The setter does not check it, so null can still be stored.
     */
    @Mandatory("BASE")
	private String corpId;
    /**
     * Raw Map with no key or value types, so entries are read as Object. The caller's reference is
     * kept, not copied.
     */
    private Map additionalMap;


    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure){
    	this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure(){
    	return this.structure;
    }

    /**
     * Set Tenant(テナントID).
     * @param tenant tenant
     */
    public void setTenant(final String tenant){
    	this.tenant = tenant;
    }

    /**
     * Get Tenant(テナントID).
     * @return tenant
     */
    public String getTenant(){
    	return this.tenant;
    }

    /**
     * Set User Group(ユーザグループID).
     * @param userGroup userGroup
     */
    public void setUserGroup(final String userGroup){
    	this.userGroup = userGroup;
    }

    /**
     * Get User Group(ユーザグループID).
     * @return userGroup
     */
    public String getUserGroup(){
    	return this.userGroup;
    }

    /**
     * Set Inst Category(機関区分ID).
     * @param instCategory instCategory
     */
    public void setInstCategory(final String instCategory){
    	this.instCategory = instCategory;
    }

    /**
     * Get Inst Category(機関区分ID).
     * @return instCategory
     */
    public String getInstCategory(){
    	return this.instCategory;
    }

    /**
     * Set Institution(機関ID).
     * @param institution institution
     */
    public void setInstitution(final String institution){
    	this.institution = institution;
    }

    /**
     * Get Institution(機関ID).
     * @return institution
     */
    public String getInstitution(){
    	return this.institution;
    }

    /**
     * Set Name(支払い先名（部分一致）).
     * @param name name
     */
    public void setName(final String name){
    	this.name = name;
    }

    /**
     * Get Name(支払い先名（部分一致）).
     * @return name
     */
    public String getName(){
    	return this.name;
    }

    /**
     * Set Corp Id(企業ID).
     * @param corpId corpId
     */
    public void setCorpId(final String corpId){
    	this.corpId = corpId;
    }

    /**
     * Get Corp Id(企業ID).
     * @return corpId
     */
    public String getCorpId(){
    	return this.corpId;
    }

    /**
     * Set Additional Map(追加Map).
     * @param additionalMap additionalMap
     */
    public void setAdditionalMap(final Map additionalMap){
    	this.additionalMap = additionalMap;
    }

    /**
     * Get Additional Map(追加Map).
     * @return additionalMap
     */
    public Map getAdditionalMap(){
    	return this.additionalMap;
    }


	/**
	 * Same fields in the same order as ConstructSearchReportCUInput; only the class name in the
	 * output differs.
	 */
	@Override
	public String toString() {
		return "ConstructSearchReportInput{" +
				"structure='" + structure + '\'' +
				", tenant='" + tenant + '\'' +
				", userGroup='" + userGroup + '\'' +
				", instCategory='" + instCategory + '\'' +
				", institution='" + institution + '\'' +
				", name='" + name + '\'' +
				", corpId='" + corpId + '\'' +
				", additionalMap='" + additionalMap + '\'' +
				'}';
	}
}
