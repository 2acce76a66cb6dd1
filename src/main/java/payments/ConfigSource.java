/*
 * Walks the payment response once and builds a new tree of view models: the period choices with
 * their field updates, the optional insurance block, the offers with their links, and the request
 * headers. Named params travel as kotlin Pair(param, value), so the screen can read both the name
 * and the value back. The period values, offers and offer links may be absent and then become
 * empty lists. Other parts, such as the message, the account, the request and its headers, must be
 * present.
 */
package payments;

import java.util.ArrayList;
import java.util.List;

import app.payment.form.FormInsurance;
import app.payment.form.FormLink;
import app.payment.form.FormOffer;
import app.payment.form.FormViewModel;
import app.payment.form.MessageViewModel;
import app.payment.form.PaymentsViewModel;
import app.payment.form.PeriodViewModel;
import app.payment.form.RequestViewModel;
import app.payment.form.ValueViewModel;
import app.selratra.ru.selratra.domain.models.payments.Form;
import app.selratra.ru.selratra.domain.models.payments.Header;
import app.selratra.ru.selratra.domain.models.payments.Message;
import app.selratra.ru.selratra.domain.models.payments.Payments;
import app.selratra.ru.selratra.domain.models.payments.Period;
import app.selratra.ru.selratra.domain.models.payments.Request;
import app.selratra.ru.selratra.domain.models.payments.Update;
import app.selratra.ru.selratra.domain.models.payments.Value;

import kotlin.Pair;

/**
 * Maps the payment form the server sends to the view models of the payment screen; parameters
 * pair up as (param, value), as PaymentClickListener reads them back.
 */
public final class ConfigSource {

    /**
     * Gives the same result as map; both names lead to the one mapping.
     */
    public static PaymentsViewModel mapPayments(Payments payments) {
        return map(payments);
    }

    public static PaymentsViewModel map(Payments payments) {
        Form form = payments.getForm();
        ArrayList<ValueViewModel> values = new ArrayList<>();
        Period period = form.getPeriod();
        // A null value list leaves the period with no choices, and its current value is still
        // passed on below.
        if (period.getValues() != null) {
            for (Value value : period.getValues()) {
                ArrayList<Pair> updates = new ArrayList<>();
                // Each value must carry an update list, which may be empty. For example, updates
                // sum=100 and unit=kWh become [(sum, 100), (unit, kWh)].
                for (Update update : value.getUpdate()) {
                    updates.add(new Pair(update.getField(), update.getValue()));
                }
                values.add(new ValueViewModel(value.getValue(), updates));
            }
        }
        Message message = form.getMessage();
        Form.FormInsurance insurance = form.getInsurance();
        // Insurance is optional and maps to null when absent. When present, its service and
        // organization ids arrive as strings and are parsed to long: "42" gives 42, and a
        // non-numeric id throws NumberFormatException.
        FormInsurance insuranceViewModel = insurance == null ? null : new FormInsurance(
                Long.parseLong(insurance.getServiceId().getValue()), insurance.getTitle().getValue(),
                insurance.getSum().getValue(), insurance.getDescription().getValue(),
                Long.parseLong(insurance.getOrgId().getValue()));
        // Arguments follow the FormViewModel constructor's order. The pay-button flag is true only
        // when show_pay_btn equals 1, so 0 and 2 both give false.
        FormViewModel formViewModel = new FormViewModel(form.getPayer().getValue(),
                new Pair(form.getAccount().getParam(), form.getAccount().getValue()),
                new PeriodViewModel(period.getValue(), values),
                new Pair(form.getSum().getParam(), form.getSum().getValue()),
                new Pair(form.getSurcharge().getParam(), form.getSurcharge().getValue()),
                form.getCommission().getValue(), form.getShow_pay_btn() == 1,
                new MessageViewModel(message.getTitle(), message.getText(), message.getType()),
                form.getUnit().getValue(), form.getCards(), insuranceViewModel, mapOffers(form.getOffers()));
        // The request keeps its address and parameters as given, and its headers become (field,
        // string) pairs.
        Request request = payments.getRequest();
        ArrayList<Pair> headers = new ArrayList<>();
        for (Header header : request.getHeaders()) {
            headers.add(new Pair(header.getField(), header.getString()));
        }
        return new PaymentsViewModel(formViewModel, new RequestViewModel(request.getUrl(), headers, request.getParameters()));
    }

    /**
     * A null offer list or a null link list becomes an empty list, so the result and each offer's
     * links are never null.
     */
    private static ArrayList<FormOffer> mapOffers(List<Form.PaymentOffer> offers) {
        ArrayList<FormOffer> result = new ArrayList<>();
        if (offers != null) {
            for (Form.PaymentOffer offer : offers) {
                ArrayList<FormLink> links = new ArrayList<>();
                if (offer.getLinks() != null) {
                    for (Form.PaymentOffer.Link link : offer.getLinks()) {
                        links.add(new FormLink(link.getLinkTitle(), link.getLink(), link.getFileName()));
                    }
                }
                result.add(new FormOffer(offer.getText(), links));
            }
        }
        return result;
    }
}
