/*
 * Maps each Field.Type ordinal to a small case number, so that a switch on the field type can
 * branch on an int.
 */
package form.ui;

import app.selratra.ru.selratra.domain.models.form_v2.Field;

public abstract class FieldTypeSwitchMap {

    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$form_v2$Field$Type;

    static {
        // The table is sized to every constant, and types not listed below keep 0. Each assignment
        // sits in its own try, so a constant absent at run time leaves only its own slot at 0
        // instead of failing class initialization. DATE maps to 1, up through MULTI_CHECK_IMAGE at
        // 8.
        int[] mapping = new int[Field.Type.values().length];
        try {
            mapping[Field.Type.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.CHECKBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.MULTI_CHECK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.RADIO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.RANGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.RADIO_IMAGE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.TEXTAREA.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Field.Type.MULTI_CHECK_IMAGE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$form_v2$Field$Type = mapping;
    }
}
