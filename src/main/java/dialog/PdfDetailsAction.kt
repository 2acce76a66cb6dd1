/*
 * Packs the PDF screen's callbacks into one function object whose index picks the work: reading
 * the screen's argument, saving and opening the file, sharing it, going back, or downloading
 * again. PdfDetailsFragment builds instances with indexes 0 to 4, using 0 for its lazy argument, 4
 * for the retry action and 1 to 3 for toolbar buttons.
 */
package dialog

import dialog.DownloadArgs as Arg

/**
 * Each instance is tied to one fragment, which must be attached when invoke runs because most
 * branches call requireActivity or requireContext.
 */
class PdfDetailsAction(
    val fragment: PdfDetailsFragment,
    val caseIndex: Int,
) : () -> Any {

    /**
     * Returns Unit for every branch except 0, which returns the argument object.
     */
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                // The non-null cast throws if arguments are absent or lack "ARG_VALUE", so the
                // fragment must be created with that key set.
                fragment.arguments?.getSerializable("ARG_VALUE") as Arg
            }

            1 -> {
                // When the argument has no name, a string resource formatted with the current
                // millisecond count supplies the file name.
                fragment.pdfDetailsPresenter.saveAndOpenFileAsPdf(
                    activity = fragment.requireActivity(),
                    url = fragment.arg.url,
                    fileName = fragment.arg.name
                        ?: fragment.getString(2131820796, System.currentTimeMillis().toString()),
                    mimeType = "application/pdf"
                )
                Unit
            }

            2 -> {
                val presenter = fragment.pdfDetailsPresenter
                val context = fragment.requireContext()
                // Sharing is skipped when no file has been downloaded or restored yet.
                presenter.file?.let { file ->
                    presenter.shareFile(context, file)
                }
                Unit
            }

            3 -> {
                fragment.requireActivity().onBackPressed()
                Unit
            }

            else -> {
                // Covers index 4 and any other unknown value; only the URL is passed, unlike the
                // first download in onActivityCreated, which also passes a file name.
                fragment.pdfDetailsPresenter.downloadPdfFile(fragment.arg.url)
                Unit
            }
        }
    }

}
