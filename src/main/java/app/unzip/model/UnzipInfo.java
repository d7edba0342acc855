/*
 * Holds an unzip target path with its entry list and formats both as a two-line string.
 */
package app.unzip.model;

import app.text.helpers.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class UnzipInfo {

    public String unzipPath;
    public List<UnzipEntry> data = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder result = TextHelper.newBuilderFromString("unzipPath: ");
        TextHelper.appendThreeVoid(result, unzipPath, "\n", "data: [");
        // Commas are added only between elements, so two entries give "a,b" and an empty list ends
        // the text with "data: []".
        for (int i = 0; i < data.size(); i++) {
            result.append(data.get(i).toString());
            if (i < data.size() - 1) {
                result.append(",");
            }
        }
        return result.append("]").toString();
    }
}
