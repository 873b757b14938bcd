package app.data;

/**
 * One entry of a browse list: a state, district, sub-district or village, with its code and, for
 * states, the image shown in the grid.
 */
public class CityItem {
    public String name;
    public String code;
    /**
     * Stays 0 until someone sets it; this constructor never does.
     */
    public int imageRes;

    public CityItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
