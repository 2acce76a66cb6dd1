/*
 * Defines a fixed set of six vehicle types, each identified only by a string resource id.
 */
package app.selratra.ru.selratra.domain.models.pass

import androidx.annotation.StringRes
import app.selratra.ru.selratra.R
import java.io.Serializable

/**
 * Equality comes from the data class, so two instances built from the same resource id are equal;
 * Serializable lets instances be written with Java serialization.
 */
data class PassTransportType(
    @StringRes val title: Int
): Serializable {

    companion object {
        val passengerCar = PassTransportType(R.string.pass_transport_type_passenger_car)
        val truck = PassTransportType(R.string.pass_transport_type_truck)
        val minibus = PassTransportType(R.string.pass_transport_type_minibus)
        val motorbike = PassTransportType(R.string.pass_transport_type_motorbike)
        val moped = PassTransportType(R.string.pass_transport_type_moped)
        val tricycle = PassTransportType(R.string.pass_transport_type_tricycle)

        /**
         * setOf keeps insertion order, so iterating yields passengerCar first and tricycle last.
         */
        val list = setOf(
            passengerCar,
            truck,
            minibus,
            motorbike,
            moped,
            tricycle,
        )
    }
}
