// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A row of an application table: column values, kept on the server once saved.
 */
public class ATRow {

  private final ATHandler handler;
  private final Map<String, Object> values = new HashMap<String, Object>();
  private boolean purgeStatus;

  ATRow(ATHandler handler) {
    this.handler = handler;
  }

  public void setValue(String column, Object value) {
    values.put(column, value);
  }

  public Object getValue(String column) {
    return values.get(column);
  }

  public boolean isPurgeStatus() {
    return purgeStatus;
  }

  public void setPurgeStatus(boolean purgeStatus) {
    this.purgeStatus = purgeStatus;
  }

  /** Saves the row in its AT definition; the three arguments are not used by this stand-in. */
  public Response save(Object arg0, Object arg1, Object arg2) {
    List<ATRow> rows = handler.getATRows();
    if (!rows.contains(this)) {
      rows.add(this);
    }
    return new Response(this);
  }
}
