package unnamed;

/** Base of the route builders: the route a destination is reached by, if it has a fixed one. */
public abstract class NavigationRoute {
    public final String route;

    /**
     * Subclasses fix the route when they are constructed. It is final, so it never changes
     * afterwards.
     */
    protected NavigationRoute(String route) {
        this.route = route;
    }
}
