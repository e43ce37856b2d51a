/*
 * Holds fixed integer id arrays in named groups, plus two empty arrays; the fields are public, so
 * callers can read or change their contents.
 */
package app.attrs2;

public abstract class AttributeIds {
    
    public static final int[] ATTRIBUTE_IDS_COMMON = { 16843173, 16843551, 16844359, 2130968629, 2130969226 };
    
    public static final int[] ATTRIBUTE_IDS_MINI = { 16843173, 16844052 };
    
    public static final int[] ATTRIBUTE_IDS_STYLE = { 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124 };
    
    public static final int[] EMPTY_IDS = {};
    
    public static final int[] EMPTY_IDS_ALT = {};
}
