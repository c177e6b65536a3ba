package app.status.view;

/**
 * The caller that a CopyStatusTask works for.
 */
public interface StatusSaver {
}
