package com.fenredor.vo;

import java.util.List;

public class SkuList {
    public List<Sku> list;

    public String name;

    public List<Sku> getList() {
        return this.list;
    }

    public String getName() {
        return this.name;
    }

    public void setList(List<Sku> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // A null name or list prints as "null". Sku has no toString, so each element shows the
        // default Object form, e.g. SkuList{name='M', list=[com.fenredor.vo.Sku@1b6d]}.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SkuList{name='");
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        stringBuilder.append(", list=");
        stringBuilder.append(this.list);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
