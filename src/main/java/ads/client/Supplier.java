package ads.client;

public interface Supplier<T> extends Provider<T> {
}
