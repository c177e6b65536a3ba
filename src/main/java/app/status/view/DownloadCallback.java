package app.status.view;

/**
 * Handed to CopyStatusTask by the viewer's save action.
 */
public class DownloadCallback implements StatusSaver {
}
