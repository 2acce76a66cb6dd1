package m8;

import app.selratra.ru.selratra.domain.models.version.UpdateType;
import app.selratra.ru.selratra.domain.models.version.Version;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import services.AppVersionPresenter;

/**
 * Lambdas merged into one class, one kind a place that uses them. Kind 18 (the splash's version
 * check, zipped with this build's version name) tells how the build stands against the backend's
 * current and critical versions.
 */
public final class DispatchLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final Object bound;

    public DispatchLambda(int kind, Object captured, Object bound) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.bound = bound;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 18: {
                AppVersionPresenter presenter = (AppVersionPresenter) this.captured;
                Version version = (Version) first;
                List local = parts((String) second);
                // Below the critical version the build must be updated; below the current one an
                // update is recommended.
                if (AppVersionPresenter.compareVersions(presenter, local, parts(version.getCriticalVersion())) < 0) {
                    return UpdateType.Critical.INSTANCE;
                }
                if (AppVersionPresenter.compareVersions(presenter, local, parts(version.getCurrentVersion())) < 0) {
                    return UpdateType.Recommendation.INSTANCE;
                }
                return UpdateType.None.INSTANCE;
            }
            default:
                throw new IllegalStateException("DispatchLambda kind " + this.kind + " takes no two arguments");
        }
    }

    private static List parts(String version) {
        return StringsKt.split(version, new String[]{"."}, false, 0);
    }
}
