/*
 * Holds the state for the address list, the address form and the three-level region picker, shared
 * with the row binders. Saved addresses come from ShopRepository into addressList. The region tree
 * is read once from a bundled JSON asset, sorted by letter and cached in provinces. The picker
 * moves through province, city and county by mode and three index fields, and selectItem with
 * updateFullAddress turns those indices into names. buildParams or deleteAddress fill
 * requestParams and send it through saveAddress.
 */
package app.mine.address.edit

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.fenredor.R
import com.fenredor.vo.Address
import com.fenredor.vo.CityDto
import com.fenredor.vo.Resp
import com.fenredor.vo.ResultListResp
import app.AppExecutors
import app.base.BaseViewModel
import app.common.util.PhoneUtils
import app.common.util.ResourceUtils
import app.network.RespCallback
import app.repository.ShopRepository
import app.ui.ConfirmDialog

class AddressEditViewModel : BaseViewModel() {
    /**
     * A value of 1 makes AddressBinder return the tapped address to the caller instead of opening
     * the editor.
     */
    var source = 0 //用于地址选择
    var editingAddress: Address? = null
    var addressId = 0
    /**
     * Region tree cached after the first load; each node's children hold the next level down.
     */
    private var provinces: MutableList<CityDto>? = null
    /**
     * Picker level: 0 province, 1 city, any other value county.
     */
    var mode = 0
    /**
     * Cleared before each fill so keys from the previous request are not sent again.
     */
    val requestParams = mutableMapOf<String, Any?>()
    val saveEnabled = MutableLiveData(false)
    val provinceName = MutableLiveData<String>()
    val cityName = MutableLiveData<String>()
    var countyName = MutableLiveData<String>()
    val contactName = ObservableField<String>()
    val contactMobile = ObservableField<String>()
    val detailAddress = ObservableField<String>()
    @get:JvmName("getIsDefault")
    val isDefault = ObservableField<Boolean>(false)
    val fullAddress = MutableLiveData<String>()
    @get:JvmName("getIsEdit")
    val isEdit = MutableLiveData(false)
    val addressList = MutableLiveData<MutableList<Address>>()
    val cityList = MutableLiveData<MutableList<CityDto>?>()
    val hintText = MutableLiveData<String>()
    val listEmpty = MutableLiveData<Boolean>()

    private var selectedIndex = -1
    /**
     * Positions in the sorted lists at each level; -1 means nothing is chosen at that level.
     */
    var provinceIndex = -1
    var cityIndex = -1
    var countyIndex = -1

    override fun onReload() {
        loadAddresses()
    }

    /**
     * Resets the flags, then fetches saved addresses. A null reply sets refreshing, and a null
     * list leaves addressList at its previous value.
     */
    fun loadAddresses() {
        loading.value = true
        refreshing.value = false
        error.value = false
        ShopRepository.getInstance()!!
            .getAddresses(object : RespCallback<ResultListResp<Address>?>() {

                override fun onSuccess(data: ResultListResp<Address>?) {
                    loading.value = false
                    if (data == null) {
                        refreshing.value = true
                        error.value = false
                        return
                    }

                    if (data.list != null) {
                        addressList.value = data.list
                    }
                    // An empty or missing list is reported through error, not listEmpty.
                    if (data.list.isNullOrEmpty()) {
                        error.value = true
                    }
                }

                override fun onError(result: ResultListResp<Address>?, code: Int, tips: String) {
                    loading.value = false
                    refreshing.value = true
                    ToastUtils.showShort(tips)
                }
            })
    }

    /**
     * Uses postValue rather than value, since this also runs on the disk IO thread through
     * updateCityList.
     */
    private fun updateHint() {
        val text: String
        when (mode) {
            0 -> {
                text = "请选择省份"
            }
            1 -> {
                text = "请选择地市"
            }
            else -> {
                text = "请选择区县"
            }
        }
        hintText.postValue(text)
    }

    /**
     * Shows the level given by mode. The first call parses the region asset on the disk IO thread.
     * Later calls reuse the cached provinces and only publish the list again.
     */
    fun loadCityData(mode: Int) {
        this.mode = mode
        if (!provinces.isNullOrEmpty()) {
            updateCityList()
            return
        }
        loading.value = true
        AppExecutors.getInstance().diskIO().execute {
            //注册城市数据源
            com.github.promeg.pinyinhelper.Pinyin.newConfig().also {
                // Pinyin gets CityDataSource as its dictionary before setLetter runs on the nodes
                // below.
                it.with(CityDataSource.getInstance(Utils.getApp()))
                com.github.promeg.pinyinhelper.Pinyin.init(it)
            }
            val json = com.blankj.utilcode.util.ResourceUtils.readAssets2String("china_city_data")
            // Parsed with CityListTypeToken so Gson keeps CityDto as the element type.
            provinces = GsonUtils.fromJson(json, CityListTypeToken().getType())
            provinces?.let {
                // Letters are set on every node before sorting, because all three comparators
                // order by letter.
                for (province in it) {
                    province.setLetter()
                    for (city in province.children) {
                        city.setLetter()
                        for (district in city.children) {
                            district.setLetter()
                        }
                    }
                }

                if (it.size > 1) {
                    it.sortWith(ProvinceLetterComparator())
                }
                for (province in it) {
                    if (province.children.size > 1) {
                        province.children.sortWith(CityLetterComparator())
                    }
                    for (city in province.children) {
                        if (city.children.size > 1) {
                            city.children.sortWith(DistrictLetterComparator())
                        }
                    }
                }
                // Runs after sorting, so the indices it finds point into the sorted lists the
                // picker shows.
                if (isEdit.value!!) {
                    locateAddressInCities()
                }
                if (provinces!!.size > 0) {
                    listEmpty.postValue(false)
                    updateCityList()
                }
            }
            // Cleared even when parsing produced no provinces.
            loading.postValue(false)
        }
    }

    /**
     * Searches the sorted tree for editingAddress by name and stops at the first full province,
     * city and county match. editingAddress must already be set by bindAddress. Example: a match
     * at province 3, city 0 and county 5 sets the indices to 3, 0 and 5. If no county matches, the
     * province and city indices it found may stay set.
     */
    fun locateAddressInCities() {
        if (provinces == null) {
            return
        }
        for ((provincePosition, province) in provinces!!.withIndex()) {
            if (province.name == editingAddress!!.province) {
                provinceIndex = provincePosition
                for ((cityPosition, city) in province.children.withIndex()) {
                    if (city.name == editingAddress!!.city) {
                        cityIndex = cityPosition
                        for ((countyPosition, county) in city.children.withIndex()) {
                            if (county.name == editingAddress!!.county) {
                                countyIndex = countyPosition
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Publishes the list for the current level. Mode 1 needs a valid provinceIndex, and county
     * level also needs a valid cityIndex, so levels must be chosen from the top down.
     */
    private fun updateCityList() {
        updateHint()
        if (provinces.isNullOrEmpty()) {
            return
        }
        when (mode) {
            0 -> {
                cityList.postValue(provinces)
            }
            1 -> {
                cityList.postValue(provinces?.get(provinceIndex)?.children)
            }
            else -> {
                cityList.postValue(provinces!![provinceIndex].children[cityIndex].children)
            }
        }
    }

    /**
     * Maps the current mode to that level's chosen index. CityBinder uses it to flag the selected
     * row.
     */
    fun getSelectedIndex(): Int {
        selectedIndex = when (mode) {
            0 -> {
                provinceIndex
            }
            1 -> {
                cityIndex
            }
            else -> {
                countyIndex
            }
        }
        return selectedIndex
    }

    /**
     * Stores the picked position for the current level. Picking a different province clears city
     * and county, and picking a different city clears county. Example: with province 2 and city 4
     * chosen, picking province 5 sets cityIndex and countyIndex to -1 and both names to empty.
     */
    fun selectItem(position: Int) {
        selectedIndex = position
        when (mode) {
            0 -> {
                if (position != provinceIndex) {
                    cityName.value = ""
                    countyName.value = ""
                    cityIndex = -1
                    countyIndex = -1
                }
                provinceIndex = position
            }
            1 -> {
                if (position != cityIndex) {
                    countyName.value = ""
                    countyIndex = -1
                }
                cityIndex = position
            }
            else -> {
                countyIndex = position
            }
        }
        updateFullAddress()
    }

    /**
     * Turns the indices into names and fullAddress, and needs provinceIndex to be a valid
     * position. A level whose index is -1 keeps its current name, which selectItem has already
     * emptied when needed. Example: names P, C and D give "P C D". If any name is empty,
     * fullAddress is empty and save stays disabled.
     */
    fun updateFullAddress() {
        var province = provinces?.get(provinceIndex);
        provinceName.value = province?.name
        if (cityIndex >= 0) {
            var city = province?.children?.get(cityIndex);
            cityName.value = city?.name
        }
        if (countyIndex >= 0) {
            var county = province?.children?.get(cityIndex)?.children?.get(countyIndex);
            countyName.value = county?.name
        }
        if (provinceName.value.isNullOrEmpty() || cityName.value.isNullOrEmpty() || countyName.value.isNullOrEmpty()) {
            fullAddress.value = ""
        } else {
            fullAddress.value = provinceName.value + " " + cityName.value + " " + countyName.value
        }
    }

    /**
     * Deletion is sent as the id plus del "2" through saveAddress. It therefore goes to
     * updateAddress in edit mode and to createAddress otherwise.
     */
    fun deleteAddress() {
        requestParams.clear()
        requestParams["id"] = addressId
        requestParams["del"] = "2"
        saveAddress()
    }

    /**
     * Fills requestParams from the form. The id is added only in edit mode, which matches
     * saveAddress choosing updateAddress.
     */
    fun buildParams() {
        requestParams.clear()
        requestParams["county"] = countyName.value
        requestParams["city"] = cityName.value
        requestParams["province"] = provinceName.value
        requestParams["address"] = detailAddress.get()
        requestParams["contact_name"] = contactName.get()
        requestParams["contact_mobile"] = contactMobile.get()
        // The default flag is sent as 2 for yes and 1 for no, the same encoding bindAddress reads
        // back.
        requestParams["is_default"] = if (isDefault.get()!!) 2 else 1
        if (isEdit.value!!) {
            requestParams["id"] = addressId
        }
        saveAddress()
    }

    /**
     * empty marks a request in flight: true before sending, false on any reply. Edit mode uses
     * updateAddress, otherwise createAddress.
     */
    private fun saveAddress() {
        val callback = object : RespCallback<Resp>() {
            override fun onSuccess(data: Resp?) {
                empty.value = false
                // A null reply only clears the in-flight flag; any non-null reply announces
                // success to listeners.
                if (data == null) {
                    return
                }
                LiveEventBus.get<Boolean>("KEY_ADDRESS_EDIT_SUCCESS").post(true)
            }

            override fun onError(result: Resp?, code: Int, tips: String?) {
                empty.value = false
                ToastUtils.showShort(tips)
            }
        }
        empty.value = true;
        if (isEdit.value!!) {
            ShopRepository.getInstance()!!.updateAddress(requestParams, callback)
        } else {
            ShopRepository.getInstance()!!.createAddress(requestParams, callback)
        }
    }

    /**
     * Copies an address into the form. fullAddress is built directly from the names, so the form
     * can pass validation without reopening the picker. locateAddressInCities sets the picker
     * indices later.
     */
    fun bindAddress(data: Address) {
        editingAddress = data
        contactName.set(data.contact_name)
        contactMobile.set(data.contact_mobile)
        detailAddress.set(data.address)
        isDefault.set(data.is_default == 2)
        addressId = data.id
        provinceName.value = data.province
        cityName.value = data.city
        countyName.value = data.county
        fullAddress.value = provinceName.value + " " + cityName.value + " " + countyName.value
    }

    /**
     * Must run before loadCityData and before any save, since both read isEdit: one to locate the
     * address, the other to choose update over create.
     */
    fun enterEditMode() {
        isEdit.value = true
    }

    /**
     * Save is enabled only with a name, a valid phone number, a detail address and a fullAddress,
     * which is empty until province, city and county are all chosen.
     */
    fun validateForm() {
        if (TextUtils.isEmpty(contactName.get())) {
            saveEnabled.value = false
        } else if (TextUtils.isEmpty(contactMobile.get()) || !PhoneUtils.isValidPhone(contactMobile.get())) {
            saveEnabled.value = false
        } else if (TextUtils.isEmpty(detailAddress.get())) {
            saveEnabled.value = false
        } else if (TextUtils.isEmpty(fullAddress.value)) {
            saveEnabled.value = false
        } else {
            saveEnabled.value = true
        }
    }

    /**
     * The view's context must be a FragmentActivity to reach its fragment manager. Confirming
     * dismisses the dialog before the delete is sent, and cancelling only dismisses it.
     */
    fun confirmDelete(view: View) {
        val activity = view.context as FragmentActivity
        val builder = ConfirmDialog.Builder(activity.supportFragmentManager)
        builder.setSubTitle(ResourceUtils.getString(R.string.dialog_address_delete_title))
        builder.setNegativeButton(ResourceUtils.getString(R.string.cancel), CancelDialogListener)
        builder.setPositiveButton(ResourceUtils.getString(R.string.confirm_delete), object : ConfirmDialog.ButtonListener {

            override fun onClick(fragment: DialogFragment) {
                fragment.dismiss()
                deleteAddress()
            }
        })
        builder.show()
    }

}
