package app.model;

import retrofit2.Retrofit;

/**
 * Shared holder for a single Retrofit instance; it stays null until something assigns it.
 */
public class ServiceHolder {
    public static Retrofit retrofit = null;
}
