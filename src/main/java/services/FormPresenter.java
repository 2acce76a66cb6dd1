/*
 * Holds a form, its view model and a theme, and turns the form's actions into visibility changes
 * on fields and buttons. Field events go out through the events channel. applyActions walks each
 * action's (command, target) pairs and shows or hides fields, group members and buttons by
 * destination name. getForm, applyActions and withViewModel throw
 * UninitializedPropertyAccessException while form or formViewModel is still null, so the caller
 * must assign them first. updateField and withNamedViewModel reach the view model through
 * withViewModel.
 */
package services;

import android.os.Bundle;

import account.settings.FormActionLambda;
import app.base.BaseWrapper;
import app.selratra.ru.selratra.domain.models.form_v2.Action;
import app.selratra.ru.selratra.domain.models.form_v2.Button;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Form;
import app.selratra.ru.selratra.domain.models.form_v2.Group;

import kotlin.text.StringsKt;
import app.form.model.FormEvent;
import app.form.model.FormViewModel;
import events.EventChannel;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import repository.SessionRenewer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormPresenter extends BaseWrapper {
    /**
     * sendFormEvent publishes each FormEvent to this channel.
     */
    public final EventChannel events = new EventChannel();
    public final EventChannel effects;
    /**
     * Assigned from outside; while null, getForm and the paths of applyActions that read the form
     * throw UninitializedPropertyAccessException.
     */
    public Form form;
    /**
     * Assigned from outside; withViewModel throws while this is null.
     */
    public FormViewModel formViewModel;
    public Theme theme;

    public FormPresenter(SessionRenewer sessionRenewer) {
        super(sessionRenewer);
        this.effects = new EventChannel();
        this.theme = new DefaultTheme();
    }

    /**
     * Only type is checked for null; name and bundle go into the FormEvent as given.
     */
    public final void sendFormEvent(Field.Type type, String name, Bundle bundle) {
        Intrinsics.checkNotNullParameter(type, "type");
        FormEvent formEvent = new FormEvent(type, name, bundle);
        EventChannel eventChannel = this.events;
        eventChannel.send(formEvent);
    }

    /**
     * The first element of each command pair is the command and the second is its target list.
     * Only fields in actionFields change, while buttons are searched across every group of the
     * form.
     */
    public final void applyActions(ArrayList<Action> actions, ArrayList<Field> actionFields) {
        Iterator<Action> it = actions.iterator();
        while (it.hasNext()) {
            Action action = it.next();
            Iterator it2 = action.getCommands().iterator();
            while (it2.hasNext()) {
                Pair tab = (Pair) it2.next();
                Object obj = tab.getFirst();
                Object target = tab.getSecond();
                Action.ActionCommand actionCommand = (Action.ActionCommand) obj;
                switch (actionCommand) {
                    case SHOW: {
                        List list = (List) target;
                        // A target of exactly ["visible"] shows every action field and no button,
                        // and continue moves to the next command. Otherwise only the first target
                        // element is used, so an empty target list throws at get(0).
                        if (list.size() == 1 && Intrinsics.areEqual(list.get(0), "visible")) {
                            Iterator<Field> it3 = actionFields.iterator();
                            while (it3.hasNext()) {
                                it3.next().setVisible(true);
                            }
                            continue;
                        }
                        // A "{value}" placeholder in the target is filled with the action's parameter
                        Object obj2 = list.get(0);
                        // Example: target "meter_{value}" with parameter "3" becomes "meter_3",
                        // and a null parameter gives "meter_". Matching is case-sensitive.
                        if (StringsKt.contains((CharSequence) obj2, "{value}", false)) {
                            String paramValue = action.getParamValue();
                            if (paramValue == null) {
                                paramValue = "";
                            }
                            obj2 = StringsKt.replace((String) obj2, "{value}", paramValue, false);
                        }
                        // Every action field with that destination name is shown, not only the
                        // first.
                        ArrayList<Field> matchingFields = new ArrayList<>();
                        for (Field field : actionFields) {
                            if (Intrinsics.areEqual(field.getDestName(), obj2)) {
                                matchingFields.add(field);
                            }
                        }
                        for (Field field2 : matchingFields) {
                            field2.setVisible(true);
                            Field.Type typeValue = field2.getTypeValue();
                            // A shown GROUP field also reveals the members of each form group with
                            // the same destination name, so form must be set here.
                            if (typeValue != null && typeValue == Field.Type.GROUP) {
                                Form form2 = this.form;
                                if (form2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("form");
                                    throw null;
                                }
                                ArrayList<Group> matchingGroups = new ArrayList<>();
                                Iterator it8 = form2.getGroups().iterator();
                                while (it8.hasNext()) {
                                    Group group = (Group) it8.next();
                                    if (Intrinsics.areEqual(group.getDestName(), field2.getDestName())) {
                                        matchingGroups.add(group);
                                    }
                                }
                                for (Group group2 : matchingGroups) {
                                    for (Field groupField : group2.getFields()) {
                                        // Finds the action field that belongs to this group
                                        Field field4 = null;
                                        Iterator<Field> it10 = actionFields.iterator();
                                        while (it10.hasNext()) {
                                            Field field3 = it10.next();
                                            // Both name and parent destination name must match, so
                                            // a same-named field under another group is left
                                            // alone. Only the first match is changed, and a group
                                            // member with no action field is skipped.
                                            if (Intrinsics.areEqual(field3.getName(), groupField.getName())
                                                    && Intrinsics.areEqual(field3.getParentDestName(), group2.getDestName())) {
                                                field4 = field3;
                                                break;
                                            }
                                        }
                                        if (field4 != null) {
                                            field4.setVisible(true);
                                            field4.setParentVisible(true);
                                        }
                                    }
                                }
                            }
                        }
                        // Whether or not any field matched, the first button with this destination
                        // name, in group order, is shown. Later buttons with the same name stay as
                        // they are.
                        String destName = (String) obj2;
                        Intrinsics.checkNotNullParameter(destName, "destName");
                        Form form3 = this.form;
                        if (form3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("form");
                            throw null;
                        }
                        ArrayList arrayList = new ArrayList();
                        Iterator it11 = form3.getGroups().iterator();
                        while (it11.hasNext()) {
                            CollectionsKt.addAll(arrayList, ((Group) it11.next()).getButtons());
                        }
                        Button button2 = null;
                        Iterator it12 = arrayList.iterator();
                        while (it12.hasNext()) {
                            Button button = (Button) it12.next();
                            if (Intrinsics.areEqual(button.getDestName(), destName)) {
                                button2 = button;
                                break;
                            }
                        }
                        if (button2 != null) {
                            button2.setVisible(true);
                        }
                        continue;
                    }
                    case HIDE: {
                        List list2 = (List) target;
                        // HIDE acts only on the ["visible"] target, hiding every action field and
                        // every button of every group. Any other target, an empty one included, is
                        // ignored.
                        if (list2.size() == 1 && Intrinsics.areEqual(list2.get(0), "visible")) {
                            Iterator<Field> it4 = actionFields.iterator();
                            while (it4.hasNext()) {
                                it4.next().setVisible(false);
                            }
                            Form form = this.form;
                            if (form == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("form");
                                throw null;
                            }
                            ArrayList allButtons = new ArrayList();
                            Iterator it5 = form.getGroups().iterator();
                            while (it5.hasNext()) {
                                CollectionsKt.addAll(allButtons, ((Group) it5.next()).getButtons());
                            }
                            Iterator it6 = allButtons.iterator();
                            while (it6.hasNext()) {
                                Button button = (Button) it6.next();
                                button.setVisible(false);
                            }
                        }
                        continue;
                    }
                    // Commands other than SHOW and HIDE change nothing.
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if the form was never assigned.
     */
    public final Form getForm() {
        Form form = this.form;
        if (form != null) {
            return form;
        }
        Intrinsics.throwUninitializedPropertyAccessException("form");
        throw null;
    }

    /**
     * Runs the callback at once with the current view model. If none is set it throws rather than
     * waiting.
     */
    public final void withViewModel(Function1 callback) {
        FormViewModel formViewModel = this.formViewModel;
        if (formViewModel != null) {
            callback.invoke(formViewModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formViewModel");
            throw null;
        }
    }

    // Updates the field of that name through the callback, as the form screen's handlers call it.
    public final void updateField(String name, Function1 callback) {
        // Delegates unchanged, so withNamedViewModel's null check on name and its need for a view
        // model apply here too.
        withNamedViewModel(name, callback);
    }

    /**
     * After rejecting a null name, this hands withViewModel a FormActionLambda built from this
     * presenter, the name and the callback, so it fails the same way while formViewModel is unset.
     */
    public final void withNamedViewModel(String name, Function1 callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        withViewModel(new FormActionLambda(this, name, callback));
    }
}
