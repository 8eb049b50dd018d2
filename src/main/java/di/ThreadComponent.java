package di;

/**
 * The thread screens' child graph as SingleThreadFragment.inject receives it. The graph itself is
 * component.AppComponentImpl built with (app graph, root holder, database module); the screens cast
 * to it and read providerHolder, parentComponent and module.
 */
public interface ThreadComponent {
}
