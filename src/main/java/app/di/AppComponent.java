package app.di;

/**
 * The application's dependency graph, as AppComponentImpl.Builder builds it.
 */
public interface AppComponent {
}
