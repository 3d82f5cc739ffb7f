/*
 * Captures the List<CityDto> type so Gson can parse the region asset into typed nodes.
 */
package app.mine.address.edit

import com.google.gson.reflect.TypeToken
import com.fenredor.vo.CityDto

class CityListTypeToken : TypeToken<List<CityDto>>() {
}
