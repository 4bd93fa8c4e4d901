package unnamed;

/** A factory that attaches saved state to a view model it finds again. */
public abstract class ViewModelFactoryBase {
    /**
     * Called with a view model that already exists rather than a newly made one.
     */
    public abstract void attachSavedState(ViewModelCloseables viewModel);
}
