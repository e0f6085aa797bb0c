// Stands for the phone's screen and system side: runs the app's Activity under Robolectric, keeps its main looper going, prints its screen, starts its services, shows its notifications and answers its intents, permission requests and file pickers; sends it to the background and back, and kills and restarts it.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.ralrinia.plinth.ComposeSemantics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.SoftwareKeyStore;

/**
 * The session Device runs (no *Test name, so surefire leaves it). Commands, one a line, come from the
 * file named by -Ddevice.script, else from stdin; '#' starts a comment line:
 *   tap <text>                 taps what shows that text or description (else a real click on the page's innermost element that shows it)
 *   type <field label> <text>  types into the field with that label (or placeholder, or the text above it; a label's first line will do)
 *   back                       the back button (closes an open picker)
 *   home                       the home button: the Activity is paused and stopped
 *   open                       the launcher icon (or the app's notification): back to the front
 *   restart                    the system kills the app (memory, threads, pages; the disk stays) and the launcher starts it again
 *   wait <ms>                  lets the app run
 *   pick <file>                answers the app's file picker with that file (or the next picker it opens)
 *   shot <file.png>            saves the screen as a PNG
 *   quit
 * -Ddevice.activity=<class> starts another Activity than MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ChromeWebView.class)
public class Phone {
    private Application app;
    private Activity activity;
    private ActivityController<? extends Activity> controller;
    private boolean away;
    private long clock = System.nanoTime();
    private int startId;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Map<Integer, String> notifications = new HashMap<>();
    private final List<Intent> answered = new ArrayList<>();
    private ShadowActivity.IntentForResult picker;
    private File picked;
    private ShadowActivity.PermissionsRequest asked;
    private ViewRootForTest found;
    private volatile Throwable crash;

    @Test
    public void run() throws Exception {
        SoftwareKeyStore.install();
        ComposeSemantics.drainAndReset();
        // Frames come at each vsync of the looper's clock (which follows real time), not at once: an
        // endless animation (an open popup polls its place every frame) would otherwise never let idling end.
        ShadowChoreographer.setPaused(true);
        // An exception nothing catches stops the app, as on a phone (Robolectric's main thread group would keep it quiet).
        Thread.UncaughtExceptionHandler stopped = (thread, e) -> crash = e;
        Thread.currentThread().setUncaughtExceptionHandler(stopped);
        Thread.setDefaultUncaughtExceptionHandler(stopped);
        app = RuntimeEnvironment.getApplication();
        // On Wi-Fi, with the internet (the stand-in servers).
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        start();
        String script = System.getProperty("device.script");
        boolean echo = script != null || System.console() == null;
        BlockingQueue<String> commands = commands(script);
        settle();
        printScreen();
        while (true) {
            if (!echo) {
                System.out.print("> ");
                System.out.flush();
            }
            String line = null;
            while (line == null) {
                line = commands.poll(10, TimeUnit.MILLISECONDS);
                step();
            }
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            if (echo) {
                System.out.println("> " + line);
            }
            if (!command(line)) {
                return;
            }
            settle();
            if (activity.isFinishing()) {
                System.out.println("phone: Plinth closed");
                return;
            }
            printScreen();
        }
    }

    /** Starts the Activity as the launcher does (at first and after a restart). */
    private void start() throws ClassNotFoundException {
        String name = System.getProperty("device.activity", "com.ralrinia.plinth.MainActivity");
        controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class)).setup();
        activity = controller.get();
    }

    /** The script's lines then quit, or stdin's lines as they are typed. */
    private static BlockingQueue<String> commands(String script) throws IOException {
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        if (script != null) {
            queue.addAll(Files.readAllLines(new File(script).toPath()));
            queue.add("quit");
            return queue;
        }
        Thread reader = new Thread(() -> {
            try {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    queue.add(line);
                }
            } catch (IOException e) {
                System.out.println("phone: stdin " + e);
            }
            queue.add("quit");
        }, "stdin");
        reader.setDaemon(true);
        reader.start();
        return queue;
    }

    private boolean command(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String arg = words.length > 1 ? words[1].strip() : "";
        switch (words[0]) {
            case "tap":
                tap(arg);
                break;
            case "type":
                type(arg);
                break;
            case "back":
                List<View> open = windows();
                if (picker != null) {
                    answer(null);
                } else if (open.size() > 1) {
                    // The key goes to the topmost window: an open dialog, sheet or menu closes.
                    View top = open.get(open.size() - 1);
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else if (!away) {
                    activity.onBackPressed();
                }
                break;
            case "wait":
                run(Long.parseLong(arg));
                break;
            case "pick":
                picked = new File(arg);
                if (picker != null) {
                    answer(picked);
                } else {
                    System.out.println("phone: the next file picker gets " + arg);
                }
                break;
            case "shot":
                shot(new File(arg));
                break;
            case "home":
                if (!away) {
                    controller.pause().stop();
                    away = true;
                    System.out.println("phone: the home screen; Plinth is in the background");
                }
                break;
            case "open":
                if (away) {
                    controller.restart().resume();
                    away = false;
                }
                break;
            case "restart":
                kill();
                start();
                break;
            case "quit":
                return false;
            default:
                System.out.println("commands: tap <text> | type <field label> <text> | back | wait <ms> | pick <file> | shot <file.png> | home | open | restart | quit");
        }
        return true;
    }

    /** Runs the main looper for ms of real time, its clock kept with real time, and plays the system's part. */
    private void run(long ms) throws Exception {
        long end = System.nanoTime() + ms * 1_000_000;
        do {
            step();
            Thread.sleep(10);
        } while (System.nanoTime() < end);
    }

    private void step() throws Exception {
        long elapsed = Math.max(1, (System.nanoTime() - clock) / 1_000_000);
        clock += elapsed * 1_000_000;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed));
        // A phone draws each frame, and Compose measures and lays out what changed inside it when it draws;
        // Robolectric draws nothing, so the layout pass is run here.
        for (View window : windows()) {
            ViewRootForTest root = ComposeSemantics.findRoot(window);
            if (root != null) {
                root.measureAndLayoutForTest();
            }
        }
        if (crash != null) {
            throw new IllegalStateException("Plinth has stopped", crash);
        }
        services();
        activities();
        permissions();
        notifications();
    }

    /** Creates and starts the services the app starts (startForegroundService is only recorded), stops the stopped ones. */
    private void services() throws Exception {
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                System.out.println("phone: starts " + name);
                controller = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, controller);
            }
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        for (Intent intent = shadowOf(app).getNextStoppedService(); intent != null; intent = shadowOf(app).getNextStoppedService()) {
            stopService(intent.getComponent().getClassName());
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                stopService(name);
            }
        }
    }

    private void stopService(String name) {
        ServiceController<? extends Service> controller = services.remove(name);
        if (controller != null) {
            System.out.println("phone: stops " + name);
            controller.destroy();
        }
    }

    /** Prints the activities the app starts (opening web pages in the browser) and opens its pickers (started for a result). */
    private void activities() throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult(); request != null; request = shadow.getNextStartedActivityForResult()) {
            if (request.requestCode < 0) {
                continue;
            }
            answered.add(request.intent);
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
                continue;
            }
            picker = request;
            System.out.println("phone: picker " + describe(request.intent) + " (answer: pick <file>, or back)");
            if (picked != null) {
                answer(picked);
            }
        }
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null; intent = shadowOf(app).getNextStartedActivity()) {
            if (answered.remove(intent)) {
                continue;
            }
            System.out.println("phone: " + describe(intent));
            String url = intent.getDataString();
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && url != null && url.startsWith("http")) {
                browse(url);
            }
        }
    }

    /** Hands the picked file (a new one for a create-document picker) to the app, or closes the picker. */
    private void answer(File file) {
        ShadowActivity.IntentForResult request = picker;
        if (file != null && !file.isFile() && !Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction())) {
            System.out.println("phone: no file " + file);
            return;
        }
        picker = null;
        picked = null;
        if (file == null) {
            System.out.println("phone: picker closed");
            shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        } else {
            System.out.println("phone: picked " + file);
            shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile())));
        }
    }

    /** Grants what the app asks for, as the person would. */
    private void permissions() {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == asked) {
            return;
        }
        asked = request;
        System.out.println("phone: the app asks for " + String.join(", ", request.requestedPermissions) + ": granted");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    /** Prints each notification as it is posted, changed or removed. */
    private void notifications() {
        Map<Integer, String> now = new HashMap<>();
        for (StatusBarNotification posted : app.getSystemService(NotificationManager.class).getActiveNotifications()) {
            Bundle extras = posted.getNotification().extras;
            String text = extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT);
            now.put(posted.getId(), text);
            if (!text.equals(notifications.get(posted.getId()))) {
                System.out.println("phone: notification " + posted.getId() + " (" + posted.getNotification().getChannelId() + "): " + text);
            }
        }
        for (Integer id : notifications.keySet()) {
            if (!now.containsKey(id)) {
                System.out.println("phone: notification " + id + " removed");
            }
        }
        notifications = now;
    }

    /** The browser: fetches the page and prints what it got. */
    private static void browse(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            String page = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher(page);
            System.out.println("browser: " + connection.getResponseCode() + ", " + page.length() + " characters"
                    + (title.find() ? ", title \"" + title.group(1).strip() + "\"" : ""));
        } catch (IOException e) {
            System.out.println("browser: " + e);
        }
    }

    private static String describe(Intent intent) {
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return "chooser \"" + intent.getCharSequenceExtra(Intent.EXTRA_TITLE) + "\": " + describe(intent.getParcelableExtra(Intent.EXTRA_INTENT));
        }
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getComponent() != null) {
            text.append(' ').append(intent.getComponent().getClassName());
        }
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" type ").append(intent.getType());
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                String value = String.valueOf(extras.get(key));
                text.append(' ').append(key).append('=').append(value.length() > 300 ? value.substring(0, 300) + "…" : value);
            }
        }
        return text.toString();
    }

    /** The app's windows, bottom first: the Activity's, then dialogs, sheets and menus; none while it is in the background. */
    private List<View> windows() {
        List<View> views = new ArrayList<>();
        WindowManagerGlobal manager = WindowManagerGlobal.getInstance();
        for (String name : away ? new String[0] : manager.getViewRootNames()) {
            views.add(manager.getRootView(name));
        }
        return views;
    }

    private static <T> T get(SemanticsNode node, SemanticsPropertyKey<T> key) {
        return node.getConfig().contains(key) ? node.getConfig().get(key) : null;
    }

    /** The screen as text: one line for each node that shows something, indented under the ones that contain it. */
    private void printScreen() {
        System.out.print(screen(true) + "----------------\n");
    }

    private String screen(boolean pages) {
        StringBuilder out = new StringBuilder("---- screen ----\n");
        for (View window : windows()) {
            if (out.length() > 17) {
                out.append("---- window ----\n");
            }
            ViewRootForTest root = ComposeSemantics.findRoot(window);
            if (root != null) {
                print(root.getSemanticsOwner().getRootSemanticsNode(), 0, out);
            }
            if (pages) {
                webViews(window, out);
            }
        }
        return out.toString();
    }

    /** Runs the app until its screen stops changing (for 300 ms, at most 3 s). */
    private void settle() throws Exception {
        String before = screen(false);
        for (int i = 0; i < 10; i++) {
            run(300);
            String now = screen(false);
            if (now.equals(before)) {
                return;
            }
            before = now;
        }
    }

    private static void print(SemanticsNode node, int depth, StringBuilder out) {
        String line = line(node);
        if (!line.isEmpty()) {
            out.append("  ".repeat(depth)).append(line).append('\n');
            depth++;
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, depth, out);
        }
    }

    /** [tappable], <field label: value>, [x]/[ ] toggles, (description) for images, (busy) for progress. */
    private static String line(SemanticsNode node) {
        List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
        List<String> descriptions = get(node, SemanticsProperties.INSTANCE.getContentDescription());
        AnnotatedString editable = get(node, SemanticsProperties.INSTANCE.getEditableText());
        ToggleableState toggle = get(node, SemanticsProperties.INSTANCE.getToggleableState());
        ProgressBarRangeInfo progress = get(node, SemanticsProperties.INSTANCE.getProgressBarRangeInfo());
        List<String> shown = new ArrayList<>();
        if (texts != null) {
            for (AnnotatedString text : texts) {
                shown.add(text.getText());
            }
        }
        String line = String.join(" ", shown);
        if (line.isEmpty() && descriptions != null) {
            line = "(" + String.join(", ", descriptions) + ")";
        }
        if (editable != null) {
            line = "<" + (line.isEmpty() ? "" : line + ": ") + editable.getText() + ">";
        } else if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && !line.isEmpty()) {
            line = "[" + line + "]";
        }
        if (toggle != null) {
            line = (toggle == ToggleableState.On ? "[x] " : "[ ] ") + line;
        }
        if (Boolean.TRUE.equals(get(node, SemanticsProperties.INSTANCE.getSelected()))) {
            line = "* " + line;
        }
        if (progress != null) {
            line += progress == ProgressBarRangeInfo.Companion.getIndeterminate() ? " (busy)" : " (" + Math.round(progress.getCurrent() * 100) + "%)";
        }
        if (!line.isEmpty() && node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            line += " (disabled)";
        }
        return line.strip();
    }

    /** A web view (the preview) shows no semantics here: its address and the page's title and text stand for it. */
    private static void webViews(View view, StringBuilder out) {
        if (view instanceof WebView) {
            out.append("(web view ").append(((WebView) view).getUrl()).append(")\n");
            if (view.isShown() && ((WebView) view).getUrl() != null) {
                for (String line : ((ChromeWebView) Shadow.extract(view)).text().split("\n")) {
                    if (!line.isBlank()) {
                        out.append("  | ").append(line.strip()).append('\n');
                    }
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                webViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The node that shows text (exactly, else containing it, case aside), top window first (found: its window); null if none. */
    private SemanticsNode find(String text) {
        List<View> windows = windows();
        for (int exact = 1; exact >= 0; exact--) {
            for (int w = windows.size() - 1; w >= 0; w--) {
                ViewRootForTest root = ComposeSemantics.findRoot(windows.get(w));
                if (root == null) {
                    continue;
                }
                for (SemanticsNode node : ComposeSemantics.nodes(root)) {
                    List<String> shown = new ArrayList<>();
                    List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
                    if (texts != null) {
                        for (AnnotatedString a : texts) {
                            shown.add(a.getText());
                        }
                    }
                    List<String> descriptions = get(node, SemanticsProperties.INSTANCE.getContentDescription());
                    if (descriptions != null) {
                        shown.addAll(descriptions);
                    }
                    for (String s : shown) {
                        if (exact == 1 ? s.equals(text) : s.toLowerCase().contains(text.toLowerCase())) {
                            found = root;
                            return node;
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Taps the thing itself or what contains it: its click action, else a real touch at its centre. */
    private void tap(String text) {
        SemanticsNode node = find(text);
        List<View> windows = windows();
        ChromeWebView page = windows.isEmpty() ? null : page(windows.get(windows.size() - 1));
        if (node == null && page != null && page.tap(text)) {
            return;
        }
        if (node == null) {
            System.out.println("phone: nothing on screen shows \"" + text + "\"");
            return;
        }
        SemanticsNode target = node;
        while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            target = target.getParent();
        }
        if (target == null) {
            ComposeSemantics.tap(found, node);
        } else if (target.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
            System.out.println("phone: \"" + text + "\" is disabled");
        } else {
            ComposeSemantics.click(target);
        }
    }

    /** The shown web view with a page (the preview) in a view tree, or null. */
    private static ChromeWebView page(View view) {
        if (view instanceof WebView) {
            return view.isShown() && ((WebView) view).getUrl() != null ? Shadow.extract(view) : null;
        }
        ChromeWebView page = null;
        for (int i = 0; page == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            page = page(((ViewGroup) view).getChildAt(i));
        }
        return page;
    }

    /** Types into the field whose label (its own text, description, or the text shown just above it) starts the argument, the longest such label. */
    private void type(String arg) {
        SemanticsNode field = null;
        String label = "";
        List<String> labels = new ArrayList<>();
        for (View window : windows()) {
            ViewRootForTest root = ComposeSemantics.findRoot(window);
            if (root == null) {
                continue;
            }
            String above = "";
            for (SemanticsNode node : ComposeSemantics.nodes(root)) {
                List<String> names = new ArrayList<>();
                List<AnnotatedString> texts = get(node, SemanticsProperties.INSTANCE.getText());
                if (texts != null) {
                    for (AnnotatedString a : texts) {
                        names.add(a.getText());
                    }
                }
                if (!node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    if (!names.isEmpty()) {
                        above = String.join(" ", names);
                    }
                    continue;
                }
                List<String> descriptions = get(node, SemanticsProperties.INSTANCE.getContentDescription());
                if (descriptions != null) {
                    names.addAll(descriptions);
                }
                names.add(above);
                labels.add("\"" + names.get(0) + "\"");
                for (String name : names) {
                    name = name.split("\n", 2)[0];
                    if (!name.isEmpty() && name.length() > label.length()
                            && (arg.equalsIgnoreCase(name) || arg.toLowerCase().startsWith(name.toLowerCase() + " "))) {
                        field = node;
                        label = name;
                    }
                }
            }
        }
        if (field == null) {
            System.out.println("phone: no field labelled so; fields: " + labels);
            return;
        }
        AccessibilityAction<?> action = get(field, SemanticsActions.INSTANCE.getSetText());
        if (action == null || get(field, SemanticsProperties.INSTANCE.getDisabled()) != null) {
            System.out.println("phone: the field \"" + label + "\" takes no typing");
            return;
        }
        ComposeSemantics.type(field, arg.substring(label.length()).strip());
    }

    /**
     * The system kills the app: each thread caught running its code stops where it is (so no part of a running build
     * finishes or writes), and its pages, services, windows and queued main-thread work go with its memory. The disk
     * (prefs, files, the key store) stays.
     */
    @SuppressWarnings("removal")
    private void kill() throws Exception {
        ChromeWebView.closeAll();
        ThreadMXBean threads = ManagementFactory.getThreadMXBean();
        for (int pass = 0; pass < 10; pass++) {
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread == Thread.currentThread()) {
                    continue;
                }
                thread.suspend();
                // Only a thread in the app's code stays stopped; one caught holding a lock (a new start may need it) goes on a moment.
                boolean app = Arrays.stream(thread.getStackTrace()).anyMatch(frame -> frame.getClassName().matches("(unnamed|com\\.ralrinia)\\..*"));
                if (!app || pass < 9 && threads.getThreadInfo(new long[] {thread.getId()}, true, false)[0].getLockedMonitors().length > 0) {
                    thread.resume();
                }
            }
            Thread.sleep(10);
        }
        controller.destroy();
        away = false;
        for (View window : windows()) {
            WindowManagerGlobal.getInstance().removeView(window, true);
        }
        for (String name : new ArrayList<>(services.keySet())) {
            stopService(name);
        }
        // What the app (its coroutines, its pages' callbacks) left queued on the main thread goes; the system's frames stay.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        Map<Runnable, Handler> queued = new HashMap<>();
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        synchronized (queue) {
            for (Message message = (Message) head.get(queue); message != null; message = (Message) next.get(message)) {
                if (message.getCallback() != null && message.getCallback().getClass().getName().matches("(unnamed|com\\.ralrinia|kotlinx\\.coroutines|device)\\..*")) {
                    queued.put(message.getCallback(), message.getTarget());
                }
            }
        }
        queued.forEach((callback, handler) -> handler.removeCallbacks(callback));
        picker = null;
        System.out.println("phone: Plinth was killed; the launcher starts it again");
    }

    /** Draws every window onto one bitmap the size of the screen and saves it as a PNG. */
    private void shot(File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows()) {
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            window.draw(canvas);
            canvas.restore();
        }
        File parent = file.getAbsoluteFile().getParentFile();
        parent.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("phone: screen saved to " + file + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}
