/*
 * Handles a Boolean result. On true, it asks the PdfDetailsPresenter to save the file from its
 * stored url, name and path. On false, it passes a message and a continue label to a_2.m, along
 * with a PermissionDialogListener that checks the write permission again when it is invoked.
 */
package dialog;

import android.support.v4.media.session.a_2;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class WriteFilePermissionCallback extends Lambda implements Function1 {
    public final FragmentActivity activity;
    public final String name;
    public final String path;
    public final PdfDetailsPresenter presenter;
    public final String url;

    public WriteFilePermissionCallback(PdfDetailsPresenter downloadPresenter, FragmentActivity activity, String str, String str2, String str3) {
        super(1);
        this.presenter = downloadPresenter;
        this.activity = activity;
        this.url = str;
        this.name = str2;
        this.path = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; a null fails the check below and throws.
        Boolean granted = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(granted, "granted");
        boolean booleanValue = granted.booleanValue();
        FragmentActivity activity = this.activity;
        if (booleanValue) {
            String name = this.name;
            String path = this.path;
            PdfDetailsPresenter downloadPresenter = this.presenter;
            String url = this.url;
            // The activity here is the same one the false branch uses for its theme and strings.
            downloadPresenter.saveFile(this.activity, url, name, path);
        } else {
            Theme theme;
            // The theme comes from the activity when it is a ThemeActivity; otherwise a new
            // DefaultTheme is used.
            if (activity instanceof ThemeActivity) {
                theme = ((ThemeActivity) activity).getAppThemeCurrent();
            } else {
                theme = new DefaultTheme();
            }
            String string = activity.getString(R.string.message_permission_write_file);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str\u2026ge_permission_write_file)");
            String string2 = activity.getString(R.string.action_continue);
            Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(R.string.action_continue)");
            // Variant 0 of PermissionDialogListener holds this same activity, so a later
            // invocation checks the permission against it.
            a_2.m(activity, null, string, theme, false, null, null, null, null, null, string2, new PermissionDialogListener(activity, 0), 504);
        }
        return Unit.INSTANCE;
    }
}
