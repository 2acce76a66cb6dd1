/*
 * Presenter for a multi-step form that keeps a single ZalraNexState. It pushes the state to the
 * attached ZalraNexFragment, reports whether a field of a given type and step is present, and
 * reports whether all of a step's fields are filled. On detach, it clears the field values and
 * returns to the initial state. The initial state is step 1 of 3, with an info message and only
 * the organization field.
 */
package zalranex;

import app.selratra.ru.selratra.domain.models.realestate.ZalraNexState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import Y0.BasePresenter;
import services.RealEstateService;

public final class ZalraNexPresenter extends BasePresenter {
    public static final int INITIAL_STEP = 0;
    /**
     * state starts as this same object, so field values entered during use are written into
     * initialState's Field objects until detach clears them.
     */
    public final ZalraNexState initialState = new ZalraNexState(new ZalraNexState.Step(1, 3, CreatingDescriptions.description1), new ZalraNexState.Message(CreatingMessages.step1Message, "info"), kotlin.collections.CollectionsKt.arrayListOf(new ZalraNexState.Field[]{RealEstateFields.organization}));
    public ZalraNexState state;

    public ZalraNexPresenter(RealEstateService realEstateUseCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(realEstateUseCase, "realEstateUseCase");
        this.state = this.initialState;
    }

    /**
     * The wizard's lists are the dictionaries in this package (no route serves them), so loading
     * shows the current state.
     */
    public final void load() {
        renderState();
    }

    public final void renderState() {
        // When no view is attached, nothing is drawn; the state is kept for a later call.
        ZalraNexFragment view = (ZalraNexFragment) getView();
        if (view != null) {
            view.bindState(this.state);
        }
    }

    public final boolean containsField(ZalraNexState.Field field) {
        List<ZalraNexState.Field> fields = this.state.getFields();
        if (fields.isEmpty()) {
            return false;
        }
        for (ZalraNexState.Field next : fields) {
            // Fields match by type and step, not by identity, so the same type on another step
            // does not count.
            if (kotlin.jvm.internal.Intrinsics.areEqual(next.getType(), field.getType()) && next.getStep() == field.getStep()) {
                return true;
            }
        }
        return false;
    }

    // A step without any fields counts as filled.
    public final boolean isStepValid(int step) {
        CharSequence value;
        Iterable iterable = this.state.getFields();
        Collection destination = new ArrayList();
        // Example: with fields on steps 1, 1 and 2, isStepValid(1) checks only the first two
        // fields.
        for (Object element : iterable) {
            if (((ZalraNexState.Field) element).getStep() == step) {
                destination.add(element);
            }
        }
        List fields = (List) destination;
        if (fields.isEmpty()) {
            return true;
        }
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            ZalraNexState.Field.Value value2 = ((ZalraNexState.Field) it.next()).getValue();
            if (value2 != null) {
                value = value2.getValue();
            } else {
                value = null;
            }
            // A field fails if it has no Value, a null inner value, or an empty one. A
            // whitespace-only value such as " " still passes.
            if (value == null || value.length() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void detach() {
        super.detach();
        // Clear the entered values and start over from the initial state.
        ZalraNexState initialState2 = this.initialState;
        // Values are nulled on initialState's own Field objects, so the next session starts with
        // empty fields.
        Iterator<ZalraNexState.Field> it = initialState2.getFields().iterator();
        while (it.hasNext()) {
            it.next().setValue((ZalraNexState.Field.Value) null);
        }
        this.state = initialState2;
    }
}
