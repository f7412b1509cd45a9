package frames;

import com.es.file.explorer.manager.R;

/**
 * The kinds of result screen, each shown as one line of text.
 */
public enum ResultTypes {
    CLEAN("type_clean", R.string.result_clean);

    final String key;
    public final int textRes;

    ResultTypes(String key, int textRes) {
        this.key = key;
        this.textRes = textRes;
    }

    /**
     * Returns the type for the key, or null for an unknown key.
     */
    public static ResultTypes get(String key) {
        for (ResultTypes type : values()) {
            if (type.key.equals(key)) {
                return type;
            }
        }
        return null;
    }
}
