/*
 * Stateless singleton holding only its shared INSTANCE and no other members.
 */
package app.dispatch;


public final class PlaceholderView {
    public static final PlaceholderView INSTANCE = new PlaceholderView();
}
