// Stand-in for the phone, for local runs (tools/start.sh) and tests: under Robolectric it starts the
// stand-in backend, points the app's backend setting at it, launches the app's launcher activity and
// follows the activities it starts; a person (or a test) types, taps, goes back, waits and looks.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import backend.StandInBackend;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import com.squareup.picasso.Picasso;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public final class Device {
    /** The system property that ApiFactory reads for the backend address. */
    public static final String BACKEND_SETTING = "selratra.backend.url";

    public final StandInBackend backend;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app sent to other apps (no component of its own), oldest first. */
    public final java.util.List<Intent> sentOut = new java.util.ArrayList<>();
    private int shots;
    /** A push was just shown on top of the screen: the next tap of its title or action text taps it. */
    private boolean headsUp;

    private Device(StandInBackend backend) {
        this.backend = backend;
    }

    /** Starts the stand-in backend from its seed and the app from its launcher activity. */
    public static Device start() {
        Device device = new Device(StandInBackend.start(Path.of("stubs/backend/seed.json")));
        System.setProperty(BACKEND_SETTING, device.backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        device.startProviders(app);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true); // the phone's camera has a flash
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create(android.provider.MediaStore.AUTHORITY);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        device.launch(launch);
        device.waitIdle();
        return device;
    }

    /** Starts the content providers that the manifest declares, as the system does when it starts the app. */
    @SuppressWarnings("unchecked")
    private void startProviders(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot start the app's providers", e);
        }
    }

    public void stop() {
        try {
            while (!stack.isEmpty()) {
                stack.pop().close();
            }
        } finally {
            backend.stop();
            endProcess();
        }
    }

    /** The app's process ends here: the next start (the next test) begins without the singleton the app set up. */
    private static void endProcess() {
        try {
            // Only Picasso's singleton and FileProvider's path cache are reset. A real process end
            // clears every static field, but here all other static state lives on into the next
            // start.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache"); // roots under the ended run's data folder
            paths.setAccessible(true);
            ((java.util.Map<?, ?>) paths.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user closes the app and opens it again: its activities end, the backend keeps its state, the app its settings. */
    public void restart() {
        while (!stack.isEmpty()) {
            stack.pop().close();
        }
        endProcess();
        // The restarted app keeps the same Application object, where a phone creates a new one in
        // the new process.
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        waitIdle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) {
        try {
            ComponentName component = intent.getComponent();
            // Only CLEAR_TOP and SINGLE_TOP are honoured. Other intent flags and the manifest's
            // launch modes are ignored, so every other start pushes a new activity, unlike
            // Android, which may reuse or clear activities in the task.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && stack.stream().anyMatch(c -> c.get().getComponentName().equals(component))) {
                while (!stack.peek().get().getComponentName().equals(component)) { // as the system does: the ones above it end
                    stack.pop().close();
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) { // it takes the intent itself
                    stack.peek().newIntent(intent);
                    if (!stack.peek().get().isResumed()) { // it was below the others: it starts again
                        stack.peek().restart().resume();
                    }
                    return;
                }
                stack.pop().close();
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            ActivityController<? extends Activity> below = stack.isEmpty() || !stack.peek().get().isResumed() ? null : stack.peek();
            if (below != null) { // as on a phone, the one it covers pauses, and stops once this one shows (one that ends at once never shows)
                below.pause();
            }
            stack.push(Robolectric.buildActivity(type, intent).setup());
            if (below != null && !activity().isFinishing()) {
                below.stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No activity " + intent, e);
        }
    }

    /** Runs the main looper until the app has nothing left to do: no request in flight, no message due. */
    public void waitIdle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow();
            boolean busy = backend.inFlight() > 0 || moved || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(60);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The user waits a moment, as a person between two steps: the app's clock moves on a second, the work due by then runs. */
    public void waitAWhile() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        waitIdle();
    }

    /** Opens the activities that the app started and drops the ones it finished. */
    private boolean follow() {
        boolean moved = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) { // the permission dialog names the system package only
                sentOut.add(next); // for another app (mail, dialer, store): kept for a look, not opened
                continue;
            }
            launch(next);
            moved = true;
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().close();
            stack.peek().restart().resume(); // it starts again: onRestart, onStart, onResume
            moved = true;
        }
        for (ActivityController<? extends Activity> below : java.util.List.copyOf(stack)) { // one finished below the top ends too
            if (below != stack.peek() && below.get().isFinishing() && stack.remove(below)) {
                below.close();
                moved = true;
            }
        }
        return moved;
    }

    /** The root of what the user sees on top: a showing dialog or the activity's window. */
    public View screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return activity().getWindow().getDecorView();
    }

    /** A shown view by its id name ("login") or, failing that, by the text it shows. */
    public View find(String idOrText) {
        int id = idOrText.matches("\\d+") ? 0 : activity().getResources().getIdentifier(idOrText, "id", activity().getPackageName()); // digits: a text, not a raw id
        View byId = id == 0 ? null : find(screen(), id);
        return byId != null ? byId : findText(screen(), idOrText);
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible view within this one that shows the text (or a link over that text), or null. */
    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView textView && (text.contentEquals(textView.getText()) || link(textView, text) != null)) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The link (a clickable span) that the text view shows over exactly this text, or null. */
    private static ClickableSpan link(TextView view, String text) {
        if (!(view.getText() instanceof Spanned spanned)) {
            return null;
        }
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (text.contentEquals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)))) {
                return span;
            }
        }
        return null;
    }

    private View require(String idOrText) {
        View view = find(idOrText);
        if (view == null) {
            throw new IllegalArgumentException("Nothing shown as \"" + idOrText + "\"");
        }
        return view;
    }

    /** Types into the field, or into the first field inside the view (a TextInputLayout and its EditText). */
    public void type(String id, String text) {
        editText(require(id)).setText(text);
        waitIdle();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText field) {
            return field;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText field = editText(group.getChildAt(i));
                if (field != null) {
                    return field;
                }
            }
        }
        return null;
    }

    /** Taps the view, or the nearest clickable view around it (a label inside a row or a tab). */
    public void tap(String idOrText) {
        boolean headsUp = this.headsUp;
        this.headsUp = false;
        if ((headsUp || find(idOrText) == null) && tapNotification(idOrText)) {
            return;
        }
        View view = require(idOrText);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) { // a view a user can't see or reach takes no tap
            return;
        }
        if (view instanceof TextView textView && link(textView, idOrText) != null) { // a link within a text
            link(textView, idOrText).onClick(view);
            waitIdle();
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View parent) {
            if (parent instanceof android.widget.AdapterView<?> list) {
                // A row of a list (a dialog's items): the list tells its listener which row.
                list.performItemClick(view, list.getPositionForView(view), list.getItemIdAtPosition(list.getPositionForView(view)));
                waitIdle();
                return;
            }
            view = parent;
        }
        if (view.isEnabled()) { // a phone passes no touch to a disabled view
            // performClick calls the click listener without any touch events, so an
            // OnTouchListener or gesture detector on the view never sees this tap, unlike a real
            // finger.
            view.performClick();
        }
        waitIdle();
    }

    /** Taps the app's notification by its title, or one of its actions by its text: the system sends its intent and, if asked, clears it. */
    private boolean tapNotification(String text) {
        android.app.NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
        for (android.service.notification.StatusBarNotification shown : manager.getActiveNotifications()) {
            android.app.Notification notification = shown.getNotification();
            android.app.PendingIntent intent = text.equals(notification.extras.getString(android.app.Notification.EXTRA_TITLE)) ? notification.contentIntent : null;
            for (android.app.Notification.Action action : notification.actions == null ? new android.app.Notification.Action[0] : notification.actions) {
                intent = text.contentEquals(action.title) ? action.actionIntent : intent;
            }
            if (intent != null) {
                try {
                    intent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    throw new IllegalStateException(e);
                }
                if ((notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(shown.getTag(), shown.getId());
                }
                waitIdle();
                return true;
            }
        }
        return false;
    }

    /**
     * The system hands the app's messaging service a message with this data, as Play services delivers a push; returns the
     * notifications then shown (title and actions), which a tap of their text opens.
     */
    @SuppressWarnings("unchecked")
    public String push(java.util.Map<String, String> data) {
        Application app = RuntimeEnvironment.getApplication();
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        data.forEach(message::putExtra);
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        org.robolectric.android.controller.ServiceController<? extends android.app.Service> service;
        try {
            String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
            service = Robolectric.buildService((Class<? extends android.app.Service>) Class.forName(name), message).create();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No messaging service", e);
        }
        ((com.google.firebase.messaging.FirebaseMessagingService) service.get()).handleIntent(message);
        service.destroy();
        waitIdle();
        headsUp = true;
        StringBuilder out = new StringBuilder();
        for (android.service.notification.StatusBarNotification shown : app.getSystemService(android.app.NotificationManager.class).getActiveNotifications()) {
            out.append("Notification \"").append(shown.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE)).append('"');
            for (android.app.Notification.Action action : shown.getNotification().actions == null ? new android.app.Notification.Action[0] : shown.getNotification().actions) {
                out.append(" [").append(action.title).append(']');
            }
            out.append('\n');
        }
        return out.toString();
    }

    /** The phone's media store (the system's, which Robolectric lacks): a row the app inserts is a photo file the camera writes. */
    public static final class MediaStoreStandIn extends ContentProvider {
        private final java.util.List<java.io.File> photos = new java.util.ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // The values the app passes are ignored. Each insert names the next file in the app's
            // cache folder (IMG_1.jpg, then IMG_2.jpg) and returns that 1-based id, where the
            // system's store records the values in a row.
            photos.add(new java.io.File(getContext().getCacheDir(), "IMG_" + (photos.size() + 1) + ".jpg"));
            return android.content.ContentUris.withAppendedId(uri, photos.size());
        }

        private java.io.File photo(android.net.Uri uri) {
            return photos.get((int) android.content.ContentUris.parseId(uri) - 1);
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(android.net.Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(photo(uri), android.os.ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every Uri reports image/jpeg, whatever its file holds, where the system's store
            // reports the type it has for that row.
            return "image/jpeg";
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the display name column comes back, whatever projection, selection, arguments
            // or order are asked, where the system's store answers the query it is given.
            android.database.MatrixCursor row = new android.database.MatrixCursor(new String[] {android.provider.OpenableColumns.DISPLAY_NAME});
            row.addRow(new Object[] {photo(uri).getName()});
            return row;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            // Changes nothing and reports no row updated, unlike the system's store, which applies
            // the update.
            return 0;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            // Removes nothing and reports no row deleted; the photo stays in the list, unlike in
            // the system's store.
            return 0;
        }
    }

    /** The user allows what the app last asked for in the system's permission dialog. */
    public void allow() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity()).getLastRequestedPermission();
        // Every permission of the last request is granted at once with no dialog shown, so the
        // user never gets to deny here.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.requestedPermissions.length]);
        // The dialog answers as the system does, so the activity may ask again later.
        shadowOf(activity()).receiveResult(shadowOf(activity()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
        waitIdle();
    }

    /**
     * The gallery or file picker that the app started for a result (another app) hands back the file the user picks
     * (the camera writes it as its photo into the media store row the app gave it):
     * a content Uri, served here by the app's FileProvider (the file is copied into the app's cache) as a picker's
     * provider serves it, with its name, type and bytes.
     */
    public void pick(Path file) throws IOException {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(activity()).getNextStartedActivityForResult(); // the latest
        Application app = RuntimeEnvironment.getApplication();
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) { // the camera saves its photo where asked
            android.net.Uri output = asked.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            try (java.io.OutputStream out = app.getContentResolver().openOutputStream(output)) {
                out.write(Files.readAllBytes(file));
            }
            shadowOf(activity()).receiveResult(asked.intent, Activity.RESULT_OK, null);
            waitIdle();
            return;
        }
        java.io.File copy = new java.io.File(app.getCacheDir(), "picked/" + file.getFileName());
        Files.createDirectories(copy.toPath().getParent());
        Files.copy(file, copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(app, app.getPackageName() + ".provider", copy);
        shadowOf(activity()).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        waitIdle();
    }

    public void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // onBackPressed is called directly rather than through a back key event, so an
            // OnKeyListener or onKeyDown in the app never sees it, unlike the phone's back button.
            dialog.onBackPressed();
        } else {
            activity().onBackPressed();
        }
        waitIdle();
    }

    /** The visible texts and ids of the screen, one view a line, indented by depth. */
    public String text() {
        StringBuilder out = new StringBuilder(activity().getClass().getSimpleName()).append('\n');
        describe(screen(), 1, out);
        return out.toString();
    }

    private void describe(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + view.getId();
            }
        }
        CharSequence shown = view instanceof TextView textView ? textView.getText() : null;
        if (!id.isEmpty() || (shown != null && shown.length() > 0)) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(' ').append(id);
            if (shown != null && shown.length() > 0) {
                out.append(" \"").append(shown).append('"');
            }
            out.append('\n');
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }

    /** Draws the screen into a PNG file (Robolectric's native graphics) and returns its path. */
    public Path png(Path file) throws IOException {
        View root = screen();
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Files.createDirectories(file.toAbsolutePath().getParent());
        try (FileOutputStream out = new FileOutputStream(file.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** One step as the start command takes it: type ID TEXT, tap ID|TEXT, back, wait, allow, pick FILE, push KEY=VALUE ..., show [FILE]. */
    public String step(String line) throws IOException {
        String[] words = line.trim().split("\\s+", 3);
        switch (words[0]) {
            case "type" -> type(words[1], words.length > 2 ? words[2] : "");
            case "tap" -> tap(line.trim().substring(4).trim());
            case "back" -> back();
            case "wait" -> waitAWhile();
            case "restart" -> restart();
            case "allow" -> allow();
            case "pick" -> pick(Path.of(words[1]));
            case "push" -> { // push KEY=VALUE ...: a word without "=" goes on with the value before it
                java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
                String key = null;
                for (String word : line.trim().substring(4).trim().split("\\s+")) {
                    if (word.contains("=")) {
                        key = word.substring(0, word.indexOf('='));
                        data.put(key, word.substring(word.indexOf('=') + 1));
                    } else if (key != null) {
                        data.put(key, data.get(key) + " " + word);
                    }
                }
                return push(data);
            }
            case "show" -> {
                Path file = words.length > 1 ? Path.of(words[1]) : Path.of("target/screens/screen-" + (++shots) + ".png");
                return text() + "PNG: " + png(file) + "\n";
            }
            default -> throw new IllegalArgumentException("Unknown step: " + line);
        }
        return "";
    }
}
