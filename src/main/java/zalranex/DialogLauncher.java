/*
 * Opens the selection dialogs of the ZalraNexFragment form, plus one back action, chosen by the id
 * given at construction. Ids 0 to 3 turn a static option list (companies, addresses, flats or
 * document types) into SelectableItem entries. Each dialog gets a localized title and the
 * fragment's theme and is shown through ClickFactory. A FieldUpdater writes the picked item back
 * into the presenter's state. The text each item shows must match what that FieldUpdater searches
 * for.
 */
package zalranex;

import app.attach.sheets.ListDialogArgs;
import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.R;

import kotlin.jvm.functions.Function0;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import dialogs.ClickFactory;

import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.thememanager.Theme;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogLauncher extends Lambda implements Function0 {
    /**
     * Chooses the dialog: 0 organizations, 1 addresses, 2 flats and 3 document types. Any other
     * value goes back.
     */
    public final int $r8$classId;
    /**
     * Fragment that supplies strings, theme, context and presenter to every branch.
     */
    public final ZalraNexFragment f$0;

    public DialogLauncher(ZalraNexFragment zalraNexFragment, int i) {
        super(0);
        this.$r8$classId = i;
        this.f$0 = zalraNexFragment;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        ZalraNexFragment zalraNexFragment = this.f$0;
        switch (classId) {
            case 0: {
                zalraNexFragment.getPresenter();
                Iterable entries = CompanyOptions.companies;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    DictionaryEntry dictionaryEntry = (DictionaryEntry) iterator.next();
                    // Each company shows its key and value on two lines, so key "A" with value "B"
                    // gives "A\nB". The organization handler matches exactly this combined text,
                    // so both places must change together.
                    items.add(new SelectableItem(dictionaryEntry.key + "\n" + dictionaryEntry.value, false, (Integer) null, (String) null, 62));
                }
                String title = zalraNexFragment.getString(R.string.organisations_dialog_title);
                Theme theme = zalraNexFragment.resolveTheme();
                String buttonText = zalraNexFragment.getString(R.string.button_confirm);
                ListDialogArgs dialogArgs = new ListDialogArgs(title, items, true, buttonText, theme, 992);
                // Id 6 falls through to FieldUpdater's default branch, which handles
                // organizations.
                ClickFactory.showDialog(zalraNexFragment.getContext(), dialogArgs, new FieldUpdater(zalraNexFragment, 6));
                return Unit.INSTANCE;
            }
            case 1: {
                zalraNexFragment.getPresenter();
                Iterable entries = AddressOptions.addresses;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // Address items show only the key, which FieldUpdater id 0 compares against to
                    // find the entry.
                    items.add(new SelectableItem(((DictionaryEntry) iterator.next()).key, false, (Integer) null, (String) null, 62));
                }
                String title = zalraNexFragment.getString(R.string.address_dialog_title);
                Theme theme = zalraNexFragment.resolveTheme();
                String buttonText = zalraNexFragment.getString(R.string.save_button);
                ListDialogArgs dialogArgs = new ListDialogArgs(title, items, true, buttonText, theme, 992);
                ClickFactory.showDialog(zalraNexFragment.getContext(), dialogArgs, new FieldUpdater(zalraNexFragment, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                zalraNexFragment.getPresenter();
                Iterable entries = FlatOptions.flats;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // Flat items also show only the key, which FieldUpdater id 5 matches.
                    items.add(new SelectableItem(((DictionaryEntry) iterator.next()).key, false, (Integer) null, (String) null, 62));
                }
                String title = zalraNexFragment.getString(R.string.flat_dialog_title);
                Theme theme = zalraNexFragment.resolveTheme();
                String buttonText = zalraNexFragment.getString(R.string.save_button);
                ListDialogArgs dialogArgs = new ListDialogArgs(title, items, true, buttonText, theme, 992);
                ClickFactory.showDialog(zalraNexFragment.getContext(), dialogArgs, new FieldUpdater(zalraNexFragment, 5));
                return Unit.INSTANCE;
            }
            case 3: {
                zalraNexFragment.getPresenter();
                Iterable entries = DocumentTypes.documentTypes;
                ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // Document types show only the key. FieldUpdater id 4 finds the entry by that
                    // key and then stores key and value joined by a newline.
                    items.add(new SelectableItem(((DictionaryEntry) iterator.next()).key, false, (Integer) null, (String) null, 62));
                }
                String title = zalraNexFragment.getString(R.string.document_dialog_title);
                Theme theme = zalraNexFragment.resolveTheme();
                // The other three dialogs pass true with a button label. This one passes false and
                // no label.
                ListDialogArgs dialogArgs = new ListDialogArgs(title, items, false, (String) null, theme, 1008);
                ClickFactory.showDialog(zalraNexFragment.getContext(), dialogArgs, new FieldUpdater(zalraNexFragment, 4));
                return Unit.INSTANCE;
            }
            default:
                // Any id outside 0 to 3 forwards a back press to the host activity.
                // requireActivity throws if the fragment is not attached.
                zalraNexFragment.requireActivity().onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
