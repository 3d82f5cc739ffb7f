/*
 * Loads a text asset into a map from keys to string arrays and serves it as a pinyin dictionary
 * through mapping(). Subclasses choose the asset, and the data is read once, in the constructor.
 */
package app.mine.address.edit;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinMapDict;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * 此类加载本地省市区数据。
 */
public abstract class BaseCityDataSource extends PinyinMapDict {

    public final Context appContext;
    /**
     * Filled during construction; when a key repeats, the last line read wins.
     */
    public final Map<String, String[]> cityMap;

    public BaseCityDataSource(Context context) {
        // 包含 context 的实例格式有 Activity 实例对象、Fragment 对应的实例对象，或者包含 context 的对象，考虑 Context 内存溢出，最好使用 ApplicationContext 的实例
        appContext = context.getApplicationContext();
        cityMap = new HashMap<>();
        // Runs inside the constructor, so a subclass's getAssetName must not rely on that
        // subclass's own fields.
        loadCityData();
    }

    @Override
    public Map<String, String[]> mapping() {
        return cityMap;
    }

    /**
     * 加载城市列表数据。
     */
    public final void loadCityData() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(appContext.getAssets().open(getAssetName()), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines that don't split into exactly two whitespace-separated fields are skipped.
                final String[] fields = line.split("\\s+");
                if (fields == null || fields.length != 2) {
                    continue;
                }
                // Example: the line "a'b c" maps key "c" to ["a","b"].
                String[] data = fields[0].split("'");
                cityMap.put(fields[1], data);
            }
        } catch (IOException e) {
            // On a read error the trace is printed, and the lines already read stay in the map.
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract String getAssetName();

}
