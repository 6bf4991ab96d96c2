// Stand-in for the MES platform's client API, which can't be had here.
package com.allevia.compatibility.ui.grid;

import com.allevia.compatibility.ui.CControl;
import com.talvaria.activity.CComponentEvent;
import com.talvaria.activity.CComponentEventListener;

import java.awt.Component;
import java.awt.Font;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A grid showing items in a JTable, one row an item, one column a bean property of it.
 * Selecting a row fires the event "rowSelected".
 */
public class DsGrid extends CControl {

  private static final long serialVersionUID = 1L;

  private final List<CComponentEventListener> listeners = new ArrayList<CComponentEventListener>();
  private ColumnDefinition[] columnDefinitions = new ColumnDefinition[0];
  private Vector<?> items = new Vector<Object>();
  private String boundClassType;

  private final AbstractTableModel model = new AbstractTableModel() {

    private static final long serialVersionUID = 1L;

    public int getRowCount() {
      return items.size();
    }

    public int getColumnCount() {
      return columnDefinitions.length;
    }

    @Override
    public String getColumnName(int column) {
      return columnDefinitions[column].getHeading();
    }

    public Object getValueAt(int row, int column) {
      return readProperty(items.get(row), columnDefinitions[column].getBoundObjectPropName());
    }
  };

  private final JTable table = new JTable(model);

  public DsGrid() {
    add(new JScrollPane(table));
    table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
      public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0) {
          CComponentEvent event = new CComponentEvent(DsGrid.this, "rowSelected");
          for (CComponentEventListener listener : new ArrayList<CComponentEventListener>(listeners)) {
            listener.ccomponentEventFired(event);
          }
        }
      }
    });
  }

  private static Object readProperty(Object item, String name) {
    try {
      for (PropertyDescriptor property : Introspector.getBeanInfo(item.getClass()).getPropertyDescriptors()) {
        if (property.getName().equals(name) && property.getReadMethod() != null) {
          return property.getReadMethod().invoke(item);
        }
      }
      return null;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot read " + name + " of " + item, e);
    }
  }

  public void addCComponentEventListener(CComponentEventListener listener) {
    listeners.add(listener);
  }

  public String getBoundClassType() {
    return boundClassType;
  }

  public void setBoundClassType(String boundClassType) {
    this.boundClassType = boundClassType;
  }

  public void setColumnDefinitions(ColumnDefinition[] columnDefinitions) {
    this.columnDefinitions = columnDefinitions;
    model.fireTableStructureChanged();
  }

  public void setItems(Vector<?> items) {
    this.items = items;
    model.fireTableDataChanged();
  }

  public void clearGrid() {
    setItems(new Vector<Object>());
  }

  /** The item of the selected row, or null. */
  public Object getSelectedRowObject() {
    int row = table.getSelectedRow();
    return row < 0 ? null : items.get(table.convertRowIndexToModel(row));
  }

  /** Makes each column as wide as its heading and its widest cell. */
  public void resizeColumnsToFit() {
    for (int column = 0; column < table.getColumnCount(); column++) {
      TableColumn tableColumn = table.getColumnModel().getColumn(column);
      TableCellRenderer header = table.getTableHeader().getDefaultRenderer();
      int width = header.getTableCellRendererComponent(table, tableColumn.getHeaderValue(), false, false, -1, column)
          .getPreferredSize().width;
      for (int row = 0; row < table.getRowCount(); row++) {
        Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
        width = Math.max(width, cell.getPreferredSize().width);
      }
      tableColumn.setPreferredWidth(width + table.getIntercellSpacing().width + 4);
    }
  }

  /** Columns follow the column definitions in this stand-in. */
  public void setNumberOfColumns(int numberOfColumns) {
  }

  /** Rows follow the items in this stand-in. */
  public void setNumberOfRows(int numberOfRows) {
  }

  /** The header keeps the height of its font in this stand-in. */
  public void setHeaderHeight(int headerHeight) {
  }

  public void setRowHeight(int rowHeight) {
    table.setRowHeight(rowHeight);
  }

  public void setHeaderFont(Font font) {
    table.getTableHeader().setFont(font);
  }

  public void setAllowCellSelection(boolean allowCellSelection) {
    table.setCellSelectionEnabled(allowCellSelection);
  }

  public void setAllowRowSelection(boolean allowRowSelection) {
    table.setRowSelectionAllowed(allowRowSelection);
  }

  public void setColumnAutoSort(boolean columnAutoSort) {
    table.setAutoCreateRowSorter(columnAutoSort);
  }

  /** The table, for the host's part: selecting a row. */
  public JTable getTable() {
    return table;
  }
}
