/*
 * Feeds a collection of consumed parts to the collection viewer, runs it and checks the grid it
 * builds. The grid must have one column per part field and one row per part, output the selected
 * row's object, and show an empty table after clear.
 */
package com.talvaria.activities.viewercontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.allevia.compatibility.client.ConsumedPart;
import com.allevia.compatibility.ui.Time;
import com.allevia.compatibility.ui.grid.DsGrid;
import com.talvaria.activity.ItemDescriptor;

import java.util.Vector;

import javax.swing.JTable;

import org.junit.Test;

public class CollectionViewerControlTest {

  @Test
  public void showsTheCollectionAndOutputsTheSelectedObject() {
    Time made = new Time();
    Vector<ConsumedPart> parts = new Vector<ConsumedPart>();
    // Constructor arguments follow the column order: part number, rev, serial number, quantity,
    // date.
    parts.add(new ConsumedPart("P-1000", "A", "SN-1", 1, made));
    parts.add(new ConsumedPart("P-2000", "B", "SN-2", 2.5, made));

    CollectionViewerControl viewer = new CollectionViewerControl();
    viewer.setInputItem(CollectionViewerControl.OBJECT_COLLECTION, parts);
    viewer.execute();

    assertEquals(1, viewer.getComponentCount());
    // The control's only component is the grid, whose table is checked directly.
    JTable table = ((DsGrid) viewer.getComponent(0)).getTable();
    String[] headings = { "Part Number", "Rev", "Serial Number", "Quantity", "Date" };
    assertEquals(headings.length, table.getColumnCount());
    for (int column = 0; column < headings.length; column++) {
      assertEquals(headings[column], table.getColumnName(column));
    }
    assertEquals(2, table.getRowCount());
    // The quantity 2.5 is compared as a boxed Double, and the date as the same Time instance.
    Object[] second = { "P-2000", "B", "SN-2", 2.5, made };
    for (int column = 0; column < second.length; column++) {
      assertEquals(second[column], table.getValueAt(1, column));
    }

    // Selecting row 1 makes the output the very object of that row, not a copy.
    table.setRowSelectionInterval(1, 1);
    assertSame(parts.get(1), viewer.getOutputItem(CollectionViewerControl.SELECTED_OBJECTS));
    ItemDescriptor output = viewer.outputDescriptors()[0];
    assertEquals(CollectionViewerControl.SELECTED_OBJECTS, output.getName());
    assertTrue(output.getType().isInstance(parts.get(1)));

    // clear empties the same table rather than replacing it.
    viewer.clear();
    assertEquals(0, table.getRowCount());
  }
}
