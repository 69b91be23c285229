/*
 * Function object building a CisRepository via create3, passed directly to lazy.
 */
package app.address

import app.api.CisRepository

object CityRepoProvider : () -> CisRepository {

    override fun invoke(): CisRepository {
        return CisRepository.create3()
    }
}
