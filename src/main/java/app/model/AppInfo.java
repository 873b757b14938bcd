package app.model;

/**
 * JSON-mapped entry with name, package and logo fields.
 */
public class AppInfo {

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
