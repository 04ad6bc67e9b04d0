/*
 * Contract for saving one Customization and loading the stored one.
 */
package app.data.menu;

public interface CustomizationDao {

    void save(Customization customization);

    Customization getCustomization();
}
