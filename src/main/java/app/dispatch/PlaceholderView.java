package app.dispatch;

import app.views.ViewBase;

/**
 * Shared singleton that adds no members to ViewBase. Reuse INSTANCE.
 */
public final class PlaceholderView extends ViewBase {
    public static final PlaceholderView INSTANCE = new PlaceholderView();
}
