/*
 * Downloads one file from a URL on a background thread and reports progress, success or failure to
 * a listener. Callers set the URL, the target file and the listener, then call start. The worker
 * reads those fields when it runs, and every listener callback runs on that worker thread, not on
 * the main thread.
 */
package com.nortevio.updateapp;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class AppUpdater {

    private int resumeOffset = 0;
    private long totalLength = 0;

    private UpdateListener listener;
    private File file;
    private String url;
    private Thread thread;

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFile(File file) {
        this.file = file;
    }

    /**
     * Does nothing unless the URL is non-empty and a file is set. It starts a thread only when
     * none is alive, so a call during a download does not start a second one. Synchronization
     * keeps two callers from both creating threads.
     */
    public synchronized void start() {
        if (TextUtils.isEmpty(url) || file == null) {
            return;
        }
        if (thread == null || ! thread.isAlive()) {
            thread = new Thread(new DownloadTask2());
            thread.start();
        }
    }

    public synchronized boolean isRunning() {
        return thread != null && thread.isAlive();
    }

    private long download(String downloadUrl, File downloadFile) throws Exception {
        long downloadSize = 0;
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(downloadUrl);

            // 创建连接
            connection = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            connection.setRequestProperty("User-Agent", "PacificHttpClient");
            if (resumeOffset > 0) {
                connection.setRequestProperty("RANGE", "bytes=" + resumeOffset + "-");
            }
            // Sets a 10-second connect timeout and a 20-second read timeout; a timeout throws and
            // ends as onFailure.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(20 * 1000);
            totalLength = connection.getContentLength();

            // Only 404 is checked here; HttpURLConnection throws for other error statuses when
            // getInputStream is called.
            if (connection.getResponseCode() == 404) {
                throw new Exception("fail!");
            }

            is = connection.getInputStream();
            fos = new FileOutputStream(downloadFile, false);

            byte[] buf = new byte[4096];
            int ch = -1;

            // 第一次初始化进度
            if (listener != null) {
                try {
                    // Listener errors are caught so they never stop the download.
                    listener.onProgress(0, totalLength);
                } catch (Throwable ignore) {
                    ignore.printStackTrace();
                }
            }
            int percent = 0;// 每10%一个百分比
            while ((ch = is.read(buf)) > 0) {
                fos.write(buf, 0, ch);
                downloadSize += ch;

                if (listener != null) {
                    try {
                        // Reports when the percentage has moved at least 10 past the last step, or
                        // at the end. With totalLength 1000, 120 bytes gives 12, which triggers a
                        // report and moves the step to 10; the next report needs 20, at 200 bytes.
                        int intPercent = (int) (downloadSize * 100 / totalLength);
                        if (intPercent - 10 >= percent || downloadSize == totalLength) {
                            percent = percent + 10;
                            listener.onProgress(downloadSize, totalLength);
                        }
                    } catch (Throwable ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
            throw ignore;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (is != null) {
                is.close();
            }
            if (fos != null) {
                fos.close();
            }
        }
        return downloadSize;
    }

    /**
     * Receives progress as byte counts and the final outcome, all on the download thread.
     */
    interface UpdateListener {
        void onProgress(long progress, long total);

        void onFailure();

        void onSuccess();
    }

    class DownloadTask2 implements Runnable {
        @Override
        public void run() {
            try {
                long downloadSize = download(url, file);
                // Success needs at least one byte; an empty body reports neither success nor
                // failure.
                if (downloadSize > 0) {
                    if (listener != null) {
                        try {
                            listener.onSuccess();
                        } catch (Throwable ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }
            } catch (Exception ignore) {
                ignore.printStackTrace();
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }
    }
}
