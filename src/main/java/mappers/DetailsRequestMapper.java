/*
 * Converts a request's details into the screen model in one static pass, and the instance method
 * only delegates to it. Nested parts become their own presentation models and colour strings are
 * turned into ints. Files become rows in list order. The paid accruals button and the control
 * block stay null when the request lacks them.
 */
package mappers;

import android.graphics.Color;

import app.selratra.ru.selratra.domain.models.request.Status;
import app.selratra.ru.selratra.domain.models.request.view.Control;
import app.selratra.ru.selratra.domain.models.request.view.DetailsFile;
import app.selratra.ru.selratra.domain.models.request.view.DetailsRequest;
import app.selratra.ru.selratra.domain.models.request.view.PaidAccrualsButton;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import presentation.models.AccrualsStatusPresentationModel;
import presentation.models.ControlPresentationModel;
import presentation.models.DetailsRequestPresentationModel;
import presentation.models.FilePresentationModel;
import presentation.models.PaidAccrualsButtonPresentationModel;
import presentation.models.ParametersPresentationModel;
import presentation.models.StatusPresentationModel;

/**
 * Maps a request's details to what its screen shows. Colours arrive without '#'.
 */
public final class DetailsRequestMapper {

    public final DetailsRequestPresentationModel mapDetailsRequestToPresentationModel(DetailsRequest request) {
        return map(request);
    }

    public static DetailsRequestPresentationModel map(DetailsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        PaidAccrualsButton button = request.getPaidAccrualsButton();
        // Built only when the request carries the button. Its status colour gets a leading '#'
        // before parsing, so "FF0000" becomes "#FF0000" and then an opaque red int.
        PaidAccrualsButtonPresentationModel paidAccruals = button == null ? null : new PaidAccrualsButtonPresentationModel(button.getTitle(), button.getId(), button.getNumber(), button.getSum(),
                new AccrualsStatusPresentationModel(button.getStatus().getStatus(), Color.parseColor("#" + button.getStatus().getColor())));
        // Status is read directly, unlike control. Its colour is parsed the same way, and
        // Color.parseColor throws IllegalArgumentException on text it cannot read, which fails the
        // whole mapping.
        Status status = request.getStatus();
        Control control = request.getControl();
        // Holds one file row per attachment, in server order, each with its url. An empty data
        // list leaves it empty.
        ArrayList files = new ArrayList();
        for (DetailsFile file : request.getFiles().getData()) {
            files.add(new FilePresentationModel(file.getId(), file.getTitle(), file.getSize(), file.getExtension(), file.getUrl()));
        }
        // The answer becomes a (label, text) pair. The parameter buttons are copied into a new
        // list, so the model does not hold the request's own list.
        return new DetailsRequestPresentationModel(request.getId(), request.getTitle(), request.getRequest_date(), request.getDescription(),
                new Pair(request.getAnswer().getLabel(), request.getAnswer().getText()), paidAccruals,
                request.getWish_date(), request.getDeffered_to(), request.getExecute_date(),
                new StatusPresentationModel(status.getId(), status.getTitle(), Color.parseColor("#" + status.getColor())),
                new ParametersPresentationModel(new ArrayList(request.getParameters().getButtons()), request.getParameters().getFeedback()),
                control == null ? null : new ControlPresentationModel(control.getExecuted(), control.getRating(), control.getComment()),
                files, request.getRequester());
    }
}
