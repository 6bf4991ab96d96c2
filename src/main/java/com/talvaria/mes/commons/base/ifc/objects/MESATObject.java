/*
 * Keeps the ATRow passed at construction and returns that same reference; a null row is kept as
 * given.
 */
package com.talvaria.mes.commons.base.ifc.objects;

import com.allevia.compatibility.client.ATRow;

public class MESATObject implements IMESATObject {

  private final ATRow atRow;

  public MESATObject(ATRow atRow) {
    this.atRow = atRow;
  }

  public ATRow getATRow() {
    return atRow;
  }
}
