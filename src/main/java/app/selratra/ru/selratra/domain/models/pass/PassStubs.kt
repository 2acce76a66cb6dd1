/*
 * Holds hard-coded sample data for the pass screens: two JSON form descriptions, getters that
 * parse them with Gson, a list of three transport entries and a list of brand names. The two
 * parsed properties read only from the JSON strings above them, so editing a key or a field there
 * changes what those getters return. Each property is either a constant string or a getter that
 * builds a new object on every read, so nothing is cached and callers share no state.
 */
package app.selratra.ru.selratra.domain.models.pass

import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.state.SuggestItemSource as GoToApplicationUseCase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Serves only as a namespace: every member sits in the nested Form object, so callers reach them
 * as PassStubs.Form.name.
 */
object PassStubs {

    object Form {


        /**
         * Describes a twelve-field form plus a single create_pass action. Compared with
         * creatingTransport, it adds four keys (date-to, select_transport, save-transport-checkbox
         * and pass-types-transport), gives note an empty label, and marks both checkbox fields as
         * required true instead of false.
         */
        val creatingTransportBySelect = """
            {
              "form": [
                {
                  "key": "date",
                  "required": true,
                  "label": "Дата начала действия",
                  "value": null,
                  "disabled": false,
                  "placeholder": "ДД.ММ.ГГГГ",
                  "type": "date",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "date-to",
                  "required": true,
                  "label": "Дата окончания",
                  "value": null,
                  "disabled": false,
                  "placeholder": "ДД.ММ.ГГГГ",
                  "type": "date",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "checkbox-number",
                  "required": true,
                  "label": "Гос номер и марка транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "",
                  "type": "checkbox",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "checkbox-transport",
                  "required": true,
                  "label": "Гос номер и марка транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "",
                  "type": "checkbox",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "select_transport",
                  "required": true,
                  "label": "Транспорт",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Выберите транспорт",
                  "type": "select",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "select_transport_type",
                  "required": true,
                  "label": "Тип транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Выберите тип транспорта",
                  "type": "select",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_number",
                  "required": true,
                  "label": "Государственный номер",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: А777АА198",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_brand",
                  "required": false,
                  "label": "Марка",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: Volkswagen",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_model",
                  "required": false,
                  "label": "Модель",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: Passat",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "note",
                  "required": true,
                  "label": "",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Напишите, кто должен приехать",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "save-transport-checkbox",
                  "required": true,
                  "label": "Сохранить транспорт для будущих пропусков",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Напишите, кто должен прийти, кому необходимо выдать разовый пропуск",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "pass-types-transport",
                  "required": true,
                  "label": "Тип пропуска",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Выберите тип пропуска",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                }
              ],
              "actions": [
                {
                  "label": "Заказать пропуск",
                  "params": null,
                  "method_group": "",
                  "method_name": "create_pass",
                  "disabled": false
                }
              ]
            }
        """.trimIndent()

        /**
         * Describes an eight-field form with one visit date, no end date and no transport picker,
         * so every vehicle detail is entered as text; both checkboxes are optional here. Every
         * field starts with value null and enum null, so the parsed model carries no preset
         * choices. trimIndent strips the shared indentation and the blank first and last lines;
         * Gson ignores that whitespace, so it only changes the raw string.
         */
        val creatingTransport = """
            {
              "form": [
                {
                  "key": "date",
                  "required": true,
                  "label": "Дата посещения",
                  "value": null,
                  "disabled": false,
                  "placeholder": "ДД.ММ.ГГГГ",
                  "type": "date",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "checkbox-number",
                  "required": false,
                  "label": "Гос номер и марка транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "",
                  "type": "checkbox",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "checkbox-transport",
                  "required": false,
                  "label": "Гос номер и марка транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "",
                  "type": "checkbox",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "select_transport_type",
                  "required": true,
                  "label": "Тип транспорта",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Выберите тип транспорта",
                  "type": "select",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_number",
                  "required": true,
                  "label": "Государственный номер",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: А777АА198",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_brand",
                  "required": false,
                  "label": "Марка",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: Volkswagen",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "auto_model",
                  "required": false,
                  "label": "Модель",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Например: Passat",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                },
                {
                  "key": "note",
                  "required": true,
                  "label": "Комментарий к заявке",
                  "value": null,
                  "disabled": false,
                  "placeholder": "Напишите, кто должен прийти, кому необходимо выдать разовый пропуск",
                  "type": "textarea",
                  "enum": null,
                  "validation": null
                }
              ],
              "actions": [
                {
                  "label": "Заказать пропуск",
                  "params": null,
                  "method_group": "",
                  "method_name": "create_pass",
                  "disabled": false
                }
              ]
            }
        """.trimIndent()


        /**
         * Parses creatingTransport again on every read, using a new Gson instance, so each caller
         * gets its own object and changes to one copy are not seen by other readers. Gson matches
         * JSON keys against the field names or serialized-name annotations of
         * PassApiModel.PassCreateFormResponse, and it skips any key that has no matching field
         * without an error.
         */
        val creatingPassTransport: PassApiModel.PassCreateFormResponse
            get() {
                // The anonymous TypeToken subclass captures the target type at runtime; for this
                // non-generic class it resolves to the plain class.
                val type = object : TypeToken<PassApiModel.PassCreateFormResponse>() {}.type
                return Gson().fromJson(creatingTransport, type)
            }

        /**
         * Parses the same way as creatingPassTransport, but reads the twelve-field
         * creatingTransportBySelect string instead.
         */
        val creatingPassTransportBySelecting: PassApiModel.PassCreateFormResponse
            get() {
                val type = object : TypeToken<PassApiModel.PassCreateFormResponse>() {}.type
                return Gson().fromJson(creatingTransportBySelect, type)
            }

        /**
         * Builds three entries, each from four positional arguments, and creates a new list on
         * every access. The second and third entries share the same last argument and differ only
         * in the first, so only the first argument tells them apart. The third entry passes null
         * as its third argument, so any code that reads these entries must accept a missing value
         * there.
         */
        val transports: List<GoToApplicationUseCase>
            get() {
                return listOf(
                    GoToApplicationUseCase(
                        "1",
                        "Автомобиль легковой",
                        "Geely",
                        "Н987ЕК198"
                    ),
                    GoToApplicationUseCase(
                        "2",
                        "Автомобиль легковой",
                        "Mercedes-Benz C-Class",
                        "Н987ЕК199"
                    ),
                    GoToApplicationUseCase(
                        "3",
                        "Автомобиль легковой",
                        null,
                        "Н987ЕК199"
                    ),
                )
            }

        /**
         * Returns seven fixed names in this order, with no duplicates. Four begin with Geely and
         * three with Reno, so a startsWith check for the prefix Gee matches exactly four entries.
         */
        val brands: List<String>
            get() = listOf(
                "Geely",
                "Geely Motors",
                "Geely 2",
                "Geely 3",
                "Reno Logan",
                "Reno Kaptur",
                "Reno Duster"
            )
    }
}
