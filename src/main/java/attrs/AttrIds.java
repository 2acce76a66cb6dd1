/*
 * Holds a fixed table of attribute resource ids in one shared array.
 */
package attrs;

public abstract class AttrIds {
    public static final int[] ids = {16843071, 16843072, 2130968714, 2130968715, 2130968716, 2130968718, 2130968719, 2130968720, 2130968860, 2130968861, 2130968863, 2130968864, 2130968866};
}
