package unnamed;

import javax.inject.Provider;

/** A binding's provider in the app's component. */
public interface ValueProvider extends Provider<Object> {
}
