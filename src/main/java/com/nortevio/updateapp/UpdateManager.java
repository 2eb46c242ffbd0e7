/*
 * Checks a remote endpoint for an app update, shows an update screen, and starts the APK download.
 * A check builds a query URL from market and version values, fetches JSON on an AsyncTask, copies
 * its fields into an UpdateAppResult, and decides on the main thread whether to launch
 * UpdateActivity. The shared instance carries state between these steps: the checking flag and the
 * downloader's running state stop a second check from starting, while SharedPreferences keep a
 * per-title shown count and an ignored version code. The download methods take the chosen result,
 * pick a target file and start the single AppUpdater.
 */
package com.nortevio.updateapp;

import com.soltetec.newstar.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import org.json.JSONObject;

public class UpdateManager {
    private static final String LOG_TAG = "com.nortevio.updateapp.c";
    private static UpdateManager instance;
    private AppUpdater downloader = new AppUpdater();
    private Toast toast;
    /**
     * True when the caller asked for visible feedback: progress and result toasts are shown, and
     * the ignored-version and shown-count rules are skipped.
     */
    private boolean showToast = false;
    /**
     * Set on the worker thread when the request starts and cleared after the response is handled,
     * so an in-flight check blocks new ones.
     */
    private boolean checking = false;
    private UpdateCheckTask checkTask;
    private String updateUrl;

    private DownloadNotifier notifier;
    private Context context;
    private int marketId;
    private long versionCode;
    private String versionId;
    private File apkFile;
    /**
     * Cap on how many times the update screen appears for one title; null means no cap and no
     * counting.
     */
    private Integer maxShowCount;

    File getApkFile() {
        return apkFile;
    }

    /**
     * Reuses one Toast and only changes its text after the first call; context must already be
     * set.
     */
    void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static UpdateManager getInstance() {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager();
                }
            }
        }
        return instance;
    }

    public void checkUpdate() {
        checkUpdate(marketId, versionCode, versionId);
    }

    public void checkUpdate(int marketId, long versionCode, String versionId) {
        checkUpdate(false, marketId, versionCode, versionId);
    }

    /**
     * Does nothing when updateUrl is empty. The flag is stored first because the later response
     * handling reads it. marketId is sent twice, as marketId and marketType, and appId is the
     * package name.
     */
    public void checkUpdate(boolean showToast, int marketId, long versionCode, String versionId) {
        this.showToast = showToast;
        if (!TextUtils.isEmpty(updateUrl)) {
            Uri uri = Uri.parse(updateUrl);
            String updateUrl =
                uri.buildUpon().appendQueryParameter("marketId", String.valueOf(marketId))
                    .appendQueryParameter("versionCode", String.valueOf(versionCode))
                    .appendQueryParameter("appId", context.getPackageName())
                    .appendQueryParameter("versionId", versionId)
                    .appendQueryParameter("marketType", String.valueOf(marketId))
                    .build()
                    .toString();
            startCheckTask(updateUrl);
        }
    }

    /**
     * An active download takes priority over a running check; in either case no new task starts
     * and only a toast explains why.
     */
    private void startCheckTask(String updateUrl) {
        if (downloader.isRunning()) {
            if (showToast) {
                showToast(context.getString(R.string.downloading));
            }
            return;
        }
        if (checking) {
            if (showToast) {
                showToast(context.getString(R.string.checking_up_tip));
            }
            return;
        }
        if (showToast) {
            showToast(context.getString(R.string.check_up_tip));
        }
        checkTask = new UpdateCheckTask();
        checkTask.execute(updateUrl);
    }

    /**
     * Runs on the worker thread. Returns null for any non-200 status or any exception, and the
     * response handler reports null as a connection error.
     */
    private String requestUpdateJson(String updateUrl) {
        checking = true;

        String updateJson = null;
        try {
            URL region = new URL(updateUrl);
            URLConnection urlConnection = region.openConnection();
            HttpURLConnection connection = (HttpURLConnection) NBSInstrumentation.openConnection(urlConnection);
            if (connection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                StringBuffer buf = new StringBuffer();
                String line = null;
                // Lines are joined without separators, which is enough for a JSON body.
                while ((line = reader.readLine()) != null) {
                    buf.append(line);
                }
                reader.close();

                updateJson = buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updateJson;
    }

    /**
     * doInBackground runs on a worker thread; onPostExecute runs on the main thread, where the
     * toast and activity calls are allowed.
     */
    @SuppressLint("StaticFieldLeak")
    private class UpdateCheckTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            Log.i("tag", params[0]);
            return requestUpdateJson(params[0]);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            parseUpdateResponse(result);
        }
    }

    private void parseUpdateResponse(String result) {
        UpdateAppResult appResult = new UpdateAppResult();
        // checking must be cleared on this early return too, or every later check would stop at
        // the checking test.
        if (result == null) {
            if (showToast) {
                showToast(context.getString(R.string.connect_error));
            }
            checking = false;
            return;
        }

        // If parsing fails partway, fields set before the failure stay and the decision below
        // still runs.
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(result);
            if (jsonObject.has("appId")) {
                appResult.versionName = jsonObject.getString("appId");
            }

            // title takes versionName and then versionId, so versionId wins when both keys exist.
            if (jsonObject.has("versionName")) {
                appResult.title = jsonObject.getString("versionName");
            }

            if (jsonObject.has("versionId")) {
                appResult.title = jsonObject.getString("versionId");
            }

            if (jsonObject.has("description")) {
                appResult.downloadUrl = jsonObject.getString("description");
            }

            // The server versionCode is kept in size and compared with the ignored version below.
            if (jsonObject.has("versionCode")) {
                appResult.size = jsonObject.getLong("versionCode");
            }

            if (jsonObject.has("forceUpdate")) {
                appResult.forceUpdate = jsonObject.getBoolean("forceUpdate");
            }

            // description holds the download address passed to the downloader; an appUrl replaces
            // url only when canUpdate is true.
            if (jsonObject.has("url")) {
                appResult.description = jsonObject.getString("url");
            }

            if (jsonObject.has("canUpdate") && jsonObject.getBoolean("canUpdate")) {
                if (jsonObject.has("appUrl")) {
                    appResult.description = jsonObject.getString("appUrl");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Automatic checks need all of these: a forced update or a versionCode other than the
        // ignored one, hasDescription, and a shown count below the cap or a forced update. With a
        // cap of 3 and a count of 2, the screen shows and the count becomes 3; on the next check 3
        // < 3 fails unless the update is forced.
        if (!this.showToast) {
            if (this.appForceUpdateOrIsNewVersion(appResult) && appResult.hasDescription()
                && (shouldShowUpdate(appResult.title) || appResult.forceUpdate)) {
                showUpdateActivity(appResult);
                recordShown(appResult.title);
            }
        } else {
            // A check the user asked for skips the ignore and count rules and shows the screen
            // whenever hasDescription is true.
            if (appResult.hasDescription()) {
                showUpdateActivity(appResult);
            } else {
                showToast(context.getString(R.string.no_need_update));
            }
        }

        checking = false;
    }

    /**
     * With nothing saved the ignored value is -1, which differs from any non-negative versionCode,
     * so the update counts as new.
     */
    private boolean appForceUpdateOrIsNewVersion(UpdateAppResult appResult) {
        return appResult.forceUpdate || getIgnoreVersion(context) != appResult.size;
    }

    private void showUpdateActivity(UpdateAppResult appCheckUpdateResult) {
        Intent it = new Intent(context, UpdateActivity.class);
        // NEW_TASK is needed because context may not be an Activity.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.putExtra("update_result", appCheckUpdateResult);
        context.startActivity(it);
    }

    /**
     * Counts are keyed by title in the cached_data preferences and are only kept while a cap
     * exists.
     */
    private void recordShown(String versionName) {
        if (maxShowCount == null) {
            return;
        }
        long count = getShownCount(versionName) + 1;
        saveShownCount(versionName, count);
    }

    private boolean shouldShowUpdate(String versionName) {
        if (maxShowCount == null) {
            return true;
        }
        long count = getShownCount(versionName);
        return count < maxShowCount;
    }

    private void saveShownCount(String versionName, long count) {
        SharedPreferences shard = context.getSharedPreferences("cached_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shard.edit();
        editor.putLong(versionName, count);
        editor.apply();
    }

    private long getShownCount(String versionName) {
        SharedPreferences shard = context.getSharedPreferences("cached_data", Context.MODE_PRIVATE);
        return shard.getLong(versionName, 0);
    }

    /**
     * The notifier gets the application context so it does not depend on the calling screen.
     */
    void startDownload(Context context, UpdateAppResult appCheckUpdateResult) {
        if (downloader != null) {
            prepareApkFile(appCheckUpdateResult);
            notifier = new DownloadNotifier(context.getApplicationContext());
            downloader.setListener(notifier);
            downloader.setUrl(appCheckUpdateResult.getDescription());
            downloader.setFile(apkFile);
            downloader.start();
        }
    }

    /**
     * Same steps as startDownload, except that the caller supplies the progress listener.
     */
    void startDownloadWithListener(UpdateAppResult appCheckUpdateResult,
        AppUpdater.UpdateListener listener) {

        if (downloader != null) {
            prepareApkFile(appCheckUpdateResult);
            downloader.setUrl(appCheckUpdateResult.getDescription());
            downloader.setFile(apkFile);
            downloader.setListener(listener);
            downloader.start();
        }
    }

    /**
     * commit writes synchronously. This value lives in preferences named after the package, apart
     * from the cached_data counts.
     */
    void saveIgnoreVersion(Context context, long ignoreVersion) {
        SharedPreferences shard = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shard.edit();
        editor.putLong("ignoreUpdate", ignoreVersion);
        editor.commit();
    }

    private long getIgnoreVersion(Context context) {
        SharedPreferences shard = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return shard.getLong("ignoreUpdate", -1);
    }

    /**
     * The target is Download/<random UUID>_<title>.apk under external storage; a title of 2.1
     * gives a name ending in _2.1.apk. If storage is not mounted, apkFile keeps its earlier value.
     */
    private void prepareApkFile(UpdateAppResult appCheckUpdateResult) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File storageDirectory = Environment.getExternalStorageDirectory();
            File downloadFile = new File(storageDirectory, "/Download/");
            String name = UUID.randomUUID().toString() + (TextUtils.isEmpty(appCheckUpdateResult.title) ? ""
                : "_" + appCheckUpdateResult.title) + ".apk";
                apkFile = new File(downloadFile.getPath(), name);
        }
    }
}
