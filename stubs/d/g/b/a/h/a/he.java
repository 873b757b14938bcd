// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad is fetched.
package d.g.b.a.h.a;

/**
 * The mediation adapter handed to a loader's set-up; the stand-in has none to offer.
 */
public class he {
}
