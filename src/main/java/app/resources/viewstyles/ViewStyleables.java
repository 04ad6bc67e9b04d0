/*
 * Exposes one fixed array of twelve attribute ids as a public static field.
 */
package app.resources.viewstyles;

public final class ViewStyleables {
    public static final int[] attrs = new int[]{16842948, 16842987, 16842993, 2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903545, 2130903797, 2130903839, 2130903850};
}
