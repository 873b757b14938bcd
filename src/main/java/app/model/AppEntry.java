package app.model;

/**
 * JSON-mapped entry listed under All_hotlink in AdConfig.
 */
public class AppEntry {
    @d.g.c.a.a_2
    @d.g.c.a.c_2("AppName")
    public String appName;
    @d.g.c.a.a_2
    @d.g.c.a.c_2("PackageName")
    public String packageName;
    @d.g.c.a.a_2
    @d.g.c.a.c_2("Logo")
    public String logo;
}
