/*
 * Defines two pass kinds, each a pair of string and drawable resource ids, listed with person
 * first and transport second.
 */
package app.selratra.ru.selratra.domain.models.pass

import app.selratra.ru.selratra.R

data class PassType(
    val title: Int,
    val icon: Int
) {

    companion object {
        val person = PassType(
            R.string.pass_type_person,
            R.drawable.ic_pass_person
        )
        val transport = PassType(
            R.string.pass_type_transport,
            R.drawable.ic_pass_transport
        )

        val list = listOf(person, transport)
    }
}
