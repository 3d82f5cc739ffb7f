/*
 * Lazily created, process-wide dictionary backed by the "cncity" asset.
 */
package app.mine.address.edit;

import android.content.Context;

public final class CityDataSource extends BaseCityDataSource {

    public static volatile CityDataSource instance;

    public CityDataSource(Context context) {
        super(context);
    }

    public static CityDataSource getInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }

        // Double-checked locking on the volatile field builds one instance; the context passed on
        // later calls is ignored.
        if (instance == null) {
            synchronized (CityDataSource.class) {
                if (instance == null) {
                    instance = new CityDataSource(context);
                }
            }
        }
        return instance;
    }


    @Override
    public String getAssetName() {
        return "cncity";
    }
}
