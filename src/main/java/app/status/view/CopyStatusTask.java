/*
 * Copies one file, given by its path, into the WhatsStatusSaver2020 folder on external storage on
 * a background thread, keeping its file name. doInBackground streams the bytes in 1 KB chunks and
 * returns an Integer: 1 when opening, reading or writing threw, and 0 when the copy finished or
 * the source did not exist. Logs use the source path as their tag. The constructor only records
 * the path, and nothing is read until the task executes.
 */
package app.status.view;

import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class CopyStatusTask extends AsyncTask {
    public final String sourcePath;

    @Override
    public void onPreExecute() {
    }

    public CopyStatusTask(StatusSaver context, String sourcePath) {
        this.sourcePath = sourcePath;
    }

    @Override
    public Object doInBackground(Object[] objects) {
        boolean failed = false;
        Log.d(sourcePath, "moving strted");
        try {
            final File originalFile = new File(sourcePath);
            String filename = originalFile.getName();
            if (originalFile.exists()) {
                InputStream in = null;
                OutputStream out = null;
                try {

                    // If the target folder already has a file with this name, FileOutputStream
                    // truncates it and overwrites it.
                    File finalFile = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsStatusSaver2020" + File.separator + filename);
                    in = new FileInputStream(originalFile);
                    out = new FileOutputStream(finalFile);

                    byte[] buf = new byte[1024];
                    int len;
                    // read returns -1 at end of stream, which ends the loop; a 2500-byte file is
                    // written as 1024, 1024, then 452 bytes.
                    while ((len = in.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    in.close();
                    out.flush();
                    out.close();
                    Log.v("success", "Copy file successful.");
                } catch (Exception fnfe1) {
                    String msg = fnfe1.toString();
                    Log.d(sourcePath, "error moving- " + msg);
                    failed = true;
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (Exception closeFailed) {
                    }
                }
            } else {
                Log.d(sourcePath, "moving.. file not exists");
            }
        } catch (Exception e) {
            // an unreadable source path is treated as nothing to copy
        }
        return failed ? 1 : 0;
    }
}
