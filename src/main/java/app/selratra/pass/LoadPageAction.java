/*
 * Starts loading one page of passes for a PassPresenter when invoked with no arguments. It turns
 * pagination off and shows the requested screen state. It then asks the repository for passes of
 * the chosen status from the page's current offset. The result goes to PageLoadLambda and any
 * failure to PageErrorHandler kind 0.
 */
package app.selratra.pass;

import kotlin.Unit;
import app.selratra.ru.selratra.domain.models.Page;
import repository.PassRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.docs.PageLoadLambda;
import services.OrganizationPresenter;

public final class LoadPageAction extends Lambda implements Function0 {
    public final boolean active;
    public final boolean firstPage;
    public final PassPresenter presenter;
    public final int state;

    public LoadPageAction(PassPresenter passPresenter, int state, boolean active, boolean firstPage) {
        super(0);
        this.presenter = passPresenter;
        this.state = state;
        this.active = active;
        this.firstPage = firstPage;
    }

    @Override
    public final Object invoke() {
        PassPresenter passPresenter = this.presenter;
        Page page = passPresenter.page;
        page.setPaginationAvailable(false);
        PassPresenter.showResult(passPresenter, this.state);
        // The flag picks the status string sent to the API: true asks for "active" passes, false
        // for "closed".
        String str = this.active ? "active" : "closed";
        OrganizationPresenter organizationPresenter = passPresenter.passUseCase;
        int offset = page.getOffset();
        // getClass() here only forces a null check on the use case; the same holds for the
        // repository just below.
        organizationPresenter.getClass();
        PassRepository repository = organizationPresenter.repository;
        repository.getClass();
        // The request starts at the page's current offset; firstPage travels to the success
        // handler, while errors go to PageErrorHandler together with the presenter.
        passPresenter.safeSubscribe(organizationPresenter.wrapStream(organizationPresenter.createCachedStream(repository.api.getPasses(str, offset))), new PageLoadLambda(7, passPresenter, this.firstPage), new PageErrorHandler(0, passPresenter));
        return Unit.INSTANCE;
    }
}
