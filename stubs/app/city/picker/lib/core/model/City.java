// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): one city row of its database (tb_city).
package app.city.picker.lib.core.model;

import java.io.Serializable;

public class City implements Serializable {
    public String id;
    public String cityName;
    public String pinyin;
    public String pinyinFirst;
    public String codeBaidu;
    public String codeAmap;
    public String adCodeAmap;
    public boolean hot;

    @Override
    public String toString() {
        return cityName;
    }
}
