/*
 * Builds each ApiService once on first use and hands the same instance to every later caller. Both
 * builders take one lock on the ApiHolder class, so building one briefly blocks a caller of the
 * other.
 */
package app.network

import com.blankj.utilcode.util.Utils
import com.fenredor.CustomApp

class ApiHolder {

    companion object {

        /**
         * Public and settable; setting one back to null makes the next obtain call build a new
         * service.
         */
        var appApi: ApiService? = null
        var webApi: ApiService? = null

        /**
         * The unlocked read returns an already built service. The second null check inside the
         * lock stops two threads that both saw null from each building a client.
         */
        fun obtainAppApi(): ApiService {
            val localApi = appApi
            if (localApi != null) return localApi
            synchronized(ApiHolder::class.java) {
                if (appApi == null) {
                    val app = Utils.getApp() as CustomApp
                    // The base URL comes from the application object, so this must run after the
                    // app is created; both services pass ApiClient the same 5, 30 and 30.
                    appApi = ApiClient(app.getApiBaseUrl(), 5, 30, 30).createService(ApiService::class.java)
                }
                return appApi!!
            }
        }

        /**
         * This follows the same pattern as obtainAppApi and takes the same class lock, but always
         * uses the fixed base URL below.
         */
        fun obtainWebApi(): ApiService {
            val localApi = webApi
            if (localApi != null) return localApi
            synchronized(ApiHolder::class.java) {
                if (webApi == null) {
                    val baseUrl = "https://portal.example"
                    webApi = ApiClient(baseUrl, 5, 30, 30).createService(ApiService::class.java)
                }
                return webApi!!
            }
        }
    }
}
