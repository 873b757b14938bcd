package app.model;

import h.G;

/**
 * Shared holder for a single G instance; it stays null until something assigns it.
 */
public class ServiceHolder {
    public static G service = null;
}
