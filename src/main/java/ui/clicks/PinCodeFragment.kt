/*
 * Provides a full-screen dialog with a numeric keypad, a backspace key, an optional fingerprint
 * key and a row of dot indicators. Subclasses supply the presenter and every colour and drawable.
 * onActivityCreated styles each key and sets its click listener, resets the dots, then creates the
 * presenter and points it at this fragment. The presenter drives updateBackspace, which shows or
 * hides the backspace and redraws the dots for the entered length. onDestroyView clears the
 * presenter's view and the view cache.
 */
package ui.clicks

import app.selratra.ru.selratra.R
import app.pin.ProcessState
import androidx.core.content.ContextCompat as ColorCompat
import util.collections.setVisible
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import ui.clicks.ViewClickListener as KeypadActionListener
import java.util.LinkedHashMap

/**
 * Subclasses must return resource ids from the colour getters, because they are resolved with
 * ContextCompat.getColor.
 */
abstract class PinCodeFragment : DialogFragment() {

    lateinit var presenter: ProcessState
    /**
     * Stays null when neither the parent fragment nor the host context implements Resettable.
     */
    @JvmField var listener: Resettable? = null
    val viewsById = LinkedHashMap<Int, View>()

    abstract fun createPresenter(): ProcessState
    abstract fun getBackspaceBackground(): Int
    abstract fun getKeyBackground(): Int
    abstract fun getKeyTextColor(): Int
    abstract fun getIconColor(): Int
    abstract fun getDotEmptyRes(): Int
    abstract fun getDotFilledRes(): Int
    abstract fun getBackgroundRes(): Int
    abstract fun getTitleColor(): Int

    open fun isFingerprintEnabled() = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment takes priority. The context is checked only when the parent is
        // absent or not Resettable.
        if (parentFragment is Resettable) {
            listener = parentFragment
            return
        }
        if (context is Resettable) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pin_code, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is assigned in onActivityCreated, so it must exist by now. Clearing its
        // view stops it from calling into a destroyed layout.
        presenter.view = null
        clearViews()
    }

    open fun clearViews() {
        viewsById.clear()
    }

    /**
     * Works like a lazy cache: hits in the current root view are stored, and a null root or a miss
     * returns null without storing anything.
     */
    open fun findViewById(id: Int): View? {
        var view = viewsById[id]
        if (view == null) {
            val rootView = this.view
            if (rootView != null) {
                view = rootView.findViewById<View>(id)
                if (view != null) {
                    viewsById.put(id, view)
                    return view
                }
            }
            return null
        }
        return view
    }

    /**
     * Fills the first count dots and empties the rest. For example, with 6 dots and count 2, dots
     * 1–2 are filled and 3–6 are empty. A count of 0 empties all of them, and a count of 6 or more
     * fills all of them.
     */
    fun updateDots(count: Int) {
        run {
            var i = 0
            val n = (findViewById(R.id.containerKeypadDots) as LinearLayout).childCount
            while (i < n) {
                val view = (findViewById(R.id.containerKeypadDots) as LinearLayout)
                    .getChildAt(i) as ImageView
                val dotNumber = i + 1
                if (dotNumber <= count) {
                    view.setImageResource(getDotFilledRes())
                } else {
                    view.setImageResource(getDotEmptyRes())
                }
                i++
            }
        }
    }

    /**
     * A length of 0 hides both the backspace container and its icon, and any other length shows
     * them. The dots then show the same length.
     */
    fun updateBackspace(length: Int) {
        (findViewById(R.id.fragment_pin_code_backspace_container) as RelativeLayout)
            .setVisible(length != 0)
        (findViewById(R.id.fragment_pin_code_backspace) as ImageView)
            .setVisible(length != 0)
        updateDots(length)
    }

    open fun onFingerprintReady() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.run {
            // A width and height of -1 (MATCH_PARENT) make the dialog fill the screen. A colour of
            // 0 is fully transparent, so only the layout's own background shows.
            setLayout(-1, -1)
            setBackgroundDrawable(ColorDrawable(0))
        }

        val i = (findViewById(R.id.key_buttons) as LinearLayout).childCount
        for (idx in 0 until i) {
            val mainView = (findViewById(R.id.key_buttons) as LinearLayout)
                .getChildAt(idx) as LinearLayout
            // Each row must be a LinearLayout of TextViews. Rows 0–2 style and wire every child.
            // In row 3 only the middle child (index 1) is treated as a key, and its neighbours are
            // left untouched.
            if (idx != 3) {
                val n = mainView.childCount
                for (idx2 in 0 until n) {
                    val view = mainView.getChildAt(idx2) as TextView
                    view.setTextColor(ColorCompat.getColor(view.context, getKeyTextColor()))
                    view.setBackgroundResource(getKeyBackground())
                    view.setOnClickListener(DispatchingClickListener(0, this, view))
                }
            } else {
                val view = mainView.getChildAt(1) as TextView
                view.setTextColor(ColorCompat.getColor(view.context, getKeyTextColor()))
                view.setBackgroundResource(getKeyBackground())
                view.setOnClickListener(DispatchingClickListener(0, this, view))
            }
        }

        val backspace = (findViewById(R.id.fragment_pin_code_backspace) as ImageView)
        backspace.setColorFilter(ColorCompat.getColor(backspace.context, getIconColor()))
        backspace.setBackgroundResource(getBackspaceBackground())
        // The backspace icon and its container get separate listeners, so the whole container area
        // responds to clicks as well.
        backspace.setOnClickListener(KeypadActionListener(this, 2))

        (findViewById(R.id.fragment_pin_code_backspace_container) as RelativeLayout)
            .setOnClickListener(KeypadActionListener(this, 3))

        val ivFingerprint = findViewById(R.id.iv_fingerprint) as ImageView
        ivFingerprint.setColorFilter(
            ColorCompat.getColor(
                ivFingerprint.context,
                getIconColor()
            )
        )
        ivFingerprint.setBackgroundResource(getBackspaceBackground())
        ivFingerprint.setOnClickListener(KeypadActionListener(this, 0))

        val fpContainer = findViewById(R.id.fingerprintContainer) as RelativeLayout
        // Hidden unless a subclass overrides isFingerprintEnabled, which returns false by default.
        fpContainer
            .setVisible(isFingerprintEnabled())
        fpContainer.setOnClickListener(KeypadActionListener(this, 1))

        // Initialize dots
        run {
            // Starts every dot empty, which matches updateDots(0) before any input.
            var i = 0
            val n = (findViewById(R.id.containerKeypadDots) as LinearLayout).childCount
            while (i < n) {
                ((findViewById(R.id.containerKeypadDots)
                        as LinearLayout).getChildAt(i) as ImageView)
                    .setImageResource(getDotEmptyRes())
                i++
            }
        }


        (findViewById(R.id.textKeyboardTitle) as TextView)
            .setTextColor(ColorCompat.getColor(requireContext(), getTitleColor()))
        (findViewById(R.id.keypadRoot) as ConstraintLayout)
            .setBackgroundResource(getBackgroundRes())

        // The presenter is created only after all keys are wired, and its view is set right away.
        // Callbacks such as updateBackspace then find the views ready.
        presenter = createPresenter()
        presenter.view = this
        (findViewById(R.id.textKeyboardTitle) as TextView)
            .text = getString(R.string.app_pin_message)
    }

}
