/*
 * Holds the marketplace state: the api service, the favorites storage and two mutable caches.
 * MarketplaceResponseMapper assigns marketplace, and its reset mode sets both marketplace and form
 * back to null. parseForm turns a form JSON object into a Form that carries two group titles and
 * four phone fields.
 */
package repository;

import app.selratra.ru.selratra.domain.models.marketplace.services.FieldPhone;
import app.selratra.ru.selratra.domain.models.marketplace.services.Form;
import app.selratra.ru.selratra.domain.models.marketplace.services.Marketplace;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import api.ApiService;
import app.prefs.FavoritesStorage;
import network.tls.UrlUtils;

public final class MarketplaceStore {
    public final ApiService api;
    public Form form;
    public Marketplace marketplace;
    public final FavoritesStorage storage;

    public MarketplaceStore(ApiService api, FavoritesStorage storage) {
        this.api = api;
        this.storage = storage;
    }

    /**
     * Requires "fieldGroup" to hold at least two objects, or getJSONObject throws. Index 0
     * supplies only the description title. Index 1 supplies the contacts title and the fields
     * array.
     */
    public static final Form parseForm(MarketplaceStore marketplaceStore, JSONObject formJson) throws JSONException {
        JSONArray fieldGroups = formJson.getJSONArray("fieldGroup");
        String descriptionTitle = fieldGroups.getJSONObject(0).getString("title");
        String contactsTitle = fieldGroups.getJSONObject(1).getString("title");
        // Each phone slot starts as an empty FieldPhone, so the Form gets all four slots even when
        // the JSON lists none of them.
        FieldPhone cellPhone = new FieldPhone();
        FieldPhone mobilePhone = new FieldPhone();
        FieldPhone homePhone = new FieldPhone();
        FieldPhone workPhone = new FieldPhone();
        JSONArray fields = fieldGroups.getJSONObject(1).getJSONArray("fields");
        int length = fields.length();
        for (int i = 0; i < length; i++) {
            JSONObject field = fields.getJSONObject(i);
            String name = field.getString("name");
            String title = field.getString("title");
            // A missing placeHolder becomes an empty string, as does a null value below, so
            // FieldPhone gets empty strings rather than null for these.
            String placeholder = field.has("placeHolder") ? field.getString("placeHolder") : "";
            String value = UrlUtils.optString(field, "value");
            if (value == null) {
                value = "";
            }
            FieldPhone phone = new FieldPhone(title, placeholder, value);
            // Fields are matched by name, unknown names are skipped, and a repeated name lets the
            // later field win. For example, with fields cell_phone, fax and cell_phone, the second
            // cell_phone fills cellPhone, fax is dropped, and the other three slots keep their
            // defaults.
            if (name != null) {
                switch (name) {
                    case "mobile_phone":
                        mobilePhone = phone;
                        break;
                    case "cell_phone":
                        cellPhone = phone;
                        break;
                    case "work_phone":
                        workPhone = phone;
                        break;
                    case "home_phone":
                        homePhone = phone;
                        break;
                    default:
                        break;
                }
            }
        }
        return new Form(descriptionTitle, "", "", contactsTitle, cellPhone, mobilePhone, homePhone, workPhone);
    }
}
