package support;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.ConfigPresenter;

/**
 * Presenter of the More screen's tech support row: a chosen subject asks configPresenter for the
 * organization and apartment and writes the support e-mail from them (UiBindingLambda 27,
 * SupportEmailAction).
 */
public final class TechSupportPresenter extends BasePresenter {
    public final ConfigPresenter configPresenter;

    public TechSupportPresenter(ConfigPresenter configPresenter) {
        Intrinsics.checkNotNullParameter(configPresenter, "configPresenter");
        this.configPresenter = configPresenter;
    }
}
