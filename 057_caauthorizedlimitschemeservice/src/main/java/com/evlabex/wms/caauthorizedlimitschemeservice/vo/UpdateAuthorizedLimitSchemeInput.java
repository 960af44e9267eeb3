/*
 * Update request carrying a mandatory structure string plus two raw maps, one named for parent
 * data and one for detail data. Neither map has a Mandatory annotation. The class never reads into
 * them, so it defines none of their keys.
 */
package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateAuthorizedLimitSchemeInput {

  @Mandatory("BASE")
  private String structure;

  private Map parentJSON;

  /**
   * Held by reference, so edits made to the map after setDetailJSON are visible through
   * getDetailJSON.
   */
  private Map detailJSON;


  public void setStructure( String structure ) {
    this.structure = structure;
  }

  public String getStructure() {
    return structure;
  }

  public void setParentJSON( Map parentJSON ) {
    this.parentJSON = parentJSON;
  }

  public Map getParentJSON() {
    return parentJSON;
  }

  public void setDetailJSON( Map detailJSON ) {
    this.detailJSON = detailJSON;
  }

  public Map getDetailJSON() {
    return detailJSON;
  }


  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append( "UpdateAuthorizedLimitSchemeInput{" );
    builder.append( "structure='" ).append( structure ).append( '\'' );
    builder.append( ", parentJSON='" ).append( parentJSON ).append( '\'' );
    builder.append( ", detailJSON='" ).append( detailJSON ).append( '\'' );
    builder.append( '}' );
    return builder.toString();
  }

}
