/*
 * Checks that a new row of the WIP_Order table starts unpurged, and that setting the purge status
 * through an MES object marks both the object and its row.
 */
package com.talvaria.mes.commons.base.ifc.objects;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talvaria.mes.commons.base.ifc.services.PCContext;

import org.junit.Test;

public class ATRowPurgeUtilityTest {

  @Test
  public void setsAndAnswersThePurgeStatusOfTheObjectsRow() {
    MESATObject order = new MESATObject(PCContext.getFunctions().createATHandler("WIP_Order").createATRow());
    assertFalse(ATRowPurgeUtility.getPurgeStatus(order));
    ATRowPurgeUtility.setPurgeStatus(order);
    assertTrue(ATRowPurgeUtility.getPurgeStatus(order));
    assertTrue(order.getATRow().isPurgeStatus());
  }
}
