package app.di.providers;

/**
 * A dependency object; the provider makes a new one for each request.
 */
public class MenuDependency {
}
