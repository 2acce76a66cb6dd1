/*
 * Builds its content in code as a padded vertical list, from the OfferDocuments that newInstance
 * puts into its arguments. Only the public offer becomes a row, so with no public offer the sheet
 * is empty. A tap on the row passes the activity and the document's address to f1_2.M, and only
 * when the address is present.
 */
package receipts3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import offers.OfferDocuments

/**
 * The offer documents of a paid receipt in a bottom sheet; a tap on a document opens its file.
 */
class OfferAgreementBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The sheet must be created through newInstance; without that entry the cast throws.
        val documents = requireArguments().getSerializable(ARG_DOCUMENTS) as OfferDocuments
        // 16 dp in pixels, for example 48 at density 3; the row uses half of it above and below.
        val padding = (16 * resources.displayMetrics.density).toInt()
        val list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        documents.publicOffer?.let { document ->
            list.addView(TextView(requireContext()).apply {
                text = document.section
                textSize = 16f
                setPadding(0, padding / 2, 0, padding / 2)
                setOnClickListener {
                    document.url?.let { url -> f1_2.M(requireActivity(), url) }
                }
            })
        }
        return list
    }

    companion object {
        private const val ARG_DOCUMENTS = "ARG_DOCUMENTS"

        /**
         * Puts the documents under the private key that onCreateView reads back. Fragment
         * arguments survive recreation, so the sheet can rebuild its row.
         */
        fun newInstance(documents: OfferDocuments) = OfferAgreementBottomSheetDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_DOCUMENTS, documents) }
        }
    }
}
