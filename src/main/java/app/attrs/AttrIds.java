/*
 * Two constant tables of attribute identifiers: themeAttrs holds seven entries and layoutAttrs
 * holds two.
 */
package app.attrs;

public abstract class AttrIds {

  public static final int[] themeAttrs = {
            16842931, 2130969238,
            2130969239, 2130969240, 2130969289, 2130969299,
            2130969300
  };

    public static final int[] layoutAttrs = { 2130969225, 2130969667 };
}
