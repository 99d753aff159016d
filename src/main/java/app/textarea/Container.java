package app.textarea;

/*
 *   The container that holds a widget, handed in with its layout context
 */
public interface Container {
}
