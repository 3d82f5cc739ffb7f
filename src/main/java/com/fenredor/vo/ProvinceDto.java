/*
 * Holds a province id, its name and a selection flag.
 */
package com.fenredor.vo;

/**
 * 省份实体类
 */
public class ProvinceDto {

    public int provinceId;
    public String provinceName;
    public boolean select; //是否选中状态

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Returns provinceName alone, so printing or concatenating a ProvinceDto shows just the name.
     * A null name makes this return null.
     */
    @Override
    public String toString() {
        return provinceName;
    }

}
