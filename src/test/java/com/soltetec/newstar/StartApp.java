/*
 * Drives the app's real start under Robolectric on a 360 by 640 dp xhdpi screen, leaving a printed
 * trace and numbered screenshots. start walks through the launcher, then acts on the optional
 * system properties in a fixed order: route, board, push, then taps. Every screen change goes
 * through open, and every refresh of the record goes through show, which keeps the shots counter
 * that numbers the pictures. settle, waitForNext and idle share the main looper. The first two
 * also sleep in real time, so work on other threads can post back before the next step.
 */
package com.soltetec.newstar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sina.ggt.httpprovider.data.User;
import com.soltetec.newstar.module.me.UserHelper;
import com.soltetec.newstar.provider.event.TabSelectEvent;
import com.soltetec.newstar.provider.getui.PushIntentService;
import com.soltetec.newstar.provider.navigation.NavigationRoute;
import com.soltetec.newstar.provider.navigation.NavigationRouter;
import com.soltetec.newstar.provider.navigation.NuggetNavigationMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a phone would: the application class that the manifest names, then the
 * manifest's launcher, through the agreement and the guide to the main screen; with
 * -Droute=... it then opens that screen (-Dboard=N: then the 行情 page's board N; -Dtoken=T: signed in;
 * -Dpush=FILE: a push message arrives and its notification is tapped; -Dtap=TEXT,...: then taps
 * those views). Each screen's
 * texts are printed and its picture saved to target/screens/. Run: mvn -B test -Dtest=StartApp [-Droute=/quotation_list | -Droute=
 * .module.main.MainActivity?selected_tab=3]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * A path relative to the working directory, created on the first show.
     */
    private final File screens = new File("target/screens");
    /**
     * Pictures taken so far. It is used as a two-digit prefix so the files sort in the order they
     * were taken, as in 03-MainActivity.png.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // -Dtoken=T: a signed-in user with the token T, kept as the login keeps it.
        if (System.getProperty("token") != null) {
            User user = new User();
            user.token = System.getProperty("token");
            UserHelper.getInstance().saveUser(user, false);
        }
        // The launch intent names the manifest's launcher activity, so the run starts where a
        // phone's home screen would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(launch);
        // The launcher's own steps: accept the agreement, then leave the guide from its last page.
        View agree = find(activity, "bt_agree");
        // find returns null when the layout lacks the id, and a view that is missing or not shown
        // is passed over, as on a start that shows no agreement.
        if (agree != null && agree.isShown()) {
            agree.performClick();
            idle();
            show(activity);
        }
        View pager = find(activity, "vp");
        if (pager instanceof ViewPager && pager.isShown()) {
            ViewPager guide = (ViewPager) pager;
            // Jumps without animation to the guide's last page, which holds the button to leave.
            guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
            idle();
            show(activity);
            find(activity, "bt_go").performClick();
        }
        // Waits up to about ten seconds for whatever the launcher or the guide starts next.
        activity = follow(activity);
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            // The routed screen is opened on its own, not started from the current activity.
            activity = open(routeIntent(app, route));
            // -Dboard=N: the 行情 page's board N (TabSelectEvent.MarketBoard), as the watchlist's gold row opens it.
            String board = System.getProperty("board", "");
            if (!board.isEmpty()) {
                TabSelectEvent.postTabSelection(TabSelectEvent.TabKind.QUOTE.value, board);
            }
        }
        // -Dpush=FILE: a push message (the push channel's JSON payload) arrives; its notification is tapped.
        String push = System.getProperty("push", "");
        if (!push.isEmpty()) {
            activity = push(app, activity, push);
        }
        // A phone's network-up broadcast, on which the app (re)connects its quote sockets.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The servers' answers come in on other threads: let them (and delayed posts) land, then show the screen again.
        settle(50);
        show(activity);
        // -Dtap=A,B: then taps, in turn, the shown view with the text A (#A: with the id A) and shows the screen.
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                activity = tap(activity, tap);
            }
        }
    }

    /**
     * Each step moves the main looper's clock 100 ms ahead, running delayed posts that fall due,
     * then sleeps 100 ms of real time so other threads can finish and post their results.
     */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /**
     * Runs the push service on the bytes of the payload file, then opens the first notification it
     * posted. With no notification, the current screen is kept.
     */
    private Activity push(Application app, Activity activity, String file) throws Exception {
        Robolectric.buildIntentService(PushIntentService.class,
                new Intent().putExtra("payload", Files.readAllBytes(Paths.get(file)))).create().handleIntent();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        System.out.println("notifications: " + shown.size());
        if (shown.isEmpty()) {
            return activity;
        }
        Notification notification = shown.get(0);
        System.out.println("notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                + " | " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // Sending the content intent starts the screen it names. idle lets that start be recorded
        // before it is read.
        notification.contentIntent.send();
        idle();
        // The start is read from the application's shadow, because the notification's intent is
        // not started from the current activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? activity : open(next);
    }

    /**
     * Looks in the dialog on top if one is showing, otherwise in the activity. #name looks up an
     * id in the app package, and any other text must equal a shown TextView's text exactly.
     */
    private Activity tap(Activity activity, String what) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        View view = what.startsWith("#") ? root.findViewById(activity.getResources().getIdentifier(what.substring(1), "id",
                activity.getPackageName())) : withText(root, what);
        // A matched TextView often sits inside a clickable row, so this climbs to the nearest
        // clickable ancestor. It stops at the root, whose parent is not a View.
        while (view != null && !view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        System.out.println("tap " + what + (view == null ? ": not shown" : ""));
        if (view != null) {
            view.performClick();
        }
        // About 2 seconds for the tap's work to land.
        settle(20);
        // The started intent is consumed here. A new activity is opened and shown, otherwise the
        // same screen is shown again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            return open(next);
        }
        show(activity);
        return activity;
    }

    /**
     * Searches depth first among shown views, and the first match in child order wins. A hidden
     * view is skipped together with all of its children.
     */
    private static View withText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Shows the next screen the current one started, if any. */
    private Activity follow(Activity activity) throws Exception {
        Intent next = waitForNext(activity);
        return next == null ? activity : open(next);
    }

    /**
     * Polls up to 100 times, idling the looper and sleeping 100 ms each time, about ten seconds in
     * all. peek leaves the intent in place, and the final get removes it, or returns null if
     * nothing was started.
     */
    private Intent waitForNext(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle();
            Thread.sleep(100);
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The intent must name an explicit component class. asSubclass throws if that class is not an
     * Activity. setup runs the activity through create, start, resume and visible before it is
     * shown.
     */
    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        show(activity);
        return activity;
    }

    /**
     * A route of the app (a NavigationRoute path, resolved by NavigationRouter) or an activity
     * of the manifest (".module.main.MainActivity"), with query parameters as extras.
     */
    private Intent routeIntent(Application app, String route) throws Exception {
        Uri uri = Uri.parse(route);
        // Query values are kept as strings here, so ?selected_tab=3 maps selected_tab to "3".
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        if (route.startsWith("/")) {
            NuggetNavigationMessage message = new NuggetNavigationMessage();
            // The message carries the route and the query parameters under its class's simple
            // name, the key the router reads.
            message.route = NavigationRoute.fromPath(uri.getPath());
            message.params = params;
            Intent intent = new Intent();
            intent.putExtra(NuggetNavigationMessage.class.getSimpleName(), message);
            intent.putExtra("source", "start");
            // The router's intents (the main screen first when it is not running): the last is the route's.
            Intent[] intents = NavigationRouter.getInstance().resolveIntents(app, intent);
            return intents[intents.length - 1];
        }
        // A leading dot gets the package name in front of it, as in manifest names, so
        // .module.main.MainActivity becomes the package followed by that path.
        String name = uri.getPath().startsWith(".") ? app.getPackageName() + uri.getPath() : uri.getPath();
        Intent intent = new Intent().setClassName(app, name);
        for (String key : params.keySet()) {
            String value = params.get(key);
            // Whole numbers become int extras, so selected_tab=3 arrives as the int 3, while 3.5
            // stays a string. A run of digits beyond the int range makes parseInt throw
            // NumberFormatException.
            if (value.matches("-?\\d+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        return intent;
    }

    /**
     * Prints the shown texts, then draws the screen, with any showing dialog over its bottom, into
     * a bitmap saved as the next numbered PNG.
     */
    private void show(Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
        screens.mkdirs();
        File file = new File(screens, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        // The decor view must already be laid out, because createBitmap rejects a width or height
        // of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // A dialog shown over the screen (a bottom panel) is drawn at the bottom, its texts printed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View panel = dialog.getWindow().getDecorView();
            List<String> panelTexts = new ArrayList<>();
            collectTexts(panel, panelTexts);
            System.out.println("dialog: " + String.join(" | ", panelTexts));
            // Moves the canvas down by the screen height minus the panel height so the two bottoms
            // line up. At 1280 pixels high, a 400-pixel panel is drawn from y 880.
            canvas.translate(0, decor.getHeight() - panel.getHeight());
            panel.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }

    /**
     * Adds the non-empty texts of shown TextViews, buttons included, in depth-first order. A
     * hidden view's children are skipped with it.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name. That 0 is turned into null so callers can
        // pass over screens that lack the view.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return id == 0 ? null : activity.findViewById(id);
    }

    /**
     * Runs everything already due on the main looper without moving its clock, unlike settle.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
