/*
 * Feeds hand-written JSON through the same Gson-backed Retrofit response converter the app uses,
 * and checks that the domain models come back with their fields mapped. The read helper wraps a
 * string in a JSON ResponseBody and asks GsonConverterFactory for a converter of the requested
 * class. Each test then walks the nested objects and lists of the result.
 */
package app.selratra.ru.selratra.domain.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.selratra.ru.selratra.domain.models.authentication.Authentication;
import app.selratra.ru.selratra.domain.models.menu.BunchMenu;
import app.selratra.ru.selratra.domain.models.menu.Menu;
import app.selratra.ru.selratra.domain.models.personal_accounts.PersonalAccount;
import com.google.gson.Gson;
import java.io.IOException;
import java.lang.annotation.Annotation;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.converter.gson.GsonConverterFactory;

/** Server answers read into the domain models the way the app's Retrofit converter reads them. */
public class ServerJsonTest {

    @SuppressWarnings("unchecked")
    private static <T> T read(Class<T> type, String json) throws IOException {
        // The body is marked application/json so it reaches the converter as an HTTP response body
        // would.
        ResponseBody body = ResponseBody.create(json, MediaType.get("application/json"));
        // The type passed is the raw class, with no annotations and no Retrofit instance. The cast
        // is unchecked because the factory returns a converter of unknown type.
        return (T) GsonConverterFactory.create(new Gson())
                .responseBodyConverter(type, new Annotation[0], null)
                .convert(body);
    }

    @Test
    public void logInAnswerFillsTokenSessionAndAccounts() throws IOException {
        // Keys such as ID and sessionID differ from the getter names, so this checks the models'
        // key mapping. isSelected has no key in the JSON and comes back false.
        Authentication.Response response = read(Authentication.Response.class,
                "{\"token\":\"t1\",\"sessionID\":\"s1\",\"accounts\":[{\"ID\":7,\"account\":\"100-7\","
                        + "\"organizationID\":3,\"address\":\"Lenina 1\",\"organizationName\":\"UK Dom\"}]}");
        assertEquals("t1", response.getToken());
        assertEquals("s1", response.getSessionId());
        PersonalAccount account = response.getPersonalAccounts().get(0);
        assertEquals(7L, account.getId());
        assertEquals(3L, account.getOrganizationId());
        assertEquals("UK Dom", account.getOrganization());
        assertFalse(account.isSelected());
    }

    @Test
    public void menuTreeKeepsItsIdsAndLeaves() throws IOException {
        BunchMenu bunch = read(BunchMenu.class,
                "{\"menu\":[{\"ID\":\"receipts\",\"badge\":2,\"title\":\"Квитанции\",\"items\":"
                        + "[{\"ID\":\"paid_receipts\",\"badge\":0,\"title\":\"Платные услуги\"}]}]}");
        Menu receipts = bunch.getMenu().get(0);
        assertEquals("receipts", receipts.getId());
        assertEquals(2, receipts.getBadge());
        assertEquals("paid_receipts", receipts.getItems().get(0).getId());
        // A leaf written without an items key reads as null, not as an empty list.
        assertNull(receipts.getItems().get(0).getItems());
    }
}
