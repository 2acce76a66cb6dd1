/*
 * Holds a fixed array of twelve attribute resource ids, kept in this order.
 */
package ui.theme;

public abstract class ThemeAttributes {
  public static final int[] attributeIds = {
    16842948,
    16842987,
    16842993,
    2130969021,
    2130969022,
    2130969023,
    2130969024,
    2130969025,
    2130969176,
    2130969482,
    2130969543,
    2130969554,
  };
}
