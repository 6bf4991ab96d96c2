// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui.grid;

/**
 * A column of a DsGrid: its heading and the bean property of the items it shows.
 */
public class ColumnDefinition {

  private String boundObjectPropName;
  private String heading;

  public String getBoundObjectPropName() {
    return boundObjectPropName;
  }

  public void setBoundObjectPropName(String boundObjectPropName) {
    this.boundObjectPropName = boundObjectPropName;
  }

  public String getHeading() {
    return heading;
  }

  public void setHeading(String heading) {
    this.heading = heading;
  }
}
