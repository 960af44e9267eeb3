package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Plain value holder with no validation or defaults here. Every field starts null, and each setter
 * stores exactly what it is given.
 */
@VO
public class UpdateActivityLogInput {
    
    /**
     * Marked mandatory under the BASE group, as are tableNameParentActv, id, idLatest and
     * tableNameActvLatest. Nothing in this class checks that, so these setters still accept null.
     */
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private String tableNameParentActv;

    /**
     * Kept as BigDecimal, so the scale it was set with survives. For example, 10.50 stays 10.50
     * rather than becoming 10.5, and toString shows '10.50'.
     */
    private BigDecimal trxAmount;
    
    /**
     * Held as a String, not a Boolean, so this class neither parses nor limits what values it
     * takes.
     */
    private String successFlag;
    
    private String trxStatusName;
    
    @Mandatory("BASE")
    private String id;
    
    private String trxStatusCode;
    
    private String actionTypeCode;
    
    private String actionTypeName;
    
    private String actionById;
    
    private String actionByName;
    
    @Mandatory("BASE")
    private String idLatest;
    
    @Mandatory("BASE")
    private String tableNameActvLatest;
    
    private String errorMapName;
    
    /**
     * Default constructor
     * 
     */
    public UpdateActivityLogInput() {
    }

    /**
     * @param structure The structure to set.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return Returns the structure.
     */
    public String getStructure() {
        return structure;
    }
    /**
     * @param tableNameParentActv The tableNameParentActv to set.
     */
    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    /**
     * @return Returns the tableNameParentActv.
     */
    public String getTableNameParentActv() {
        return tableNameParentActv;
    }
    /**
     * @param trxAmount The trxAmount to set.
     */
    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    /**
     * @return Returns the trxAmount.
     */
    public BigDecimal getTrxAmount() {
        return trxAmount;
    }
    /**
     * @param successFlag The successFlag to set.
     */
    public void setSuccessFlag(String successFlag) {
        this.successFlag = successFlag;
    }

    /**
     * @return Returns the successFlag.
     */
    public String getSuccessFlag() {
        return successFlag;
    }
    /**
     * @param trxStatusName The trxStatusName to set.
     */
    public void setTrxStatusName(String trxStatusName) {
        this.trxStatusName = trxStatusName;
    }

    /**
     * @return Returns the trxStatusName.
     */
    public String getTrxStatusName() {
        return trxStatusName;
    }
    /**
     * @param id The id to set.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return Returns the id.
     */
    public String getId() {
        return id;
    }
    /**
     * @param trxStatusCode The trxStatusCode to set.
     */
    public void setTrxStatusCode(String trxStatusCode) {
        this.trxStatusCode = trxStatusCode;
    }

    /**
     * @return Returns the trxStatusCode.
     */
    public String getTrxStatusCode() {
        return trxStatusCode;
    }
    /**
     * @param actionTypeCode The actionTypeCode to set.
     */
    public void setActionTypeCode(String actionTypeCode) {
        this.actionTypeCode = actionTypeCode;
    }

    /**
     * @return Returns the actionTypeCode.
     */
    public String getActionTypeCode() {
        return actionTypeCode;
    }
    /**
     * @param actionTypeName The actionTypeName to set.
     */
    public void setActionTypeName(String actionTypeName) {
        this.actionTypeName = actionTypeName;
    }

    /**
     * @return Returns the actionTypeName.
     */
    public String getActionTypeName() {
        return actionTypeName;
    }
    /**
     * @param actionById The actionById to set.
     */
    public void setActionById(String actionById) {
        this.actionById = actionById;
    }

    /**
     * @return Returns the actionById.
     */
    public String getActionById() {
        return actionById;
    }
    /**
     * @param actionByName The actionByName to set.
     */
    public void setActionByName(String actionByName) {
        this.actionByName = actionByName;
    }

    /**
     * @return Returns the actionByName.
     */
    public String getActionByName() {
        return actionByName;
    }
    /**
     * @param idLatest The idLatest to set.
     */
    public void setIdLatest(String idLatest) {
        this.idLatest = idLatest;
    }

    /**
     * @return Returns the idLatest.
     */
    public String getIdLatest() {
        return idLatest;
    }
    /**
     * @param tableNameActvLatest The tableNameActvLatest to set.
     */
    public void setTableNameActvLatest(String tableNameActvLatest) {
        this.tableNameActvLatest = tableNameActvLatest;
    }

    /**
     * @return Returns the tableNameActvLatest.
     */
    public String getTableNameActvLatest() {
        return tableNameActvLatest;
    }
    /**
     * @param errorMapName The errorMapName to set.
     */
    public void setErrorMapName(String errorMapName) {
        this.errorMapName = errorMapName;
    }

    /**
     * @return Returns the errorMapName.
     */
    public String getErrorMapName() {
        return errorMapName;
    }
    
    
    /**
     * @return String with VO field values
     */
    @Override
    public String toString() {
        // Lists every field in declaration order, each wrapped in single quotes. A null field
        // prints as 'null', the same as the text "null". A BigDecimal with negative scale prints
        // in exponent form, for example '1E+3'. A new field appears here only if it is added to
        // this chain by hand.
        return "UpdateActivityLogInput{" + 
    		"structure=" + "'" + structure + "'" + 
    		", tableNameParentActv=" + "'" + tableNameParentActv + "'" + 
    		", trxAmount=" + "'" + trxAmount + "'" + 
    		", successFlag=" + "'" + successFlag + "'" + 
    		", trxStatusName=" + "'" + trxStatusName + "'" + 
    		", id=" + "'" + id + "'" + 
    		", trxStatusCode=" + "'" + trxStatusCode + "'" + 
    		", actionTypeCode=" + "'" + actionTypeCode + "'" + 
    		", actionTypeName=" + "'" + actionTypeName + "'" + 
    		", actionById=" + "'" + actionById + "'" + 
    		", actionByName=" + "'" + actionByName + "'" + 
    		", idLatest=" + "'" + idLatest + "'" + 
    		", tableNameActvLatest=" + "'" + tableNameActvLatest + "'" + 
    		", errorMapName=" + "'" + errorMapName + "'" + 
            '}';
    }
}
