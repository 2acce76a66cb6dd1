/*
 * Maps a meter type name from the server to resources. kindOf reduces the name to a code from 0 to
 * 4, or -1, by substring tests. getIcon, getBackground and getColor turn that code into a string
 * id, a drawable id and a resolved colour. The two id lookups are static, while getColor needs the
 * held context to resolve the colour.
 */
package api;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.selratra.ru.selratra.R;

/**
 * Holds the application context for the objects that read resources through it (the component's
 * preference factories, the splash presenter, the meters and marketplace mappers); kind tells the
 * holders apart. It also gives the name (a string id), colour and image of a meter type, as the server
 * names it ("ГВС", "ХВС", "Электроэнергия", ...).
 */
public final class MetersApi {
    public final Context context;
    public final int kind;

    public MetersApi(Context context, int kind, boolean flag) {
        this.context = context;
        this.kind = kind;
    }

    // The name of the meter type, a string resource id.
    public static int getIcon(String type) {
        switch (kindOf(type)) {
            case 0:
                return R.string.meter_hot_water;
            case 1:
                return R.string.meter_cold_water;
            case 2:
                return R.string.meter_electricity;
            case 3:
                return R.string.meter_gas;
            case 4:
                return R.string.meter_heat;
            default:
                return R.string.meter_other;
        }
    }

    // The image of the meter type, a drawable resource id.
    public static int getBackground(String type) {
        // Uses the same codes as getIcon, so a type's name and image always agree; -1 gives
        // ic_meter_other.
        switch (kindOf(type)) {
            case 0:
                return R.drawable.ic_meter_hot_water;
            case 1:
                return R.drawable.ic_meter_cold_water;
            case 2:
                return R.drawable.ic_meter_electricity;
            case 3:
                return R.drawable.ic_meter_gas;
            case 4:
                return R.drawable.ic_meter_heat;
            default:
                return R.drawable.ic_meter_other;
        }
    }

    /**
     * The colour value (not the resource id) of the meter type.
     */
    public final int getColor(String type) {
        int color;
        switch (kindOf(type)) {
            case 0:
                color = R.color.meter_hot_water;
                break;
            case 1:
                color = R.color.meter_cold_water;
                break;
            case 2:
                color = R.color.meter_electricity;
                break;
            case 3:
                color = R.color.meter_gas;
                break;
            case 4:
                color = R.color.meter_heat;
                break;
            default:
                color = R.color.meter_other;
        }
        // ContextCompat resolves the resource id against the held context, so the result is a
        // colour int ready for painting, not an id.
        return ContextCompat.getColor(context, color);
    }

    // 0 hot water, 1 cold water, 2 electricity, 3 gas, 4 heat, -1 any other
    private static int kindOf(String type) {
        // Null becomes an empty string, which matches no test and gives -1. Lowercasing makes the
        // tests ignore case: "ГВС" becomes "гвс" and gives 0.
        String name = type == null ? "" : type.toLowerCase();
        // Tests run in this order and the first hit wins, so a name holding two stems takes the
        // earlier code. Stems also match inside longer words: "Электроэнергия" contains "электр"
        // and gives 2.
        if (name.contains("гвс") || name.contains("горяч")) {
            return 0;
        }
        if (name.contains("хвс") || name.contains("холод")) {
            return 1;
        }
        if (name.contains("электр")) {
            return 2;
        }
        if (name.contains("газ")) {
            return 3;
        }
        if (name.contains("тепл") || name.contains("отопл")) {
            return 4;
        }
        return -1;
    }
}
