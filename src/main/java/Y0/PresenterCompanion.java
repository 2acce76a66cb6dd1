package Y0;

/** BasePresenter's companion object; its constants (NETWORK_ERROR and the network error parts) live on BasePresenter. */
public final class PresenterCompanion {
}
