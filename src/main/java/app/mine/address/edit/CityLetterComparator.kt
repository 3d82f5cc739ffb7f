/*
 * Orders cities by their letter field with compareValues, which puts a null letter first.
 */
package app.mine.address.edit

import com.fenredor.vo.CityDto

class CityLetterComparator: Comparator<CityDto>{

    override fun compare(city1: CityDto, city2: CityDto): Int {
        return compareValues(city1.letter, city2.letter)
    }
}
