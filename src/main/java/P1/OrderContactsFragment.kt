/*
 * Collects an order's contact phones and optional description, shows the chosen services as
 * removable rows, and hands checkout to OrderPresenter. onAttach builds the presenter from the app
 * component. onCreate reads the type, main category and description from arguments.
 * onActivityCreated wires the toolbar, inputs and checkout button, then attaches the presenter and
 * asks it to load. The presenter drives the screen back through bindForm, showNotification and
 * showState, each phone edit writes into the presenter's form through updateFormFields, and
 * onDestroyView detaches the presenter again.
 */
package P1

import marketplace.models.ServiceModel as ServiceItem
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel
import Y0.AppealView
import Y0.BaseMainFragment
import util.collections.addEditorActionListener
import util.collections.addTextWatcher
import util.collections.setVisibleState
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.marketplace.services.FieldPhone
import app.selratra.ru.selratra.domain.models.marketplace.services.Form
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.CardItem
import app.ui.OrganizationItem
import kotlinx.android.synthetic.main.fragment_order_type_contacts.*
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.view.GlobalErrorView
import services.ServicesSelector
import app.prefs.SharedPreferencesManager

class OrderContactsFragment : BaseMainFragment(), AppealView {
    /**
     * Each call searches the current view tree, so it returns null before onCreateView and after
     * the view is destroyed.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    lateinit var presenter: OrderPresenter
    /**
     * Assigned only when the fragment has arguments; onActivityCreated reads it, so a fragment
     * created without arguments throws there.
     */
    lateinit var type: String
    /**
     * Picks the load path in onActivityCreated (catalog when present) and supplies the
     * sub-category key when a service row is removed.
     */
    var mainCategory: IconTextModel? = null
    var description: String? = null
    @JvmField var isPendingSubmit = false
    /**
     * Set by bindForm and passed to doCheckout; it stays null until the presenter binds a form.
     */
    @JvmField var form: Form? = null

    val titleFragment = R.string.title_contacts

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onActivityCreated, so presenter exists before any
        // listener can reach it; the application must be a BaseApp or the cast throws.
        val appComponent = (requireActivity().application as BaseApp).appComponent
        sharedPreferencesManager = appComponent.tokenStore() as SharedPreferencesManager
        presenter = OrderPresenter(appComponent.catalogStore.get() as ServicesSelector)
        val menuStorage = appComponent.clock.get() as MenuStorage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyTheme(currentTheme())

        val args = arguments
        if (args != null) {
            // A missing type key falls back to the description mode, where the services rows stay
            // hidden and the description field is shown.
            type = args.getString("type", "contacts_with_description")
            mainCategory = args.getParcelable("main_category")
            description = args.getString("description")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_type_contacts, container, false)
    }

    fun bindForm(form: Form) {
        this.form = form

        // A description passed in arguments wins over the form's stored value; when both are null
        // the field gets an empty string.
        val description = this.description ?: form.descriptionValue
        descriptionKeyInputView.setKeyValueFull(
            form.descriptionTitle, description ?: "",
            form.descriptionPlaceholder, null
        )

        contactsTitleTextView.text = form.contactsTitle

        bindPhoneField(
            cellPhoneTextView,
            cellPhoneEditText,
            form.cellPhone
        )
        bindPhoneField(
            mobilePhoneTextView,
            mobilePhoneEditText,
            form.mobilePhone
        )
        bindPhoneField(
            homePhoneTextView,
            homePhoneEditText,
            form.homePhone
        )
        bindPhoneField(
            workPhoneTextView,
            workPhoneEditText,
            form.workPhone
        )
    }

    /**
     * Title and value come straight from the FieldPhone, and text and hint colours come from the
     * current theme.
     */
    fun bindPhoneField(titleView: TextView, editText: EditText, phone: FieldPhone) {
        val theme = this.theme
        val primaryColor = theme.applyPrimaryColor(requireContext())
        val secondaryColor = theme.applySecondaryColor(requireContext())
        val backgroundColor = theme.applyBackgroundColor(requireContext())
        val textColor = theme.applyTextColor(requireContext())
        val hintColor = theme.getHintColor(requireContext())
        val accentColor = theme.applyAccentColor(requireContext())
        titleView.text = phone.title
        applyTextColorFromState(titleView)
        editText.setText(phone.value)
        // An empty placeholder leaves whatever hint the layout already set.
        if (phone.placeHolder.isNotEmpty()) {
            editText.hint = phone.placeHolder
        }
        applyTextColorFromTheme(editText)
        editText.setHintTextColor(hintColor)
    }

    fun showNotification(notification: String) {
        val notificationView = appNotificationView
        f1_2.j0(notificationView, true, true, 4)
        // Dark themes get a gray button and all other themes a green one.
        val cardItem = CardItem(
            R.drawable.ic_baseline_done_24,
            notification,
            null,
            getString(R.string.button_ok),
            null,
            if (theme is DarkTheme) R.color.button_gray else R.color.button_green,
            0
        )
        // The first callback ends the order (its OK); the second only hides the notification.
        notificationView.bind(cardItem, ActionLambda(this, 2) as () -> Unit, { appNotificationView.visibility = View.GONE })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with presenter.attach in onActivityCreated, so the presenter does not outlive the
        // view it updates.
        presenter.detach()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        applyTheme(currentTheme())

        appTopBarView.updateToolbar(getString(titleFragment)) {
            popBackStackOrCloseModal()
        }

        // Any type other than the description mode shows the services passed under "services"; a
        // missing list becomes empty and hides the rows.
        if (!type.equals("contacts_with_description")) {
            val orderServices: List<ServiceItem> =
                requireArguments().getParcelableArrayList<ServiceItem>("services") ?: emptyList()
            removableItemsView.setVisibleState(orderServices.isNotEmpty(), true)
            val organizations = orderServices.map {
                OrganizationItem(
                    it.id.toString(),
                    it.title,
                    "${it.cost} / ${it.unit}",
                    theme
                )
            }
            // Item ids are built from ServiceItem.id via toString, so toInt here expects that same
            // numeric form. A removed service is unselected in the stored selection the order sends.
            removableItemsView.setItems(organizations) { itemId ->
                val clickedId = itemId.toLong()
                // Every service carrying the clicked id is deselected, so duplicates in the list
                // are all cleared.
                orderServices.filter {
                    it.id == clickedId
                }.forEach {
                    // Needs mainCategory to be non-null, which holds only when the main_category
                    // argument was supplied.
                    presenter.marketplaceUseCase.setServiceSelected(it.id, mainCategory!!.subCategoryKey, false)
                }
            }
        }
        descriptionKeyInputView.let {
            it.visibility =
                if (type.equals("contacts_with_description")) View.VISIBLE else View.GONE
            it.setKeyValue(getString(R.string.order_title), "")
            // Edits go only to the presenter; the fragment's own description field keeps the
            // argument value that checkout later sends.
            it.setOnInput { text ->
                presenter.updateDescription(text)
            }
            it.setFocusListener {
                // When the input loses focus the enclosing ScrollView scrolls to its bottom; with
                // any other parent nothing happens.
                if (!it.input.hasFocus()) {
                    (contentLinearLayout.parent as? ScrollView)?.fullScroll(View.FOCUS_DOWN)
                }
            }

            // Focus is requested after a 500 ms delay, once the view has been laid out (on this
            // view: the screen may be gone by then).
            it.postDelayed(
                {
                    it.input.requestFocus()
                }, 500)
        }
        val theme = theme

        f1_2.Z(cellPhoneEditText, theme)
        f1_2.Z(mobilePhoneEditText, theme)
        f1_2.Z(homePhoneEditText, theme)
        f1_2.Z(workPhoneEditText, theme)

        // Each keystroke replaces the whole cellPhone value in the presenter's form rather than
        // appending to it.
        cellPhoneEditText.addTextWatcher { text ->
            presenter.updateFormFields {
                it.cellPhone.value = text
            }
        }
        mobilePhoneEditText.addTextWatcher { text ->
            presenter.updateFormFields {
                it.mobilePhone.value = text
            }
        }
        // Home and work phones also update the presenter on every text change.
        homePhoneEditText.inputType = InputType.TYPE_CLASS_PHONE
        homePhoneEditText.addTextWatcher { text ->
            presenter.updateFormFields {
                it.homePhone.value = text
            }
        }
        workPhoneEditText.inputType = InputType.TYPE_CLASS_PHONE
        workPhoneEditText.addTextWatcher { text ->
            presenter.updateFormFields {
                it.workPhone.value = text
            }
        }

        // Sends the argument description and the bound form; form is still null if the presenter
        // has not called bindForm yet.
        checkoutButton.setOnClickListener { _ ->
            presenter.doCheckout(description, form)
        }

        // Attached only after every listener is set, so presenter callbacks reach a fully wired
        // screen.
        presenter.attach(this)

        // A main category loads the catalog, otherwise a description loads the marketplace; with
        // neither, no load starts from here.
        if (mainCategory != null) {
            presenter.catalog()
        } else if (description != null) {
            presenter.marketplace()
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        view ?: return // onCreate applies the theme before the view exists; onActivityCreated applies it again
        activity?.run {
            f1_2.e0(this, theme)
        }
        applyThemeToBackground(containerScreenVG, getCurrentTheme())

        appTopBarView.applyTheme(theme)

        applyTextColorFromState(contactsTitleTextView)

        descriptionKeyInputView.applyTheme(theme)

        appNotificationView.applyTheme(theme)

        applyThemeToProgressBar(theme, loaderProgressBar)

        f1_2.b0(checkoutButton, theme)
    }

    /**
     * Looked up on each access and null without a view, which applyVisibility handles through its
     * ?. call.
     */
    override val progressBar: ProgressBar? get() {
        return view?.findViewById(R.id.progressBar)
    }
    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return view?.findViewById(R.id.globalErrorInternetConnectionView)
    }

    /**
     * For example, mask 5 (bits 0 and 2 set) hides the content and progress bar and shows the
     * checkout button and loader; mask 0 shows all four.
     */
    companion object {
        /**
         * The form OrderPresenter calls: a set bit in mask keeps that flag's default (bit 0
         * contentLayoutOn, 1 formActionsOn, 2 progressBarOn, 3 imageLoaderViewOn; all default
         * false), a clear bit switches it on.
         */
        @JvmStatic
        fun showState(fragment: OrderContactsFragment, mask: Int) = fragment.applyVisibility(
            mask and 1 == 0,
            mask and 2 == 0,
            mask and 4 == 0,
            mask and 8 == 0
        )
    }

    /**
     * Every flag defaults to false, so a call with no arguments hides the content, checkout
     * button, progress bar and loader together.
     */
    fun applyVisibility(
        contentLayoutOn: Boolean = false,
        formActionsOn: Boolean = false,
        progressBarOn: Boolean = false,
        imageLoaderViewOn: Boolean = false
    ) {
        contentLinearLayout.setVisibleState(contentLayoutOn, contentLayoutOn)

        checkoutButton.setVisibleState(formActionsOn, formActionsOn)

        progressBar?.setVisibleState(progressBarOn, progressBarOn)

        loader.setVisibleState(imageLoaderViewOn, imageLoaderViewOn)
    }
}
