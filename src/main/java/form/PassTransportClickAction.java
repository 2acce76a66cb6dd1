/*
 * No-argument callback bound to a PassTransportInputInfoView that chooses its action by
 * switchIndex. Index 0 invokes the view's transport click handler. Any other value passes the
 * brand input's current value, together with TRUE, to the brand input handler. Either way it
 * returns Unit.INSTANCE.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportInputInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassTransportClickAction extends Lambda implements Function0
{
    public final int switchIndex;

    public PassTransportClickAction( PassTransportInputInfoView view, int switchIndex )
    {
        super( 0 );
        this.switchIndex = switchIndex;
        this.view = view;
    }

    public final PassTransportInputInfoView view;

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0: {
                this.view.getOnClickTransport().invoke();
                break;
            }
            default: {
                PassTransportInputInfoView infoView = this.view;
                // The brand value is read when invoke runs, not when the callback is built.
                infoView.getOnInputBrand().invoke(infoView.brandKeyInputColumnView.getValue(), Boolean.TRUE);
            }
        }

        return Unit.INSTANCE;
    }
}
