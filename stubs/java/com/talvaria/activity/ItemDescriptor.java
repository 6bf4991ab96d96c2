// Stand-in for the MES platform's client API, which can't be had here.
package com.talvaria.activity;

/**
 * Describes an input, output or configuration item of an activity.
 */
public class ItemDescriptor {

  private final String name;
  private final Class<?> type;

  /** The owner (and the attributes below) are for the client's designer, which this stand-in doesn't have. */
  public ItemDescriptor(String name, Class<?> owner, Class<?> type) {
    this.name = name;
    this.type = type;
  }

  /** attributes: pairs of attribute name and value, such as "shortDescription", "...". */
  public static ItemDescriptor createItemDescriptor(Class<?> owner, String name, Class<?> type, Object[] attributes) {
    return new ItemDescriptor(name, owner, type);
  }

  public String getName() {
    return name;
  }

  public Class<?> getType() {
    return type;
  }
}
