/*
 * Reads and sets the purge flag on an object's AT row; setting writes only when the flag is still
 * false.
 */
package com.talvaria.mes.commons.base.ifc.objects;

public class ATRowPurgeUtility {

  public static boolean getPurgeStatus(MESATObject atObj) {
    return atObj.getATRow().isPurgeStatus();
  }

  public static void setPurgeStatus(IMESATObject atObj) {
    if (!atObj.getATRow().isPurgeStatus()) {
      atObj.getATRow().setPurgeStatus(true);
    }
  }

}
