/*
 * Holds two fixed int arrays of attribute ids as public static fields for other code.
 */
package app.resources.styles;

public final class ThemeStyleables {
    public static final int[] primaryAttrs = new int[]{2130903537, 2130903863};
    public static final int[] secondaryAttrs = new int[]{16842931, 2130903546, 2130903547, 2130903548, 2130903597, 2130903607, 2130903608};
}
