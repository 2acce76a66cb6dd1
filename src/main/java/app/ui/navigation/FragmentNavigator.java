/*
 * Shows screens in the activity's fragment container and keeps a list of back-stack names in step
 * with the fragment manager. A batch of commands goes through applyCommands, which first settles
 * pending transactions and rebuilds the name list from the manager's entries. It then hands each
 * command to executeCommand in order. executeCommand decides whether the new screen replaces the
 * top back-stack entry or goes in without one, and showScreen builds the fragment and commits the
 * replace transaction.
 */
package app.ui.navigation;

import app.selratra.ru.selratra.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import router.Command;
import router.Screen;

public final class FragmentNavigator {
    public final int containerId;
    public final FragmentManager fragmentManager;
    public final FragmentFactory fragmentFactory;
    /**
     * Names of the back-stack entries, oldest first, mirroring the manager's stack; rebuilt by
     * applyCommands and changed by executeCommand and showScreen.
     */
    public final ArrayList backStackNames;

    public FragmentNavigator(FragmentActivity activity) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(
            supportFragmentManager,
            "<init>"
        );


        FragmentFactory factory = supportFragmentManager.getFragmentFactory();
        Intrinsics.checkNotNullExpressionValue(
            factory,
            "<init>"
        );

        this.containerId = R.id.fragment_container;
        this.fragmentManager = supportFragmentManager;
        this.fragmentFactory = factory;
        this.backStackNames = new ArrayList();
    }

    public final void executeCommand(Command command) {
        Intrinsics.checkNotNullParameter(
            command,
            "command"
        );

        if (command instanceof Command) {
            Screen screen = command.screen;
            if (screen instanceof RequestTask) {
                // When entries exist, the top one is popped and its name dropped, and then the new
                // screen goes on the stack, so the depth stays the same: names [A, B] and screen C
                // give [A, C]. With no entries, the screen replaces the container content with no
                // entry, so the list stays empty.
                if (!this.backStackNames.isEmpty()) {
                    this.fragmentManager.popBackStack();
                    this.backStackNames.remove(
                        CollectionsKt.getLastIndex(
                            this.backStackNames
                        )
                    );

                    this.showScreen(
                        (RequestTask) screen,
                        true
                    );
                } else {
                    this.showScreen(
                        (RequestTask) screen,
                        false
                    );
                }
            }
        }
    }

    public final void applyCommands(Command[] commands) {
        Intrinsics.checkNotNullParameter(
            commands,
            "commands"
        );

        // Pending transactions run first so that the entry count and names read below include
        // commits already queued, such as those from earlier calls.
        this.fragmentManager.executePendingTransactions();

        // The list is rebuilt from the manager because the manager's stack can change without this
        // list being updated.
        this.backStackNames.clear();

        int count = this.fragmentManager.getBackStackEntryCount();
        if (count > 0) {
            int index = 0;

            do {
                String name = this.fragmentManager.getBackStackEntryAt(
                    index
                )
                    .getName();
                Intrinsics.checkNotNullExpressionValue(
                    name,
                    "fragmentManager.getBackStackEntryAt(i).name"
                );
                this.backStackNames.add(
                    name
                );
            } while (++index < count);
        }

        int commandIndex = 0;

        // Commands run in array order; an empty array changes nothing beyond the rebuild above.
        for (int length = commands.length; commandIndex < length; ++commandIndex) {
            Command command = commands[commandIndex];
            try {
                this.executeCommand(
                    command
                );
            } catch (RuntimeException e) {
                Intrinsics.checkNotNullParameter(
                    command,
                    "command"
                );

                throw e;
            }
        }
    }


    public final void navigate(Command[] commands) {
        applyCommands(commands);
    }

    public final void showScreen(RequestTask screenArg, boolean addToBackStack) {
        String name = screenArg.screenKey;
        // The screen's own factory builds the fragment, using the manager's FragmentFactory.
        Fragment fragment = (Fragment) screenArg.factory.createFragment(
            this.fragmentFactory
        );

        FragmentTransaction transaction = this.fragmentManager.beginTransaction()
            .setReorderingAllowed(
                true
            );

        this.fragmentManager.findFragmentById(
            this.containerId
        );

        transaction.replace(
            this.containerId,
            fragment,
            name
        );

        // The entry and its list name are both the screen key, so the list matches what the
        // manager reports on the next rebuild.
        if (addToBackStack) {
            transaction.addToBackStack(
                name
            );

            this.backStackNames.add(
                name
            );
        }

        // commit schedules the transaction rather than running it at once; the next applyCommands
        // settles it before reading the stack.
        transaction.commit();
    }
}
