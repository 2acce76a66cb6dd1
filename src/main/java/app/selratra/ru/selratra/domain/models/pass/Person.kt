/*
 * Holds a person's ID and name parts. fio joins the trimmed last, first and, when present, middle
 * names with spaces; for example, last "Smith", first "Ann" and an empty middle name give "Smith
 * Ann".
 */
package app.selratra.ru.selratra.domain.models.pass

data class Person(
    val id: String,
    val first: String,
    val second: String,
    val last: String
) {
    val fio: String
        get() {
            val fio = StringBuilder("")
            fio.append(last.trim())
            fio.append(" ")
            fio.append(first.trim())
            if (second.isNotEmpty()) {
                fio.append(" ")
                fio.append(second.trim())
            }
            return fio.toString()
        }
}
