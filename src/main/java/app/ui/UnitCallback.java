/*
 * Shared no-op callbacks: twenty-four preset instances, each with a fixed id and a declared arity
 * of 0 or 2, whose invoke methods only check their arguments and return Unit. The id picks which
 * argument types invoke(first, second) expects, while invoke() ignores the id.
 */
package app.ui;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.view.NewsItemView;

public final class UnitCallback extends Lambda implements Function0, Function2 {
    public static final UnitCallback unitCallback0;
    public static final UnitCallback unitCallback1;
    public static final UnitCallback unitCallback10;
    public static final UnitCallback unitCallback11;
    public static final UnitCallback unitCallback12;
    public static final UnitCallback unitCallback13;
    public static final UnitCallback unitCallback14;
    public static final UnitCallback unitCallback15;
    public static final UnitCallback unitCallback16;
    public static final UnitCallback unitCallback17;
    public static final UnitCallback unitCallback18;
    public static final UnitCallback unitCallback19;
    public static final UnitCallback unitCallback2;
    public static final UnitCallback unitCallback20;
    public static final UnitCallback unitCallback21;
    public static final UnitCallback unitCallback22;
    public static final UnitCallback unitCallback23;
    public static final UnitCallback unitCallback3;
    public static final UnitCallback unitCallback4;
    public static final UnitCallback unitCallback5;
    public static final UnitCallback unitCallback6;
    public static final UnitCallback unitCallback7;
    public static final UnitCallback unitCallback8;
    public static final UnitCallback unitCallback9;
    /**
     * Selects the branch in invoke(first, second); each static field name matches its id.
     */
    public final int id;

    static {
        // Ids 1, 15, 19, 20 and 21 are created with arity 2 and the rest with arity 0. Arity only
        // sets what Lambda reports; it does not change which invoke method runs.
        unitCallback0 = new UnitCallback(0, 0);
        unitCallback1 = new UnitCallback(2, 1);
        unitCallback2 = new UnitCallback(0, 2);
        unitCallback3 = new UnitCallback(0, 3);
        unitCallback4 = new UnitCallback(0, 4);
        unitCallback5 = new UnitCallback(0, 5);
        unitCallback6 = new UnitCallback(0, 6);
        unitCallback7 = new UnitCallback(0, 7);
        unitCallback8 = new UnitCallback(0, 8);
        unitCallback9 = new UnitCallback(0, 9);
        unitCallback10 = new UnitCallback(0, 10);
        unitCallback11 = new UnitCallback(0, 11);
        unitCallback12 = new UnitCallback(0, 12);
        unitCallback13 = new UnitCallback(0, 13);
        unitCallback14 = new UnitCallback(0, 14);
        unitCallback15 = new UnitCallback(2, 15);
        unitCallback16 = new UnitCallback(0, 16);
        unitCallback17 = new UnitCallback(0, 17);
        unitCallback18 = new UnitCallback(0, 18);
        unitCallback19 = new UnitCallback(2, 19);
        unitCallback20 = new UnitCallback(2, 20);
        unitCallback21 = new UnitCallback(2, 21);
        unitCallback22 = new UnitCallback(0, 22);
        unitCallback23 = new UnitCallback(0, 23);
    }

    public UnitCallback(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Returns Unit for every id with no side effects.
        switch (id) {
            default:
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (id) {
            // Id 1 unboxes both arguments, so anything but two non-null Booleans throws:
            // NullPointerException on null, ClassCastException on another type. The unboxed values
            // are discarded.
            case 1: {
                ((Boolean) first).booleanValue();
                ((Boolean) second).booleanValue();
                return Unit.INSTANCE;
            }
            case 15: {
                // Id 15 expects two Strings: the casts fail on other types, and the checks throw
                // on null.
                String firstText = (String) first;
                String secondText = (String) second;
                Intrinsics.checkNotNullParameter(firstText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(secondText, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            }
            case 19: {
                // Id 19 expects an ImageView and a NewsItem2, checked the same way.
                ImageView view = (ImageView) first;
                NewsItem2 item = (NewsItem2) second;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            }
            case 20: {
                NewsItemView view = (NewsItemView) first;
                NewsItem2 item = (NewsItem2) second;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            }
            // Every other id, including 21 and any arity-0 instance called with two arguments,
            // expects a NewsItemView and a NewsItem2, exactly as id 20 does.
            default: {
                NewsItemView view = (NewsItemView) first;
                NewsItem2 item = (NewsItem2) second;
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            }
        }
    }
}
