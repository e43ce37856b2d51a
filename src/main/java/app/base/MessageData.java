package app.base;

/**
 * A message a view model posts for its screen: ToastMessage, DialogMessage or FieldLogMessage.
 */
public abstract class MessageData {
}
