/*
 * Orders provinces by their letter field with compareValues, which puts a null letter before any
 * other.
 */
package app.mine.address.edit

import com.fenredor.vo.CityDto

class ProvinceLetterComparator : Comparator<CityDto> {

    override fun compare(cityDto1: CityDto, cityDto2: CityDto): Int {
        return compareValues(cityDto1.letter, cityDto2.letter)
    }
}
