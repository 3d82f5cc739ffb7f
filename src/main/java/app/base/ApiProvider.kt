/*
 * Creates both the app and web API instances on construction, then hands out the app API on
 * request.
 */
package app.base

import android.content.Context
import app.network.ApiHolder
import app.network.ApiService

open class ApiProvider(context: Context) {

    init {
        ApiHolder.obtainAppApi()
        ApiHolder.obtainWebApi()
    }

    fun getApi(): ApiService {
        return ApiHolder.obtainAppApi()
    }
}
