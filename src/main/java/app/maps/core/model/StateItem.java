package app.maps.core.model;

import java.util.ArrayList;

/**
 * A state with its image and the names of its districts.
 */
public class StateItem {
    public int id;
    public int imageRes;
    public String name;
    public ArrayList<String> districts;

    public StateItem(int id, int imageRes, String name, ArrayList<String> districts) {
        this.id = id;
        this.imageRes = imageRes;
        this.name = name;
        // Stored as given, not copied: later changes to the list show up here.
        this.districts = districts;
    }
}
