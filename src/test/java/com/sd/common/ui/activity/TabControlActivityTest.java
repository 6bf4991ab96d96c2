/*
 * Checks that the tab control activity holds exactly one component, a custom tab control.
 * Configuration, input and output each describe a single String item named Text, and running the
 * activity gives a response with no result and no error.
 */
package com.sd.common.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.allevia.compatibility.client.Response;
import com.sd.common.ui.CustomTabControl;
import com.talvaria.activity.ItemDescriptor;

import org.junit.Test;

public class TabControlActivityTest {

  @Test
  public void holdsACustomTabControlDescribesTextAndAnswersAnEmptyResponse() {
    TabControlActivity activity = new TabControlActivity();
    assertEquals(1, activity.getComponentCount());
    assertTrue(activity.getComponent(0) instanceof CustomTabControl);

    // The same one-item check runs on each of the three descriptor arrays.
    for (ItemDescriptor[] descriptors : new ItemDescriptor[][] { activity.configurationDescriptors(),
        activity.inputDescriptors(), activity.outputDescriptors() }) {
      assertEquals(1, descriptors.length);
      assertEquals("Text", descriptors[0].getName());
      assertEquals(String.class, descriptors[0].getType());
    }

    Response response = activity.execute();
    assertNull(response.getResult());
    assertFalse(response.isError());
  }
}
