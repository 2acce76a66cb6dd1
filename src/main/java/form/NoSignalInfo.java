/*
 * Value object describing a video camera without signal. It holds a description fetched through
 * StringResources for video_camera_no_signal, the no-signal camera icon drawable id and a null
 * info icon. equals, hashCode and toString cover all three fields and treat the two nullable
 * Integer ids null-safely.
 */
package form;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import kotlin.jvm.internal.Intrinsics;

import services.StringResources;

public final class NoSignalInfo {
    public final String description;
    /**
     * Nullable ids: this constructor sets iconResId and leaves infoIconResId null, which hashCode
     * counts as 0.
     */
    public final Integer iconResId;
    public final Integer infoIconResId;

    // the argument is not used
    public NoSignalInfo(int mask) {
        BaseApp baseApp = BaseApp.instance;
        this.description = StringResources.getString(R.string.video_camera_no_signal, "BaseApp.instance.getStri…g.video_camera_no_signal)");
        this.iconResId = Integer.valueOf(R.drawable.icon_video_camera_no_signal);
        this.infoIconResId = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoSignalInfo)) {
            return false;
        }
        NoSignalInfo noSignalInfo = (NoSignalInfo) obj;
        if (!Intrinsics.areEqual(this.description, noSignalInfo.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconResId, noSignalInfo.iconResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.infoIconResId, noSignalInfo.infoIconResId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard fold with the multiplier 31. With description hash d, icon hash c and a null
        // info icon, the result is (d*31 + c)*31 + 0.
        int hashCode = this.description.hashCode() * 31;
        Integer num = this.iconResId;
        int i = 0;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.infoIconResId;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "Value(description=" + this.description + ", iconResId=" + this.iconResId + ", infoIconResId=" + this.infoIconResId + ')';
    }
}
